/*
 * Describes the jobs table: a title plus salary, tax, other costs, child cost, cash saving, and
 * the home, car and family loan debts with their monthly payments, keyed by a generated id.
 */
package org.evvidex.moneygame.EntityFramwork.Tables;

public class TableJobs extends TableBase
{

    public final String COLUMN_TITLE = "title";
    public final String COLUMN_SALARY = "salary";
    public final String COLUMN_TAX = "tax";
    public final String COLUMN_OTHERCOSTS = "otherCosts";
    public final String COLUMN_CHILDCOST = "childCost";
    public final String COLUMN_CASHSAVING = "cashSaving";
    /**
     * Each loan has a total column and a separate monthly column, such as homeLoanDebt and
     * homeLoanDebtMonthly, and both are INTEGER.
     */
    public final String COLUMN_HOMELOAN_DEBT = "homeLoanDebt";
    public final String COLUMN_CARLOAN_DEBT = "carLoanDebt";
    public final String COLUMN_FAMILYLOAN_DEBT = "familyLoanDebt";
    public final String COLUMN_FAMILYLOAN_DEBT_MONTHLY = "familyLoanDebtMonthly";
    public final String COLUMN_HOMELOAN_DEBT_MONTHLY = "homeLoanDebtMonthly";
    public final String COLUMN_CARLOAN_DEBT_MONTHLY = "carLoanDebtMonthly";

    public TableJobs()
    {
        tableName = "jobs";
    }

    @Override
    public String CREATE_TABLE_ExeSql_ToString()
    {
         // Only title is text; every money column is INTEGER, so salaries, costs and debts are
         // whole numbers. The column order is id, title, salary, tax, other costs, child cost,
         // saving, the three debt totals, then the three monthly amounts.
         String CreateQuery =  "create table "+tableName
                              +"( "+ COLUMN_ID +" integer primary key autoincrement, "
                                   + COLUMN_TITLE + " text, "
                                   + COLUMN_SALARY + " INTEGER, "
                                   + COLUMN_TAX + " INTEGER, "
                                   + COLUMN_OTHERCOSTS + " INTEGER ,"
                                   + COLUMN_CHILDCOST + " INTEGER ,"
                                   + COLUMN_CASHSAVING + " INTEGER ,"
                                   + COLUMN_HOMELOAN_DEBT + " INTEGER ,"
                                   + COLUMN_CARLOAN_DEBT + " INTEGER ,"
                                   + COLUMN_FAMILYLOAN_DEBT + " INTEGER ,"
                                   + COLUMN_FAMILYLOAN_DEBT_MONTHLY + " INTEGER ,"
                                   + COLUMN_HOMELOAN_DEBT_MONTHLY + " INTEGER ,"
                                   + COLUMN_CARLOAN_DEBT_MONTHLY + " INTEGER" + " " + "); ";

        return CreateQuery;
    }
}
