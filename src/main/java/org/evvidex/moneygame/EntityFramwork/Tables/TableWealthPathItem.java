/*
 * Defines the "WealthPathItems" table. Its constants name the title, caption, item type, price,
 * cashflow, gain, buyer, buy time, game type and x/y columns. The constructor sets the inherited
 * tableName, and one method returns the create-table SQL built from these constants.
 */
package org.evvidex.moneygame.EntityFramwork.Tables;

public class TableWealthPathItem extends TableBase {

    public final String COLUMN_TITLE = "title";
    public final String COLUMN_CAPTION = "caption";
    public final String COLUMN_TYPE = "itemType";
    public final String COLUMN_PRICE = "price";
    public final String COLUMN_CASHFLOW = "cashflow";
    public final String COLUMN_GAIN = "gain";
    public final String COLUMN_BuyerId = "buyerId";
    public final String COLUMN_BuyTime = "buyTime";
    public final String COLUMN_GameType = "gameType";
    public final String COLUMN_X = "x";
    public final String COLUMN_Y = "y";

    public TableWealthPathItem() {
        super.tableName = "WealthPathItems";
    }

    @Override
    public String CREATE_TABLE_ExeSql_ToString() {
        // Only title and caption are text. Every other column, including buyTime and the x and y
        // coordinates, is INTEGER, so a time must be stored as a number.
        String command = "" +
                "create table " + tableName + "( " +
                "id integer primary key autoincrement, " +
                COLUMN_TITLE+ " text, " +
                COLUMN_CAPTION+ " text, " +
                COLUMN_TYPE+ " INTEGER ," +
                COLUMN_PRICE + " INTEGER ," +
                COLUMN_CASHFLOW + " INTEGER ," +
                COLUMN_GAIN + " INTEGER ," +
                COLUMN_BuyerId + " INTEGER ," +
                COLUMN_BuyTime + " INTEGER ," +
                COLUMN_GameType + " INTEGER ," +
                COLUMN_X + " INTEGER ," +
                COLUMN_Y + " INTEGER ); " +
                "";
        return command;
    }
}
