/*
 * Describes the cashflow transaction table: an autoincrement id plus amount, transaction type,
 * description and gamer id columns.
 */
package org.evvidex.moneygame.EntityFramwork.Tables;

public class TableCashflowTransaction extends TableBase {
        public final String COLUMN_AMOUNT = "amount";
        public final String COLUMN_TYPE = "transactiontype";
        public final String COLUMN_DESCRIPTION = "description";
        public final String COLUMN_GAMER_Id = "gamerId";


        public TableCashflowTransaction() {
            tableName = "cashflowtransactions";
        }

        @Override
        public String CREATE_TABLE_ExeSql_ToString() {
            // SQLite generates the id on insert. Description is the only text column, and the
            // gamer id is a plain integer with no foreign key.
            String CreateQuery = "create table " + tableName
                    + "( " + COLUMN_ID + " integer primary key autoincrement, "
                    + COLUMN_AMOUNT + " INTEGER, "
                    + COLUMN_TYPE + " INTEGER, "
                    + COLUMN_DESCRIPTION + " text" +
                    " " + "," +
                    COLUMN_GAMER_Id + " INTEGER" + " " + "); ";
            return CreateQuery;
        }
    }
