/*
 * Starts StartGameActivity as Android would and drives its new-game, continue, background and exit
 * controls. The tests check that the first start seeds the tables and stores the system row, and
 * that a second start changes neither. Game state is set up through DataSourceGame between starts,
 * so the continue button reflects what is stored. All screens share the one application database
 * within a test, so each start() sees what earlier calls wrote.
 */
package org.evvidex.moneygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGame;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceInitData;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGame;
import org.evvidex.moneygame.EntityFramwork.Entities.EntitySys;
import org.evvidex.moneygame.classes.Enum.EnumActionType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Starts the launcher screen as Android does and drives its buttons. */
@RunWith(RobolectricTestRunner.class)
public class StartGameActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so its layout and start-up work
     * are done when it is returned.
     */
    private static StartGameActivity start() {
        ActivityController<StartGameActivity> controller = Robolectric.buildActivity(StartGameActivity.class).setup();
        return controller.get();
    }

    private static int[] seededCounts() {
        DataSourceInitData data = new DataSourceInitData(RuntimeEnvironment.getApplication());
        data.open();
        // Order of the counts: stocks, doodad cards, properties, wealth path items, jobs; index 3
        // is the wealth path count checked below.
        return new int[]{data.getStockList().size(), data.getDoodadList().size(), data.getpropertyList().size(),
                data.getWealthPathItems().size(), data.getJobs().size()};
    }

    private static DataSourceGame games() {
        DataSourceGame game = new DataSourceGame(RuntimeEnvironment.getApplication());
        game.open();
        return game;
    }

    @Test
    public void firstStartSeedsTablesAndStoresTheSystemRowOnce() {
        StartGameActivity activity = start();
        int[] first = seededCounts();
        for (int count : first) {
            assertTrue(count > 0);
        }
        assertEquals(88, first[3]);
        EntitySys sys = games().getSys();
        // The first start stores the system row with the token "notoken" and a positive server id.
        assertEquals("notoken", sys.getToken());
        assertTrue(sys.getServerid() > 0);
        // The app id label shows "IRC-" followed by the stored server id.
        assertEquals("IRC-" + sys.getServerid(),
                ((android.widget.TextView) activity.findViewById(R.id.textViewAppId)).getText().toString());

        // A second start must neither seed the tables again nor make a new server id, so the
        // counts and the id are compared with the first start's.
        start();
        assertEquals(java.util.Arrays.toString(first), java.util.Arrays.toString(seededCounts()));
        assertEquals(sys.getServerid(), games().getSys().getServerid());
    }

    @Test
    public void newGameOpensCreateGameOrTellsOfNoNetwork() {
        StartGameActivity activity = start();
        // With no game stored yet, the continue button is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.buttonContinueGame).getVisibility());
        activity.findViewById(R.id.buttonNewGame).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateGameActivity.class.getName(), next.getComponent().getClassName());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes new game refuse to open the creation screen and show
        // the network error toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.findViewById(R.id.buttonNewGame).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.message_network_connection_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void continueOpensTheBoardOrTellsOfAFinishedGame() {
        start();
        DataSourceGame game = games();
        // Storing a type-202 game before the next start is what makes that start show the continue
        // button.
        game.ResetGame(202);
        StartGameActivity activity = start();
        View continueButton = activity.findViewById(R.id.buttonContinueGame);
        assertEquals(View.VISIBLE, continueButton.getVisibility());
        continueButton.performClick();
        assertEquals(Main202Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Continuing opens the board and finishes the launcher.
        assertTrue(activity.isFinishing());

        EntityGame finished = game.currentGame();
        // A game whose current action is FinishGame cannot be continued: the click starts nothing
        // and shows the finished-game message.
        finished.setCurrentAction(EnumActionType.FinishGame);
        game.saveItem(finished);
        activity = start();
        activity.findViewById(R.id.buttonContinueGame).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.caption_button_finishgame_sms), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backgroundTapTogglesTheButtonsAndExitCloses() {
        StartGameActivity activity = start();
        View buttons = activity.findViewById(R.id.frameLayoutStartGameButtons);
        assertEquals(View.VISIBLE, buttons.getVisibility());
        // A tap on the background hides the button frame, and a second tap shows it again.
        activity.findViewById(R.id.mainLayoutStartGame).performClick();
        assertEquals(View.GONE, buttons.getVisibility());
        activity.findViewById(R.id.mainLayoutStartGame).performClick();
        assertEquals(View.VISIBLE, buttons.getVisibility());
        activity.findViewById(R.id.buttonStartActionExit).performClick();
        assertTrue(activity.isFinishing());
    }
}
