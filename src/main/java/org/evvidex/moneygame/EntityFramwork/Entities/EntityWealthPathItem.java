/*
 * Models one item row: a title and caption, a type from EnumWealthPathItemTypes, price, cashflow
 * and gain amounts, a buyer id, a buy counter, a game type and an x/y position. getContentValues
 * flattens the item into ContentValues keyed by column name for writing. setData rebuilds it from
 * a Cursor whose columns come in the same order, so the two methods must change together. The
 * other methods read these fields to build display text from string resources, formatting numbers
 * through StaticMethods.intToString, while getIcon picks a drawable from the id alone.
 */
package org.evvidex.moneygame.EntityFramwork.Entities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import org.evvidex.moneygame.EntityFramwork.Tables.TableWealthPathItem;
import org.evvidex.moneygame.R;
import org.evvidex.moneygame.classes.Enum.EnumWealthPathItemTypes;
import org.evvidex.moneygame.classes.StaticMethods;

public class EntityWealthPathItem extends EntityBase {
    private String title;
    /**
     * Starts as an empty string, and getCaption also turns a later null into "", so callers never
     * get null from the getter.
     */
    private String caption="";
    /**
     * Stored and read back by ordinal, so reordering or inserting enum constants changes the
     * meaning of rows already saved.
     */
    private EnumWealthPathItemTypes itemType;
    private int price=0;
    private int cashflow=0;
    private int gain=0;
    /**
     * Both coordinates start at -1 and keep that value until setX, setY or setData assigns them.
     */
    private int x=-1;
    private int y=-1;
    /**
     * Buyer id and buy counter both start at 0; buytime also drives the multiplier in
     * getDreamPricRuntime.
     */
    private int buyerid =0;
    private int buytime =0;

    public EntityWealthPathItem() {
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    /**
     * Keys are literal column names except the id, which comes from TableWealthPathItem's
     * COLUMN_ID. itemType must be set before this call, since its ordinal is taken with no null
     * check.
     */
    public ContentValues getContentValues()
    {
        TableWealthPathItem tbItem = new TableWealthPathItem();
        ContentValues values = new ContentValues();
        values.put(tbItem.COLUMN_ID, getId());
        values.put("title", getTitle());
        values.put("caption", getCaption());
        // Saves the enum position, not its name; setData turns it back with values()[n].
        values.put("itemType", getItemType().ordinal());
        values.put("price", getPrice());
        values.put("cashflow", getCashflow());
        values.put("gain", getGain());
        values.put("buyerId", getBuyerid());
        values.put("buyTime", getBuytime());
        values.put("gameType", getGameType());
        values.put("x", getX());
        values.put("y", getY());
        return values;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCaption() {
        if (caption == null) return "";
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public EnumWealthPathItemTypes getItemType() {
        return itemType;
    }

    public void setItemType(EnumWealthPathItemTypes itemType) {
        this.itemType = itemType;
    }

    public int getPrice() {
        return price;
    }

    /**
     * The factor is buytime + 1, and the zero case's 1 is the same value, so the price rises by
     * one base price per purchase. Example: price 5000 gives 5000 at buytime 0, 10000 at buytime 1
     * and 20000 at buytime 3.
     */
    public int getDreamPricRuntime() {
        return (price * (getBuytime() ==0?1:getBuytime()+1));
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCashflow() {
        return cashflow;
    }

    public void setCashflow(int cashflow) {
        this.cashflow = cashflow;
    }

    public int getGain() {
        return gain;
    }

    public void setGain(int gain) {
        this.gain = gain;
    }

    /**
     * Reads by position, not by name. The cursor must return id, title, caption, itemType, price,
     * cashflow, gain, buyerId, buyTime, gameType, x and y in exactly that order, which is the
     * order getContentValues puts them. An itemType value outside the enum's range throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setData(Cursor cursor) {
        // The id is read as a long and narrowed to int.
        setId((int) cursor.getLong(0));
        setTitle(cursor.getString(1));
        setCaption(cursor.getString(2));
        setItemType(EnumWealthPathItemTypes.values()[cursor.getInt(3)]);
        setPrice(cursor.getInt(4));
        setCashflow(cursor.getInt(5));
        setGain(cursor.getInt(6));
        setBuyerid(cursor.getInt(7));
        setBuytime(cursor.getInt(8));
        setGameType(cursor.getInt(9));
        setX(cursor.getInt(10));
        setY(cursor.getInt(11));
    }

    /**
     * Shows only the id followed by "  : ", so id 7 gives "7  : ".
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(getId())
                .append("  : ");
        return sb.toString();
    }

    /**
     * Chooses the drawable from the id alone. Ids 1 to 48 map to the icon with the same number.
     * Ids 49 to 89 map to a mix of new icons (cardicon_50 to cardicon_63 and cardicon_chairty) and
     * reused earlier ones. Any other id falls through to cardicon_01. Example: id 56 returns
     * cardicon_10, and id 57 returns cardicon_56.
     */
    public int getIcon()
    {
        // Negative ids and 0 also enter this branch, match no case and reach the final return.
        if (getId() <=32) {
            switch (getId()) {
                case 1:
                    return R.drawable.cardicon_01;
                case 2:
                    return R.drawable.cardicon_02;
                case 3:
                    return R.drawable.cardicon_03;
                case 4:
                    return R.drawable.cardicon_04;
                case 5:
                    return R.drawable.cardicon_05;
                case 6:
                    return R.drawable.cardicon_06;
                case 7:
                    return R.drawable.cardicon_07;
                case 8:
                    return R.drawable.cardicon_08;
                case 9:
                    return R.drawable.cardicon_09;
                case 10:
                    return R.drawable.cardicon_10;
                case 11:
                    return R.drawable.cardicon_11;
                case 12:
                    return R.drawable.cardicon_12;
                case 13:
                    return R.drawable.cardicon_13;
                case 14:
                    return R.drawable.cardicon_14;
                case 15:
                    return R.drawable.cardicon_15;
                case 16:
                    return R.drawable.cardicon_16;
                case 17:
                    return R.drawable.cardicon_17;
                case 18:
                    return R.drawable.cardicon_18;
                case 19:
                    return R.drawable.cardicon_19;
                case 20:
                    return R.drawable.cardicon_20;
                case 21:
                    return R.drawable.cardicon_21;
                case 22:
                    return R.drawable.cardicon_22;
                case 23:
                    return R.drawable.cardicon_23;
                case 24:
                    return R.drawable.cardicon_24;
                case 25:
                    return R.drawable.cardicon_25;
                case 26:
                    return R.drawable.cardicon_26;
                case 27:
                    return R.drawable.cardicon_27;
                case 28:
                    return R.drawable.cardicon_28;
                case 29:
                    return R.drawable.cardicon_29;
                case 30:
                    return R.drawable.cardicon_30;
                case 31:
                    return R.drawable.cardicon_31;
               case 32:
                    return R.drawable.cardicon_32;
            }
        }
        else if (getId() <=48) {
            switch (getId()) {
                case 33:
                    return R.drawable.cardicon_33;
                case 34:
                    return R.drawable.cardicon_34;
                case 35:
                    return R.drawable.cardicon_35;
                case 36:
                    return R.drawable.cardicon_36;
                case 37:
                    return R.drawable.cardicon_37;
                case 38:
                    return R.drawable.cardicon_38;
                case 39:
                    return R.drawable.cardicon_39;
                case 40:
                    return R.drawable.cardicon_40;
                case 41:
                    return R.drawable.cardicon_41;
                case 42:
                    return R.drawable.cardicon_42;
                case 43:
                    return R.drawable.cardicon_43;
                case 44:
                    return R.drawable.cardicon_44;
                case 45:
                    return R.drawable.cardicon_45;
                case 46:
                    return R.drawable.cardicon_46;
                case 47:
                    return R.drawable.cardicon_47;
                case 48:
                    return R.drawable.cardicon_48;
            }
        }
        else {
            // Several ids here share one icon: 49, 61, 69, 81 and 89 all return cardicon_36.
            switch (getId()) {
                case 49:
                    return R.drawable.cardicon_36;
                case 50:
                    return R.drawable.cardicon_50;
                case 51:
                    return R.drawable.cardicon_51;
                case 52:
                    return R.drawable.cardicon_52;
                case 53:
                    return R.drawable.cardicon_53;
                case 54:
                    return R.drawable.cardicon_54;
                case 55:
                    return R.drawable.cardicon_55;
                case 56:
                    return R.drawable.cardicon_10;
                case 57:
                    return R.drawable.cardicon_56;
                case 58:
                    return R.drawable.cardicon_08;
                case 59:
                    return R.drawable.cardicon_11;
                case 60:
                    return R.drawable.cardicon_12;
                case 61:
                    return R.drawable.cardicon_36;
                case 62:
                    return R.drawable.cardicon_57;
                case 63:
                    return R.drawable.cardicon_15;
                case 64:
                    return R.drawable.cardicon_16;
                case 65:
                    return R.drawable.cardicon_58;
                case 66:
                    return R.drawable.cardicon_14;
                case 67:
                    return R.drawable.cardicon_18;
                case 68:
                    return R.drawable.cardicon_59;
                case 69:
                    return R.drawable.cardicon_36;
                case 70:
                    return R.drawable.cardicon_26;
                case 71:
                    return R.drawable.cardicon_23;
                case 72:
                    return R.drawable.cardicon_60;
                case 73:
                    return R.drawable.cardicon_chairty;
                case 74:
                    return R.drawable.cardicon_28;
                case 75:
                    return R.drawable.cardicon_33;
                case 76:
                    return R.drawable.cardicon_30;
                case 77:
                    return R.drawable.cardicon_61;
                case 78:
                    return R.drawable.cardicon_24;
                case 79:
                    return R.drawable.cardicon_62;
                case 80:
                    return R.drawable.cardicon_63;
                case 81:
                    return R.drawable.cardicon_36;
                case 82:
                    return R.drawable.cardicon_42;
                case 83:
                    return R.drawable.cardicon_34;
                case 84:
                    return R.drawable.cardicon_44;
                case 85:
                    return R.drawable.cardicon_40;
                case 86:
                    return R.drawable.cardicon_46;
                case 87:
                    return R.drawable.cardicon_47;
                case 88:
                    return R.drawable.cardicon_48;
                case 89:
                    return R.drawable.cardicon_36;
            }
        }
        // Reached for any id without a case, such as 0, a negative id or anything above 89.
        return R.drawable.cardicon_01;
    }

    /**
     * Shows the price caption with the buy-scaled price from getDreamPricRuntime, so the amount
     * grows with buytime, unlike getDescription, which shows the stored price.
     */
    public String getDreamCaptionString(Context context)
    {
        StringBuilder sb = new StringBuilder();
        sb
                .append(context.getString(R.string.caption_price)).append(" ")
                .append(StaticMethods.intToString(getDreamPricRuntime()));

        return sb.toString();
    }
    public String getDescription(Context _context) {
        StringBuilder sb = new StringBuilder();
        sb
        .append(_context.getString(R.string.caption_price)).append(" ")
        .append(StaticMethods.intToString(getPrice()));
        // Only PROPERTY items add the monthly cashflow part; every other type shows just the
        // price.
        if (getItemType() == EnumWealthPathItemTypes.PROPERTY) {
            sb.append(" ")
                    .append(_context.getString(R.string.caption_MonthlyCashflow)).append(" ")
                    .append(StaticMethods.intToString(getCashflow()));
        }
        return sb.toString();
    }

    /**
     * Builds multi-line text. First comes the price with the currency word and the deal texts. A
     * cashflow line follows only when cashflow is above zero, then the gain only when gain is
     * above zero, and the closing resource text always comes last. Example: price 2000, cashflow 0
     * and gain 300 give the first line followed directly by the gain part, with no cashflow line.
     */
    public String getInvestmentToString(Context _context) {
        // Uses the platform's line separator rather than a fixed "\n".
        String NEWLINE = System.getProperty("line.separator");
        String currency = " "+_context.getString(R.string.caption_toman);
        StringBuilder sb = new StringBuilder();
        sb
                .append(StaticMethods.intToString(getPrice()))
                .append(currency).append(" ")
                .append(_context.getString(R.string.wealth_investment)).append(" ")
                .append(_context.getString(R.string.wealth_deal_dice)).append(NEWLINE);
        if (getCashflow() >0) {
            sb.append(_context.getString(R.string.caption_MonthlyCashflow))
                    .append("+")
                    .append(StaticMethods.intToString(getCashflow()))
                    .append(currency)
                    .append(NEWLINE);
        }
        if (getGain() >0) {
            sb.append(_context.getString(R.string.caption_income_cashinventory))
                    .append(StaticMethods.intToString(getGain()))
                    .append(currency);
        }
        // Appended in every case, after the gain text or straight after the last line break.
        sb.append(" ").append(_context.getString(R.string.wealth_deal_dice_else));
        return sb.toString();
    }

    /**
     * Returns text only for DREAM items, and any other type yields an empty string. Here the price
     * caption and the number are joined without a space.
     */
    public String getRowCaption(Context context) {
        StringBuilder sb = new StringBuilder();
        if (getItemType() == EnumWealthPathItemTypes.DREAM) {
            sb.append(context.getString(R.string.caption_price))
                    .append(StaticMethods.intToString(getPrice()))
                    .append(" ")
                    .append(context.getString(R.string.caption_toman));
        }
        return sb.toString();
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public String getCardCaption(Context _context) {
        return "";
    }

    public int getBuyerid() {
        return buyerid;
    }

    public void setBuyerid(int buyerid) {
        this.buyerid = buyerid;
    }

    public int getBuytime() {
        return buytime;
    }

    public void setBuytime(int buytime) {
        this.buytime = buytime;
    }

    /**
     * getGameType and setGameType use this field of the class itself; setData fills it from column
     * 9, and getContentValues writes it under "gameType".
     */
    private int gameType;
}
