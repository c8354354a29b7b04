/*
 * Holds one job's financial profile: title, salary, tax, living and child costs, cash savings, and
 * three loans that each have a principal and a stored monthly payment. setData reads it from a
 * cursor by column position, and getContentValues writes it back by column name. Two monthly net
 * figures are computed: getCashflow subtracts payments derived from the loan principals by fixed
 * rates, while getCashflowDay subtracts totalexpenses, which uses the stored monthly payments.
 * Most string methods build multi-line display text from string-resource captions joined by the
 * platform line separator.
 */
package org.evvidex.moneygame.EntityFramwork.Entities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import org.evvidex.moneygame.R;
import org.evvidex.moneygame.classes.StaticMethods;

public class EntityJob extends EntityBase {

    //工作的职称
    private String title;
    //月收入基本工资
    private int salary;
    //税
    private int tax;
    //家庭生活费
    private int otherCosts;
    //添加孩子产生的费用
    private int childCost;
    //现金储蓄
    private int cashSaving;
    //房贷
    private int homeLoanDebt;
    //车贷
    private int carLoanDebt;
    //家庭贷款债务
    private int familyLoanDebt;

    /**
     * Monthly loan payments are stored as separate columns, independent of the principals above.
     * getCashflow ignores them and derives payments from the principals instead.
     */
    private int familyLoanDebtMonthly;
    private int homeLoanDebtMonthly;
    private int carLoanDebtMonthly;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSalary() {
        return salary;
    }


    public void setSalary(int salary) {
        this.salary = salary;
    }

    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public int getOtherCosts() {
        return otherCosts;
    }

    public void setOtherCosts(int otherCosts) {
        this.otherCosts = otherCosts;
    }

    public int getChildCost() {
        return childCost;
    }

    public void setChildCost(int childCost) {
        this.childCost = childCost;
    }

    public int getCashSaving() {
        return cashSaving;
    }

    public void setCashSaving(int cashSaving) {
        this.cashSaving = cashSaving;
    }

    public int getHomeLoanDebt() {
        return homeLoanDebt;
    }

    public void setHomeLoanDebt(int homeLoanDebt) {
        this.homeLoanDebt = homeLoanDebt;
    }

    public int getCarLoanDebt() {
        return carLoanDebt;
    }

    public void setCarLoanDebt(int carLoanDebt) {
        this.carLoanDebt = carLoanDebt;
    }

    public int getFamilyLoanDebt() {
        return familyLoanDebt;
    }

    public void setFamilyLoanDebt(int familyLoanDebt) {
        this.familyLoanDebt = familyLoanDebt;
    }

    /**
     * Writes the twelve data columns by name, and the id is not included.
     */
    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", getTitle());
        contentValues.put("salary", getSalary());
        contentValues.put("tax", getTax());
        contentValues.put("otherCosts", getOtherCosts());
        contentValues.put("childCost", getChildCost());
        contentValues.put("cashSaving", getCashSaving());
        contentValues.put("homeLoanDebt", getHomeLoanDebt());
        contentValues.put("carLoanDebt", getCarLoanDebt());
        contentValues.put("familyLoanDebt", getFamilyLoanDebt());
        contentValues.put("familyLoanDebtMonthly", getFamilyLoanDebtMonthly());
        contentValues.put("homeLoanDebtMonthly", getHomeLoanDebtMonthly());
        contentValues.put("carLoanDebtMonthly", getCarLoanDebtMonthly());

        return contentValues;
    }

    /**
     * Column order must match: id, title, the eight money fields from salary to familyLoanDebt,
     * then the family, home and car monthly payments.
     */
    public void setData(Cursor c) {
        setId((int) c.getLong(0));
        setTitle(c.getString(1));
        setSalary(c.getInt(2));
        setTax(c.getInt(3));
        setOtherCosts(c.getInt(4));
        setChildCost(c.getInt(5));
        setCashSaving(c.getInt(6));
        setHomeLoanDebt(c.getInt(7));
        setCarLoanDebt(c.getInt(8));
        setFamilyLoanDebt(c.getInt(9));
        setFamilyLoanDebtMonthly(c.getInt(10));
        setHomeLoanDebtMonthly(c.getInt(11));
        setCarLoanDebtMonthly(c.getInt(12));
    }


    public String getCaption(Context context) {
        return "";
    }

    //现金流
    public int getCashflow() {
        // Outgoing counts living costs, tax and the payments derived from principal, but not the
        // family loan payment or child cost. For example, salary 3000, tax 500, other costs 1000,
        // home loan 50000 (payment 50) and car loan 5000 (payment 10) give 1560 outgoing and 1440
        // net.
        int monthlyOutgoing = this.getOtherCosts()
                + this.getTax()
                + this.getMortagePayment()
                + this.getCarLoanPayment();
        int monthlyNet = this.getSalary() - monthlyOutgoing;
        return monthlyNet;

    }


    //房贷 等于房贷*0.001
    public int getMortagePayment() {
        // The cast truncates: a home loan of 1500 gives 1.5, returned as 1, and any debt under
        // 1000 gives 0.
        return (int) (getHomeLoanDebt() * 0.001);
    }

    //车贷 等于车贷*0.002
    public int getCarLoanPayment() {
        // Truncated the same way: a car loan of 700 gives 1.4, returned as 1, and debts under 500
        // give 0.
        return (int) (getCarLoanDebt() * 0.002);
    }

    //开支
    public int totalexpenses() {
        // Uses the stored monthly payment fields, not the derived ones, and leaves out child cost.
        // For example, tax 500, car 100, home 300, family 50 and other costs 1000 give 1950.
        return this.getTax() + this.getCarLoanDebtMonthly() + this.getHomeLoanDebtMonthly() + this.getFamilyLoanDebtMonthly() + this.getOtherCosts();
    }


    /**
     * Returns only the salary line, with no separator.
     */
    public String rowCaption(Context context) {
        String result = "";
        result += context.getString(R.string.caption_income_salary) + StaticMethods.intToString(this.getSalary());
        return result;
    }

    public String getIncome(Context context) {

        String separator = System.getProperty("line.separator");
        String result = "";
        result += context.getString(R.string.caption_income_salary) + StaticMethods.intToString(this.getSalary());

        result += separator;
        // Passive income is always shown as a literal 0 here.
        result += context.getString(R.string.caption_passiveincome) + " 0 ";

        return result;
    }

    public String getExps(Context context) {
        String separator = System.getProperty("line.separator");
        String result = "";

        result += context.getString(R.string.caption_expense_tax) + StaticMethods.intToString(this.getTax());
        result += separator;


        result += context.getString(R.string.caption_expense_other) + StaticMethods.intToString(this.getOtherCosts());
        result += separator;

        result += context.getString(R.string.caption_expense_homeloanpayment) + StaticMethods.intToString(this.getHomeLoanDebtMonthly());
        result += separator;

        result += context.getString(R.string.caption_expense_carloanpayment) + StaticMethods.intToString(this.getCarLoanDebtMonthly());
        result += separator;

        result += context.getString(R.string.caption_expense_familyloanpayment) + StaticMethods.intToString(this.getFamilyLoanDebtMonthly());
        // Two separators leave a blank line before the total. The total is totalexpenses, so it
        // equals the sum of the five lines above it.
        result += separator + separator;


        result += context.getString(R.string.caption_totalexpense) + StaticMethods.intToString(this.totalexpenses());
        return result;
    }

    public String getAssets(Context context) {
        String separator = System.getProperty("line.separator");
        String result = "";
        // A single line: cash savings followed by one separator.
        result += context.getString(R.string.caption_savemoney) + StaticMethods.intToString(this.getCashSaving());
        result += separator;

        return result;
    }


    public String getDebts(Context context) {
        String separator = System.getProperty("line.separator");
        String result = "";

        // Lists the loan principals, not the monthly payments, and each line, including the last,
        // ends with a separator.
        result += context.getString(R.string.caption_settleDebt_home) + StaticMethods.intToString(this.getHomeLoanDebt());
        result += separator;

        result += context.getString(R.string.caption_settleDebt_car) + StaticMethods.intToString(this.getCarLoanDebt());
        result += separator;

        result += context.getString(R.string.caption_Liabilities_familyloan) + StaticMethods.intToString(this.getFamilyLoanDebt());
        result += separator;

        return result;
    }

    /**
     * Unlike getCashflow, this subtracts totalexpenses, so it uses the stored monthly payments and
     * includes the family loan payment. The two figures can differ for the same job.
     */
    public String getCashflowDay(Context context) {
        //该方法以工资减去总支出，然后显示
        int monthlyIncomes = getSalary();//工资收入

        int monthlyOutgoing = this.totalexpenses();//总支出

        // The result can be negative: a salary of 1500 against expenses of 1950 shows -450.
        int monthlyNet = (monthlyIncomes - monthlyOutgoing) ;//实际的现金流

        return context.getString(R.string.caption_job_cashflow) + StaticMethods.intToString(monthlyNet);
    }


    //房贷
    public int getExpensesHomeLoanPayments() {
        return (int) (getHomeLoanDebt() * 0.001);
    }

    //车贷
    public int getExpensesCarLoanPayments() {
        return (int) (getCarLoanDebt() * 0.002);
    }


    public int getFamilyLoanDebtMonthly() {
        return familyLoanDebtMonthly;
    }

    public void setFamilyLoanDebtMonthly(int familyLoanDebtMonthly) {
        this.familyLoanDebtMonthly = familyLoanDebtMonthly;
    }

    public int getHomeLoanDebtMonthly() {
        return homeLoanDebtMonthly;
    }

    public void setHomeLoanDebtMonthly(int homeLoanDebtMonthly) {
        this.homeLoanDebtMonthly = homeLoanDebtMonthly;
    }

    public int getCarLoanDebtMonthly() {
        return carLoanDebtMonthly;
    }

    public void setCarLoanDebtMonthly(int carLoanDebtMonthly) {
        this.carLoanDebtMonthly = carLoanDebtMonthly;
    }
}
