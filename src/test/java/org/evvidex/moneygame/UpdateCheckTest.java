/*
 * Checks the launcher's update prompt against a local HTTP server from EvvidexServiceStandIn that
 * answers lastupdate with a chosen version code. serve starts the server on a free port and
 * publishes its base URL in the moneygame.updates.url property. launch then builds
 * StartGameActivity and calls MainThreadRetrofit.settle before any assertion. The @After method
 * stops the server and clears the property, so no test reaches another test's port.
 */
package org.evvidex.moneygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.evvidex.moneygame.api.EvvidexServiceStandIn;
import org.evvidex.moneygame.api.jsonUpdate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The launcher's update check against the web service stand-in, pointed at through moneygame.updates.url. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainThreadRetrofit.class)
public class UpdateCheckTest {
    /**
     * The APK is never fetched; the test only compares the started intent's data with this text.
     */
    private static final String APK = "https://updates.example/moneygame-103.apk";
    /**
     * Null when no server is running, which tells stop() there is nothing to shut down.
     */
    private EvvidexServiceStandIn service;

    /**
     * The served apk_size "12" and caption "New boards" are what the first test later finds in the
     * message as "12 MB" and "New boards".
     */
    private void serve(String versionCode) throws Exception {
        jsonUpdate latest = new jsonUpdate();
        latest.setVertion_Code(versionCode);
        latest.setApk_Path(APK);
        latest.setApk_size("12");
        latest.setCaption("New boards");
        service = new EvvidexServiceStandIn(latest, new EvvidexServiceStandIn.Invoice());
        // start(0) picks any free port, so the URL differs from run to run; it is set before any
        // launch in the test.
        System.setProperty("moneygame.updates.url", service.start(0));
    }

    private static StartGameActivity launch() throws Exception {
        StartGameActivity launcher = Robolectric.buildActivity(StartGameActivity.class).setup().get();
        // settle runs before the launcher is returned, so the box's visibility is read after the
        // update check has had its turn.
        MainThreadRetrofit.settle();
        return launcher;
    }

    /**
     * Runs after each test, even a failed one.
     */
    @After
    public void stop() {
        if (service != null) {
            service.stop();
        }
        // Cleared so a later test cannot point at a port that is already closed.
        System.clearProperty("moneygame.updates.url");
    }

    @Test
    public void newerVersionShowsTheBoxWhereNoClosesAndYesOpensTheApk() throws Exception {
        serve("103");
        StartGameActivity launcher = launch();
        View box = launcher.findViewById(R.id.frameLayoutUpdate);
        assertEquals(View.VISIBLE, box.getVisibility());
        String message = ((TextView) launcher.findViewById(R.id.textViewMessageBoxMessage)).getText().toString();
        assertTrue(message, message.contains("12 MB") && message.contains("New boards"));
        launcher.findViewById(R.id.buttonMessageBoxNo).performClick();
        assertEquals(View.GONE, box.getVisibility());
        // No hides the box and starts nothing.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // A second launcher is needed because No hid the first one's box; the server still answers
        // 103, so the box shows again.
        launcher = launch();
        launcher.findViewById(R.id.buttonMessageBoxYes).performClick();
        assertEquals(View.GONE, launcher.findViewById(R.id.frameLayoutUpdate).getVisibility());
        // Yes hides the box and starts an ACTION_VIEW intent whose data is the served apk path.
        Intent download = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(APK, download.getDataString());
    }

    @Test
    public void noBoxAtVersion102OrWhenTheServiceIsUnreachable() throws Exception {
        // 102 gives no box, while 103 in the first test does.
        serve("102");
        assertEquals(View.GONE, launch().findViewById(R.id.frameLayoutUpdate).getVisibility());

        // The property still names the stopped port, so the next check cannot connect; nulling
        // service keeps @After from stopping the server twice.
        service.stop();
        service = null;
        StartGameActivity launcher = launch();
        assertEquals(View.GONE, launcher.findViewById(R.id.frameLayoutUpdate).getVisibility());
        // A failed check must leave the launcher open with its start buttons shown.
        assertFalse(launcher.isFinishing());
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.frameLayoutStartGameButtons).getVisibility());
    }
}
