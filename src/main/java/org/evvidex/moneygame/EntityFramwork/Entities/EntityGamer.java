/*
 * Models one player of the money game: profile, income, expenses, debts, stocks and real estate,
 * plus the text shown about them and the row saved for them. Monthly cashflow is total income
 * (salary plus dividends plus property cashflow) minus total expenses (tax, clamped loan payments,
 * ten percent of bank loans, other costs and child costs). Wealth figures combine in-memory
 * holdings with wealth-path items and investments read through DataSourceInitData, which each such
 * method opens and closes itself. The properties and ownerstocks lists must be set before any
 * summing or formatting method runs, because the class never creates them. getContentValues turns
 * the current state into a gamer table row.
 */
package org.evvidex.moneygame.EntityFramwork.Entities;

import android.content.ContentValues;
import android.content.Context;

import java.util.ArrayList;
import java.util.Random;

import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceInitData;
import org.evvidex.moneygame.EntityFramwork.SQLiteHelper;
import org.evvidex.moneygame.R;
import org.evvidex.moneygame.classes.Enum.EnumGamerStatus;
import org.evvidex.moneygame.classes.Enum.EnumWealthPathItemTypes;
import org.evvidex.moneygame.classes.StaticMethods;

public class EntityGamer extends EntityBase  {
    //نام بازیکن
    private String gamerAlias   = "";
    //عنوان شغل
    private String jobTitle;
    //عنوان رویا
    private String dreamTitle;
    //معادل درآمد تولید شده از حقوق کارمند در ماه
    private int salary;
    //مالیات
    private int tax;
    //هر فرزند چه میزان هزینه ماهیانه دارد؟
    private int childCost;
    //تعداد فرزندان
    private int childrenCount;
    //نقدینگی
    private int cash;
    //مبلغ وام مسکن
    private int mortgage;
    //مبلغ وام خودرو
    private int carloan;
    /**
     * Bank loan principal; it is never paid down here, but ten percent of it counts as a monthly
     * expense through getExpensesBankLoanPayments.
     */
    private int bankloans       = 0 ;
    //سایر هزینه ها
    private int otherExpenses;
    //خیریه
    private int charityNumber   = 0;
    /**
     * Fixed monthly cashflow on the wealth track; getMonthlyCashflowWealth adds deal cashflow to
     * it, and getGamerSpeedLineInfo shows it next to passive income.
     */
    private int fixedWealthCashflow = 0;
    //Specifies that Is it mandatory or not, to purchase the dream
    private int mandatoryBuyDram  = 0;
    //شماره ثبت کار بازیکن در بانک سوابق
    private int recordId        = 0 ;
    /**
     * Starting age; the shown age adds one year per whole 12 cashflow periods on top of this
     * value.
     */
    private int age             = 18;
    //تعداد دوره های سپری شدهات
    private int cashflowCount   = 0 ;
    //شناسه و کلید انتخاب شغل
    private int jobId;
    //شناسه و کلید خواب انتخاب شده (درام)
    private  int dramId;
    //status of player
    private EnumGamerStatus status;
    /**
     * Defaults to 9 and is saved as-is in the gamer row.
     */
    private int posation = 9 ;

    /**
     * Remaining family loan principal, which also caps the monthly family loan payment.
     */
    private int familyLoanDebt;
    /**
     * The stored monthly payments below can exceed their loan balance; their getters return the
     * smaller of payment and balance, so callers never see a payment above what is still owed.
     */
    private int familyLoanDebtMonthly;
    private int homeLoanDebtMonthly;
    private int carLoanDebtMonthly;

    /**
     * Stock holdings; null until setOwnerstocks is called, and dividend, wealth and stock text
     * methods iterate it without a null check.
     */
    private ArrayList<EntityGamerStocks>ownerstocks;
    /**
     * Owned properties; null until setProperties is called, and every real estate sum, pick or
     * list dereferences it directly.
     */
    private ArrayList<EntityProperty>properties;
    /**
     * Caches the job loaded by getJob; it is overwritten on each call and not read anywhere else
     * in this class.
     */
    private EntityJob job;


    //Line separator for each OS
    String nl                       = System.getProperty("line.separator");
    /**
     * Double line break used between statement sections.
     */
    String nl2x                     = nl + nl;

    //Line separator for each GamerName, caption , value , etc.:
    String line                     = nl + "------------------" + nl;
    /**
     * Separator placed before each property or wealth-path entry in the list texts.
     */
    String line2                    = nl + "~~~~~~~~~~~~~~~~~" + nl;

    public EntityGamer() { }


    public String getGamerAlias() {
        return gamerAlias;
    }

    public void setGamerAlias(String gamerAlias) {
        this.gamerAlias = gamerAlias;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getDreamTitle() {
        return dreamTitle;
    }

    public void setDreamTitle(String dreamTitle) {
        this.dreamTitle = dreamTitle;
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

    public int getChildCost() {
        return childCost;
    }

    public void setChildCost(int childCost) {
        this.childCost = childCost;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public int getCash() {
        return cash;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public int getMortgage() {
        return mortgage;
    }

    public void setMortgage(int mortgage) {
        this.mortgage = mortgage;
    }

    public int getCarloan() {
        return carloan;
    }

    public void setCarloan(int carloan) {
        this.carloan = carloan;
    }

    public int getBankloans() {
        return bankloans;
    }

    public void setBankloans(int bankloans) {
        this.bankloans = bankloans;
    }

    public int getOtherExpenses() {
        return otherExpenses;
    }

    public void setOtherExpenses(int otherExpenses) {
        this.otherExpenses = otherExpenses;
    }


    /**
     * Negative stored values read as 0, so getContentValues also saves 0 for them.
     */
    public int getCharityNumber() {
        return charityNumber < 0 ? 0 : charityNumber;
    }

    public void setCharityNumber(int charityNumber) {
        this.charityNumber = charityNumber;
    }

    public int getDramId() {
        return dramId;
    }

    public void setDramId(int dramId) {
        this.dramId = dramId;
    }

    public int getFixedWealthCashflow() {
        return this.fixedWealthCashflow;
    }

    public void setFixedWealthCashflow(int fixedWealthCashflow) {
        this.fixedWealthCashflow = fixedWealthCashflow;
    }

    public int getMandatoryBuyDram() {
        return mandatoryBuyDram;
    }

    public void setMandatoryBuyDram(int mandatoryBuyDram) {
        this.mandatoryBuyDram = mandatoryBuyDram;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getCashflowCount() {
        return cashflowCount;
    }

    public void setCashflowCount(int cashflowCount) {
        this.cashflowCount = cashflowCount;
    }

    public int getJobId() {return jobId; }

    public void setJobId(final int jobId) {
        this.jobId = jobId;
    }

    public int getPosation() {
        return posation;
    }

    public void setPosation(int posation) {
        this.posation = posation;
    }

    public int getFamilyLoanDebt() {
        return this.familyLoanDebt;
    }

    public void setFamilyLoanDebt(int familyLoanDebt) {this.familyLoanDebt = familyLoanDebt;}

    /**
     * Caps the payment at the remaining debt: payment 500 with debt 300 returns 300, and debt 0
     * returns 0.
     */
    public int getFamilyLoanDebtMonthly() {
        if(this.familyLoanDebtMonthly > getFamilyLoanDebt())
            return getFamilyLoanDebt();
        return familyLoanDebtMonthly;
    }

    public void setFamilyLoanDebtMonthly(int familyLoanDebtMonthly) {this.familyLoanDebtMonthly = familyLoanDebtMonthly;}

    /**
     * Same cap against the mortgage balance; getTotalExpenses and getContentValues both see the
     * capped value, so the saved monthly payment shrinks with the mortgage.
     */
    public int getHomeLoanDebtMonthly() {

        if(this.homeLoanDebtMonthly > getMortgage())
            return getMortgage();
        return this.homeLoanDebtMonthly;
    }

    public void setHomeLoanDebtMonthly(int homeLoanDebtMonthly) {this.homeLoanDebtMonthly = homeLoanDebtMonthly;}

    /**
     * Caps the car payment at the remaining car loan balance, so a paid-off loan contributes 0 to
     * expenses.
     */
    public int getCarLoanDebtMonthly() {
        if (carLoanDebtMonthly > getCarloan())
            return getCarloan();
        return carLoanDebtMonthly;
    }

    public void setCarLoanDebtMonthly(int carLoanDebtMonthly) {this.carLoanDebtMonthly = carLoanDebtMonthly;}


    public void setOwnerstocks(ArrayList<EntityGamerStocks> _ownerstocks) {
        ownerstocks = _ownerstocks;
    }

    public ArrayList<EntityGamerStocks> getOwnerstocks() {
        return ownerstocks;
    }


    /**
     * Adds whole years elapsed only once cashflowCount exceeds 12: a count of 12 adds nothing, 25
     * adds 2, giving "20 " for age 18; the trailing space is part of the result.
     */
    public String getAgeToString(final Context context) {
        int years=0;
        if (this.getCashflowCount() > 12) {
            years = this.getCashflowCount()/ 12;
        }
        return (getAge() + years + " ");
    }


    /**
     * Whole years played with a floor of 1: counts up to 23 return 1 (12 is excluded by the strict
     * check and 13..23 divide to 1), 36 returns 3.
     */
    public int durationYears() {
        int years=0;
        if (this.getCashflowCount() > 12) {
            years = this.getCashflowCount()/ 12;
        }
        return  (years == 0) ? 1 : years;
    }

    /**
     * Returns null when no property is owned, the only property without drawing a random number,
     * and otherwise an index uniformly drawn from 0 to size-1 with a fresh Random.
     */
    public EntityProperty getRandomRealEstate(){
        int size  = properties.toArray().length;
        if ( size == 0){
            return null;
        }
        if ( size == 1){
            return properties.get(0);
        }
        Random random = new Random();
        int i = random.nextInt(properties.toArray().length);
        return properties.get(i);
    }

    /**
     * A negative jobId returns null without touching the database; otherwise the job is read
     * through a short-lived DataSourceInitData that is opened before and closed after the lookup.
     */
    public EntityJob getJob(final Context context) {
        if (this.jobId < 0)
            return null;
        final DataSourceInitData dataSourceInitData = new DataSourceInitData(context);
        dataSourceInitData.open();
        this.job = dataSourceInitData.getJob(jobId);
        dataSourceInitData.close();
        return job;
    }

    /**
     * Sums cash, the price of each owned property, and amount times current unit price of each
     * stock holding, then adds database values for this gamer's id. Wealth-path items whose buyer
     * is this gamer add their price for PROPERTY, buytime times price for INVESTMENT, and for
     * DREAM buytime times price or just the price when buytime is 0. Finally each investment row
     * for this gamer adds its buy time times its item price. Example: cash 1000, one property at
     * 5000, 10 shares at 20 gives 6200 before the database part.
     */
    public int totalWealth(final Context context) {
        int totalWealth = 0;
        //get cash
        totalWealth += this.getCash();

        //get real estates
        for (int i=0; i < properties.toArray().length; i++) {
            totalWealth += this.properties.get(i).getPrice();
        }

        //get stocks
        for (int i=0; i < ownerstocks.toArray().length; i++) {
            totalWealth += ownerstocks.get(i).getAmount() * ownerstocks.get(i).getEntityStock(context).getPrice();
        }

        //get from wealth:
        final DataSourceInitData dataSourceInitData = new DataSourceInitData(context);
        // The same connection serves both the wealth-path read and the investment read below, so
        // it stays open until the end of the method.
        dataSourceInitData.open();
        ArrayList<EntityWealthPathItem> wealthPathItems = dataSourceInitData.getWealthPathItems();
        for (int i=0; i < wealthPathItems.toArray().length; i++) {
            EntityWealthPathItem entityWealthPathItem = wealthPathItems.get(i);
            // sum for items bought by this gamer
            if (entityWealthPathItem.getBuyerid() == this.getId()) {
                if (entityWealthPathItem.getItemType() == EnumWealthPathItemTypes.PROPERTY) {
                    totalWealth += entityWealthPathItem.getPrice();
                } else if (entityWealthPathItem.getItemType() == EnumWealthPathItemTypes.INVESTMENT) {
                    totalWealth += entityWealthPathItem.getBuytime() * entityWealthPathItem.getPrice();
                } else if (entityWealthPathItem.getItemType() == EnumWealthPathItemTypes.DREAM) {
                    if (entityWealthPathItem.getBuytime() != 0) {
                        totalWealth += entityWealthPathItem.getBuytime() * entityWealthPathItem.getPrice();
                    } else {
                        totalWealth += entityWealthPathItem.getPrice();
                    }
                }
            }
        }

        //get from Investment:
        ArrayList<EntityGamerInvestment> lstGameerInv = dataSourceInitData.getInvestments(this.getId());

        for (int j=0; j < lstGameerInv.toArray().length; j++) {
            EntityGamerInvestment entityGamerInvestment = lstGameerInv.get(j);
            // Investments whose wealth-path item cannot be resolved are skipped rather than
            // counted as zero-priced.
            EntityWealthPathItem entityWealthPathItem = entityGamerInvestment.getWealthPathItem(context);
            if (null != entityWealthPathItem) {
                int buy_count = entityGamerInvestment.getBuyTime();
                int itm_value = entityWealthPathItem.getPrice();
                totalWealth +=  buy_count * itm_value ;
            }
        }
        dataSourceInitData.close();
        return totalWealth;
    }


    /**
     * Adds the cashflow of every PROPERTY wealth-path item bought by this gamer, whatever its
     * sign, then for each of this gamer's investments adds buy time times item cashflow only when
     * that cashflow is positive. Example: one property item with cashflow -20 and an investment
     * bought 3 times with cashflow 50 gives -20 + 150 = 130.
     */
    public int totalDealCashflow(final Context context){
        int totalCashFlow = 0;

        //get from wealth:
        final DataSourceInitData dataSourceInitData = new DataSourceInitData(context);
        dataSourceInitData.open();
    ArrayList<EntityWealthPathItem> wealthPathItems = dataSourceInitData.getWealthPathItems();
    for (int i=0; i < wealthPathItems.toArray().length; i++) {
        EntityWealthPathItem entityWealthPathItem = wealthPathItems.get(i);
        // sum for realEstate
        if (entityWealthPathItem.getItemType() == EnumWealthPathItemTypes.PROPERTY ) {
            if (entityWealthPathItem.getBuyerid() == this.getId()) {
                totalCashFlow += entityWealthPathItem.getCashflow();
            }
        }
    }
    //get Investment
        ArrayList<EntityGamerInvestment> lstGameerInv = dataSourceInitData.getInvestments(this.getId());

        for (int j=0; j < lstGameerInv.toArray().length; j++) {
            EntityGamerInvestment entityGamerInvestment = lstGameerInv.get(j);
            EntityWealthPathItem entityWealthPathItem = entityGamerInvestment.getWealthPathItem(context);
            int buy_count = entityGamerInvestment.getBuyTime();
            // A missing item or a zero or negative cashflow leaves the total unchanged, so losing
            // investments never lower this figure.
            if (null != entityWealthPathItem)
               if(entityWealthPathItem.getCashflow() > 0)
                   totalCashFlow += buy_count * entityWealthPathItem.getCashflow() ;
        }

        dataSourceInitData.close();
        return  totalCashFlow;
    }


    /**
     * Sums amount times per-share cashflow over holdings whose stock has positive cashflow; 100
     * shares paying 2 add 200, while a stock paying 0 or less adds nothing. Each holding resolves
     * its stock through getEntityStock on every call.
     */
    public int getIncomeDividends(final Context context){
        int result = 0 ;
        for (int i = 0 ; i < getOwnerstocks().toArray().length; i++) {
            EntityGamerStocks entityGamerStocks = getOwnerstocks().get(i);
            EntityStock entityStock =  entityGamerStocks.getEntityStock(context);
            if(entityStock.getCashflow() > 0)
                result += entityGamerStocks.getAmount() * entityStock.getCashflow();
        }
        return result;
    }


    /**
     * Unlike dividends, every property's cashflow is added, including negative ones.
     */
    public int getIncomeRealestates(){
        int result = 0 ;
        for (int i = 0 ; i < this.properties.toArray().length ; i++) {
            result += this.properties.get(i).getCashflow();
        }
        return result;
    }


    /**
     * Example: 2 children at 150 each cost 300 per month.
     */
    public int getExpensesChildren(){
        return this.getChildrenCount() * this.getChildCost();
    }


    /**
     * Only dividends and property cashflow count as passive; wealth-path deals and investments are
     * not included here.
     */
    public int getTotalpassiveincome(final Context context){
        return getIncomeDividends(context) + getIncomeRealestates();
    }


    public int getTotalIncome(final Context context){
        return getSalary() + getTotalpassiveincome(context);
    }


    /**
     * Uses the capped loan payments and ten percent of the bank loans. Example: tax 500, home 400,
     * car 100, family 0, bank loans 1000 (payment 100), other 300 and 2 children at 150 give 1700.
     */
    public int getTotalExpenses(){
        return getTax() + getHomeLoanDebtMonthly() + getCarLoanDebtMonthly() + getFamilyLoanDebtMonthly() + getExpensesBankLoanPayments() + getOtherExpenses() + getExpensesChildren();
    }


    /**
     * Example: salary 3000 plus 200 passive income minus 1700 expenses yields 1500; the result is
     * negative when expenses exceed income.
     */
    public int getMonthlyCashflow(final Context context) {
        return getTotalIncome(context) - getTotalExpenses();
    }


    /**
     * Cashflow on the wealth track, unrelated to salary and expenses: the fixed amount plus
     * totalDealCashflow, which queries the database each time.
     */
    public int getMonthlyCashflowWealth(final Context context) {
        return getFixedWealthCashflow() + totalDealCashflow(context);
    }


    public ArrayList<EntityProperty> getProperties() {
        return properties;
    }


    public void setProperties(ArrayList<EntityProperty> properties) {
        this.properties = properties;
    }


    /**
     * Text starts with a Unicode symbol built from its code point and the cash line, followed by
     * the property list and the stock list, each of which is an empty string when nothing is
     * owned.
     */
    public String getAssetsToString(final Context context) {
        String caption =
                      (new String(Character.toChars(0x1F4B0))).concat(" ")
                      + context.getString(R.string.caption_income_cashinventory)
                      + StaticMethods.intToString(this.getCash()) ;
        String assestProperty = this.assetsPropertyToString(context);
        caption += this.nl2x
            + assestProperty
            + this.nl2x
            + this.assetsStocksToString(context);
        return caption;
    }


    /**
     * Profile text for the regular track: name and age on one line, then job and dream on their
     * own lines.
     */
    public String getGamerInfo(final Context context) {
        return context.getString(R.string.caption_gamername)
            + this.getGamerAlias()
            + "   "
            + context.getString(R.string.caption_age)
            + this.getAgeToString(context)
            + nl
            + context.getString(R.string.caption_gamerjob)
            + this.getJobTitle()
            + nl
            + context.getString(R.string.caption_gamerdream)
            + this.getDreamTitle();
    }


    /**
     * Calls totalWealth, getMonthlyCashflowWealth and totalDealCashflow, each of which opens its
     * own database connection, so building this text reads the wealth-path table several times.
     */
    public String getGamerInfoWealth(final Context context) {
        String caption = context.getString(R.string.caption_gamername)
                        + this.getGamerAlias()
                        + "   "
                        + context.getString(R.string.caption_age)
                        + this.getAgeToString(context)
                        + " ";

        caption += context.getString(R.string.caption_gamerdream)
                + this.getDreamTitle()
                + nl + nl;

        caption += context.getString(R.string.wealth_TotalWealth)
            + StaticMethods.intToString(this.totalWealth(context))
            + nl + nl;

        caption += context.getString(R.string.caption_income_cashinventory)
                + StaticMethods.intToString(this.getCash())
                + nl + nl;

        caption += context.getString(R.string.caption_MonthlyCashflow)
                + StaticMethods.intToString(getMonthlyCashflowWealth(context))
                + nl + nl ;

        caption += context.getString(R.string.wealth_statement_investment_total)
            + StaticMethods.intToString(totalDealCashflow(context)) + nl;
        return  caption;
   }

    /**
     * Children count and per-child cost; the monthly total for children is shown by
     * getExpensesStatment instead.
     */
    public String geStatmentChildren(final Context context) {
        return context.getString(R.string.caption_childrennumber)
                         + this.getChildrenCount()
                         + nl
                         + context.getString(R.string.caption_perchildexpense)
                         + StaticMethods.intToString(this.getChildCost()) ;
    }

    /**
     * Each figure is recomputed from scratch, so stock lookups run once for passive income and
     * again inside total income and monthly cashflow.
     */
    public String getStatmentGeneral(final Context context) {
        return context.getString(R.string.caption_income_cashinventory)
                + StaticMethods.intToString(this.getCash()) + nl
                + context.getString(R.string.caption_passiveincome)
                + StaticMethods.intToString(this.getTotalpassiveincome(context)) + nl
                + context.getString(R.string.caption_totalincome)
                + StaticMethods.intToString(this.getTotalIncome(context)) + nl
                + context.getString(R.string.caption_totalexpense)
                + StaticMethods.intToString(this.getTotalExpenses()) + nl
                + context.getString(R.string.caption_MonthlyCashflow)
                + StaticMethods.intToString(this.getMonthlyCashflow(context));
    }

    /**
     * Salary and total passive income are always shown; the headed breakdown of dividends and
     * property income is appended only when passive income is above 0.
     */
    public String getIncomeStatment(final Context context) {
        final String pointingDown = new String(Character.toChars(0x1F447));
        String INCOMES = pointingDown.concat(pointingDown)
                        + context.getString(R.string.caption_passiveincome_list)
                        + pointingDown.concat(pointingDown);
        String result = (context.getString(R.string.caption_income_salary) + StaticMethods.intToString(this.getSalary()));
        int passiveIncome = this.getTotalpassiveincome(context);
            result +=
                    nl + context.getString(R.string.caption_passiveincome)
                    +  StaticMethods.intToString(passiveIncome) + nl;
        result +=  nl;
        if (passiveIncome > 0) {
            result += INCOMES + nl
                    + getIncomeDividendsToString(context) + nl
                    + getIncomeRealestatesToString(context);
        }
        final DataSourceInitData dataSourceInitData = new DataSourceInitData(context);
        dataSourceInitData.open();
        dataSourceInitData.close();

        return result;
    }



    /**
     * Lists tax, children and other costs first, then a headed block of the capped monthly loan
     * payments and the bank loan payment, and ends with the same total as getTotalExpenses, so the
     * lines add up to the total.
     */
    public String getExpensesStatment(final Context context){
        String pointingDown = new String(Character.toChars(0x1F447));
        String payments = pointingDown.concat(pointingDown) .concat(pointingDown)
                + context.getString(R.string.caption_payments)
                + pointingDown.concat(pointingDown).concat(pointingDown) + nl;

        // Same value as the nl field, read again from the system property.
        String EOL = System.getProperty("line.separator");
        String result = context.getString(R.string.caption_expense_tax)
                + StaticMethods.intToString(this.getTax())
                + EOL;
        result += context.getString(R.string.caption_expense_childexpense)
                + ":"
                + StaticMethods.intToString(this.getExpensesChildren())
                + EOL;
        result += context.getString(R.string.caption_expense_other)
                + StaticMethods.intToString(this.getOtherExpenses())
                + EOL + EOL;

        result +=  payments;
        result += context.getString(R.string.caption_expense_homeloanpayment)
                + StaticMethods.intToString(this.getHomeLoanDebtMonthly())
                + EOL;

        result += context.getString(R.string.caption_expense_carloanpayment)
                + StaticMethods.intToString(this.getCarLoanDebtMonthly())
                + EOL;

        result += context.getString(R.string.caption_expense_familyloanpayment)
                + StaticMethods.intToString(this.getFamilyLoanDebtMonthly())
                + EOL;

        result += context.getString(R.string.caption_expense_bankloanpayment)
                + StaticMethods.intToString(this.getExpensesBankLoanPayments())
                + EOL + EOL;

        result += context.getString(R.string.caption_totalexpense)
                + StaticMethods.intToString(this.getTotalExpenses());
        return  result;
    }

    /**
     * Ten percent of the bank loan principal, truncated toward zero by the int cast: 12345 gives
     * 1234.
     */
    public int getExpensesBankLoanPayments() {
        return (int)(this.getBankloans() * 0.10);
    }


    /**
     * Shows loan balances rather than monthly payments, followed by the property loan list, which
     * is empty when no property is owned.
     */
    public String getGamerLiabilities(final Context context) {
        return context.getString(R.string.caption_Liabilities_homeloan)
                + StaticMethods.intToString(this.getMortgage())
                + nl
                + context.getString(R.string.caption_Liabilities_carloan)
                + StaticMethods.intToString(this.getCarloan()) + nl
                + context.getString(R.string.caption_Liabilities_familyloan)
                + StaticMethods.intToString(this.getFamilyLoanDebt()) + nl
                + context.getString(R.string.caption_Liabilities_bankloan)
                + StaticMethods.intToString(this.getBankloans())
                + nl2x + this.getPropertyLiabilities(context) + nl2x;
    }

    /**
     * Only properties with a loan above 0 are listed, but the header is still returned when
     * properties exist and none has a loan.
     */
    public String getPropertyLiabilities(final Context context) {
        int size = this.properties.toArray().length;
        if ( size == 0) {
            return "";
        }
        String result = context.getString(R.string.caption_Liabilities_property);
        for (int i=0; i < this.properties.toArray().length; i++) {
            EntityProperty property1 = this.properties.get(i);
            if (property1.getLoan() > 0) {
                result = result + line2 + property1.getTitle() + "  "
                        + context.getString(R.string.caption_loanordebt)
                        + StaticMethods.intToString(property1.getLoan());
            }
        }
        return result;
    }

    /**
     * Keys every column by the SQLiteHelper.tableGamer constants, including the id from the base
     * class. Loan payments and charity number are saved through their getters, so the stored
     * values are the capped or clamped ones rather than the raw fields.
     */
    public ContentValues getContentValues(){
        ContentValues cv = new ContentValues();
        cv.put(SQLiteHelper.tableGamer.COLUMN_ID, this.getId());
        cv.put(SQLiteHelper.tableGamer.COLUMN_GAMER_ALIAS, this.getGamerAlias());
        cv.put(SQLiteHelper.tableGamer.COLUMN_JOB_TITLE, this.getJobTitle());
        cv.put(SQLiteHelper.tableGamer.COLUMN_DREAM_TITLE, this.getDreamTitle());
        cv.put(SQLiteHelper.tableGamer.COLUMN_Salary, this.getSalary());
        cv.put(SQLiteHelper.tableGamer.COLUMN_TAX, this.getTax());
        cv.put(SQLiteHelper.tableGamer.COLUMN_COST_CHILD, this.getChildCost());
        cv.put(SQLiteHelper.tableGamer.COLUMN_CHILDREN_COUNT, this.getChildrenCount());
        cv.put(SQLiteHelper.tableGamer.COLUMN_CASHS, this.getCash());
        cv.put(SQLiteHelper.tableGamer.COLUMN_MORTGAGE, this.getMortgage());
        cv.put(SQLiteHelper.tableGamer.COLUMN_CARLOAN, this.getCarloan());
        cv.put(SQLiteHelper.tableGamer.COLUMN_BANKLOANS, this.getBankloans());
        cv.put(SQLiteHelper.tableGamer.COLUMN_OTHEREXPENSES, this.getOtherExpenses());
        cv.put(SQLiteHelper.tableGamer.COLUMN_CHARITYNUMBER, this.getCharityNumber());
        cv.put(SQLiteHelper.tableGamer.COLUMN_DREAMID, this.getDramId());
        cv.put(SQLiteHelper.tableGamer.COLUMN_FixedMonthlyCashflowWealth, this.getFixedWealthCashflow());
        cv.put(SQLiteHelper.tableGamer.COLUMN_MANDATORYBUYDREAM, this.getMandatoryBuyDram());
        cv.put(SQLiteHelper.tableGamer.COLUMN_RECORDID, this.getRecordId());
        cv.put(SQLiteHelper.tableGamer.COLUMN_AGE, this.getAge());
        cv.put(SQLiteHelper.tableGamer.COLUMN_CASHFLOWCOUNT, this.getCashflowCount());
        cv.put(SQLiteHelper.tableGamer.COLUMN_JobId, this.getJobId());
        cv.put(SQLiteHelper.tableGamer.COLUMN_POSATION, this.getPosation());

        cv.put(SQLiteHelper.tableGamer.COLUMN_FAMILYLOAN_DEBT, this.getFamilyLoanDebt());
        cv.put(SQLiteHelper.tableGamer.COLUMN_FAMILYLOAN_DEBT_MONTHLY, this.getFamilyLoanDebtMonthly());
        cv.put(SQLiteHelper.tableGamer.COLUMN_HOMELOAN_DEBT_MONTHLY, this.getHomeLoanDebtMonthly());
        cv.put(SQLiteHelper.tableGamer.COLUMN_CARLOAN_DEBT_MONTHLY, this.getCarLoanDebtMonthly());

        // Status is saved as its enum ordinal and a null status as Normal's ordinal, so reordering
        // the EnumGamerStatus constants would change what stored rows mean.
        cv.put(SQLiteHelper.tableGamer.COLUMN_GamerStatus, this.getStatus().ordinal());
        return cv;
    }

    /**
     * Lists each owned property's title and price under one header, or returns an empty string
     * when the list is empty.
     */
    public String assetsPropertyToString(final Context context) {
        int size = this.properties.toArray().length;
        if ( size == 0) {
            return "";
        }
        String result = context.getString(R.string.caption_assets_realestates);
        for (int i=0; i < this.properties.toArray().length; i++) {
            EntityProperty property1 = this.properties.get(i);
            result = result + line2 + property1.getTitle() + "  "
                   + StaticMethods.intToString(property1.getPrice());
        }
        return result;

    }


    /**
     * Walks all wealth-path items once. PROPERTY items bought by this gamer add title and
     * description. INVESTMENT items are checked for any buyer by asking HaveInvestment for this
     * gamer's holding and add buy time times item cashflow. DREAM items bought by this gamer add
     * title and value.
     */
    public String getGamerInfoWealthStatement(final Context context){
        final DataSourceInitData dataSourceInitData = new DataSourceInitData(context);
        dataSourceInitData.open();
    ArrayList<EntityWealthPathItem> wealthPathItems = dataSourceInitData.getWealthPathItems();
        String realEstateStmt = "";
        String dreamStmt = context.getString(R.string.wealth_statement_dream_list) + nl ;
        int dreamCount = 0;
        for (int i=0; i < wealthPathItems.toArray().length; i++) {
            EntityWealthPathItem entityWealthPathItem = wealthPathItems.get(i);
            if ((entityWealthPathItem.getBuyerid() == this.getId()) && (entityWealthPathItem.getItemType() == EnumWealthPathItemTypes.PROPERTY)) {
                realEstateStmt += entityWealthPathItem.getTitle() + nl + entityWealthPathItem.getDescription(context)  + line2;
            } else if (entityWealthPathItem.getItemType() == EnumWealthPathItemTypes.INVESTMENT)  {
                // Investment ownership comes from the investment rows rather than the item's buyer
                // id, so the shared connection must still be open here.
                EntityGamerInvestment entityGamerInvestment = dataSourceInitData.HaveInvestment(entityWealthPathItem.getId(), this.getId());
                if (entityGamerInvestment != null) {
                    realEstateStmt += entityWealthPathItem.getTitle() + nl
                            + context.getString(R.string.caption_MonthlyCashflow)
                            + StaticMethods.intToString(entityGamerInvestment.getBuyTime()  * entityGamerInvestment.getWealthPathItem(context).getCashflow() ) ;
                    realEstateStmt += line2;
                }
            } else if ((entityWealthPathItem.getBuyerid() == this.getId()) && (entityWealthPathItem.getItemType() == EnumWealthPathItemTypes.DREAM)) {
                // A buy time of 0 is treated as a single purchase, matching how totalWealth values
                // dreams: buytime 0 and price 800 shows 800, buytime 2 shows 1600.
                int buy_time = entityWealthPathItem.getBuytime() == 0 ? 1 : entityWealthPathItem.getBuytime();
                dreamStmt += entityWealthPathItem.getTitle() + " "
                        + StaticMethods.intToString(buy_time * entityWealthPathItem.getPrice()) ;
                dreamStmt += line2;
                dreamCount += 1;
            }
        }
        // Drops the dream header when no dream belongs to this gamer, so the header never appears
        // alone.
        if (dreamCount == 0)
            dreamStmt = "";
        dataSourceInitData.close();
        return realEstateStmt + nl2x + dreamStmt;
    }



    /**
     * Compact summary in which each money figure gets the currency caption; the children count
     * carries no currency.
     */
    public String getGamerInfo_short(final Context context){
        String currency = " " + context.getString(R.string.caption_toman);
        return "    " + context.getString(R.string.caption_gamerjob)
                + this.getJobTitle()
                + nl
                + nl
                + context.getString(R.string.caption_savemoney)
                + StaticMethods.intToString(this.getCash())
                + currency + nl
                + context.getString(R.string.caption_passiveincome)
                + StaticMethods.intToString(this.getTotalpassiveincome(context))
                + currency + nl
                + context.getString(R.string.caption_totalincome)
                + StaticMethods.intToString(this.getTotalIncome(context))
                + currency + nl
                + context.getString(R.string.caption_totalexpense)
                + StaticMethods.intToString(this.getTotalExpenses())
                + currency + nl
                + context.getString(R.string.caption_MonthlyCashflow)
                + StaticMethods.intToString(this.getMonthlyCashflow(context))
                + currency + nl
                + context.getString(R.string.caption_childrennumber)
                + this.getChildrenCount() + nl  + "  "
                + context.getString(R.string.caption_perchildexpense)
                + StaticMethods.intToString(this.getChildCost())
                + currency;
    }

    /**
     * The text pairs total passive income with the fixed wealth cashflow around a literal " x100 =
     * "; no multiplication is done in code.
     */
    public String getGamerSpeedLineInfo(final Context context){
        return StaticMethods.intToString(this.getTotalpassiveincome(context))
                + " x100 = "
                + StaticMethods.intToString(this.getFixedWealthCashflow())
               ;
    }

    /**
     * Returns an empty string when no property is owned; otherwise one "title : cashflow" line per
     * property, negative cashflows included.
     */
    private String getIncomeRealestatesToString(final Context context){
        String result = context.getString(R.string.caption_income_realestates) + nl;
        int array_size = this.properties.toArray().length;

        if( array_size == 0)
            return "" ;

        for (int i= 0 ; i < array_size ; i++) {
            EntityProperty entityProperty = this.properties.get(i);
            result += entityProperty.getTitle() + " : "
                    + StaticMethods.intToString(entityProperty.getCashflow()) + nl;
        }
        return  result;
    }


    /**
     * Header plus one line per stock with positive cashflow; the header is still returned when
     * stocks are held but none pays, unlike the empty case.
     */
    private String getIncomeDividendsToString(final Context context){
        String result = context.getString(R.string.caption_income_dividends)  + nl;
        int array_size  = this.getOwnerstocks().toArray().length;
        if( array_size == 0)
            return "" ;
        for (int i = 0 ; i < array_size; i++) {
            EntityGamerStocks entityGamerStocks = getOwnerstocks().get(i);
            EntityStock entityStock =  entityGamerStocks.getEntityStock(context);
            if(entityStock.getCashflow() > 0) {
                int sum = entityGamerStocks.getAmount() * entityStock.getCashflow();
                result += entityStock.getTitle() + " "
                        + StaticMethods.intToString(sum) + nl;
            }
         }
        return result;
    }

    /**
     * One line per holding with amount, title, unit price and amount times unit price, using
     * current stock prices, so the total value matches the stock part of totalWealth.
     */
    public String assetsStocksToString(final Context context) {
        int size = this.getOwnerstocks().toArray().length;
        if ( size == 0) {
            return "";
        }
        String result = context.getString(R.string.caption_assets_dividends) + nl;
        for (int i=0; i < size; i++) {
            EntityGamerStocks stock = this.getOwnerstocks().get(i);
            EntityStock ownerstock =  stock.getEntityStock(context);
            result += stock.getAmount() + " "
                    + stock.getEntityStock(context).getTitle() + " "
                    + context.getString(R.string.caption_stockunitprice)
                    + StaticMethods.intToString(ownerstock.getPrice()) + "  "
                    + context.getString(R.string.caption_totalvalue)
                    + StaticMethods.intToString(ownerstock.getPrice() * stock.getAmount()) + nl;
        }

    return result;
    }

    /**
     * A status that was never set reads as Normal, so callers and getContentValues never receive
     * null.
     */
    public EnumGamerStatus getStatus() {
        if (this.status == null)
            return EnumGamerStatus.Normal;
        else
            return status;
    }

    public void setStatus(EnumGamerStatus status) {
        this.status = status;
    }
}
