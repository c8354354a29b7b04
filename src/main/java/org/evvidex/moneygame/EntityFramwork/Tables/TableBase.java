/*
 * Base for table descriptors: subclasses set tableName and override the create statement, while
 * the drop statement and id column are shared.
 */
package org.evvidex.moneygame.EntityFramwork.Tables;

public class TableBase
{
    public String tableName;

    public final String COLUMN_ID = "id";

    public String DROP_TABLE_ExeSql_ToString()
    {
        String DropQuery = "DROP TABLE IF EXISTS " + tableName;
        return DropQuery;
    }

    public String CREATE_TABLE_ExeSql_ToString()
    {
        return "";
    }
}
