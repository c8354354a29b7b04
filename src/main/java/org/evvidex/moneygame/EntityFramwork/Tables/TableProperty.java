/*
 * Defines the "properties" table: column-name constants, a constructor that sets the inherited
 * tableName, and a method that builds the create-table SQL from both. The constants are instance
 * fields, not static ones, so a caller needs a TableProperty instance to read them. The SQL string
 * reads tableName, so it only names the right table after this constructor has run.
 */
package org.evvidex.moneygame.EntityFramwork.Tables;

public class TableProperty extends TableBase {

    public final String COLUMN_TITLE = "title";
    public final String COLUMN_TYPE = "propertytype";
    public final String COLUMN_PRICE = "price";
    public final String COLUMN_DOWNPAY = "downpay";
    public final String COLUMN_MINRANGE = "minrange";
    public final String COLUMN_MAXRANGE = "maxrange";
    public final String COLUMN_AREA = "area";
    public final String COLUMN_IS_BUSINESS = "isbusiness";
    public final String COLUMN_OWNER_ID = "owner";
    public final String COLUMN_RENT_PERCENT = "rent";
    public final String COLUMN_CODE = "code";
    public final String COLUMN_Loan = "loan";
    public final String COLUMN_Loan_Monthly = "loanMonthly";

    public TableProperty() {
        super.tableName = "properties";
    }

    @Override
    public String CREATE_TABLE_ExeSql_ToString() {
        // Each column takes its name from the constant above, so changing a constant changes the
        // generated SQL. All numeric columns are INTEGER except the rent column, which is REAL so
        // it can hold a fractional percent. The method only returns the text and does not run it.
        String command = "" +
                "create table " + tableName + "( " +
                "id integer primary key autoincrement, " +
                COLUMN_TITLE+ " text, " +
                COLUMN_TYPE+ " INTEGER, " +
                COLUMN_PRICE + " INTEGER ," +
                COLUMN_DOWNPAY + " INTEGER ," +
                COLUMN_MINRANGE + " INTEGER, " +
                COLUMN_MAXRANGE + " INTEGER, " +
                COLUMN_AREA + " INTEGER, " +
                COLUMN_IS_BUSINESS + " INTEGER ," +
                COLUMN_OWNER_ID + " INTEGER ," +
                COLUMN_RENT_PERCENT + " REAL ," +
                COLUMN_CODE + " text ," +
                COLUMN_Loan + " INTEGER ," +
                COLUMN_Loan_Monthly + " INTEGER ); " +
                "";
        return command;
    }
}
