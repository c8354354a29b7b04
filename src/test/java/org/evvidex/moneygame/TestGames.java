/*
 * Drives the real screens under Robolectric to reach a game state the way a player would, so tests
 * start from data the app itself stored. openNewGameScreen builds the launcher first and keeps
 * only what its setup leaves behind, then opens CreateGameActivity. createGame runs editGamer once
 * per name, adding an editor between gamers, then picks the game type and presses the start
 * button. openBoard builds Main202Activity on whatever was saved before. text and shown read
 * single views for assertions.
 */
package org.evvidex.moneygame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Creates games the way the app does: the launcher seeds the tables, then the new-game screen stores the gamers. */
public final class TestGames {
    /**
     * Only static helpers; never instantiated.
     */
    private TestGames() {}

    /** Opens the new-game screen as the launcher's New game button does, on the tables the launcher seeds. */
    public static CreateGameActivity openNewGameScreen() {
        // The launcher activity is built and dropped; setup() takes it through create, start and
        // resume, and only those side effects are kept.
        Robolectric.buildActivity(StartGameActivity.class).setup();
        return Robolectric.buildActivity(CreateGameActivity.class).setup().get();
    }

    /** Fills the open gamer editor: name, age, the dream and job at these list positions; then saves. */
    public static void editGamer(CreateGameActivity screen, String name, String age, int dream, int job) {
        ((TextView) screen.findViewById(R.id.editTextGamerName)).setText(name);
        ((TextView) screen.findViewById(R.id.editTextGamerAge)).setText(age);
        ListView list = screen.findViewById(R.id.listViewNewGameList);
        // The same ListView serves both pickers, so each item click takes its position from the
        // list the label click just before it opened: dream first, then job.
        screen.findViewById(R.id.textViewGamerDream).performClick();
        // With a null view and id 0, only the position reaches the item listener.
        list.performItemClick(null, dream, 0);
        screen.findViewById(R.id.textViewGamerJob).performClick();
        list.performItemClick(null, job, 0);
        screen.findViewById(R.id.buttonSelectJob).performClick();
        screen.findViewById(R.id.buttonGoSaveGamer).performClick();
    }

    /** Creates a game of this type with one gamer per name (dream i and job i for the i-th), and starts it. */
    public static CreateGameActivity createGame(int gameType, String... names) {
        CreateGameActivity screen = openNewGameScreen();
        for (int i = 0; i < names.length; i++) {
            // The first gamer's editor is already open; each later gamer needs the add button
            // first. For names "A", "B": edit A with dream 0 and job 0, press add, then edit B
            // with dream 1 and job 1.
            if (i > 0) {
                screen.findViewById(R.id.imageButtonUserAdd).performClick();
            }
            // Every gamer gets age "30".
            editGamer(screen, names[i], "30", i, i);
        }
        screen.findViewById(R.id.textViewSelectGameType).performClick();
        // Any type but 101 selects the 202 image, so 303 also starts a 202 game.
        screen.findViewById(gameType == 101 ? R.id.imageViewSelect101 : R.id.imageViewSelect202).performClick();
        screen.findViewById(R.id.buttonGoToGame).performClick();
        return screen;
    }

    /** Opens the board as Continue does for the saved game, and presses the help button that builds it. */
    public static Main202Activity openBoard() {
        // Built without an intent extra, so the board shows what was saved earlier.
        Main202Activity board = Robolectric.buildActivity(Main202Activity.class).setup().get();
        board.findViewById(R.id.buttonHelp).performClick();
        // Advances the main looper's clock by two seconds so posts delayed by up to that long run
        // before the board is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return board;
    }

    /** The text of the text view with this id on the screen. */
    public static String text(Activity screen, int id) {
        // Throws ClassCastException when the view is not a TextView, and NullPointerException when
        // no view has this id.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Whether the view with this id on the screen is visible. */
    public static boolean shown(Activity screen, int id) {
        // INVISIBLE and GONE both give false.
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
