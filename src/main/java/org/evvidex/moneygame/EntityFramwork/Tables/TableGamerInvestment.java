/*
 * Describes a link table recording which gamer holds which investment and its buy time, each row
 * with its own generated id.
 */
package org.evvidex.moneygame.EntityFramwork.Tables;

public class TableGamerInvestment extends TableBase
{
    public final String COLUMN_GAMER_Id = "gamerId";
    public final String COLUMN_INVESTMENT_Id = "investmentId";
    public final String COLUMN_BUY_TIME = "buyTime";

    public TableGamerInvestment()
    {
        tableName = "tableGamerInvestment";
    }

    @Override
    public String CREATE_TABLE_ExeSql_ToString()
    {
         // No unique constraint covers gamerId and investmentId together, so the same pair can be
         // stored in more than one row.
         String CreateQuery =  "create table "+tableName
                              +"( "+ COLUMN_ID +" integer primary key autoincrement, "
                                    + COLUMN_GAMER_Id + " INTEGER ,"
                                    + COLUMN_INVESTMENT_Id + " INTEGER ,"
                                    + COLUMN_BUY_TIME + " INTEGER " +
                                  "); ";
        return CreateQuery;
    }
}
