/*
 * Defines the "records" table: column-name constants, a constructor that sets the inherited
 * tableName, and a method that returns the create-table SQL built from them.
 */
package org.evvidex.moneygame.EntityFramwork.Tables;

public class TableRecords extends TableBase {

    public final String COLUMN_GAMAERNAME = "gamername";
    public final String COLUMN_TOTALWEALTH = "totalwealth";
    public final String COLUMN_DRAMEID = "dreamid";
    public final String COLUMN_SERVERID = "serverid";
    public final String COLUMN_PHOTO = "photo";


    public TableRecords() {
        super.tableName = "records";
    }

    @Override
    public String CREATE_TABLE_ExeSql_ToString() {
        // The SQL has an autoincrement id key, text columns for the gamer name and photo, and
        // INTEGER columns for total wealth, dream id and server id.
        String command = "" +
                "create table " + tableName + "( " +
                "id integer primary key autoincrement, " +
                COLUMN_GAMAERNAME+ " text, " +
                COLUMN_TOTALWEALTH+ " INTEGER, " +
                COLUMN_DRAMEID + " INTEGER ," +
                COLUMN_SERVERID + " INTEGER, " +
                COLUMN_PHOTO + " text ); " +
                "";
        return command;
    }
}
