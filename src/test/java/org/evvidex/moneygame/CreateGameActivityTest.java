/*
 * Drives the new-game screen through its editor, the dream and job pickers, the game-type chooser
 * and the start button, then reads back what it stored. Each test gets its screen from
 * TestGames.openNewGameScreen and fills gamer slots with TestGames.editGamer, which takes a name,
 * an age, a dream list position and a job list position. The seeded dreams and jobs come from
 * DataSourceInitData, so expected titles, prices and figures follow whatever the launcher seeded.
 * Stored results are checked through DataSourceGame, DataSourceGamer and the transaction list of
 * each gamer id.
 */
package org.evvidex.moneygame;

import static org.evvidex.moneygame.TestGames.text;
import static org.evvidex.moneygame.TestGames.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGame;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGamer;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceInitData;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamer;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityJob;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityTransaction;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityWealthPathItem;
import org.evvidex.moneygame.classes.Enum.EnumTransactionType;
import org.evvidex.moneygame.classes.StaticMethods;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Drives the new-game screen as the launcher opens it. */
@RunWith(RobolectricTestRunner.class)
public class CreateGameActivityTest {

    /**
     * Opens a new DataSourceInitData on the application context on every call, so each use reads
     * the seeded tables as they are at that moment.
     */
    private static DataSourceInitData initData() {
        DataSourceInitData data = new DataSourceInitData(RuntimeEnvironment.getApplication());
        data.open();
        return data;
    }

    /** The save showed this message, kept the editor open and named no gamer. */
    private static void assertRefused(CreateGameActivity screen, String message, int label) {
        // A refused save shows a toast rather than a dialog, so the latest toast text is the
        // message to compare.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // The gamer editor still being shown proves the save did not go back to the main layout.
        assertTrue(shown(screen, R.id.frameLayoutUserEdit));
        // An empty slot label means no gamer name was written for that slot; with the name "Ava" a
        // good save fills it, as later lines show.
        assertEquals("", text(screen, label));
    }

    @Test
    public void twoGamersSetUpAndStartStoreTheGameAndOpenTheBoard() {
        CreateGameActivity screen = TestGames.openNewGameScreen();
        ArrayList<EntityWealthPathItem> dreams = initData().getDreams();
        ArrayList<EntityJob> jobs = initData().getJobs();
        // A fresh screen opens straight into the editor for the first gamer, with the age already
        // filled as 18.
        assertTrue(shown(screen, R.id.frameLayoutUserEdit));
        assertEquals("18", text(screen, R.id.editTextGamerAge));

        // The same ListView serves both the dream picker and the job picker; its adapter is
        // replaced each time a picker opens, which is why the job count is later read from this
        // same list.
        ListView list = screen.findViewById(R.id.listViewNewGameList);
        screen.findViewById(R.id.textViewGamerDream).performClick();
        assertTrue(shown(screen, R.id.frameLayoutNewGameList));
        assertEquals(dreams.size(), list.getCount());
        // Builds row 1 through the adapter with no recycled view, so its title, caption and icon
        // can be read without laying the list out.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(dreams.get(1).getTitle(),
                ((TextView) row.findViewById(R.id.textViewCustomRowTitle)).getText().toString());
        // The caption is only required to contain the formatted price, because it may carry other
        // text around it.
        assertTrue(((TextView) row.findViewById(R.id.textViewCustomRowCaption)).getText().toString()
                .contains(StaticMethods.intToString(dreams.get(1).getPrice())));
        // Compares the drawable's source resource id with the dream's icon, which shows the row
        // loads the icon from the dream's resource.
        assertEquals(dreams.get(1).getIcon(),
                shadowOf(((ImageView) row.findViewById(R.id.imageViewCustomRowIcon)).getDrawable())
                        .getCreatedFromResId());
        // Picking position 1 selects dreams.get(1), because list positions match the order
        // getDreams returns.
        list.performItemClick(null, 1, 0);
        assertEquals(dreams.get(1).getTitle(), text(screen, R.id.textViewGamerDream));

        screen.findViewById(R.id.textViewGamerJob).performClick();
        assertEquals(jobs.size(), list.getCount());
        // Picking a job does not choose it at once; it opens a job card showing that job's
        // figures, and only buttonSelectJob confirms it.
        list.performItemClick(null, 2, 0);
        EntityJob job = jobs.get(2);
        assertTrue(shown(screen, R.id.frameLayoutJobCard));
        assertEquals(job.getTitle(), text(screen, R.id.textViewJobCardTitle));
        // The card's texts are compared with the job's own formatting methods, which take the
        // screen as their context.
        assertEquals(job.getIncome(screen), text(screen, R.id.textViewJobCardIncome));
        assertEquals(job.getExps(screen), text(screen, R.id.textViewJobCardExp));
        assertEquals(job.getDebts(screen), text(screen, R.id.textViewJobCardDebt));
        assertEquals(job.getAssets(screen), text(screen, R.id.textViewJobCardAsset));
        assertEquals(job.getCashflowDay(screen), text(screen, R.id.textViewJobCardCashflow));
        screen.findViewById(R.id.buttonSelectJob).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.frameLayoutJobCard).getVisibility());
        assertEquals(job.getTitle(), text(screen, R.id.textViewGamerJob));

        // Saving with an empty name is refused with the mandatory-value message before any other
        // check runs.
        screen.findViewById(R.id.buttonGoSaveGamer).performClick();
        assertRefused(screen, screen.getString(R.string.message_value_mandertory), R.id.textViewUserName1);
        ((TextView) screen.findViewById(R.id.editTextGamerName)).setText("Ava");
        screen.findViewById(R.id.buttonGoSaveGamer).performClick();
        assertEquals("Ava", text(screen, R.id.textViewUserName1));
        assertTrue(shown(screen, R.id.linearLayoutMain));

        // The add button reveals the second slot and opens the editor for it, so editGamer can
        // fill Bob at once.
        screen.findViewById(R.id.imageButtonUserAdd).performClick();
        assertTrue(shown(screen, R.id.imageButtonUser2));
        // Bob takes dream position 3 and job position 0, which the stored checks below expect as
        // dreams.get(3) and jobs.get(0).
        TestGames.editGamer(screen, "Bob", "40", 3, 0);
        assertEquals("Bob", text(screen, R.id.textViewUserName2));
        // Tapping slot 1 again reloads Ava's saved name, dream and job into the editor, and the
        // save that follows stores her again without a change.
        screen.findViewById(R.id.imageButtonUser1).performClick();
        assertEquals("Ava", text(screen, R.id.editTextGamerName));
        assertEquals(dreams.get(1).getTitle(), text(screen, R.id.textViewGamerDream));
        assertEquals(job.getTitle(), text(screen, R.id.textViewGamerJob));
        screen.findViewById(R.id.buttonGoSaveGamer).performClick();

        screen.findViewById(R.id.textViewSelectGameType).performClick();
        assertTrue(shown(screen, R.id.frameLayoutSelectGameType));
        // Choosing the 101 picture sets the game type to 101 and shows the app_name_101 title in
        // the chooser field.
        screen.findViewById(R.id.imageViewSelect101).performClick();
        assertEquals(screen.getString(R.string.app_name_101), text(screen, R.id.textViewSelectGameType));
        screen.findViewById(R.id.buttonGoToGame).performClick();

        // The board screen started is Main202Activity even when the type is 101, and the creation
        // screen finishes itself.
        assertEquals(Main202Activity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        DataSourceGame game = new DataSourceGame(screen);
        game.open();
        assertEquals(101, game.currentGame().getGameType());
        DataSourceGamer gamers = new DataSourceGamer(screen);
        gamers.open();
        // Gamers are stored in slot order with ids 1 and 2, so index i of the list is the gamer
        // with id i + 1.
        ArrayList<EntityGamer> stored = gamers.getList();
        assertEquals(2, stored.size());
        EntityJob[] picked = {job, jobs.get(0)};
        String[] names = {"Ava", "Bob"};
        int[] ages = {18, 40};
        int[] dreamIds = {dreams.get(1).getId(), dreams.get(3).getId()};
        for (int i = 0; i < 2; i++) {
            EntityGamer g = stored.get(i);
            assertEquals(i + 1, g.getId());
            assertEquals(names[i], g.getGamerAlias());
            assertEquals(ages[i], g.getAge());
            assertEquals(dreamIds[i], g.getDramId());
            assertEquals(picked[i].getId(), g.getJobId());
            assertEquals(picked[i].getSalary(), g.getSalary());
            // The gamer's mortgage is copied from the job's home loan debt, and the cash from the
            // job's cash saving.
            assertEquals(picked[i].getHomeLoanDebt(), g.getMortgage());
            assertEquals(picked[i].getCarLoanDebtMonthly(), g.getCarLoanDebtMonthly());
            assertEquals(picked[i].getCashSaving(), g.getCash());
            // Each new gamer gets exactly one transaction, a SaveMoney entry equal to the job's
            // cash saving, stored under that gamer's id.
            ArrayList<EntityTransaction> moves = initData().getTransactionsList(i + 1);
            assertEquals(1, moves.size());
            assertEquals(EnumTransactionType.SaveMoney, moves.get(0).getTransactiontype());
            assertEquals(picked[i].getCashSaving(), moves.get(0).getAmount());
        }
    }

    @Test
    public void saveRefusesAnAgeUnder14AndADreamAnotherGamerHolds() {
        CreateGameActivity screen = TestGames.openNewGameScreen();
        // Age 13 is refused and 14 is accepted, so 14 is the lowest age the editor takes.
        TestGames.editGamer(screen, "Ava", "13", 0, 0);
        assertRefused(screen, screen.getString(R.string.message_age_valid), R.id.textViewUserName1);
        ((TextView) screen.findViewById(R.id.editTextGamerAge)).setText("14");
        screen.findViewById(R.id.buttonGoSaveGamer).performClick();
        assertEquals("Ava", text(screen, R.id.textViewUserName1));

        screen.findViewById(R.id.imageButtonUserAdd).performClick();
        // Bob asks for dream position 0, which Ava already holds, so the save is refused with that
        // dream's title, a space, and the dream message.
        TestGames.editGamer(screen, "Bob", "30", 0, 1);
        assertRefused(screen, initData().getDreams().get(0).getTitle() + " "
                + screen.getString(R.string.message_dream_valid), R.id.textViewUserName2);
        // Cancelling an unsaved second gamer removes its slot button altogether (GONE), not just
        // the form.
        screen.findViewById(R.id.buttonCancelGamer).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.imageButtonUser2).getVisibility());

        screen.findViewById(R.id.imageButtonUser1).performClick();
        // Gamer 1 is saved again with dream 0, the same dream they already hold, and this
        // succeeds, so the dream check does not count a gamer's own current dream as taken.
        TestGames.editGamer(screen, "Ann", "20", 0, 0);
        assertEquals("Ann", text(screen, R.id.textViewUserName1));
    }

    @Test
    public void addsUpToFourGamersCancelDropsAnUnsavedOneAndTheTypeStays202() {
        CreateGameActivity screen = TestGames.openNewGameScreen();
        // Fills three slots with distinct dream and job positions 0, 1 and 2, so no save is
        // refused for a shared dream.
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                screen.findViewById(R.id.imageButtonUserAdd).performClick();
            }
            TestGames.editGamer(screen, "G" + i, "30", i, i);
        }
        screen.findViewById(R.id.imageButtonUserAdd).performClick();
        assertTrue(shown(screen, R.id.imageButtonUser4));
        // Once the fourth slot is open, the add button becomes INVISIBLE, so four gamers is the
        // most the screen offers.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.imageButtonUserAdd).getVisibility());
        screen.findViewById(R.id.buttonCancelGamer).performClick();
        // Cancelling the unsaved fourth gamer removes its slot, returns to the main layout with
        // the add button back and does not close the screen.
        assertEquals(View.GONE, screen.findViewById(R.id.imageButtonUser4).getVisibility());
        assertTrue(shown(screen, R.id.linearLayoutMain));
        assertFalse(screen.isFinishing());
        assertTrue(shown(screen, R.id.imageButtonUserAdd));

        // No type was chosen here, so the game is stored with type 202.
        screen.findViewById(R.id.buttonGoToGame).performClick();
        DataSourceGame game = new DataSourceGame(screen);
        game.open();
        assertEquals(202, game.currentGame().getGameType());
        DataSourceGamer gamers = new DataSourceGamer(screen);
        gamers.open();
        assertEquals(3, gamers.getList().size());
        // Ids follow slot order, so id 3 is the third gamer, G2.
        assertEquals("G2", gamers.get(3).getGamerAlias());

        CreateGameActivity alone = TestGames.openNewGameScreen();
        // Cancelling the first editor on a fresh screen, with no gamer saved, closes the whole
        // screen.
        alone.findViewById(R.id.buttonCancelGamer).performClick();
        assertTrue(alone.isFinishing());
    }
}
