/*
 * Robolectric tests that drive the board activity through bankruptcy, game over, entering the
 * speed line and each kind of wealth-path cell. Every test first builds a game with
 * TestGames.createGame. It then writes gamer rows, owned cells and the game row through the data
 * sources, and only after that opens the board through openAt, so the activity starts from
 * prepared stored state. The four data sources share the application context and are opened before
 * and closed after each test. Assertions reread gamers, transactions and the game row from storage
 * rather than relying on the screen alone.
 */
package org.evvidex.moneygame;

import static org.evvidex.moneygame.TestGames.text;
import static org.evvidex.moneygame.TestGames.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Random;

import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceBase;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGame;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGamer;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceInitData;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceOperator;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGame;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamer;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityProperty;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityStock;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityTransaction;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityWealthPathItem;
import org.evvidex.moneygame.classes.Enum.EnumActionType;
import org.evvidex.moneygame.classes.Enum.EnumGamerStatus;
import org.evvidex.moneygame.classes.Enum.EnumTransactionType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The board's end of the circle and its wealth path, for game types 101 and 202. Each cell is
 * reached through the saved game row and the gamers' stored figures, then the board is opened as
 * Continue opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardWealthPathTest {
    /** new Random(0) first rolls the card die to 1 (success); new Random(3) rolls it to 5. */
    private static final long DIE_ONE = 0, DIE_FIVE = 3;

    /**
     * The application context shared by every data source and passed to getMonthlyCashflow and
     * totalDealCashflow in the assertions.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * JUnit builds a new test instance for every test, so these sources are created afresh each
     * time and carry no open state between tests.
     */
    private final DataSourceGamer gamers = new DataSourceGamer(app);
    private final DataSourceGame games = new DataSourceGame(app);
    private final DataSourceOperator operator = new DataSourceOperator(app);
    private final DataSourceInitData initData = new DataSourceInitData(app);

    @Before
    public void openDataSources() {
        // Opened before each test because the helpers below read and write through these sources
        // straight away.
        for (DataSourceBase source : new DataSourceBase[]{gamers, games, operator, initData}) {
            source.open();
        }
    }

    @After
    public void closeDataSources() {
        for (DataSourceBase source : new DataSourceBase[]{gamers, games, operator, initData}) {
            source.close();
        }
    }

    /** Gives the gamer this cash through a transaction, as every cash change is stored. */
    private void setCash(int id, int cash) {
        EntityGamer gamer = gamers.get(id);
        // The amount is the difference from the stored cash, so a gamer holding 1,000 who is set
        // to 500,000 gets a SaveMoney entry of 499,000, and a lower target gives a negative
        // amount. Tests later read that record through transactions(id).get(0).
        gamers.cashflow(cash - gamer.getCash(), EnumTransactionType.SaveMoney, "", gamer);
    }

    /** Stores the gamer on the wealth path at this cell with this cash. */
    private void onSpeedLine(int id, int position, int cash) {
        EntityGamer gamer = gamers.get(id);
        gamer.setStatus(EnumGamerStatus.OnSpeedLine);
        gamer.setPosation(position);
        // Status and position are saved before setCash, which rereads the gamer itself, so this
        // object, still holding the old cash, is never saved after the cash change.
        gamers.update(gamer);
        setCash(id, cash);
    }

    /** Saves whose turn it is and the action in the game row (on that gamer's cell), then opens the board. */
    private Main202Activity openAt(int gamerId, EnumActionType action) {
        EntityGame game = games.currentGame();
        game.setActiveGamerId(gamerId);
        // The game's position is copied from the gamer's stored cell so the game row and the gamer
        // agree on where the turn stands.
        game.setPosation(gamers.get(gamerId).getPosation());
        game.setCurrentAction(action);
        // The row must be saved before openBoard, since the board is opened on whatever the stored
        // row holds at that moment.
        games.saveItem(game);
        return TestGames.openBoard();
    }

    private EntityWealthPathItem cell(int gameType, int index) {
        // Board 101 has its own id array and every other game type uses the 202 array. The index
        // is a position in that array, the same number given as a gamer's cell in onSpeedLine, so
        // cell(101, 1) is the card a gamer at position 1 sees.
        int[] ids = gameType == 101 ? operator.getWealthPathItems101_id() : operator.getWealthPathItems202_id();
        return operator.getWealthPathItem(ids[index]);
    }

    /** Marks a wealth-path cell as bought by the gamer, as the buy button stores it. */
    private void own(int gameType, int index, int gamerId) {
        EntityWealthPathItem item = cell(gameType, index);
        // Only the buyer id is set and no money moves, so a test can give a gamer a cell's
        // cashflow without paying its price.
        item.setBuyerid(gamerId);
        operator.saveWealthPathItems(item);
    }

    private EntityProperty property(int downpay) {
        // Returns the first property whose down payment matches; the tests compute sale values
        // from that figure, such as half of 510,000 in the first bankruptcy test.
        for (EntityProperty p : initData.getpropertyList()) {
            if (p.getDownpay() == downpay) return p;
        }
        // A missing match fails the test here instead of passing null into the setters that
        // follow.
        throw new AssertionError("no property with down payment " + downpay);
    }

    private EntityStock stock(int price) {
        // Matches on price: 250 for the bankrupt gamer's shares and 1,000 for the shares bought
        // while the board is paused.
        for (EntityStock s : initData.getStockList()) {
            if (s.getPrice() == price) return s;
        }
        throw new AssertionError("no stock at " + price);
    }

    private ArrayList<EntityTransaction> transactions(int gamerId) {
        // The tests treat element 0 as the latest entry, for example BANKRUPTCY after the
        // SaveMoney entry written by setCash.
        return initData.getTransactionsList(gamerId);
    }

    private static void click(Main202Activity board, int id) {
        // performClick runs the view's click listener at once on the test thread, so its stored
        // effects can be asserted on the next line.
        board.findViewById(id).performClick();
    }

    private static void idle() {
        // Advances the paused main looper by two seconds and runs every task due in that time, so
        // delayed work posted by a click has finished before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private EntityGame game() {
        // Rereads the row on every call so assertions see what the board last saved, not a copy
        // taken earlier.
        return games.currentGame();
    }

    // ---- bankruptcy and game over

    /** Stores a gamer with these bank loans and cash, one property and 20 shares at 250. */
    private void bankrupt(int loans, int cash, int downpay) {
        // Always sets up gamer 1; the loans are saved before setCash, which rereads the gamer, so
        // that cash change is kept as its own transaction.
        EntityGamer gamer = gamers.get(1);
        gamer.setBankloans(loans);
        gamers.update(gamer);
        setCash(1, cash);
        EntityProperty owned = property(downpay);
        owned.setOwner(1);
        operator.saveProperty(owned);
        // The 20 shares at 250 are worth 5,000, so they add 2,500 at the halved sale value used by
        // both bankruptcy tests.
        operator.BuyStock(stock(250).getId(), 1, 20);
    }

    @Test
    public void bankruptcySellsAtHalfAgainstTheLoansAndAGamerLeftWithPositiveCashflowPlaysOn() {
        TestGames.createGame(202, "Ana", "Bo");
        bankrupt(40000, 1000, 510000);
        Main202Activity board = openAt(1, EnumActionType.Bankruptcy);
        assertTrue(shown(board, R.id.cardframe));
        assertEquals(board.getString(R.string.caption_btn_Bankruptcy), text(board, R.id.button_Ok));

        click(board, R.id.button_Ok);
        // 1,000 + 510,000 / 2 + 20 * 250 / 2 = 258,500 clears the 40,000 loan; the rest is cash.
        EntityGamer ana = gamers.get(1);
        assertEquals(0, ana.getBankloans());
        // 258,500 minus the 40,000 loan leaves 218,500.
        assertEquals(218500, ana.getCash());
        assertTrue(ana.getProperties().isEmpty());
        assertTrue(ana.getOwnerstocks().isEmpty());
        assertEquals(EnumTransactionType.BANKRUPTCY, transactions(1).get(0).getTransactiontype());
        // A positive monthly cashflow after the sale keeps Ana in the game, which is why the
        // action is STOP and not GameOver.
        assertTrue(ana.getMonthlyCashflow(app) > 0);
        assertEquals(EnumActionType.STOP, game().getCurrentAction());
        assertTrue(shown(board, R.id.button_BackGame));

        click(board, R.id.button_BackGame);
        // Going back to the game resets her status to Normal and passes the turn to gamer 2.
        assertEquals(EnumGamerStatus.Normal, gamers.get(1).getStatus());
        assertEquals(2, game().getActiveGamerId());
    }

    @Test
    public void bankruptcyWithoutPositiveCashflowIsGameOverAndTheLoserDropsOut() {
        TestGames.createGame(101, "Ana", "Bo");
        bankrupt(50000, 1000, 30000);
        Main202Activity board = openAt(1, EnumActionType.Bankruptcy);
        click(board, R.id.button_Ok);
        // 1,000 + 15,000 + 2,500 = 18,500 against 50,000: whole thousands to the loan, 500 as cash.
        EntityGamer ana = gamers.get(1);
        // 50,000 minus the 18,000 paid in whole thousands leaves 32,000 owed.
        assertEquals(32000, ana.getBankloans());
        assertEquals(500, ana.getCash());
        // With no positive cashflow the action becomes GameOver and the same Ok button now reads
        // as continue.
        assertEquals(EnumActionType.GameOver, game().getCurrentAction());
        assertEquals(board.getString(R.string.title_continue_game), text(board, R.id.button_Ok));

        click(board, R.id.button_Ok);
        assertEquals(EnumGamerStatus.GameOver, gamers.get(1).getStatus());
        // The dropped-out gamer's panel is dimmed to 0.2, the card frame closes and gamer 2 starts
        // a fresh DICE turn.
        assertEquals(0.2f, board.findViewById(R.id.layoutGamer1).getAlpha(), 0.001);
        assertFalse(shown(board, R.id.cardframe));
        assertEquals(2, game().getActiveGamerId());
        assertEquals(EnumActionType.DICE, game().getCurrentAction());
    }

    @Test
    public void gameOverOfTheLastGamerClosesTheAppOnTheLaunchersNotokenRow() {
        TestGames.createGame(202, "Ana");
        // The launcher row's token is checked first, since this test depends on it being notoken.
        assertEquals("notoken", games.getSys().getToken());
        Main202Activity board = openAt(1, EnumActionType.GameOver);
        assertTrue(shown(board, R.id.cardframe));
        // Clears any start recorded while the board opened, so the null check below sees only what
        // the Ok click started.
        shadowOf(board).clearNextStartedActivities();
        click(board, R.id.button_Ok);
        // With a single gamer nobody can take the turn, so Ok finishes the activity without
        // starting another screen.
        assertTrue(board.isFinishing());
        assertNull(shadowOf(board).getNextStartedActivity());
    }

    // ---- entering the speed line

    @Test
    public void aDealThatLiftsPassiveIncomeAboveExpensesEntersTheSpeedLineWithTwoDice() {
        TestGames.createGame(202, "Ana");
        setCash(1, 500000);
        EntityProperty house = property(490000);
        EntityGame game = game();
        game.setCurrentCardId(house.getId());
        // The house with a 490,000 down payment is stored as the current card, and 500,000 cash
        // covers it.
        games.saveItem(game);
        Main202Activity board = openAt(1, EnumActionType.SMALLDEALPROPERTY);

        click(board, R.id.button_propertySell);
        EntityGamer ana = gamers.get(1);
        assertEquals(EnumGamerStatus.OnSpeedLine, ana.getStatus());
        // Entering the speed line places the gamer on cell 23.
        assertEquals(23, ana.getPosation());
        // The new cash is 100 times the passive income: 6,860 from the house.
        assertEquals(686000, ana.getFixedWealthCashflow());
        assertEquals(686000, ana.getCash());
        assertTrue(shown(board, R.id.frameLayoutRichdadBox));
        assertTrue(shown(board, R.id.imageView_dice2));

        click(board, R.id.imageView_dice);
        EntityGame rolled = game();
        // The new cell is 23 plus both dice, which is why the second die must be shown before the
        // roll.
        assertEquals(23 + rolled.getDiceLastStatus() + rolled.getDiceLastStatus2(), gamers.get(1).getPosation());
    }

    @Test
    public void returningFromTheStatementWithPassiveIncomeAboveExpensesEntersTheSpeedLine() {
        TestGames.createGame(101, "Ana", "Bo");
        Main202Activity board = openAt(1, EnumActionType.DICE);
        click(board, R.id.buttonFinancialStatement);
        Instrumentation lifecycle = new Instrumentation();
        // Pause and resume are called by hand through Instrumentation so that the shares are
        // bought between them and the resume path sees the new income.
        lifecycle.callActivityOnPause(board);
        // Away, Ana holds 100 shares paying 15 each: 1,500 against expenses of 1,140.
        operator.BuyStock(stock(1000).getId(), 1, 100);
        lifecycle.callActivityOnResume(board);

        EntityGamer ana = gamers.get(1);
        assertEquals(EnumGamerStatus.OnSpeedLine, ana.getStatus());
        // 100 times the 1,500 passive income gives 150,000 cash, and the turn passes on to Bo.
        assertEquals(150000, ana.getCash());
        assertEquals(23, ana.getPosation());
        assertEquals(2, game().getActiveGamerId());
    }

    // ---- the wealth-path cells

    @Test
    public void cashflowDayPaysTheFixedAndDealCashflowAndPassesTheTurn() {
        TestGames.createGame(202, "Ana", "Bo");
        onSpeedLine(1, 20, 1000);
        EntityGamer ana = gamers.get(1);
        ana.setFixedWealthCashflow(300000);
        // The fixed cashflow is written straight to the gamer row; with cell 1 owned, landing on
        // cell 20 pays as soon as the board opens, with no click.
        gamers.update(ana);
        own(202, 1, 1);
        Main202Activity board = openAt(1, EnumActionType.OnSpeedLine);
        assertTrue(shown(board, R.id.cardframe2));
        // 300,000 fixed plus the 70,000 of the bought cell 1.
        assertEquals(371000, gamers.get(1).getCash());
        assertEquals(EnumTransactionType.MonthlyCashflow, transactions(1).get(0).getTransactiontype());
        // The turn passes without any button being pressed.
        assertEquals(2, game().getActiveGamerId());
    }

    @Test
    public void aPropertyIsBoughtWithTheBuyButtonAndTheTurnPasses() {
        TestGames.createGame(101, "Ana", "Bo");
        onSpeedLine(1, 1, 700000);
        Main202Activity board = openAt(1, EnumActionType.OnSpeedLine);
        assertEquals(cell(101, 1).getTitle(), text(board, R.id.textViewTitleCard));
        assertTrue(shown(board, R.id.buttonBuyCard2));

        click(board, R.id.buttonBuyCard2);
        // 700,000 minus the 100,000 left means cell 1 of board 101 costs 600,000, and it adds
        // 80,000 to the deal cashflow.
        assertEquals(100000, gamers.get(1).getCash());
        assertEquals(1, cell(101, 1).getBuyerid());
        assertEquals(80000, gamers.get(1).totalDealCashflow(app));
        assertEquals(EnumGamerStatus.OnSpeedLine, gamers.get(1).getStatus());
        assertFalse(shown(board, R.id.cardframe2));
        assertEquals(2, game().getActiveGamerId());
    }

    @Test
    public void buyingTheOwnDreamWinsAndFinishesTheGame() {
        TestGames.createGame(101, "Ana");
        // Ana's dream is cell 0 of board 101, so standing there shows it as her dream.
        assertEquals(cell(101, 0).getId(), gamers.get(1).getDramId());
        onSpeedLine(1, 0, 600000);
        Main202Activity board = openAt(1, EnumActionType.OnSpeedLine);
        assertEquals("Ana " + board.getString(R.string.wealth_your_dream), text(board, R.id.textViewCard2Message));

        click(board, R.id.buttonBuyCard2);
        // 600,000 minus the 100,000 left means the dream cost 500,000.
        assertEquals(100000, gamers.get(1).getCash());
        assertEquals(EnumGamerStatus.Win, gamers.get(1).getStatus());
        assertEquals(EnumActionType.FinishGame, game().getCurrentAction());
        assertTrue(shown(board, R.id.frameLayoutRichdadBox));
        assertTrue(text(board, R.id.textViewRichDadBoxTitle).endsWith(board.getString(R.string.richdad_says_win_title)));

        // Once the game is finished, the rich-dad box button opens StartGameActivity.
        click(board, R.id.buttonRichdadBox01);
        assertEquals(StartGameActivity.class.getName(),
                shadowOf(board).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherGamersDreamIsNotForSaleAndAFreeDreamBoughtDoesNotWin() {
        TestGames.createGame(101, "Ana", "Bo");
        onSpeedLine(1, 2, 2000000);
        Main202Activity board = openAt(1, EnumActionType.OnSpeedLine);
        // Cell 2 shows Ana no buy button.
        assertFalse(shown(board, R.id.buttonBuyCard2));
        assertEquals(1, cell(101, 2).getBuytime());

        // The same gamer is moved to cell 6 and the board opened again; buying it costs its own
        // price and she stays on the speed line.
        onSpeedLine(1, 6, 2000000);
        board = openAt(1, EnumActionType.OnSpeedLine);
        click(board, R.id.buttonBuyCard2);
        assertEquals(1, cell(101, 6).getBuyerid());
        assertEquals(2000000 - cell(101, 6).getPrice(), gamers.get(1).getCash());
        assertEquals(EnumGamerStatus.OnSpeedLine, gamers.get(1).getStatus());
    }

    private Main202Activity rollCardDie(int gameType, int index, int cash, long seed, String... names) {
        TestGames.createGame(gameType, names);
        onSpeedLine(1, index, cash);
        Main202Activity board = openAt(1, EnumActionType.OnSpeedLine);
        assertTrue(shown(board, R.id.buttonCardDice));
        // The activity's rnd is replaced before the click so the card die follows the seed, giving
        // 1 for DIE_ONE and 5 for DIE_FIVE.
        board.rnd = new Random(seed);
        click(board, R.id.buttonCardDice);
        // The die result appears through delayed work, so idle must run before anything is
        // asserted.
        idle();
        return board;
    }

    @Test
    public void investmentRolledToSuccessBuysItsCashflowOrPaysItsGain() {
        // Cell 15 of board 202: price 150,000, a one-time gain of 600,000.
        Main202Activity board = rollCardDie(202, 15, 200000, DIE_ONE, "Ana");
        // 200,000 minus the 150,000 price plus the 600,000 gain gives 650,000.
        assertEquals(650000, gamers.get(1).getCash());
        assertEquals(EnumTransactionType.GAIN, transactions(1).get(0).getTransactiontype());
        assertTrue(text(board, R.id.textViewCaptionCard).startsWith(board.getString(R.string.wealth_investment_success)));
        // The card-die button is hidden once it has been rolled.
        assertFalse(shown(board, R.id.buttonCardDice));
    }

    @Test
    public void investmentWithCashflowIsHeldAndTheNextGamersTurnIsSaved() {
        // Cell 5 of board 202: price 100,000 for 25,000 a month.
        rollCardDie(202, 5, 300000, DIE_ONE, "Ana", "Bo");
        // 300,000 minus the 100,000 price leaves 200,000, and 25,000 a month is held as deal
        // cashflow.
        assertEquals(200000, gamers.get(1).getCash());
        assertEquals(25000, gamers.get(1).totalDealCashflow(app));
        assertEquals(2, game().getActiveGamerId());

        // A freshly opened board shows Bo as active, proving the turn was saved to the game row
        // and not only shown on screen.
        Main202Activity reopened = TestGames.openBoard();
        assertEquals("Bo " + reopened.getString(R.string.caption_active_gamer), text(reopened, R.id.textViewActiveGamer));
    }

    @Test
    public void investmentRolledToFailureOnlyCostsItsPriceAndTheTurnPasses() {
        Main202Activity board = rollCardDie(101, 5, 300000, DIE_FIVE, "Ana", "Bo");
        // Cell 5 of board 101 takes its 100,000 price on a five and adds no cashflow.
        assertEquals(200000, gamers.get(1).getCash());
        assertEquals(EnumTransactionType.INVESTMENT, transactions(1).get(0).getTransactiontype());
        assertEquals(0, gamers.get(1).totalDealCashflow(app));
        assertEquals(board.getString(R.string.wealth_investment_nosuccess), text(board, R.id.textViewCaptionCard));
        // The turn passes only when the back button on the card is pressed.
        click(board, R.id.buttonBackGameCard2);
        assertEquals(2, game().getActiveGamerId());
    }

    @Test
    public void healthcareRollTakesHalfTheCashOnOneToThreeAndAllOfItAbove() {
        Main202Activity board = rollCardDie(202, 23, 1000001, DIE_ONE, "Ana", "Bo");
        // 1,000,001 less half of it in whole units, 500,000, leaves 500,001.
        assertEquals(500001, gamers.get(1).getCash());
        assertEquals(EnumTransactionType.HEALTHCARE, transactions(1).get(0).getTransactiontype());
        assertTrue(shown(board, R.id.buttonBackGameCard2));
        click(board, R.id.buttonBackGameCard2);
        assertEquals(2, game().getActiveGamerId());

        // A new one-gamer game rolled to five takes the whole 1,000,001.
        rollCardDie(202, 23, 1000001, DIE_FIVE, "Ana");
        assertEquals(0, gamers.get(1).getCash());
    }

    @Test
    public void unforeseenRepairsCostTenTimesTheCashflowOrTheAssetWhenCashIsNotAbove() {
        TestGames.createGame(202, "Ana");
        own(202, 1, 1);
        onSpeedLine(1, 16, 700001);
        openAt(1, EnumActionType.OnSpeedLine);
        // 700,001 cash is above the cost of ten times cell 1's 70,000 cashflow, so 700,000 is
        // taken and 1 is left.
        assertEquals(1, gamers.get(1).getCash());
        assertEquals(EnumTransactionType.UnforseenRepairs, transactions(1).get(0).getTransactiontype());

        onSpeedLine(1, 16, 700000);
        // At exactly 700,000 the cash is not above the cost, so the cash is kept and cell 1 is
        // taken back instead.
        openAt(1, EnumActionType.OnSpeedLine);
        assertEquals(700000, gamers.get(1).getCash());
        assertEquals(0, cell(202, 1).getBuyerid());
    }

    @Test
    public void aBadPartnerTakesABoughtAsset() {
        TestGames.createGame(202, "Ana", "Bo");
        own(202, 1, 1);
        onSpeedLine(1, 3, 1000);
        Main202Activity board = openAt(1, EnumActionType.OnSpeedLine);
        // Landing on cell 3 clears the buyer of cell 1 and the turn passes.
        assertEquals(0, cell(202, 1).getBuyerid());
        assertTrue(text(board, R.id.textViewCaptionCard).startsWith(board.getString(R.string.caption_badpartner)));
        assertEquals(2, game().getActiveGamerId());
    }

    @Test
    public void taxAuditAndLawsuitTakeHalfTheCashAndDivorceAllUnderTheirOwnTransactionTypes() {
        TestGames.createGame(101, "Ana");
        // Each row holds a cell of board 101 and the cash expected from 1,000,001: half taken
        // leaves 500,001, all taken leaves 0.
        int[][] cells = {{39, 500001}, {23, 500001}, {7, 0}};
        EnumTransactionType[] types = {EnumTransactionType.TAXAUDIT, EnumTransactionType.LAWSUIT, EnumTransactionType.DIVORCE};
        for (int i = 0; i < cells.length; i++) {
            // The same gamer is reset to 1,000,001 on each cell and the board is opened afresh
            // each time.
            onSpeedLine(1, cells[i][0], 1000001);
            openAt(1, EnumActionType.OnSpeedLine);
            assertEquals(cells[i][1], gamers.get(1).getCash());
            assertEquals(types[i], transactions(1).get(0).getTransactiontype());
        }
    }

    @Test
    public void twoCharityCreditsSpareTheCashOnceAndCharityOnThePathSellsThem() {
        TestGames.createGame(202, "Ana");
        onSpeedLine(1, 24, 600000);
        Main202Activity board = openAt(1, EnumActionType.OnSpeedLine);
        assertEquals(board.getString(R.string.button_caption_pay), text(board, R.id.buttonBuyCard2));
        click(board, R.id.buttonBuyCard2);
        // Paying 500,000 at cell 24 leaves 100,000 and gives two charity credits, after which the
        // button reads buy.
        assertEquals(100000, gamers.get(1).getCash());
        assertEquals(2, gamers.get(1).getCharityNumber());
        assertEquals(board.getString(R.string.caption_buy), text(board, R.id.buttonBuyCard2));

        EntityGamer ana = gamers.get(1);
        ana.setPosation(9);
        gamers.update(ana);
        board = openAt(1, EnumActionType.OnSpeedLine);
        // At cell 9 the two credits are used up while the 100,000 cash stays untouched.
        assertEquals(100000, gamers.get(1).getCash());
        assertEquals(0, gamers.get(1).getCharityNumber());
        assertTrue(text(board, R.id.textViewCaptionCard).endsWith(board.getString(R.string.wealth_charityreward)));
    }

    // ---- winning and reopening

    @Test
    public void aDealCashflowOfExactlyAMillionWins() {
        TestGames.createGame(101, "Ana", "Bo");
        // Cells 32, 11, 41, 17 and 25 pay 935,000 a month; cell 29 adds 65,000.
        for (int index : new int[]{32, 11, 41, 17, 25}) {
            own(101, index, 1);
        }
        onSpeedLine(1, 29, 500000);
        Main202Activity board = openAt(1, EnumActionType.OnSpeedLine);
        click(board, R.id.buttonBuyCard2);
        // 935,000 plus 65,000 makes exactly 1,000,000 of deal cashflow, which counts as a win.
        assertEquals(1000000, gamers.get(1).totalDealCashflow(app));
        assertEquals(EnumGamerStatus.Win, gamers.get(1).getStatus());
        assertTrue(shown(board, R.id.frameLayoutRichdadBox));
        // Even on a win the turn passes to Bo.
        assertEquals(2, game().getActiveGamerId());
    }

    @Test
    public void aReopenedGameShowsTheSavedCardAndWhoseTurnItIs() {
        TestGames.createGame(202, "Ana", "Bo");
        onSpeedLine(2, 1, 1000);
        // Gamer 2 is set on cell 1 and made active, so the reopened board shows that cell's card,
        // Bo as active and both dice.
        Main202Activity board = openAt(2, EnumActionType.OnSpeedLine);
        assertTrue(shown(board, R.id.cardframe2));
        assertEquals(cell(202, 1).getTitle(), text(board, R.id.textViewTitleCard));
        assertEquals("Bo " + board.getString(R.string.caption_active_gamer), text(board, R.id.textViewActiveGamer));
        assertTrue(shown(board, R.id.imageView_dice2));
    }
}
