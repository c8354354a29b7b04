/*
 * Describes the table linking a gamer to a stock and a held amount, with a generated id per row.
 */
package org.evvidex.moneygame.EntityFramwork.Tables;

public class TableGamerToStocks extends TableBase
{
    public final String COLUMN_Gamer_Id = "gamerId";
    public final String COLUMN_Stock_Id = "stockId";
    public final String COLUMN_Amount = "amount";

    public TableGamerToStocks()
    {
        tableName = "gamerToStocks";
    }

    @Override
    public String CREATE_TABLE_ExeSql_ToString()
    {
         // Nothing makes gamerId and stockId unique together, so a gamer can have several rows for
         // one stock unless the caller keeps to one.
         String CreateQuery =  "create table "+tableName
                              +"( "+ COLUMN_ID +" integer primary key autoincrement, "
                                    + COLUMN_Gamer_Id + " INTEGER, "
                                    + COLUMN_Stock_Id + " INTEGER, "
                                    + COLUMN_Amount + " INTEGER " +
                                   "); ";
        return CreateQuery;
    }
}
