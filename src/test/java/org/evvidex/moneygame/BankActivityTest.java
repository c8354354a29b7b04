/*
 * Tests the bank screen of a one-gamer game of type 202. openBank creates the game and opens the
 * screen for gamer 1 through StatementScreensTest, and the helpers reveal the loan and debt forms
 * with their snackbar buttons, then fill and submit them. Results are read back from the database,
 * both the gamer and the newest transaction of gamer 1, so each check sees what the screen saved
 * rather than what its views show.
 */
package org.evvidex.moneygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceInitData;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamer;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityTransaction;
import org.evvidex.moneygame.classes.Enum.EnumTransactionType;
import org.evvidex.moneygame.classes.StaticMethods;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The bank, opened as the statement's bank button opens it ("key" = gamer id). */
@RunWith(RobolectricTestRunner.class)
public class BankActivityTest {

    private static BankActivity openBank() {
        TestGames.createGame(202, "Ali");
        // The first gamer's id, 1, is passed as the "key" extra.
        return StatementScreensTest.open(BankActivity.class, "key", 1, -1);
    }

    private static EntityGamer ali() {
        // The gamer is read fresh on each call, so a copy taken before an action keeps the old
        // values for comparison.
        return StatementScreensTest.gamers().get(1);
    }

    private static EntityTransaction lastTransaction() {
        DataSourceInitData data = new DataSourceInitData(RuntimeEnvironment.getApplication());
        data.open();
        // Element 0 is taken as the latest transaction, so these tests rely on the list coming
        // newest first.
        return data.getTransactionsList(1).get(0);
    }

    private static void applyLoan(BankActivity bank, String amount) {
        // snackbarView2 reveals the loan form. The typed amount is in thousands, so "5" becomes a
        // loan of 5000.
        bank.findViewById(R.id.snackbarView2).performClick();
        ((TextView) bank.findViewById(R.id.editText_amount)).setText(amount);
        bank.findViewById(R.id.button_applyloan).performClick();
    }

    private static void settle(BankActivity bank, int radio, String amount) {
        // snackbarView3 reveals the debt form; the radio chosen first picks which debt the amount
        // pays.
        bank.findViewById(R.id.snackbarView3).performClick();
        bank.findViewById(radio).performClick();
        ((TextView) bank.findViewById(R.id.editText_debtAmount)).setText(amount);
        bank.findViewById(R.id.button_sattledebt).performClick();
    }

    @Test
    public void aLoanInMillionsRaisesTheBankLoanAndIsRecorded() {
        BankActivity bank = openBank();
        int cash = ali().getCash();
        String panel = ((TextView) bank.findViewById(R.id.textViewGamer)).getText().toString();
        assertTrue(panel.contains("Ali") && panel.contains(StaticMethods.intToString(cash)));

        // Typing 5 raises both the bank loan and the cash by 5000, records an ApplyLoan of 5000,
        // closes the form and refreshes the gamer panel.
        applyLoan(bank, "5");
        assertEquals(5000, ali().getBankloans());
        assertEquals(cash + 5000, ali().getCash());
        assertEquals(EnumTransactionType.ApplyLoan, lastTransaction().getTransactiontype());
        assertEquals(5000, lastTransaction().getAmount());
        assertEquals(View.GONE, bank.findViewById(R.id.frame_applyLoan).getVisibility());
        assertTrue(((TextView) bank.findViewById(R.id.textViewGamer)).getText().toString()
                .contains(StaticMethods.intToString(cash + 5000)));
    }

    @Test
    public void settlingLowersTheChosenDebtAndTheCashAndNamesTheDebt() {
        BankActivity bank = openBank();
        applyLoan(bank, "5");
        EntityGamer before = ali();
        // radio1 to radio4 pay the bank loan, mortgage, car loan and family loan, and each
        // transaction is described by the matching caption.
        int[] radios = {R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4};
        int[] captions = {R.string.caption_settleDebt_bank, R.string.caption_settleDebt_home,
                R.string.caption_settleDebt_car, R.string.caption_Liabilities_familyloan};
        for (int i = 0; i < radios.length; i++) {
            // Each settle of "1" pays 1000 and is recorded as -1000, so the four of them lower the
            // cash by 4000 and each debt by 1000.
            settle(bank, radios[i], "1");
            assertEquals(View.GONE, bank.findViewById(R.id.frame_settle_debt).getVisibility());
            EntityTransaction paid = lastTransaction();
            assertEquals(EnumTransactionType.SettleDebt, paid.getTransactiontype());
            assertEquals(-1000, paid.getAmount());
            assertEquals(bank.getString(captions[i]), paid.getDescription());
        }
        EntityGamer after = ali();
        assertEquals(before.getCash() - 4000, after.getCash());
        assertEquals(before.getBankloans() - 1000, after.getBankloans());
        assertEquals(before.getMortgage() - 1000, after.getMortgage());
        assertEquals(before.getCarloan() - 1000, after.getCarloan());
        assertEquals(before.getFamilyLoanDebt() - 1000, after.getFamilyLoanDebt());
    }

    @Test
    public void amountsAboveTheCashOrTheDebtOrEmptyAreRefused() {
        BankActivity bank = openBank();
        EntityGamer before = ali();
        // Integer division rounds down before adding one: cash of 12500 gives 13, a payment of
        // 13000 that is above the cash. The same rule applied to the family debt is refused as
        // excess, and the form stays open.
        settle(bank, R.id.radio2, String.valueOf(before.getCash() / 1000 + 1));
        assertEquals(bank.getString(R.string.caption_bank_Inventory_not_enough), ShadowToast.getTextOfLatestToast());
        settle(bank, R.id.radio4, String.valueOf(before.getFamilyLoanDebt() / 1000 + 1));
        assertEquals(bank.getString(R.string.caption_bank_Excess_amount), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, bank.findViewById(R.id.frame_settle_debt).getVisibility());
        // The toasts are reset so the next check sees only the toast raised by the empty amount.
        ShadowToast.reset();
        settle(bank, R.id.radio1, "");
        assertEquals(bank.getString(R.string.validation_valueEmpty), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        applyLoan(bank, "");
        assertEquals(bank.getString(R.string.validation_valueEmpty), ShadowToast.getTextOfLatestToast());
        EntityGamer after = ali();
        assertEquals(before.getCash(), after.getCash());
        assertEquals(before.getMortgage(), after.getMortgage());
        assertEquals(before.getFamilyLoanDebt(), after.getFamilyLoanDebt());
        // No loan is taken in this test, so the bank loan is still 0 after every refusal.
        assertEquals(0, after.getBankloans());
    }

    @Test
    public void amountsThatDoNotFitAreRefusedLikeAnEmptyOne() {
        BankActivity bank = openBank();
        EntityGamer before = ali();
        // "2147483" scales to 2147483000, just 647 below the int maximum; "3000000" scales to
        // 3000000000, which does not fit; and "99999999999" exceeds an int before any scaling. All
        // three get the empty-value toast.
        for (String amount : new String[]{"2147483", "3000000", "99999999999"}) {
            ShadowToast.reset();
            applyLoan(bank, amount);
            assertEquals(bank.getString(R.string.validation_valueEmpty), ShadowToast.getTextOfLatestToast());
        }
        // Oversized settle amounts leave both the bank loan and the cash unchanged.
        settle(bank, R.id.radio1, "99999999999");
        settle(bank, R.id.radio1, "3000000");
        assertEquals(0, ali().getBankloans());
        assertEquals(before.getCash(), ali().getCash());
    }

    @Test
    public void theTransactionsButtonOpensTheGamersList() {
        BankActivity bank = openBank();
        // snackbarView4 starts the transaction list with the same gamer id passed as "key".
        bank.findViewById(R.id.snackbarView4).performClick();
        Intent list = shadowOf(bank).getNextStartedActivity();
        assertEquals(TransactionListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("key", -1));
    }
}
