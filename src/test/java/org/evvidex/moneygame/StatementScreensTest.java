/*
 * Opens the statement, transaction list and asset market screens with the Intent extras their
 * callers pass, after TestGames.createGame has stored a game with the gamer Ali as id 1. State is
 * changed in the database between steps, by saving the current game's action and market price, by
 * setting property owners and by buying stock. The screens are then checked against that state.
 * Rows are built straight from each list's adapter, and sale dialogs are driven through
 * ShadowAlertDialog, with the main Looper idled so posted work runs before the cash and holdings
 * are read back.
 */
package org.evvidex.moneygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGame;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGamer;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceInitData;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceOperator;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGame;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamer;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityProperty;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityStock;
import org.evvidex.moneygame.classes.Enum.EnumActionType;
import org.evvidex.moneygame.classes.Enum.EnumGamerStatus;
import org.evvidex.moneygame.classes.Enum.EnumTransactionType;
import org.evvidex.moneygame.classes.StaticMethods;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The statement, transaction list and assets screens, opened with the extras their callers pass. */
@RunWith(RobolectricTestRunner.class)
public class StatementScreensTest {

    /** Starts the screen with the Intent its caller builds: the gamer id under name, and "key" = list if list >= 0. */
    static <T extends Activity> T open(Class<T> screen, String name, int value, int list) {
        // The gamer id goes under the given extra name, because StatmentActivity and
        // PropertyMarketActivity read "id" while TransactionListActivity reads "key".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(name, value);
        if (list >= 0) {
            // A negative list value leaves "key" out; for the market screen 0 asks for the
            // property list and 1 for the stock list.
            intent.putExtra("key", list);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static DataSourceGamer gamers() {
        DataSourceGamer gamers = new DataSourceGamer(RuntimeEnvironment.getApplication());
        gamers.open();
        return gamers;
    }

    /**
     * Changes the stored current game in place, so the next screen or click reads the new action
     * and market price.
     */
    private static void saveGame(EnumActionType action, int marketPrice) {
        DataSourceGame games = new DataSourceGame(RuntimeEnvironment.getApplication());
        games.open();
        EntityGame game = games.currentGame();
        game.setCurrentAction(action);
        game.setMarketPrice(marketPrice);
        games.saveItem(game);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(Activity screen, int listId, int position) {
        ListView list = screen.findViewById(listId);
        // Builds the row view through the adapter with no recycled view; its buttons still act on
        // the list, as the sale tests show.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void circleStatementShowsTheFiguresAndOpensTheBankUnlessBankruptOrOver() {
        TestGames.createGame(202, "Ali");
        StatmentActivity screen = open(StatmentActivity.class, "id", 1, -1);
        // A gamer on the circle gets the first statement layout, frameLayoutStatement; the
        // speed-line test expects frameLayoutStatement2 instead.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.frameLayoutStatement).getVisibility());
        assertTrue(text(screen, R.id.textViewStatementTitle).endsWith(" Ali"));
        for (int id : new int[]{R.id.textViewStatementMain, R.id.textViewStatmentGeneral, R.id.textViewStatementChildren,
                R.id.textViewStatementExp, R.id.textViewStatementIncome, R.id.textViewStatementLib, R.id.textViewStatementAsset}) {
            assertFalse(text(screen, id).isEmpty());
        }
        assertTrue(text(screen, R.id.textViewStatementLib).contains(StaticMethods.intToString(5000)));
        assertFalse(text(screen, R.id.textViewStatementHelp).contains("nl"));

        screen.findViewById(R.id.buttonStatementBank).performClick();
        Intent bank = shadowOf(screen).getNextStartedActivity();
        assertEquals(BankActivity.class.getName(), bank.getComponent().getClassName());
        // The bank is opened with the gamer id under "key".
        assertEquals(1, bank.getIntExtra("key", -1));
        // Clears the recorded start, so the null checks below see only what the refused clicks
        // start.
        shadowOf(screen).clearNextStartedActivities();

        // Both Bankruptcy and GameOver refuse the bank with the same bankruptcy toast and start
        // nothing.
        for (EnumActionType refused : new EnumActionType[]{EnumActionType.Bankruptcy, EnumActionType.GameOver}) {
            saveGame(refused, 0);
            screen.findViewById(R.id.buttonStatementBank).performClick();
            assertEquals(screen.getString(R.string.caption_bank_Bankruptcy), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void speedLineStatementShowsTheWealthAndOpensTheTransactions() {
        TestGames.createGame(202, "Ali");
        DataSourceGamer gamers = gamers();
        EntityGamer ali = gamers.get(1);
        // Moving the stored gamer onto the speed line before opening the screen makes it show the
        // second statement layout.
        ali.setStatus(EnumGamerStatus.OnSpeedLine);
        gamers.saveItem(ali);
        StatmentActivity screen = open(StatmentActivity.class, "id", 1, -1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.frameLayoutStatement2).getVisibility());
        assertTrue(text(screen, R.id.textViewStatementTitle2).endsWith(" Ali"));
        assertFalse(text(screen, R.id.textViewStatemen2_1).isEmpty());
        assertFalse(text(screen, R.id.textViewStatemen2_2).isEmpty());
        assertFalse(text(screen, R.id.textViewStatemen2_3).contains("nl"));

        screen.findViewById(R.id.buttonTransactions).performClick();
        Intent list = shadowOf(screen).getNextStartedActivity();
        assertEquals(TransactionListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("key", -1));
    }

    @Test
    public void transactionListShowsNewestFirstWithNegativesInRed() {
        TestGames.createGame(202, "Ali");
        DataSourceGamer gamers = gamers();
        // Records a Buy of -2000 labelled "TV" for Ali, on top of the SaveMoney entry made when
        // the game was created, so the list has two rows.
        gamers.cashflow(-2000, EnumTransactionType.Buy, "TV", gamers.get(1));
        TransactionListActivity screen = open(TransactionListActivity.class, "key", 1, -1);
        assertTrue(text(screen, R.id.textViewTitle).endsWith(" Ali"));
        assertEquals(2, ((ListView) screen.findViewById(R.id.listViewTransactions)).getAdapter().getCount());
        String[] names = screen.getResources().getStringArray(R.array.TransactionsTypeNames);

        View newest = row(screen, R.id.listViewTransactions, 0);
        TextView amount = newest.findViewById(R.id.textViewCustomRowTitle);
        // The amount is the formatted number followed by one space, and a negative amount is drawn
        // in red.
        assertEquals(StaticMethods.intToString(-2000) + " ", amount.getText().toString());
        assertEquals(Color.RED, amount.getCurrentTextColor());
        // The caption is the type name from TransactionsTypeNames (index 3 for this Buy, index 0
        // for the first saving) followed by two spaces and the label.
        assertEquals(names[3] + "  TV", text(newest, R.id.textViewCustomRowCaption));
        View saving = row(screen, R.id.listViewTransactions, 1);
        // The positive opening saving is drawn in black and sits below the newer Buy, so rows run
        // newest first.
        assertEquals(Color.BLACK, ((TextView) saving.findViewById(R.id.textViewCustomRowTitle)).getCurrentTextColor());
        assertTrue(text(saving, R.id.textViewCustomRowCaption).startsWith(names[0]));

        screen.findViewById(R.id.buttonTransactionListBack).performClick();
        assertTrue(screen.isFinishing());
    }

    /** Gives gamer 1 a flat and a business, as buying a deal does (the owner saved on the property). */
    private static EntityProperty giveFlatAndBusiness(DataSourceOperator operator) {
        // Takes the first business and the first non-business property with a loan left; the
        // seeded list must hold one of each, or setOwner below is called on null.
        EntityProperty flat = null;
        EntityProperty business = null;
        for (EntityProperty property : operator.getAllProperties()) {
            if (property.getIsbusiness() == 1 && business == null) {
                business = property;
            } else if (property.getIsbusiness() != 1 && property.getLoan() > 0 && flat == null) {
                flat = property;
            }
        }
        for (EntityProperty property : new EntityProperty[]{flat, business}) {
            property.setOwner(1);
            operator.saveProperty(property);
        }
        // Only the flat is returned, since the market list tested below shows it alone and not the
        // business.
        return flat;
    }

    private static EntityStock firstStock() {
        DataSourceInitData data = new DataSourceInitData(RuntimeEnvironment.getApplication());
        data.open();
        return data.getStockList().get(0);
    }

    private static DataSourceOperator operator() {
        DataSourceOperator operator = new DataSourceOperator(RuntimeEnvironment.getApplication());
        operator.open();
        return operator;
    }

    @Test
    public void propertiesShowTheMarketSellPriceAndSellingOneCreditsTheGamer() {
        TestGames.createGame(202, "Ali");
        DataSourceOperator operator = operator();
        EntityProperty flat = giveFlatAndBusiness(operator);
        // A DICE action with market price 20 makes the market sell at the listed price plus 20%.
        saveGame(EnumActionType.DICE, 20);
        int cash = gamers().get(1).getCash();
        // The sale price is price * 120 / 100 in integer arithmetic; a flat priced 50000 sells for
        // 60000.
        int price = flat.getPrice() * 120 / 100;
        PropertyMarketActivity screen = open(PropertyMarketActivity.class, "id", 1, 0);
        ListView list = screen.findViewById(R.id.listViewPropertyMarket);
        assertEquals(1, list.getAdapter().getCount());
        View row = row(screen, R.id.listViewPropertyMarket, 0);
        // The row title shows the marked-up price, and the description shows what the gamer would
        // receive after the loan, price - loan.
        assertTrue(text(row, R.id.textViewPropertyRowTitle).contains(StaticMethods.intToString(price)));
        assertTrue(text(row, R.id.textViewPropertyDescription).contains(StaticMethods.intToString(price - flat.getLoan())));

        row.findViewById(R.id.buttonPropertySell).performClick();
        // Selling credits the marked-up price less the remaining loan, clears the owner to 0 and
        // takes the row out of the open list.
        assertEquals(cash + price - flat.getLoan(), gamers().get(1).getCash());
        assertEquals(0, operator.getProperty(flat.getId()).getOwner());
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void aLevelMarketSellsAtThePrice() {
        TestGames.createGame(202, "Ali");
        EntityProperty flat = giveFlatAndBusiness(operator());
        PropertyMarketActivity screen = open(PropertyMarketActivity.class, "id", 1, 0);
        View row = row(screen, R.id.listViewPropertyMarket, 0);
        // With the market price left as createGame stored it, the row shows the flat's own price,
        // with no markup.
        assertTrue(text(row, R.id.textViewPropertyRowTitle).contains(StaticMethods.intToString(flat.getPrice())));
    }

    private static void sell(View row, String amount) {
        row.findViewById(R.id.buttonPropertySell).performClick();
        // The sell button opens an AlertDialog with an amount field; the latest shown dialog is
        // the one it opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.editText_amount)).setText(amount);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main Looper so work the positive button posts has run before the test reads
        // the database.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stocksShowTodaysPriceAndSellThroughTheDialog() {
        TestGames.createGame(202, "Ali");
        DataSourceOperator operator = operator();
        EntityStock stock = firstStock();
        // Gives gamer 1 ten shares of the first seeded stock, so the list holds one stock row.
        operator.BuyStock(stock.getId(), 1, 10);
        int cash = gamers().get(1).getCash();
        PropertyMarketActivity screen = open(PropertyMarketActivity.class, "id", 1, 1);
        assertTrue(text(screen, R.id.textViewTitleList).startsWith("Ali "));
        View row = row(screen, R.id.listViewPropertyMarket, 0);
        // The stock row title is the number held, a space and the stock's title; the caption shows
        // the total value and the description the unit price.
        assertEquals("10 " + stock.getTitle(), text(row, R.id.textViewPropertyRowTitle));
        assertTrue(text(row, R.id.textViewPropertyRowCaption).contains(StaticMethods.intToString(10 * stock.getPrice())));
        assertTrue(text(row, R.id.textViewPropertyDescription).contains(StaticMethods.intToString(stock.getPrice())));

        // Selling 4 of 10 credits 4 times the price and leaves 6 held.
        sell(row, "4");
        assertEquals(cash + 4 * stock.getPrice(), gamers().get(1).getCash());
        assertEquals(6, operator.HaveStock(stock.getId(), 1).getAmount());
        // Asking for 7 when 6 are held is refused with the excess-stock toast and changes nothing,
        // so the final 6 still sell.
        sell(row, "7");
        assertEquals(screen.getString(R.string.caption_bank_Excess_stock), ShadowToast.getTextOfLatestToast());
        sell(row, "6");
        // Selling the last 6 removes the holding entirely, so HaveStock gives null and the list
        // empties.
        assertNull(operator.HaveStock(stock.getId(), 1));
        assertEquals(0, ((ListView) screen.findViewById(R.id.listViewPropertyMarket)).getAdapter().getCount());
    }

    @Test
    public void anEmptySellAmountClosesTheDialogWithoutASale() {
        TestGames.createGame(202, "Ali");
        EntityStock stock = firstStock();
        operator().BuyStock(stock.getId(), 1, 10);
        int cash = gamers().get(1).getCash();
        PropertyMarketActivity screen = open(PropertyMarketActivity.class, "id", 1, 1);
        // Confirming with an empty amount sells nothing: cash stays the same and all 10 shares
        // stay held.
        sell(row(screen, R.id.listViewPropertyMarket, 0), "");
        assertEquals(cash, gamers().get(1).getCash());
        assertEquals(10, operator().HaveStock(stock.getId(), 1).getAmount());
    }

    @Test
    public void emptyAssetListsShowTheMessageAndClose() {
        TestGames.createGame(202, "Ali");
        PropertyMarketActivity properties = open(PropertyMarketActivity.class, "id", 1, 0);
        // A gamer with no property gets the name, a space and the no-property message as a toast,
        // and the screen closes.
        assertEquals("Ali " + properties.getString(R.string.caption_nohave_property), ShadowToast.getTextOfLatestToast());
        assertTrue(properties.isFinishing());
        // The stock list behaves the same way, with its own no-stock message.
        PropertyMarketActivity stocks = open(PropertyMarketActivity.class, "id", 1, 1);
        assertEquals("Ali " + stocks.getString(R.string.caption_nohave_stock), ShadowToast.getTextOfLatestToast());
        assertTrue(stocks.isFinishing());
    }
}
