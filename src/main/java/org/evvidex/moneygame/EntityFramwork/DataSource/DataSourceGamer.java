/*
 * Reads and writes gamer rows through the inherited database handle. It builds a full gamer object
 * from a gamer row plus that gamer's property, stock and cash-transaction rows. Cash is never read
 * from the gamer row. It is recomputed as the sum of the gamer's transaction amounts each time a
 * row becomes an entity. Money moves through cashflow, which records a transaction and, for a
 * monthly payday, also advances the counter, pays down loans and saves the gamer. Settling a debt
 * lowers one balance, saves the gamer, then records a negative transaction through cashflow.
 */
package org.evvidex.moneygame.EntityFramwork.DataSource;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamer;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamerStocks;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityProperty;
import org.evvidex.moneygame.EntityFramwork.SQLiteHelper;
import org.evvidex.moneygame.R;
import org.evvidex.moneygame.classes.Enum.EnumDebtType;
import org.evvidex.moneygame.classes.Enum.EnumGamerStatus;
import org.evvidex.moneygame.classes.Enum.EnumTransactionType;

public class DataSourceGamer extends DataSourceBase {
    /**
     * Kept so settleDebt can look up string resources for transaction descriptions.
     */
    Context context;

    public DataSourceGamer(Context context) {
        super(context);
        // Sets the inherited tablebase to the gamer table description.
        tablebase = SQLiteHelper.tableGamer;
        this.context = context;
    }


    /**
     * Always inserts, even if the gamer already has an id; returns the new row id, or -1 when
     * SQLite rejects the insert.
     */
    public long addItem(EntityGamer gamer) {

        return database.insert(SQLiteHelper.tableGamer.tableName, null, gamer.getContentValues());
    }

    /**
     * Ids below 1 count as unsaved, so id 0 inserts and id 5 updates row 5. The result is a row id
     * after an insert but a count of changed rows after an update.
     */
    public long saveItem(EntityGamer gamer) {

        if (gamer.getId() < 1)
            return database.insert(SQLiteHelper.tableGamer.tableName, null, gamer.getContentValues());

        return database.update(SQLiteHelper.tableGamer.tableName, gamer.getContentValues(), " id =" + gamer.getId(), null);
    }


    /**
     * Updates by id only; returns the number of rows changed, which is 0 when no row has that id.
     */
    public long update(EntityGamer gamer) {

        return database.update(SQLiteHelper.tableGamer.tableName, gamer.getContentValues(), " id =" + gamer.getId(), null);
    }

    /**
     * Takes whichever row the unordered query returns first; null when the gamer table is empty.
     */
    public EntityGamer gamer() {

        String selectQuery = "Select * from " + SQLiteHelper.tableGamer.tableName;

        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor != null && cursor.moveToFirst()) {
            EntityGamer gamer = cursorToEntity(cursor);
            cursor.close();
            return gamer;
        }
        if (cursor != null)
            cursor.close();
        return null;
    }

    /**
     * Columns are read by position, so these indexes must follow the gamer table's column order.
     * Index 8 is never read. Building one gamer also runs three more queries: the cash total,
     * owned properties and stock holdings.
     */
    private EntityGamer cursorToEntity(Cursor cursor) {
        EntityGamer gamer = new EntityGamer();
        gamer.setId((int) cursor.getLong(0));

        gamer.setGamerAlias(cursor.getString(1));
        gamer.setJobTitle(cursor.getString(2));
        gamer.setDreamTitle(cursor.getString(3));
        gamer.setSalary(cursor.getInt(4));
        gamer.setTax(cursor.getInt(5));
        gamer.setChildCost(cursor.getInt(6));
        gamer.setChildrenCount(cursor.getInt(7));


        gamer.setMortgage(cursor.getInt(9));
        gamer.setCarloan(cursor.getInt(10));
        gamer.setBankloans(cursor.getInt(11));
        gamer.setOtherExpenses(cursor.getInt(12));
        gamer.setCharityNumber(cursor.getInt(13));
        gamer.setDramId(cursor.getInt(14));
        gamer.setFixedWealthCashflow(cursor.getInt(15));
        gamer.setMandatoryBuyDram(cursor.getInt(16));
        gamer.setRecordId(cursor.getInt(17));
        gamer.setAge(cursor.getInt(18));
        gamer.setCashflowCount(cursor.getInt(19));
        gamer.setJobId(cursor.getInt(20));
        gamer.setPosation(cursor.getInt(21));

        gamer.setFamilyLoanDebt(cursor.getInt(22));
        gamer.setFamilyLoanDebtMonthly(cursor.getInt(23));
        gamer.setHomeLoanDebtMonthly(cursor.getInt(24));
        gamer.setCarLoanDebtMonthly(cursor.getInt(25));

        // Cash is the running sum of the transaction table, not a stored column.
        gamer.setCash(totalCashflow(gamer.getId()));

        gamer.setProperties(getOwnerPropertyList(gamer.getId()));

        gamer.setOwnerstocks(getOwnerStocks(gamer.getId()));

        // Status is stored as the enum ordinal; a stored number outside the enum's range throws
        // ArrayIndexOutOfBoundsException here.
        gamer.setStatus(EnumGamerStatus.values()[cursor.getInt(26)]);
        return gamer;
    }

    /**
     * Collects every property whose owner column equals the id. On an empty result moveToFirst
     * leaves the cursor after the last row, so the loop never runs and an empty list is returned.
     */
    public ArrayList<EntityProperty> getOwnerPropertyList(long ownerid) {
        ArrayList<EntityProperty> properties = new ArrayList<EntityProperty>();

        Cursor cursor = database.query(SQLiteHelper.tableProperty.tableName, null, "owner=?",
                new String[]{String.valueOf(ownerid)}, null, null, null);

        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            EntityProperty property = new EntityProperty();
            property.setData(cursor);
            properties.add(property);
            cursor.moveToNext();
        }
        // Make sure to close the cursor
        cursor.close();

        return properties;
    }

    /**
     * Same walk as getOwnerPropertyList, filtered on the holdings table's gamerId column.
     */
    public ArrayList<EntityGamerStocks> getOwnerStocks(int gamerId)
    {
        ArrayList<EntityGamerStocks> gamerStocks =new ArrayList<EntityGamerStocks>();
        Cursor cursor = database.query(SQLiteHelper.tableGamerStocks.tableName, null, "gamerId=" +gamerId,
                null, null, null, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            EntityGamerStocks stocks=new EntityGamerStocks();
            stocks.setData(cursor);
            gamerStocks.add(stocks);
            cursor.moveToNext();
        }
        // Make sure to close the cursor
        cursor.close();

        return gamerStocks;
    }


    /**
     * The transaction row is built first but inserted last. Only MonthlyCashflow changes and saves
     * the gamer. Cash is recomputed before the new row exists, so it covers earlier transactions
     * only. Example: earlier amounts summing to 1000 plus a monthly 300 set cash to 1000, while
     * the stored total becomes 1300.
     */
    public long cashflow(int cashflow, EnumTransactionType transactiontype, String description, EntityGamer gamer) {
        ContentValues values = new ContentValues();

        values.put("amount", cashflow);
        values.put("transactiontype", transactiontype.ordinal());
        values.put("description", description);
        values.put("gamerId", gamer.getId());

        if (transactiontype == EnumTransactionType.MonthlyCashflow) {
            gamer.setCashflowCount(gamer.getCashflowCount() + 1);
            gamer.setCash(totalCashflow(gamer.getId()));
            // Each loan drops by its monthly payment only while its balance is positive. The last
            // payment can go below zero, so a mortgage of 500 with 800 monthly becomes -300.
            if (gamer.getMortgage() > 0)
                gamer.setMortgage(gamer.getMortgage() - gamer.getHomeLoanDebtMonthly());
            if (gamer.getCarloan() > 0)
                gamer.setCarloan(gamer.getCarloan() - gamer.getCarLoanDebtMonthly());
            if (gamer.getFamilyLoanDebt() > 0)
                gamer.setFamilyLoanDebt(gamer.getFamilyLoanDebt() - gamer.getFamilyLoanDebtMonthly());


            // The gamer is saved before the transaction insert below.
            saveItem(gamer);
        }


        // Returns the new transaction's row id, for every transaction type.
        return database.insert(SQLiteHelper.tableCashflowTransaction.tableName, null, values);
    }

    /**
     * Adds up every amount recorded for the gamer. The query returns one aggregate row, so
     * moveToFirst finds a row even when the gamer has no transactions.
     */
    public int totalCashflow(int gamerId) {


        String selectQuery = "SELECT SUM(amount) as Total FROM "
                + SQLiteHelper.tableCashflowTransaction.tableName + " where gamerId =" + gamerId;
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        int total = cursor.getInt(0);
        cursor.close();
        return total;
    }

    /**
     * Lowers the chosen balance, saves the gamer, then records the payment as a negative amount.
     * Example: Bank with amount 2000 turns bankloans 5000 into 3000 and records -2000. SettleDebt
     * is not MonthlyCashflow, so cashflow does not save the gamer again. A debt type with no case
     * here changes nothing.
     */
    public void settleDebt(int amount, EnumDebtType debttype, EntityGamer gamer) {
        switch (debttype) {
            case Bank:
                gamer.setBankloans(gamer.getBankloans() - amount);
                update(gamer);
                cashflow((amount * -1), EnumTransactionType.SettleDebt, context.getString(R.string.caption_settleDebt_bank), gamer);
                break;
            case home:
                gamer.setMortgage(gamer.getMortgage() - amount);
                update(gamer);
                cashflow((amount * -1), EnumTransactionType.SettleDebt, context.getString(R.string.caption_settleDebt_home), gamer);
                break;
            case car:
                gamer.setCarloan(gamer.getCarloan() - amount);
                update(gamer);
                cashflow((amount * -1), EnumTransactionType.SettleDebt, context.getString(R.string.caption_settleDebt_car), gamer);
                break;
            case family:
                gamer.setFamilyLoanDebt(gamer.getFamilyLoanDebt() - amount);
                update(gamer);
                cashflow((amount * -1), EnumTransactionType.SettleDebt, context.getString(R.string.caption_Liabilities_familyloan), gamer);
                break;

        }
    }

    /**
     * Looks up one gamer by id, fully built; null when no row matches.
     */
    public EntityGamer get(int id) {

        String selectQuery = "Select * from " + SQLiteHelper.tableGamer.tableName + " where id =" + id;

        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor != null && cursor.moveToFirst()) {
            EntityGamer gamer = cursorToEntity(cursor);
            cursor.close();
            return gamer;
        }
        if (cursor != null)
            cursor.close();
        return null;
    }

    /**
     * Builds every gamer row in full, so each gamer triggers its own cash, property and stock
     * queries.
     */
    public ArrayList<EntityGamer> getList() {

        ArrayList<EntityGamer> gamers = new ArrayList<EntityGamer>();

        String selectQuery = "Select * from " + SQLiteHelper.tableGamer.tableName;

        Cursor cursor = database.rawQuery(selectQuery, null);

        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            EntityGamer gamer = cursorToEntity(cursor);
            gamers.add(gamer);
            cursor.moveToNext();
        }
        // Make sure to close the cursor
        cursor.close();
        return gamers;
    }

    /**
     * Works on the gamer's in-memory property list without querying again. Each property applies
     * loanDecuct and is saved through a separate DataSourceInitData that this method opens and
     * closes. It uses the context parameter, not the field.
     */
    public void propertiesLoanDeduct(EntityGamer gamer, Context context) {

        ArrayList<EntityProperty> properties = gamer.getProperties();
        // The array length equals the list size.
        int listCount = properties.toArray().length;

        DataSourceInitData data = new DataSourceInitData(context);
        data.open();

        for (int i = 0; i < listCount; i++) {
            EntityProperty property = properties.get(i);
            property.loanDecuct();
            data.saveProperty(property);

        }
        data.close();


    }
}
