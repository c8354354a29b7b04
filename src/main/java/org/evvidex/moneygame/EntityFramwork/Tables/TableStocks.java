/*
 * Defines the "stocks" table: column-name constants for price, its min and max range, cashflow and
 * bought amount. It also has a constructor that sets the inherited tableName and a method that
 * returns the create-table SQL built from those constants.
 */
package org.evvidex.moneygame.EntityFramwork.Tables;

public class TableStocks extends TableBase {

    public final String COLUMN_TITLE = "title";
    public final String COLUMN_TYPE = "stocktype";
    public final String COLUMN_PRICE = "price";
    public final String COLUMN_MINRANGE = "minrange";
    public final String COLUMN_MAXRANGE = "maxrange";
    public final String COLUMN_CASHFLOW = "cashflow";
    public final String COLUMN_BOUGHTAMOUNT = "boughtamount";


    public TableStocks() {
        super.tableName = "stocks";
    }

    @Override
    public String CREATE_TABLE_ExeSql_ToString() {
        // Only the title column is text. Type, price, range bounds, cashflow and bought amount are
        // all INTEGER, so fractional prices cannot be stored without scaling.
        String command = "" +
                "create table " + tableName + "( " +
                "id integer primary key autoincrement, " +
                COLUMN_TITLE+ " text, " +
                COLUMN_TYPE+ " INTEGER, " +
                COLUMN_PRICE + " INTEGER ," +
                COLUMN_MINRANGE + " INTEGER, " +
                COLUMN_MAXRANGE + " INTEGER, " +
                COLUMN_CASHFLOW + " INTEGER, " +
                COLUMN_BOUGHTAMOUNT + " INTEGER ); " +
                "";
        return command;
    }
}
