/*
 * Checks that the tables written by the launcher and by the data sources read back as they were
 * written. A gamer row goes through every column, the seeded doodad cards and jobs are checked
 * against their string and int resources, a game reset is checked for which rows it keeps, record
 * lookup is checked for a present and a missing id, and one property's capped loan payment is
 * checked. Every database test first builds StartGameActivity so its start-up seeding and system
 * row exist before a data source is opened on the application context.
 */
package org.evvidex.moneygame.EntityFramwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGame;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGamer;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceInitData;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceRecords;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityDoodadCard;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamer;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityProperty;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityRecord;
import org.evvidex.moneygame.R;
import org.evvidex.moneygame.StartGameActivity;
import org.evvidex.moneygame.classes.Enum.EnumGamerStatus;
import org.evvidex.moneygame.classes.EnumPropertyType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rows the launcher seeds and the game stores read back as they were written. */
@RunWith(RobolectricTestRunner.class)
public class StoredRowsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void gamerRowKeepsEveryStoredColumn() {
        // Runs the launcher's full start-up first, so the tables exist before the gamer source is
        // opened.
        Robolectric.buildActivity(StartGameActivity.class).setup();
        EntityGamer g = new EntityGamer();
        g.setId(3);
        g.setGamerAlias("alias");
        g.setJobTitle("job");
        g.setDreamTitle("dream");
        // Each column gets its own value, so a column saved into or read from the wrong place
        // shows up as a value at the wrong index when the two arrays are compared.
        int[] v = {101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 19, 20};
        g.setSalary(v[0]);
        g.setTax(v[1]);
        g.setChildCost(v[2]);
        g.setChildrenCount(v[3]);
        g.setMortgage(v[4]);
        g.setCarloan(v[5]);
        g.setBankloans(v[6]);
        g.setOtherExpenses(v[7]);
        g.setCharityNumber(v[8]);
        g.setDramId(v[9]);
        g.setFixedWealthCashflow(v[10]);
        g.setMandatoryBuyDram(v[11]);
        g.setRecordId(v[12]);
        g.setAge(v[13]);
        g.setCashflowCount(v[14]);
        g.setJobId(v[15]);
        g.setPosation(v[16]);
        g.setFamilyLoanDebt(v[17]);
        g.setFamilyLoanDebtMonthly(v[18]);
        g.setHomeLoanDebtMonthly(v[19]);
        // The car loan monthly column reuses v[0]; it is kept out of the arrays and checked on its
        // own below.
        g.setCarLoanDebtMonthly(v[0]);
        g.setStatus(EnumGamerStatus.OnSpeedLine);
        DataSourceGamer gamers = new DataSourceGamer(context);
        gamers.open();
        gamers.addItem(g);

        EntityGamer r = gamers.get(3);
        assertEquals("alias job dream", r.getGamerAlias() + " " + r.getJobTitle() + " " + r.getDreamTitle());
        int[] back = {r.getSalary(), r.getTax(), r.getChildCost(), r.getChildrenCount(), r.getMortgage(), r.getCarloan(),
                r.getBankloans(), r.getOtherExpenses(), r.getCharityNumber(), r.getDramId(), r.getFixedWealthCashflow(),
                r.getMandatoryBuyDram(), r.getRecordId(), r.getAge(), r.getCashflowCount(), r.getJobId(), r.getPosation(),
                r.getFamilyLoanDebt(), r.getFamilyLoanDebtMonthly(), r.getHomeLoanDebtMonthly()};
        // Comparing the arrays as strings makes a failure print both whole lists, which shows
        // which position differs.
        assertEquals(java.util.Arrays.toString(v), java.util.Arrays.toString(back));
        assertEquals(v[0], r.getCarLoanDebtMonthly());
        assertEquals(EnumGamerStatus.OnSpeedLine, r.getStatus());
    }

    @Test
    public void seededCardsAndJobsFollowTheirResources() {
        Robolectric.buildActivity(StartGameActivity.class).setup();
        DataSourceInitData data = new DataSourceInitData(context);
        data.open();
        String[] titles = context.getResources().getStringArray(R.array.doodadcardstitles);
        // The last seeded doodad card sits at the last index of the titles array, so the card list
        // keeps the resource order and the caption and amount arrays line up with the titles.
        EntityDoodadCard last = data.getDoodadList().get(titles.length - 1);
        assertEquals(titles[titles.length - 1], last.getTitle());
        assertEquals(context.getResources().getStringArray(R.array.doodadcardscaptions)[titles.length - 1], last.getCaption());
        assertEquals(context.getResources().getIntArray(R.array.doodadcardsAmount)[titles.length - 1], last.getAmount());
        int salary = context.getResources().getIntArray(R.array.jobSalary)[0];
        assertEquals(salary, data.getJobs().get(0).getSalary());
        // A seeded job's tax is 4% of its salary with the fraction dropped; a salary of 1300 gives
        // (int) 52.0 = 52, and a salary of 1310 gives (int) 52.4 = 52.
        assertEquals((int) (salary * 0.04), data.getJobs().get(0).getTax());
    }

    @Test
    public void resetGameClearsTheGamersButKeepsTheSystemRow() {
        Robolectric.buildActivity(StartGameActivity.class).setup();
        DataSourceGame game = new DataSourceGame(context);
        game.open();
        // Reads the server id before the reset, to show afterwards that the reset leaves the
        // system row alone.
        int serverId = game.getSys().getServerid();
        DataSourceGamer gamers = new DataSourceGamer(context);
        gamers.open();
        EntityGamer g = new EntityGamer();
        g.setId(1);
        gamers.addItem(g);

        // ResetGame(101) clears the stored gamers, so gamer() then finds none, and it starts a
        // current game of type 101.
        game.ResetGame(101);
        assertNull(gamers.gamer());
        assertEquals(101, game.currentGame().getGameType());
        assertEquals(serverId, game.getSys().getServerid());
    }

    @Test
    public void recordLookupGivesTheStoredRowOrNullForAMissingId() {
        Robolectric.buildActivity(StartGameActivity.class).setup();
        DataSourceRecords records = new DataSourceRecords(context);
        records.open();
        EntityRecord record = new EntityRecord();
        record.setGamername("winner");
        record.setTotalwealth(5000);
        // SaveRecords returns the new row id as a long; the test narrows it to int for getRecord.
        int id = (int) records.SaveRecords(record);

        assertEquals("winner 5000", records.getRecord(id).getGamername() + " " + records.getRecord(id).getTotalwealth());
        // An id with no stored row gives null rather than throwing.
        assertNull(records.getRecord(id + 1));
    }

    @Test
    public void propertyCashflowTakesOffAPaymentCappedAtTheRemainingLoan() {
        EntityProperty house = new EntityProperty();
        house.setPropertytype(EnumPropertyType.House);
        house.setPrice(600000);
        // The loan left is 300 while the monthly payment asked for is 500, so getLoanMonthly gives
        // 300: the payment never exceeds the remaining loan.
        house.setLoan(300);
        house.setLoanMonthly(500);
        assertEquals(300, house.getLoanMonthly());
        // The expected cashflow is 9000 less the capped 300 payment, 8700, not 9000 less the 500
        // that was set.
        assertEquals(9000 - 300, house.getCashflow());
    }
}
