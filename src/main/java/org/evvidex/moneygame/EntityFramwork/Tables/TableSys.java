/*
 * Defines "tablesys", a settings-style table holding a token, a block flag, a server id, an
 * activation code, a reactivate time and customer contact fields. Its constructor sets the
 * inherited tableName, and one method returns the create-table SQL built from these constants.
 */
package org.evvidex.moneygame.EntityFramwork.Tables;

public class TableSys extends TableBase {

    public final String COLUMN_TOKEN = "token";
    public final String COLUMN_Block = "block";
    public final String COLUMN_SERVERID = "serverid";
    public final String COLUMN_ACTIVATION_SENDCODE = "activationSendCode";
    public final String COLUMN_REACTIVETIME = "reactiveTime";
    public final String COLUMN_CUSTOMERNAME = "customername";
    public final String COLUMN_PHONENUMBER = "phoneNumber";


    public TableSys() {
        super.tableName = "tablesys";
    }

    @Override
    public String CREATE_TABLE_ExeSql_ToString() {
        // The token, activation code, customer name and phone number are stored as text, so phone
        // numbers keep their leading zeros. The block flag and reactivate time are stored as
        // INTEGER.
        String command = "" +
                "create table " + tableName + "( " +
                "id integer primary key autoincrement, " +
                COLUMN_TOKEN+ " text, " +
                COLUMN_Block+ " INTEGER, " +
                COLUMN_SERVERID + " INTEGER, " +
                COLUMN_ACTIVATION_SENDCODE + " text, " +
                COLUMN_REACTIVETIME + " INTEGER ," +
                COLUMN_CUSTOMERNAME + " text ," +
                COLUMN_PHONENUMBER + " text ); " +
                "";
        return command;
    }
}
