/*
 * Describes the gamer table. One row per player holds the alias, job and dream titles, income and
 * expense figures, loan debts, cash, charity count, dream and job ids, position, age and status.
 */
package org.evvidex.moneygame.EntityFramwork.Tables;

public class TableGamer extends TableBase
{
    public final String COLUMN_GAMER_ALIAS = "gamer_alias";
    public final String COLUMN_JOB_TITLE = "job_title";
    public final String COLUMN_DREAM_TITLE = "dream_title";
    /**
     * Salary, tax and the four family, home and car loan debt columns use the same names as in
     * TableJobs. Child cost is child_cost here but childCost there, so copying job values across
     * must map that one by hand.
     */
    public final String COLUMN_Salary = "salary";
    public final String COLUMN_TAX = "tax";
    public final String COLUMN_COST_CHILD = "child_cost";
    public final String COLUMN_CHILDREN_COUNT = "children_count";
    /**
     * Cash is an INTEGER column, like every amount here, so values are whole numbers.
     */
    public final String COLUMN_CASHS = "cash";
    public final String COLUMN_MORTGAGE = "mortgage";
    public final String COLUMN_CARLOAN = "carloan";
    public final String COLUMN_BANKLOANS = "bankloans";
    public final String COLUMN_OTHEREXPENSES = "otherExpenses";
    public final String COLUMN_CHARITYNUMBER = "charityNumber";
    /**
     * The string values carry the spellings drameId, mandatoryBuyDram and posation, and SQL must
     * use them as written.
     */
    public final String COLUMN_DREAMID = "drameId";
    public final String COLUMN_FixedMonthlyCashflowWealth = "fixedWealthCashflow";
    public final String COLUMN_MANDATORYBUYDREAM = "mandatoryBuyDram";
    public final String COLUMN_RECORDID = "recordId";
    public final String COLUMN_AGE = "age";
    public final String COLUMN_CASHFLOWCOUNT = "cashflowCount";
    public final String COLUMN_JobId = "jobId";
    public final String COLUMN_POSATION = "posation";
    public final String COLUMN_FAMILYLOAN_DEBT = "familyLoanDebt";
    public final String COLUMN_FAMILYLOAN_DEBT_MONTHLY = "familyLoanDebtMonthly";
    public final String COLUMN_HOMELOAN_DEBT_MONTHLY = "homeLoanDebtMonthly";
    public final String COLUMN_CARLOAN_DEBT_MONTHLY = "carLoanDebtMonthly";
    public final String COLUMN_GamerStatus = "status";


    public TableGamer()
    {
        tableName = "gamer";
    }

    @Override
    public String CREATE_TABLE_ExeSql_ToString()
    {
         // Unlike the other tables, id is a plain INTEGER with no primary key or autoincrement.
         // SQLite neither generates it nor rejects duplicates, so every insert must supply the id
         // itself. Alias and the two titles are text, and every other column is INTEGER.
         String CreateQuery =  "create table "+tableName
                              +"( "+ COLUMN_ID +" INTEGER, "
                                   + COLUMN_GAMER_ALIAS + " text, "
                                   + COLUMN_JOB_TITLE + " text, "
                                   + COLUMN_DREAM_TITLE + " text, "
                                   + COLUMN_Salary + " INTEGER, "
                                   + COLUMN_TAX + " INTEGER, "
                                   + COLUMN_COST_CHILD + " INTEGER, "
                                   + COLUMN_CHILDREN_COUNT + " INTEGER, "
                                   + COLUMN_CASHS + " INTEGER, "
                                   + COLUMN_MORTGAGE + " INTEGER, "
                                   + COLUMN_CARLOAN + " INTEGER, "
                                   + COLUMN_BANKLOANS + " INTEGER, "
                                   + COLUMN_OTHEREXPENSES + " INTEGER, "
                                   + COLUMN_CHARITYNUMBER + " INTEGER, "
                                   + COLUMN_DREAMID + " INTEGER ,"
                                   + COLUMN_FixedMonthlyCashflowWealth + " INTEGER, "
                                   + COLUMN_MANDATORYBUYDREAM + " INTEGER, "
                                   + COLUMN_RECORDID + " INTEGER, "
                                   + COLUMN_AGE + " INTEGER ,"
                                   + COLUMN_CASHFLOWCOUNT + " INTEGER ,"
                                   + COLUMN_JobId + " INTEGER ,"
                                   + COLUMN_POSATION + " INTEGER ,"
                                   + COLUMN_FAMILYLOAN_DEBT + " INTEGER ,"
                                   + COLUMN_FAMILYLOAN_DEBT_MONTHLY + " INTEGER ,"
                                   + COLUMN_HOMELOAN_DEBT_MONTHLY + " INTEGER ,"
                                   + COLUMN_CARLOAN_DEBT_MONTHLY + " INTEGER ,"
                                   + COLUMN_GamerStatus + " INTEGER" +
                                   " "
                                  +"); ";
        return CreateQuery;
    }
}
