/*
 * Describes the doodad card table, naming its title, caption and amount columns.
 */
package org.evvidex.moneygame.EntityFramwork.Tables;

public class TableDoodadCards extends TableBase
{

    public final String COLUMN_TITLE = "title";
    public final String COLUMN_CAPTION = "caption";
    public final String COLUMN_AMOUNT = "amount";


    public TableDoodadCards()
    {
        tableName = "doodadCards";
    }

    @Override
    public String CREATE_TABLE_ExeSql_ToString()
    {
         // Creates id as an autoincrement key, title and caption as text and amount as an integer;
         // other SQL must use the literal table name doodadCards.
         String CreateQuery =  "create table "+tableName
                              +"( "+ COLUMN_ID +" integer primary key autoincrement, "
                                   + COLUMN_TITLE + " text, "
                                   + COLUMN_CAPTION + " text, "
                                   + COLUMN_AMOUNT + " INTEGER "
                                  +"); ";
        return CreateQuery;
    }
}
