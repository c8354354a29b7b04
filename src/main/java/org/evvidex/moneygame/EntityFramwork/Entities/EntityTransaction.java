/*
 * Holds one money transaction: amount, type, description and gamer id. setData fills the first
 * four columns, and gamerId is set separately through setGamerId. convertTransactionTypeToString
 * turns the type into display text from a string array resource by fixed index.
 */
package org.evvidex.moneygame.EntityFramwork.Entities;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;

import org.evvidex.moneygame.R;
import org.evvidex.moneygame.classes.Enum.EnumTransactionType;

public class EntityTransaction extends EntityBase {
    private int amount;
    private EnumTransactionType transactiontype;
    private String description;
    private int gamerId;

    //region Properties
    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public EnumTransactionType getTransactiontype() {
        return transactiontype;
    }

    public void setTransactiontype(EnumTransactionType transactiontype) {
        this.transactiontype = transactiontype;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    //endregion

    public void setData(Cursor cursor) {
        this.setId((int) cursor.getLong(0));
        this.setAmount(cursor.getInt(1));
        // The type is read as an enum ordinal. Reordering the enum changes stored meanings, and an
        // index out of range throws.
        this.setTransactiontype(EnumTransactionType.values()[cursor.getInt(2)]);
        this.setDescription(cursor.getString(3));
    }

    public String convertTransactionTypeToString(Context context) {
        Resources res = context.getResources();
        // Indexes 0 to 17 are hard-coded, so the resource array must list names in this order. An
        // array with fewer than 18 entries throws ArrayIndexOutOfBoundsException for the later
        // types.
        String[] transactionTypeNames = res.getStringArray(R.array.TransactionsTypeNames);
        // A null type throws a NullPointerException here.
        switch (this.getTransactiontype()) {
            case SaveMoney:
                return transactionTypeNames[0];
            case MonthlyCashflow:
                return transactionTypeNames[1];
            case Paying:
                return transactionTypeNames[2];
            case Buy:
                return transactionTypeNames[3];
            case Sell:
                return transactionTypeNames[4];
            case SettleDebt:
                return transactionTypeNames[5];
            case Charity:
                return transactionTypeNames[6];
            case UNEMPLOYIMENT:
                return transactionTypeNames[7];
            case ApplyLoan:
                return transactionTypeNames[8];
            case DIVORCE:
                return transactionTypeNames[9];
            case LAWSUIT:
                return transactionTypeNames[10];
            case TAXAUDIT:
                return transactionTypeNames[11];
            case GAIN:
                return transactionTypeNames[12];
            case INVESTMENT:
                return transactionTypeNames[13];
            case BANKRUPTCY:
                return transactionTypeNames[14];
            case HEALTHCARE:
                return transactionTypeNames[15];
            case BADPARTNER:
                return transactionTypeNames[16];
            case UnforseenRepairs:
                return transactionTypeNames[17];
        }
        // Reached only for a type not listed above, which yields empty text.
        return "";
    }

    public int getGamerId() {
        return gamerId;
    }

    public void setGamerId(int gamerId) {
        this.gamerId = gamerId;
    }
}
