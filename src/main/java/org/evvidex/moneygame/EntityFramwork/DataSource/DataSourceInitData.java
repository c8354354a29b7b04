/*
 * Seeds and reads the game's SQLite catalogue of properties, businesses, stocks, doodad cards,
 * jobs and two board paths. The reset methods build entity objects from literal values or from
 * parallel resource arrays read through the stored Context. Each entity goes to a save method that
 * inserts it, or updates it when it already has a positive id or, for path items, when a row with
 * its id already exists. The list and single-item getters query the inherited database handle,
 * copy cursor rows into fresh entities through setData, and close the cursor before returning.
 * restartWealthPathItems clears ownership on the path rows without rebuilding them.
 */
package org.evvidex.moneygame.EntityFramwork.DataSource;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Random;

import org.evvidex.moneygame.EntityFramwork.Entities.EntityDoodadCard;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamerInvestment;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityJob;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityProperty;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityStock;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityTransaction;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityWealthPathItem;
import org.evvidex.moneygame.EntityFramwork.SQLiteHelper;
import org.evvidex.moneygame.R;
import org.evvidex.moneygame.classes.Enum.EnumWealthPathItemTypes;
import org.evvidex.moneygame.classes.EnumPropertyType;

/**
 * Every query and write goes through the database field inherited from DataSourceBase; the
 * constructor passes the context up before storing it here.
 */
public class DataSourceInitData extends DataSourceBase {

    /**
     * Used only for getResources() and getString() lookups in the reset methods; it is the same
     * object handed to the base constructor.
     */
    Context contex;

    public DataSourceInitData(Context context) {
        super(context);
        contex = context;
    }

    /**
     * Arguments to addtoproperties are type, area, price, loan, rent, code, min range and max
     * range. The place name goes in as the code, and rent and both ranges are always zero here.
     * The monthly loan payment is not passed in; addtoproperties derives it from the type, so
     * every Apartment below gets 1000.
     */
    public void resetProperties() {

        addtoproperties(EnumPropertyType.Apartment, 30, 240000, 50000, 0.0f, "بلوار اقاقیا", 0, 0);
        addtoproperties(EnumPropertyType.Apartment, 35, 280000, 52000, 0.0f, "خیابان سرو", 0, 0);
        addtoproperties(EnumPropertyType.Apartment, 40, 290000, 54000, 0.0f, "خیابان رز", 0, 0);
        addtoproperties(EnumPropertyType.Apartment, 45, 300000, 58000, 0.0f, "کوچه سروناز", 0, 0);
        addtoproperties(EnumPropertyType.Apartment, 50, 320000, 60000, 0.0f, "کوچه بهار", 0, 0);
        addtoproperties(EnumPropertyType.Apartment, 60, 360000, 80000, 0.0f, "کوچه پاییز", 0, 0);
        addtoproperties(EnumPropertyType.Apartment, 62, 380000, 100000, 0.0f, "بلوار طلوع", 0, 0);
        addtoproperties(EnumPropertyType.Apartment, 65, 400000, 110000, 0.0f, "بلوار غروب", 0, 0);
        addtoproperties(EnumPropertyType.Apartment, 70, 420000, 120000, 0.0f, "خیابان پاسارگاد", 0, 0);
        addtoproperties(EnumPropertyType.Apartment, 75, 480000, 130000, 0.0f, "خیابان کاج", 0, 0);

        // These House rows carry a zero loan but still get 1400 as their monthly payment from
        // calucateLoanMonthly. The VILLA rows get 1300 and the land row gets 0.
        addtoproperties(EnumPropertyType.House, 50, 490000, 0, 0.0f, "بلوار نارنج", 0, 0);
        addtoproperties(EnumPropertyType.House, 60, 500000, 0, 0.0f, "بلوار پامچال", 0, 0);

        addtoproperties(EnumPropertyType.VILLA, 40, 400000, 0, 0.0f, "بابلسر", 0, 0);
        addtoproperties(EnumPropertyType.VILLA, 60, 400000, 0, 0.0f, "چالوس", 0, 0);
        addtoproperties(EnumPropertyType.land, 2000, 300000, 0, 0.0f, "قزوین", 0, 0);


        // This second, pricier group repeats the same type mix. For example, 80 area at price
        // 550000 carries a 200000 loan with the fixed Apartment payment of 1000.
        addtoproperties(EnumPropertyType.Apartment, 80, 550000, 200000, 0.0f, "بلوار سایه", 0, 0);
        addtoproperties(EnumPropertyType.Apartment, 85, 580000, 220000, 0.0f, "خیابان آلاله", 0, 0);
        addtoproperties(EnumPropertyType.Apartment, 88, 590000, 240000, 0.0f, "خیابان کاسپین", 0, 0);
        addtoproperties(EnumPropertyType.Apartment, 92, 620000, 350000, 0.0f, "کوچه طاووس", 0, 0);
        addtoproperties(EnumPropertyType.Apartment, 98, 660000, 380000, 0.0f, "کوچه گنجشک", 0, 0);
        addtoproperties(EnumPropertyType.Apartment, 100, 690000, 300000, 0.0f, "کوچه مریخ", 0, 0);
        addtoproperties(EnumPropertyType.Apartment, 110, 700000, 440000, 0.0f, "بلوار ونوس", 0, 0);

        addtoproperties(EnumPropertyType.Apartment, 120, 740000, 500000, 0.0f, "بلوار ققنوس", 0, 0);
        addtoproperties(EnumPropertyType.Apartment, 140, 780000, 400000, 0.0f, "خیابان شیراز", 0, 0);
        addtoproperties(EnumPropertyType.Apartment, 150, 850000, 400000, 0.0f, "خیابان یاس", 0, 0);

        addtoproperties(EnumPropertyType.House, 50, 1100000, 0, 0.0f, "بلوار ترنج", 0, 0);
        addtoproperties(EnumPropertyType.House, 60, 140000, 0, 0.0f, "بلوار میهن", 0, 0);

        addtoproperties(EnumPropertyType.VILLA, 80, 900000, 500000, 0.0f, "چابکسر", 0, 0);
        addtoproperties(EnumPropertyType.VILLA, 120, 1300000, 500000, 0.0f, "رشت", 0, 0);
        addtoproperties(EnumPropertyType.land, 4000, 510000, 0, 0.0f, "گیلان", 0, 0);

        //Businesses
        String[] businesses = contex.getResources().getStringArray(R.array.business_group1);
        // Titles are taken by position from business_group1, so that array needs at least 12
        // entries or index 11 throws ArrayIndexOutOfBoundsException. Arguments are title, price,
        // loan, rent rate, code, min range and max range. For example, the fourth business costs
        // 75000, carries a 15000 loan and has rent rate 0.0023 under code B2.
        addtoBusiness(businesses[0],30000,0,0.0021f,"B1",0,0);
        addtoBusiness(businesses[1],45000,0,0.0023f,"B2",0,0);
        addtoBusiness(businesses[2],60000,0,0.0023f,"B2",0,0);
        addtoBusiness(businesses[3],75000,15000,0.0023f,"B2",0,0);
        addtoBusiness(businesses[4],80000,0,0.0023f,"B2",0,0);
        addtoBusiness(businesses[5],90000,40000,0.0023f,"B2",0,0);
        addtoBusiness(businesses[6],110000,30000,0.0021f,"B1",0,0);
        addtoBusiness(businesses[7],200000,0,0.0023f,"B2",0,0);
        addtoBusiness(businesses[8],240000,50000,0.0023f,"B2",0,0);
        addtoBusiness(businesses[9],280000,50000,0.0023f,"B2",0,0);
        addtoBusiness(businesses[10],290000,50000,0.0023f,"B2",0,0);
        addtoBusiness(businesses[11],380000,50000,0.0023f,"B2",0,0);


    }

    /**
     * Returns the gamer's row for one investment, or null when there is none. The loop returns on
     * its first pass, so it acts as an if: only the first matching row is read, even if several
     * exist.
     */
    public EntityGamerInvestment HaveInvestment(int investmentId, int gamerId) {
        EntityGamerInvestment entityGamerInvestment;
        Cursor c = this.database.rawQuery("select * from " + SQLiteHelper.tableGamerInvestment.tableName + " where "
                + "gamerId=" + gamerId + " and "
                + "investmentId =" + investmentId, null);

        // On an empty result moveToFirst leaves the cursor past the end, so the loop body is
        // skipped and null is returned.
        c.moveToFirst();
        while (!c.isAfterLast()) {
            entityGamerInvestment = new EntityGamerInvestment();
            entityGamerInvestment.setData(c);
            // Closed here because the early return skips the close after the loop.
            c.close();
            return entityGamerInvestment;
        }
        c.close();
        return null;
    }

    /**
     * Builds one stock per title in the stocks array, taking price, cashflow and the min/max
     * change range from the same index of four int arrays. Each of those arrays must be at least
     * as long as the title array. Every stock gets type 1 and goes to saveStock, which inserts
     * unless the entity already reports a positive id.
     */
    public void resetStocks() {
        String[] Stocks = contex.getResources().getStringArray(R.array.stocks);
        int[] prices = contex.getResources().getIntArray(R.array.stockprice);
        int[] cashflows = contex.getResources().getIntArray(R.array.stockcashflow);
        int[] cminchanges = contex.getResources().getIntArray(R.array.stockchangesmin);
        int[] cmaxchanges = contex.getResources().getIntArray(R.array.stockchangesmax);
        // The loop bound comes from the titles alone; a shorter price or range array throws
        // ArrayIndexOutOfBoundsException partway through, after earlier stocks have already been
        // saved.
        int len = Stocks.length;

        for (int i = 0; i < len; i++) {
            EntityStock entStock = new EntityStock();
            entStock.setStocktype(1);
            entStock.setTitle(Stocks[i]);
            entStock.setPrice(prices[i]);
            entStock.setCashflow(cashflows[i]);
            entStock.setMinrange(cminchanges[i]);
            entStock.setMaxrange(cmaxchanges[i]);
            saveStock(entStock);
        }
    }

    /**
     * Pairs each title with the caption and amount at the same index; the other two arrays must be
     * at least as long as the titles. saveDoodadCard always inserts, so calling this again adds a
     * second full set of cards.
     */
    public void resetDoodads() {
        String[] titles = contex.getResources().getStringArray(R.array.doodadcardstitles);
        String[] captions = contex.getResources().getStringArray(R.array.doodadcardscaptions);
        int[] amounts = contex.getResources().getIntArray(R.array.doodadcardsAmount);
        int len = titles.length;

        for (int i = 0; i < len; i++) {
            EntityDoodadCard card = new EntityDoodadCard();
            card.setTitle(titles[i]);
            card.setCaption(captions[i]);
            card.setAmount(amounts[i]);
            saveDoodadCard(card);
        }
    }

    /**
     * Derives each job's whole budget from its salary resource plus a random starting saving. Each
     * job is inserted through saveJob, so repeated calls add duplicate jobs rather than replacing
     * them.
     */
    public void resetJobs() {
        String[] titles = contex.getResources().getStringArray(R.array.jobs);
        int[] salaries = contex.getResources().getIntArray(R.array.jobSalary);
        int len = titles.length;

        for (int i = 0; i < len; i++) {
            // nextInt(9) yields 0 to 8, so defsaving is 1000 to 9000 in steps of 1000. A new
            // Random is created for every job, so each job draws independently.
            int defsaving = (new Random().nextInt(9) + 1) * 1000;
            EntityJob job = new EntityJob();
            job.setTitle(titles[i]);
            // Savings are six salaries plus the random part. For example, salary 10000 with a draw
            // of 3 gives 3000 + 60000 = 63000.
            job.setCashSaving(defsaving + (salaries[i] * 6));
            job.setSalary(salaries[i]);
            // The casts truncate toward zero. For salary 10000 this gives tax 400, child cost 800
            // and other costs 3000; for salary 1234, tax is 49 (from 49.36).
            job.setTax((int) (job.getSalary() * 0.04));
            job.setChildCost((int) (job.getSalary() * 0.08));
            job.setOtherCosts((int) (job.getSalary() * 0.3));
            // Debts are fixed multiples of salary: car 4x, home 8x, family 2x. Each monthly
            // payment is that debt divided by 120 using integer division.
            job.setCarLoanDebt(job.getSalary() * 4);
            // The remainder is dropped. For salary 10000, the car debt is 40000 and the monthly
            // payment is 333 rather than 333.33; the home debt of 80000 gives 666.
            job.setCarLoanDebtMonthly(job.getCarLoanDebt() / 120);
            job.setHomeLoanDebt(job.getSalary() * 8);
            job.setHomeLoanDebtMonthly(job.getHomeLoanDebt() / 120);
            job.setFamilyLoanDebt(job.getSalary() * 2);
            job.setFamilyLoanDebtMonthly(job.getFamilyLoanDebt() / 120);
            saveJob(job);
        }
    }

    /**
     * Writes two fixed board layouts into one table. Game type 101 has 48 squares with ids 1 to
     * 48, and game type 202 has 40 squares with ids 49 to 88. Squares that are not events draw
     * their title, price, cashflow and gain from the dream, property and investment resource
     * arrays, with a running index per array.
     */
    public void resetWealthPathItems() {
        int len;

        String[] dreams = contex.getResources().getStringArray(R.array.dreams);
        int[] dreamsprice = contex.getResources().getIntArray(R.array.dreamsPrice);

        String[] properties = contex.getResources().getStringArray(R.array.properties);
        int[] propertiesprice = contex.getResources().getIntArray(R.array.propertiesPrice);
        int[] propertiescashflow = contex.getResources().getIntArray(R.array.propertiesCashflow);

        String[] incomes = contex.getResources().getStringArray(R.array.investment);
        int[] incomesprice = contex.getResources().getIntArray(R.array.investmentPrice);
        int[] incomesgain = contex.getResources().getIntArray(R.array.investmentGain);
        int[] incomescashflow = contex.getResources().getIntArray(R.array.investmentCashflow);

        // Path for game type 101
        int propertyposition = 0;
        int dreamposition = 0;
        int incomeposition = 0;
        // The index lists below split the 48 squares of path 101 as follows: 3 cashflow days, 4
        // single events, 23 dreams, 5 investments and 13 properties. The arrays therefore need at
        // least 23 dreams, 5 investments and 13 properties.
        len = 48;

        for (int i = 0; i < len; i++) {
            EntityWealthPathItem wealthPathItem = new EntityWealthPathItem();
            wealthPathItem.setId(i + 1);
            wealthPathItem.setGameType(101);
            // Branches are tested in order, and as written the index sets do not overlap. Adding
            // an index to two lists would give it the first matching type only, and would shift
            // every later entry of the skipped array.
            if (i == 3 || i == 19 || i == 35) {
                wealthPathItem.setItemType(EnumWealthPathItemTypes.CASHFLOWDAY);
                wealthPathItem.setTitle(contex.getString(R.string.wealth_cashflowday));
            } else if (i == 31) {
                wealthPathItem.setItemType(EnumWealthPathItemTypes.CHAIRITY);
                wealthPathItem.setTitle(contex.getString(R.string.caption_Charity_Title));
                wealthPathItem.setCaption(contex.getString(R.string.caption_Charity_Caption));
            } else if (i == 7) {
                wealthPathItem.setItemType(EnumWealthPathItemTypes.DIVORCE);
                wealthPathItem.setTitle(contex.getString(R.string.caption_Divorce_Title));
                wealthPathItem.setCaption(contex.getString(R.string.caption_Divorce_Caption));

            } else if (i == 23) {
                wealthPathItem.setItemType(EnumWealthPathItemTypes.LAWSUIT);
                wealthPathItem.setTitle(contex.getString(R.string.caption_LawSuit_Title));
                wealthPathItem.setCaption(contex.getString(R.string.caption_LawSuit_Caption));

            } else if (i == 39) {
                wealthPathItem.setItemType(EnumWealthPathItemTypes.TAXAUDIT);
                wealthPathItem.setTitle(contex.getString(R.string.caption_TaxAudit_Title));
                wealthPathItem.setCaption(contex.getString(R.string.caption_TaxAudit_Caption));

            } else if (i == 0 || i == 2 || i == 4 || i == 6 || i == 8 || i == 10 || i == 12 || i == 14 || i == 16 ||
                    i == 18 || i == 20 || i == 22 || i == 24 || i == 26 || i == 28 || i == 30 || i == 33 ||
                    i == 36 || i == 38 || i == 40 || i == 42 || i == 44 || i == 46) {
                // Dreams are consumed in board order, so square 0 takes dreams[0] and square 46
                // takes dreams[22].
                wealthPathItem.setItemType(EnumWealthPathItemTypes.DREAM);
                wealthPathItem.setTitle(dreams[dreamposition]);
                wealthPathItem.setPrice(dreamsprice[dreamposition]);
                dreamposition++;
            } else if (i == 47 || i == 5 || i == 15 || i == 21 || i == 37) {
                // Investments are also consumed in ascending i order, whatever the order of the
                // condition. Squares 5, 15, 21, 37 and 47 get investment entries 0 through 4.
                wealthPathItem.setItemType(EnumWealthPathItemTypes.INVESTMENT);
                wealthPathItem.setTitle(incomes[incomeposition]);
                wealthPathItem.setPrice(incomesprice[incomeposition]);
                wealthPathItem.setCashflow(incomescashflow[incomeposition]);
                wealthPathItem.setGain(incomesgain[incomeposition]);
                incomeposition++;
            } else {
                // The 13 remaining squares take property entries 0 through 12, leaving
                // propertyposition at 13 when this loop ends.
                wealthPathItem.setItemType(EnumWealthPathItemTypes.PROPERTY);
                wealthPathItem.setTitle(properties[propertyposition]);
                wealthPathItem.setPrice(propertiesprice[propertyposition]);
                wealthPathItem.setCashflow(propertiescashflow[propertyposition]);
                propertyposition++;

            }
            // The save updates when the id already exists, so rerunning this method overwrites
            // both paths in place instead of duplicating them.
            saveWealthPathItems(wealthPathItem);
        }

        // Path for game type 202
        propertyposition = 13;
        len = 40;

        for (int i = 0; i < len; i++) {
            EntityWealthPathItem wealthPathItem = new EntityWealthPathItem();
            // The offset of 49 keeps these ids clear of path 101's ids 1 to 48 in the shared
            // table, which saveWealthPathItems relies on to pick update or insert.
            wealthPathItem.setId(i + 49);
            wealthPathItem.setGameType(202);
            // This path has 4 cashflow days, 7 single events and 3 investments; its other 26
            // squares are properties.
            if (i == 0 || i == 12 || i == 20 || i == 32) {
                wealthPathItem.setItemType(EnumWealthPathItemTypes.CASHFLOWDAY);
                wealthPathItem.setTitle(contex.getString(R.string.wealth_cashflowday));
            } else if (i == 3) {
                wealthPathItem.setItemType(EnumWealthPathItemTypes.BADPARTNER);
                wealthPathItem.setTitle(contex.getString(R.string.caption_badpartner_Title));
                wealthPathItem.setCaption(contex.getString(R.string.caption_badpartner_Caption));
            } else if (i == 9) {
                wealthPathItem.setItemType(EnumWealthPathItemTypes.DIVORCE);
                wealthPathItem.setTitle(contex.getString(R.string.caption_Divorce_Title));
                wealthPathItem.setCaption(contex.getString(R.string.caption_Divorce_Caption));
            } else if (i == 16) {
                wealthPathItem.setItemType(EnumWealthPathItemTypes.UNFORESEENREPAIR);
                wealthPathItem.setTitle(contex.getString(R.string.caption_repairs_Title));
                wealthPathItem.setCaption(contex.getString(R.string.caption_repairs_Caption));
            } else if (i == 23) {
                wealthPathItem.setItemType(EnumWealthPathItemTypes.HEALTHCARE);
                wealthPathItem.setTitle(contex.getString(R.string.caption_healthcare_Title));
                wealthPathItem.setCaption(contex.getString(R.string.caption_healthcare_Caption));
            } else if (i == 24) {
                wealthPathItem.setItemType(EnumWealthPathItemTypes.CHAIRITY);
                wealthPathItem.setTitle(contex.getString(R.string.caption_Charity_Title));
                wealthPathItem.setCaption(contex.getString(R.string.caption_Charity_Caption));
            } else if (i == 29) {
                wealthPathItem.setItemType(EnumWealthPathItemTypes.LAWSUIT);
                wealthPathItem.setTitle(contex.getString(R.string.caption_LawSuit_Title));
                wealthPathItem.setCaption(contex.getString(R.string.caption_LawSuit_Caption));
            } else if (i == 36) {
                wealthPathItem.setItemType(EnumWealthPathItemTypes.TAXAUDIT);
                wealthPathItem.setTitle(contex.getString(R.string.caption_TaxAudit_Title));
                wealthPathItem.setCaption(contex.getString(R.string.caption_TaxAudit_Caption));
            } else if (i == 5 || i == 15 || i == 39) {
                wealthPathItem.setItemType(EnumWealthPathItemTypes.INVESTMENT);

                // The investment index is chosen per square instead of by a counter. Squares 5, 15
                // and 39 reuse entries 0, 1 and 4, the same entries path 101 places on its squares
                // 5, 15 and 47.
                int incomeIndex = 0;
                if (i == 15)
                    incomeIndex = 1;
                else if (i == 39)
                    incomeIndex = 4;

                wealthPathItem.setTitle(incomes[incomeIndex]);
                wealthPathItem.setPrice(incomesprice[incomeIndex]);
                wealthPathItem.setCashflow(incomescashflow[incomeIndex]);
                wealthPathItem.setGain(incomesgain[incomeIndex]);
            } else {
                wealthPathItem.setItemType(EnumWealthPathItemTypes.PROPERTY);
                wealthPathItem.setTitle(properties[propertyposition]);
                wealthPathItem.setPrice(propertiesprice[propertyposition]);
                wealthPathItem.setCashflow(propertiescashflow[propertyposition]);
                propertyposition++;
            }
            saveWealthPathItems(wealthPathItem);
        }
    }

    /**
     * WHERE 1 is true for every row, so both paths lose their buyer and buy time at once. Titles,
     * prices and layout stay untouched, which lets a new game start without calling
     * resetWealthPathItems.
     */
    public void restartWealthPathItems() {
        this.database.execSQL("UPDATE  " + SQLiteHelper.tableWealthPathItem.tableName
                + " SET buyerId =0 ,buyTime =0 where 1");
    }

    /**
     * Always inserts and returns the new row id, or -1 if SQLiteDatabase.insert fails.
     */
    public long saveDoodadCard(EntityDoodadCard card) {
        return this.database.insert(SQLiteHelper.tableDoodadCards.tableName, null, card.getContentValues());
    }

    /**
     * An id above zero means the row exists and is updated by id; anything else inserts. The
     * return value is then the number of rows updated or the new row id, which callers cannot tell
     * apart by value alone.
     */
    public long saveStock(EntityStock stock) {
        if (stock.getId() > 0) {
            return this.database.update(SQLiteHelper.tableStocks.tableName, stock.getContentValues(), " id =" + stock.getId(), null);
        } else
            return this.database.insert(SQLiteHelper.tableStocks.tableName, null, stock.getContentValues());
    }

    /**
     * Follows the same id-based rule as saveStock. A property built by addtoproperties or
     * addtoBusiness reaches the insert branch unless its entity reports a positive id by default.
     */
    public long saveProperty(EntityProperty property) {
        if (property.getId() > 0) {
            return this.database.update(SQLiteHelper.tableProperty.tableName, property.getContentValues(), " id =" + property.getId(), null);
        } else
            return this.database.insert(SQLiteHelper.tableProperty.tableName, null, property.getContentValues());
    }

    /**
     * Path items always carry explicit ids, so existence is checked with a lookup query instead of
     * an id > 0 test. This costs one extra SELECT per save.
     */
    public long saveWealthPathItems(EntityWealthPathItem item) {
        if (getWealthPathItem(item.getId()) != null) {
            return this.database.update(SQLiteHelper.tableWealthPathItem.tableName, item.getContentValues(), " id =" + item.getId(), null);
        } else
            return this.database.insert(SQLiteHelper.tableWealthPathItem.tableName, null, item.getContentValues());
    }

    /**
     * Never updates; each call adds a row regardless of the job's id.
     */
    public long saveJob(EntityJob job) {
        return this.database.insert(SQLiteHelper.tableJobs.tableName, null, job.getContentValues());
    }

    //------------------------- get List

    public ArrayList<EntityDoodadCard> getDoodadList() {
        // Returns every card in table order, and an empty list when the table is empty, because
        // the loop never runs.
        ArrayList<EntityDoodadCard> cards = new ArrayList<>();

        Cursor c = this.database.query(SQLiteHelper.tableDoodadCards.tableName, null, null, null, null, null, null);

        c.moveToFirst();

        EntityDoodadCard card;

        while (!c.isAfterLast()) {
            card = new EntityDoodadCard();
            card.setData(c);
            cards.add(card);
            c.moveToNext();
        }

        c.close();
        return cards;
    }

    public ArrayList<EntityStock> getStockList() {
        // Returns all stocks with no filter or ordering, one entity per row.
        ArrayList<EntityStock> entStocks = new ArrayList<>();
        Cursor c = this.database.query(SQLiteHelper.tableStocks.tableName, null, null, null, null, null, null);
        c.moveToFirst();
        EntityStock entityStock;
        while (!c.isAfterLast()) {
            entityStock = new EntityStock();
            entityStock.setData(c);
            entStocks.add(entityStock);
            c.moveToNext();
        }
        c.close();
        return entStocks;
    }

    public ArrayList<EntityProperty> getpropertyList() {
        // Only rows whose owner column equals 0 are returned. The 0 is bound as the string "0",
        // which SQLite compares using the column's affinity.
        ArrayList<EntityProperty> entities = new ArrayList<>();
        Cursor c = this.database.query(SQLiteHelper.tableProperty.tableName, null, "owner=?", new String[]{String.valueOf(0)}, null, null, null);
        c.moveToFirst();
        EntityProperty entity;
        while (!c.isAfterLast()) {
            entity = new EntityProperty();
            entity.setData(c);
            entities.add(entity);
            c.moveToNext();
        }
        c.close();
        return entities;
    }

    public ArrayList<EntityWealthPathItem> getWealthPathItems() {
        // Returns the squares of both game types together; callers must filter by game type if
        // they need one board.
        ArrayList<EntityWealthPathItem> entities = new ArrayList<>();
        Cursor c = this.database.rawQuery("Select * from " + SQLiteHelper.tableWealthPathItem.tableName, null, null);
        c.moveToFirst();
        EntityWealthPathItem entity;
        while (!c.isAfterLast()) {
            entity = new EntityWealthPathItem();
            entity.setData(c);
            entities.add(entity);
            c.moveToNext();
        }
        c.close();
        return entities;
    }

    public ArrayList<EntityGamerInvestment> getInvestments(int gamerId) {
        // Collects every investment row of one gamer, in the order the query yields them; an
        // unknown gamer gives an empty list.
        ArrayList<EntityGamerInvestment> entities = new ArrayList<>();
        Cursor c = this.database.rawQuery("Select * from " + SQLiteHelper.tableGamerInvestment.tableName
                + " where gamerId=" + gamerId, null, null);
        c.moveToFirst();
        EntityGamerInvestment entity;
        while (!c.isAfterLast()) {
            entity = new EntityGamerInvestment();
            entity.setData(c);
            entities.add(entity);
            c.moveToNext();
        }
        c.close();
        return entities;
    }

    public ArrayList<EntityWealthPathItem> getDreams() {
        // Matches on DREAM's ordinal, so this depends on item types being stored as enum ordinals;
        // reordering EnumWealthPathItemTypes changes which rows match. Only path 101 places dream
        // squares, so every result belongs to that path.
        ArrayList<EntityWealthPathItem> entities = new ArrayList<>();
        Cursor c = this.database.query(SQLiteHelper.tableWealthPathItem.tableName, null,
                "itemType=?",
                new String[]{String.valueOf(EnumWealthPathItemTypes.DREAM.ordinal())}, null, null, null);
        c.moveToFirst();
        EntityWealthPathItem entity;
        while (!c.isAfterLast()) {
            entity = new EntityWealthPathItem();
            entity.setData(c);
            entities.add(entity);
            c.moveToNext();
        }
        c.close();
        return entities;
    }

    public ArrayList<EntityJob> getJobs() {
        // Returns all jobs, including duplicates if resetJobs has run more than once.
        ArrayList<EntityJob> entities = new ArrayList<>();
        Cursor c = this.database.query(SQLiteHelper.tableJobs.tableName, null, null, null, null, null, null);
        c.moveToFirst();
        EntityJob entity;
        while (!c.isAfterLast()) {
            entity = new EntityJob();
            entity.setData(c);
            entities.add(entity);
            c.moveToNext();
        }
        c.close();
        return entities;
    }

    public EntityJob getJob(int id) {
        // Like HaveInvestment, the loop returns on its first pass, so the result is the first row
        // with this id, or null when none exists.
        Cursor c = this.database.rawQuery("select * from " + SQLiteHelper.tableJobs.tableName + " where id="
                + id, null, null);
        c.moveToFirst();
        EntityJob entity;
        while (!c.isAfterLast()) {
            entity = new EntityJob();
            entity.setData(c);
            c.close();
            return entity;
        }
        c.close();
        return null;
    }

    public ArrayList<EntityTransaction> getTransactionsList(int gamerId) {
        // Sorted by id descending, so the most recently inserted transaction comes first.
        ArrayList<EntityTransaction> entities = new ArrayList<>();
        Cursor c = this.database.rawQuery("select * from " + SQLiteHelper.tableCashflowTransaction.tableName
                + " where gamerId=" + gamerId + " order by id DESC", null, null);
        c.moveToFirst();
        EntityTransaction entity;
        while (!c.isAfterLast()) {
            entity = new EntityTransaction();
            entity.setData(c);
            entities.add(entity);
            c.moveToNext();
        }
        c.close();
        return entities;
    }

    //------------------------------------------ get item

    public EntityWealthPathItem getWealthPathItem(int id) {
        // Returns null for a null cursor or an empty result, closing the cursor in the empty case.
        // saveWealthPathItems uses that null to decide between insert and update.
        Cursor c = this.database.rawQuery("select * from " + SQLiteHelper.tableWealthPathItem.tableName +
                " where id=" + id, null, null);
        if (c == null) return null;
        else if (c.getCount() == 0) {
            c.close();
            return null;
        }
        c.moveToFirst();
        EntityWealthPathItem entity = new EntityWealthPathItem();
        entity.setData(c);
        c.close();
        return entity;
    }

    public EntityProperty getProperty(int id) {
        // Builds the entity from the first row of the id lookup, and returns null only when the
        // cursor itself is null.
        Cursor c = this.database.rawQuery("select * from " + SQLiteHelper.tableProperty.tableName +
                " where id=" + id, null, null);
        if (c == null) return null;
        c.moveToFirst();
        EntityProperty entity = new EntityProperty();
        entity.setData(c);
        c.close();
        return entity;
    }

    public EntityStock getStock(int id) {
        // Uses the same lookup pattern as getProperty: it reads the first row of the id query and
        // returns null only for a null cursor.
        Cursor c = this.database.rawQuery("select * from " + SQLiteHelper.tableStocks.tableName +
                " where id=" + id, null, null);
        if (c == null) return null;
        c.moveToFirst();
        EntityStock entity = new EntityStock();
        entity.setData(c);
        c.close();
        return entity;
    }

    /**
     * Stores a property of type Business flagged with isbusiness 1, with no area set. The monthly
     * loan payment is fixed at 250 whatever the price or loan, so calucateLoanMonthly is not
     * consulted here.
     */
    public void addtoBusiness(String title, int price, int loan, float rent, String code, int minrange, int maxrange) {
        EntityProperty business = new EntityProperty();
        business.setTitle(title);
        business.setCode(code);
        business.setPropertytype(EnumPropertyType.Business);
        business.setPrice(price);
        business.setRent(rent);
        business.setMaxrange(maxrange);
        business.setMinrange(minrange);
        business.setIsbusiness(1);
        business.setLoan(loan);
        business.setLoanMonthly(250);
        saveProperty(business);
    }

    /**
     * Copies the arguments onto a new property and takes the monthly loan payment from the type
     * table, so callers cannot override it. For example, a VILLA always gets 1300, even with a
     * zero loan.
     */
    public void addtoproperties(EnumPropertyType type, int area, int price, int loan, float rent, String code, int minrange, int maxrange) {
        EntityProperty property = new EntityProperty();
        property.setCode(code);
        property.setPropertytype(type);
        property.setArea(area);
        property.setPrice(price);
        property.setRent(rent);
        property.setMaxrange(maxrange);
        property.setMinrange(minrange);
        property.setLoan(loan);
        property.setLoanMonthly(calucateLoanMonthly(type));
        this.saveProperty(property);
    }

    /**
     * Maps each property type to a flat monthly loan payment: House 1400, Building 1100, Business
     * 1250, Apartment 1000, VILLA 1300 and land 0. Any constant not listed keeps the initial 0,
     * and a null type makes the switch throw NullPointerException.
     */
    private int calucateLoanMonthly(EnumPropertyType type) {
        int loanMonthly = 0;
        switch (type) {
            case House:
                loanMonthly = 1400;
                break;

            case Building:
                loanMonthly = 1100;
                break;

            case Business:
                loanMonthly = 1250;
                break;

            case Apartment:
                loanMonthly = 1000;
                break;

            case VILLA:
                loanMonthly = 1300;
                break;

            case land:
                loanMonthly = 0;
                break;
        }
        return loanMonthly;
    }
}
