/*
 * Tests the main board activity through its circle of cells. The helpers create a game, write
 * gamers, properties and the game row straight into the database, then open the board so it
 * resumes from that saved state. The board's public rnd field is swapped for a Random from draws,
 * which tries seeds until the board's next nextInt calls give chosen values; this fixes die faces
 * and card draws. Robolectric's main looper is advanced by hand with idle, because moves and cards
 * appear after delays. Every read goes through a newly opened data source, so checks see the
 * latest saved rows.
 */
package org.evvidex.moneygame;

import static org.evvidex.moneygame.TestGames.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Random;

import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGame;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGamer;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceInitData;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceOperator;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGame;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamer;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityProperty;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityWealthPathItem;
import org.evvidex.moneygame.classes.Enum.EnumActionType;
import org.evvidex.moneygame.classes.Enum.EnumGamerStatus;
import org.evvidex.moneygame.classes.Enum.EnumMarketType;
import org.evvidex.moneygame.classes.Enum.EnumTransactionType;
import org.evvidex.moneygame.classes.EnumPropertyType;
import org.evvidex.moneygame.classes.StaticMethods;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The board's life circle on both game types, opened as the app opens it. Gamers start on cell 9; cells 0, 8, 16 are
 * markets, 2, 10, 18 doodads, 6, 14, 22 pay days, 12 charity, and on board 202 cell 4 is a baby and 20 unemployment.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardCircleTest {
    /**
     * Marks a draw in draws whose value may be anything.
     */
    private static final int ANY = -1;

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static DataSourceGame games() {
        // Each helper opens a new data source per call, so nothing cached from an earlier step is
        // read.
        DataSourceGame games = new DataSourceGame(app());
        games.open();
        return games;
    }

    private static DataSourceGamer gamers() {
        DataSourceGamer gamers = new DataSourceGamer(app());
        gamers.open();
        return gamers;
    }

    private static DataSourceOperator operator() {
        DataSourceOperator operator = new DataSourceOperator(app());
        operator.open();
        return operator;
    }

    private static EntityGamer gamer(int id) {
        return gamers().get(id);
    }

    private static EntityGame game() {
        return games().currentGame();
    }

    /** Saves the action (and card) in the game row, as a board left at that point stores it. */
    private static void saveAction(EnumActionType action, int cardId, EnumMarketType market) {
        // Overwrites the stored action, card id and market type of the current game; the next
        // board opened takes them as its current step.
        EntityGame game = game();
        game.setCurrentAction(action);
        game.setCurrentCardId(cardId);
        game.setMarketType(market);
        games().saveItem(game);
    }

    /** A new game of this type whose first help has been paged through, opened as Continue does. */
    private static Main202Activity board(int gameType, String... names) {
        TestGames.createGame(gameType, names);
        // Saving DICE with no card (-1) makes the board open waiting for a roll.
        saveAction(EnumActionType.DICE, -1, EnumMarketType.PropertyBuyer);
        return TestGames.openBoard();
    }

    private static void place(int gamerId, int cell) {
        EntityGamer gamer = gamer(gamerId);
        // This moves the token only in the database; the next roll starts from the stored cell.
        gamer.setPosation(cell);
        gamers().update(gamer);
    }

    private static void setChildren(int gamerId, int children) {
        EntityGamer gamer = gamer(gamerId);
        gamer.setChildrenCount(children);
        gamers().update(gamer);
    }

    private static void pay(int gamerId, int amount) {
        // The amount is passed negated, so the gamer's cash falls by it.
        gamers().cashflow(-amount, EnumTransactionType.Paying, "", gamer(gamerId));
    }

    /** Gives the first unowned property of this type to the gamer. */
    private static EntityProperty own(int gamerId, EnumPropertyType type) {
        // Properties are taken in the order getAllProperties returns them. The AssertionError
        // stops a test whose setup found no free property of that type.
        for (EntityProperty property : operator().getAllProperties()) {
            if (property.getOwner() == 0 && property.getPropertytype() == type) {
                property.setOwner(gamerId);
                operator().saveProperty(property);
                return property;
            }
        }
        throw new AssertionError(type);
    }

    private static int firstStockId() {
        DataSourceInitData data = new DataSourceInitData(app());
        data.open();
        return data.getStockList().get(0).getId();
    }

    /** A Random whose next ints under these bounds are these values (ANY: whatever), found by trying seeds in turn. */
    private static Random draws(int... boundsAndValues) {
        // Seeds are tried from 0 upward with no upper bound. For draws(6, 2), a seed fits when new
        // Random(seed).nextInt(6) is 2, and the board then rolls a 3.
        for (long seed = 0; ; seed++) {
            Random random = new Random(seed);
            boolean fits = true;
            for (int i = 0; i < boundsAndValues.length && fits; i += 2) {
                int value = random.nextInt(boundsAndValues[i]);
                // ANY accepts any value but still uses up a draw, so later pairs stay in step with
                // the board's order of calls.
                fits = boundsAndValues[i + 1] == ANY || value == boundsAndValues[i + 1];
            }
            if (fits) {
                // A new Random with the winning seed is returned because the tried one has already
                // used up its draws.
                return new Random(seed);
            }
        }
    }

    private static void idle(long millis) {
        // Runs the main-looper tasks that fall due within this time, which is how delayed moves
        // and cards get to happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Rolls with the board's own Random seeded for these draws (the die first, 1 less than its face). */
    private static void roll(Main202Activity board, int... boundsAndValues) {
        // The bound and value pairs must match the order and bounds of the board's nextInt calls
        // for this roll.
        board.rnd = draws(boundsAndValues);
        board.findViewById(R.id.imageView_dice).performClick();
        // 2000 ms covers the delayed card, which one test sees appear between 1400 and 1600 ms.
        idle(2000);
    }

    private static void rollDie(Main202Activity board, int face) {
        // nextInt(6) gives 0 to 5, so a face of 5 needs the value 4.
        roll(board, 6, face - 1);
    }

    /** From cell 7 a 1 lands on the market at 8, which draws this market code. */
    private static void rollToMarket(Main202Activity board, int code) {
        place(currentGamer(), 7);
        // The die value 0 moves the token from 7 to 8. The bound-20 draw is left free, and the
        // market code comes from the bound-4 draw.
        roll(board, 6, 0, 20, ANY, 4, code);
    }

    private static int currentGamer() {
        return game().getActiveGamerId();
    }

    private static void click(Main202Activity board, int id) {
        board.findViewById(id).performClick();
    }

    private static int visibility(Main202Activity board, int id) {
        return board.findViewById(id).getVisibility();
    }

    private static void enterAmount(String amount) {
        // The amount dialog is the latest alert dialog; idle(0) runs whatever its OK button posts.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.editText_amount)).setText(amount);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    private static Intent started(Main202Activity board, Class<?> screen) {
        // Takes the next queued intent, so calls must follow the order in which the board started
        // screens.
        Intent intent = shadowOf(board).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void openShowsTheStartWarningAndTheFirstHelpPressBuildsEitherBoard() {
        // Each game type is opened with no saved action, so the board starts on the warning help
        // instead of resuming.
        for (int gameType : new int[]{101, 202}) {
            TestGames.createGame(gameType, "Ali", "Bita");
            Main202Activity board = Robolectric.buildActivity(Main202Activity.class).setup().get();
            assertEquals(View.VISIBLE, visibility(board, R.id.frameHelp));
            assertEquals(board.getString(R.string.caption_start_warning_title), text(board, R.id.textViewHelpTitle));

            click(board, R.id.buttonHelp);
            idle(2000);
            assertEquals(View.GONE, visibility(board, R.id.frameHelp));
            // The circle has 24 cells, and after layout gamer 1's token sits on cell 9's x.
            assertEquals(24, board.lifeCircleItes.length);
            assertEquals(board.lifeCircleItes[9].getX(), board.findViewById(R.id.imageViewGamer01).getTranslationX(), 0.5);
            DataSourceInitData data = new DataSourceInitData(app());
            data.open();
            // Only the path items of the game type being played get a position; the rest keep an x
            // of -1.
            for (EntityWealthPathItem item : data.getWealthPathItems()) {
                assertEquals(item.getGameType() == gameType, item.getX() != -1);
            }
            assertEquals("Ali", text(board, R.id.textViewGamerName1));
            assertEquals("Bita", text(board, R.id.textViewGamerName2));
            assertEquals(View.VISIBLE, visibility(board, R.id.imageViewGamer02));
            // The second gamer's progress bar has the gamer's total expenses as its maximum.
            assertEquals(gamer(2).getTotalExpenses(), ((ProgressBar) board.findViewById(R.id.progressBar2)).getMax());
            assertEquals(View.VISIBLE, visibility(board, R.id.frameLayoutRichdadBox));
        }
    }

    @Test
    public void theFirstGamesSixHelpPagesPageThroughAndTheQuestionButtonShowsTheHelpPanel() {
        TestGames.createGame(101, "Ali");
        Main202Activity board = TestGames.openBoard();
        String[] titles = board.getResources().getStringArray(R.array.help_start_titles);
        // Each OK press turns one of the six pages. After the last one the box closes and the game
        // waits for the die.
        for (int page = 0; page < 6; page++) {
            assertEquals(titles[page], text(board, R.id.textViewRichDadBoxTitle));
            click(board, R.id.buttonRichdadBox01);
        }
        assertEquals(View.GONE, visibility(board, R.id.frameLayoutRichdadBox));
        assertEquals(EnumActionType.DICE, game().getCurrentAction());

        click(board, R.id.imageButtonHelp);
        assertEquals(View.VISIBLE, visibility(board, R.id.frameHelp));
        // The help text stores line breaks as the letters "nl", which are replaced by the line
        // separator for display.
        assertEquals(board.getString(R.string.helppanel).replace("nl", System.getProperty("line.separator")),
                text(board, R.id.textViewHelp));
        click(board, R.id.buttonHelp);
        assertEquals(View.GONE, visibility(board, R.id.frameHelp));
    }

    @Test
    public void theDieMovesTheTokenAndTheCardFollowsAfterTheDelay() {
        Main202Activity board = board(202, "Ali");
        // The die value 2 is a face of 3, so the token goes from 9 to the charity cell 12.
        board.rnd = draws(6, 2);
        click(board, R.id.imageView_dice);
        assertEquals(12, gamer(1).getPosation());
        assertEquals(View.GONE, visibility(board, R.id.imageView_dice2));
        assertEquals(R.drawable.dice3, shadowOf(((ImageView) board.findViewById(R.id.imageView_dice))
                .getDrawable()).getCreatedFromResId());
        // The card is still hidden at 1400 ms and is shown by 1600 ms.
        idle(1400);
        assertEquals(View.GONE, visibility(board, R.id.cardframe));
        idle(200);
        assertEquals(View.VISIBLE, visibility(board, R.id.cardframe));
        assertEquals(board.getString(R.string.LifeCircle_Charity), text(board, R.id.textView_card_title));
        assertEquals(board.lifeCircleItes[12].getY(), board.findViewById(R.id.imageViewGamer01).getTranslationY(), 0.5);
    }

    @Test
    public void payDayOnItsCellAddsTheMonthlyCashflowAndPassesTheTurn() {
        Main202Activity board = board(101, "Ali", "Bita");
        int cash = gamer(1).getCash();
        int cashflow = gamer(1).getMonthlyCashflow(app());
        // A face of 5 moves the token from 9 to pay cell 14, which adds the monthly cashflow and
        // passes the turn to gamer 2.
        rollDie(board, 5);
        assertEquals(cash + cashflow, gamer(1).getCash());
        assertEquals("+" + StaticMethods.intToString(cashflow), text(board, R.id.textViewCashflowAmount));
        assertEquals(2, currentGamer());
    }

    @Test
    public void passingAPayCellPaysAcrossTheWrapButLeavingOneDoesNot() {
        Main202Activity board = board(202, "Ali");
        int cash = gamer(1).getCash() + gamer(1).getMonthlyCashflow(app());
        // From 21, a 5 reaches 26 - 24 = 2, a doodad, passing pay cell 22 across the wrap. The
        // expected cash is therefore the starting cash plus one cashflow, less the doodad.
        place(1, 21);
        rollDie(board, 5);
        cash -= operator().getDoodad(game().getCurrentCardId()).getAmount();
        click(board, R.id.button_Ok);
        assertEquals(cash, gamer(1).getCash());

        // From pay cell 22, a 3 reaches 1 without passing another pay cell, so the cash stays the
        // same.
        place(1, 22);
        rollDie(board, 3);
        assertEquals(1, gamer(1).getPosation());
        assertEquals(cash, gamer(1).getCash());
    }

    @Test
    public void aPayDayThatLeavesCashBelowZeroGoesToBankruptcyInstead() {
        Main202Activity board = board(202, "Ali");
        // Paying the cash plus one cashflow leaves the cash at minus the cashflow. The pay day at
        // 14 then brings it back to exactly 0, and play goes on.
        pay(1, gamer(1).getCash() + gamer(1).getMonthlyCashflow(app()));
        rollDie(board, 5);
        assertEquals(0, gamer(1).getCash());
        assertEquals(EnumActionType.DICE, game().getCurrentAction());

        // From 0, paying one more than the cashflow makes the next pay day end at -1, which starts
        // the bankruptcy step.
        pay(1, gamer(1).getMonthlyCashflow(app()) + 1);
        place(1, 9);
        rollDie(board, 5);
        assertEquals(EnumActionType.Bankruptcy, game().getCurrentAction());
        assertTrue(text(board, R.id.textView_card_title).endsWith(board.getString(R.string.caption_Bankruptcy_title)));
        assertTrue(gamer(1).getCash() < 0);
    }

    @Test
    public void doodadCardsArePaidAndAfterMoreThanTwoTheChildrensDoodadComes() {
        Main202Activity board = board(202, "Ali");
        // Two children are set so that the children's doodad can come up. Doodads 1 to 3 are
        // ordinary cards and the fourth is the children's one, priced at twice the stored market
        // price.
        setChildren(1, 2);
        for (int doodad = 1; doodad <= 4; doodad++) {
            place(1, 9);
            int cash = gamer(1).getCash();
            rollDie(board, 1);
            assertEquals(doodad <= 3 ? EnumActionType.DOODAD : EnumActionType.DOODADCHILDREN, game().getCurrentAction());
            int amount = doodad <= 3 ? operator().getDoodad(game().getCurrentCardId()).getAmount() : 2 * game().getMarketPrice();
            click(board, R.id.button_Ok);
            assertEquals(cash - amount, gamer(1).getCash());
            assertEquals(View.GONE, visibility(board, R.id.cardframe));
        }
    }

    @Test
    public void charityGivesTenPercentOfCashForExtraTurns() {
        Main202Activity board = board(202, "Ali", "Bita");
        int cash = gamer(1).getCash();
        rollDie(board, 3);
        assertEquals(board.getString(R.string.LifeCircle_Charity), text(board, R.id.textView_card_title));
        click(board, R.id.button_Ok);
        // Charity takes 10 percent, cut to an int: cash of 3505 loses 350.
        assertEquals(cash - (int) (cash * 0.1), gamer(1).getCash());
        // Two credits with several gamers; the first extra turn spends one.
        assertEquals(1, gamer(1).getCharityNumber());
        assertEquals(1, currentGamer());
    }

    @Test
    public void aBabyIsBornUpToThreeChildren() {
        Main202Activity board = board(202, "Ali");
        setChildren(1, 2);
        // From 3, a 1 lands on the baby cell 4, and a third child is born.
        place(1, 3);
        rollDie(board, 1);
        assertEquals(3, gamer(1).getChildrenCount());
        assertTrue(text(board, R.id.textView_card_title).endsWith(board.getString(R.string.caption_Childbirth)));
        click(board, R.id.button_BackGame);

        // With three children, the baby cell shows its plain card and the count stays at 3.
        place(1, 3);
        rollDie(board, 1);
        assertEquals(3, gamer(1).getChildrenCount());
        assertEquals(board.getString(R.string.LifeCircle_Child), text(board, R.id.textView_card_title));
    }

    @Test
    public void unemploymentCostsAMonthOfExpensesUnlessALoneGamerHasACharityCredit() {
        Main202Activity board = board(202, "Ali");
        int cash = gamer(1).getCash();
        place(1, 19);
        rollDie(board, 1);
        assertEquals(board.getString(R.string.LifeCircle_Unemployment), text(board, R.id.textView_card_title));
        click(board, R.id.button_Ok);
        // Unemployment costs one month of total expenses.
        assertEquals(cash - gamer(1).getTotalExpenses(), gamer(1).getCash());

        EntityGamer ali = gamer(1);
        // With one gamer and a charity credit, the card offers only Back, which still charges the
        // month and uses up the credit.
        ali.setCharityNumber(1);
        gamers().update(ali);
        place(1, 19);
        rollDie(board, 1);
        assertEquals(View.GONE, visibility(board, R.id.button_Ok));
        click(board, R.id.button_BackGame);
        assertEquals(cash - gamer(1).getTotalExpenses(), gamer(1).getCash());
        assertEquals(0, gamer(1).getCharityNumber());
    }

    @Test
    public void aDealIsBigOrSmallAndAPropertyDealCanBeBought() {
        Main202Activity board = board(202, "Ali", "Bita");
        // Only the land is left among the small deals, so the small draw is certain.
        EntityProperty land = null;
        for (EntityProperty property : operator().getAllProperties()) {
            if (property.getDownpay() <= 500000 && property.getPropertytype() == EnumPropertyType.land) {
                land = property;
            } else if (property.getDownpay() <= 500000) {
                property.setOwner(1);
                operator().saveProperty(property);
            }
        }
        // Gamer 2 is given the land's down payment so the later purchase is affordable; gamer 1
        // rolls first.
        gamers().cashflow(land.getDownpay(), EnumTransactionType.SaveMoney, "", gamer(2));

        // A face of 2 takes the token from 9 to 11, where the deal choice appears.
        rollDie(board, 2);
        assertEquals(EnumActionType.SELECTDEAL, game().getCurrentAction());
        click(board, R.id.imageButtonDealBig);
        assertEquals(EnumActionType.BIGDEALPROPERTY, game().getCurrentAction());
        // A big deal is a property whose down payment is over 500000.
        assertTrue(operator().getProperty(game().getCurrentCardId()).getDownpay() > 500000);
        click(board, R.id.button_BackGame);

        // Gamer 2 also reaches 11 and takes the small deal, which is the land. Buying it pays the
        // down payment, makes gamer 2 the owner and passes the turn back to gamer 1.
        int cash = gamer(2).getCash();
        rollDie(board, 2);
        click(board, R.id.imageButtonDealSmall);
        assertEquals(land.getId(), game().getCurrentCardId());
        click(board, R.id.button_propertySell);
        assertEquals(cash - land.getDownpay(), gamer(2).getCash());
        assertEquals(2, operator().getProperty(land.getId()).getOwner());
        assertEquals(View.GONE, visibility(board, R.id.cardframe));
        assertEquals(1, currentGamer());
    }

    @Test
    public void aStockDealIsBoughtAndSoldThroughTheAmountDialog() {
        TestGames.createGame(202, "Ali");
        int stockId = firstStockId();
        saveAction(EnumActionType.DEALSTOCK, stockId, EnumMarketType.PropertyBuyer);
        Main202Activity board = TestGames.openBoard();
        int cash = gamer(1).getCash();
        click(board, R.id.button_buy);
        // An empty amount changes nothing and leaves the card open.
        enterAmount("");
        assertEquals(cash, gamer(1).getCash());
        assertEquals(View.VISIBLE, visibility(board, R.id.cardframe));

        click(board, R.id.button_buy);
        enterAmount("10");
        // Buying 10 shares costs 10 times the stock price.
        cash -= 10 * operator().getStock(stockId).getPrice();
        assertEquals(cash, gamer(1).getCash());
        assertEquals(10, operator().HaveStock(stockId, 1).getAmount());

        // The deal is saved again and the board reopened so that the sell button is offered.
        saveAction(EnumActionType.DEALSTOCK, stockId, EnumMarketType.PropertyBuyer);
        board = TestGames.openBoard();
        click(board, R.id.button_sell);
        enterAmount("4");
        // Selling 4 of the 10 shares leaves 6 and adds 4 times the price.
        assertEquals(cash + 4 * operator().getStock(stockId).getPrice(), gamer(1).getCash());
        assertEquals(6, operator().HaveStock(stockId, 1).getAmount());
    }

    @Test
    public void aBigDealWithNoBigPropertyLeftOffersAStock() {
        TestGames.createGame(202, "Ali", "Bita");
        for (EntityProperty property : operator().getAllProperties()) {
            // Every big property goes to gamer 2, so no big deal is left for the roll.
            if (property.getDownpay() > 500000) {
                property.setOwner(2);
                operator().saveProperty(property);
            }
        }
        saveAction(EnumActionType.SELECTDEAL, -1, EnumMarketType.PropertyBuyer);
        Main202Activity board = TestGames.openBoard();
        click(board, R.id.imageButtonDealBig);
        assertEquals(board.getString(R.string.caption_nobigdeal), ShadowToast.getTextOfLatestToast());
        assertEquals(EnumActionType.DEALSTOCK, game().getCurrentAction());
    }

    @Test
    public void aPropertyBuyerPaysTheOwnerTheOfferLessTheLoan() {
        Main202Activity board = board(202, "Ali");
        EntityProperty flat = own(1, EnumPropertyType.Apartment);
        // Code 0 is the buyer card, which names gamer 1's apartment.
        rollToMarket(board, 0);
        assertEquals(flat.getId(), game().getCurrentCardId());
        int cash = gamer(1).getCash();
        click(board, R.id.button_Ok);
        // Cash gains the offer held in the market price, less the property's loan, and the
        // property goes back to owner 0.
        assertEquals(cash + game().getMarketPrice() - flat.getLoan(), gamer(1).getCash());
        assertEquals(0, operator().getProperty(flat.getId()).getOwner());
    }

    @Test
    public void propertyPriceChangesShowTheCollectiveCardWhoseButtonsOpenEachGamersProperties() {
        Main202Activity board = board(202, "Ali", "Bita");
        own(1, EnumPropertyType.Apartment);
        // Code 1 changes prices, and the stored change is one of these seven values.
        rollToMarket(board, 1);
        assertEquals(View.VISIBLE, visibility(board, R.id.cardframeCollective));
        assertTrue(Arrays.asList(-20, -10, 0, 10, 20, 30, 40).contains(game().getMarketPrice()));
        click(board, R.id.buttonCollective1);
        Intent list = started(board, PropertyMarketActivity.class);
        // Gamer 1's button opens the property list with id 1 and key 0. Gamer 2 owns nothing, so
        // the second button only shows a toast naming that gamer.
        assertEquals(1, list.getIntExtra("id", 0));
        assertEquals(0, list.getIntExtra("key", -1));
        click(board, R.id.buttonCollective2);
        assertEquals("Bita " + board.getString(R.string.caption_nohave_property), ShadowToast.getTextOfLatestToast());
        click(board, R.id.button_BackGame_collective);
        assertEquals(View.GONE, visibility(board, R.id.cardframeCollective));
        // Back closes the collective card and passes the turn.
        assertEquals(2, currentGamer());
    }

    @Test
    public void mustSellSellsEveryPropertyButTheBusinessesAtTheirDownPayment() {
        TestGames.createGame(202, "Ali");
        EntityProperty flat = own(1, EnumPropertyType.Apartment);
        EntityProperty shop = own(1, EnumPropertyType.Business);
        saveAction(EnumActionType.MARKET, -1, EnumMarketType.PropertyMustSell);
        Main202Activity board = TestGames.openBoard();
        int cash = gamer(1).getCash();
        click(board, R.id.button_Ok);
        // The apartment sells for its down payment and goes back to owner 0, while the business
        // stays with gamer 1.
        assertEquals(cash + flat.getDownpay(), gamer(1).getCash());
        assertEquals(0, operator().getProperty(flat.getId()).getOwner());
        assertEquals(1, operator().getProperty(shop.getId()).getOwner());
    }

    @Test
    public void damageToOwnPropertyIsPaid() {
        Main202Activity board = board(202, "Ali");
        EntityProperty flat = own(1, EnumPropertyType.Apartment);
        // Code 3 is damage. It falls on gamer 1's apartment and costs the market price.
        rollToMarket(board, 3);
        assertEquals(flat.getId(), game().getCurrentCardId());
        int cash = gamer(1).getCash();
        click(board, R.id.button_Ok);
        assertEquals(cash - game().getMarketPrice(), gamer(1).getCash());
    }

    @Test
    public void damageForAGamerWhoOwnsOnlyLandFallsOnAPropertyNotTheirs() {
        Main202Activity board = board(202, "Ali");
        // A gamer who owns only land gets damage on an unowned property, and that card can only be
        // dismissed.
        own(1, EnumPropertyType.land);
        rollToMarket(board, 3);
        assertEquals(EnumMarketType.PropertyDamage, game().getMarketType());
        assertEquals(0, operator().getProperty(game().getCurrentCardId()).getOwner());
        assertEquals(board.getString(R.string.caption_property_isnot_yours), text(board, R.id.textview_message));
        assertEquals(View.GONE, visibility(board, R.id.button_Ok));
        assertEquals(View.VISIBLE, visibility(board, R.id.button_BackGame));
    }

    @Test
    public void buyerAndDamageCardsThatCanNameNoPropertyShowTheForcedSaleWhoseOkPassesTheTurn() {
        // Market code and whether the land stays with the bank: the buyer and the damage card with every big property
        // (down payment over 500000) owned by Bita, and the damage card with only the land left.
        for (int[] codeAndLandLeft : new int[][]{{0, 0}, {3, 0}, {3, 1}}) {
            Main202Activity board = board(202, "Ali", "Bita");
            for (EntityProperty property : operator().getAllProperties()) {
                if (property.getDownpay() > 500000 && (codeAndLandLeft[1] == 0 || property.getPropertytype() != EnumPropertyType.land)) {
                    property.setOwner(2);
                    operator().saveProperty(property);
                }
            }
            rollToMarket(board, codeAndLandLeft[0]);
            // Each case ends as a forced sale. Gamer 1 owns nothing to sell, so OK shows the
            // no-property message and passes the turn, and gamer 2 then moves from 9 to 10.
            assertEquals(EnumMarketType.PropertyMustSell, game().getMarketType());
            assertEquals(board.getString(R.string.caption_market_PropertyHaveToSellButton), text(board, R.id.button_Ok));
            click(board, R.id.button_Ok);
            assertEquals(board.getString(R.string.caption_nohave_property), text(board, R.id.customSnackbar));
            assertEquals(2, currentGamer());
            rollDie(board, 1);
            assertEquals(10, gamer(2).getPosation());
        }
    }

    @Test
    public void theStatementAndTheStockMarketOpenTheirScreensForTheCurrentGamer() {
        TestGames.createGame(202, "Ali", "Bita");
        int stockId = firstStockId();
        // Gamer 1 holds five shares before the stock market step is opened.
        operator().BuyStock(stockId, 1, 5);
        saveAction(EnumActionType.MARKET, -1, EnumMarketType.StockMarket);
        Main202Activity board = TestGames.openBoard();
        click(board, R.id.buttonFinancialStatement);
        // The statement opens with id 1. OK on the stock market card opens the list with key 1,
        // where the property list used key 0.
        assertEquals(1, started(board, StatmentActivity.class).getIntExtra("id", 0));
        click(board, R.id.button_Ok);
        Intent list = started(board, PropertyMarketActivity.class);
        assertEquals(1, list.getIntExtra("id", 0));
        assertEquals(1, list.getIntExtra("key", 0));
    }

    @Test
    public void soundIsSavedWithTheGameExitAsksAndBackLeaves() {
        // Every media source is given empty info, so the shadowed players accept the board's
        // sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Main202Activity board = board(202, "Ali");
        click(board, R.id.imageButtonSpeaker);
        // The speaker toggles off and then on again. The setting is stored in the game row, and
        // the card sound exists only while it is on.
        assertEquals(0, game().getSpeacker());
        assertNull(board.soundCard);
        click(board, R.id.imageButtonSpeaker);
        assertEquals(1, game().getSpeacker());
        assertNotNull(board.soundCard);

        click(board, R.id.imageButtonExit);
        assertEquals(board.getString(R.string.title_exit_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Confirming the exit dialog starts the launcher.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        started(board, StartGameActivity.class);

        Main202Activity again = TestGames.openBoard();
        // A newly opened board finishes when Back is pressed.
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void aSpeedLineMovePastThePayCellPaysOnBothBoardsAlsoFromAPayCell() {
        // Two dice, 1 + 2: on board 101 from 1 past its pay cell 3, on board 202 from 10 past its pay cell 12;
        // 4 + 5 on board 202 from its pay cell 12 past the next one, 20.
        for (int[] typeAndCell : new int[][]{{101, 1, 0, 1}, {202, 10, 0, 1}, {202, 12, 3, 4}}) {
            TestGames.createGame(typeAndCell[0], "Ali");
            saveAction(EnumActionType.DICE, -1, EnumMarketType.PropertyBuyer);
            EntityGamer ali = gamer(1);
            ali.setStatus(EnumGamerStatus.OnSpeedLine);
            // A fixed wealth cashflow of 100000 makes the pay day easy to pick out in the cash.
            ali.setFixedWealthCashflow(100000);
            ali.setPosation(typeAndCell[1]);
            gamers().update(ali);
            Main202Activity board = TestGames.openBoard();
            int cash = gamer(1).getCash();
            // The roll draws two dice, each value one less than its face, with a free bound-20
            // draw between them.
            roll(board, 6, typeAndCell[2], 20, ANY, 6, typeAndCell[3]);
            // The new position is the start plus both values plus 2: 10 + 0 + 1 + 2 = 13 on board
            // 202, which passes pay cell 12.
            assertEquals(typeAndCell[1] + typeAndCell[2] + typeAndCell[3] + 2, gamer(1).getPosation());
            assertEquals(cash + 100000, gamer(1).getCash());
        }
    }
}
