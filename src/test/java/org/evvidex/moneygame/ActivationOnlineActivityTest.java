/*
 * Tests the activation screen end to end against a local HTTP service. serve starts
 * EvvidexServiceStandIn with a chosen invoice and points both URL properties at it, and open
 * builds the screen and settles its first request. Each test then clicks through the screen and
 * checks views, toasts and started intents. MainThreadRetrofit is shadowed in so that replies are
 * only delivered when settle runs, which lets a test check the waiting state before a reply
 * arrives. Every test must call serve before anything else, because the @After method stops the
 * service that serve created.
 */
package org.evvidex.moneygame;

import static org.evvidex.moneygame.TestGames.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGame;
import org.evvidex.moneygame.api.EvvidexServiceStandIn;
import org.evvidex.moneygame.api.jsonUpdate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The activation screen, started by intent on the system row the launcher stores, against the web service stand-in
 * pointed at through moneygame.service.url. The stand-in never activates a device: its token is always "notoken".
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainThreadRetrofit.class)
public class ActivationOnlineActivityTest {
    /**
     * This is the platform line separator. The screen turns each '/n' in the service text into it,
     * so expected multi-line texts are built with it.
     */
    private static final String NL = System.getProperty("line.separator");
    /**
     * Each serve call replaces this service, so stop only shuts down the one started last.
     */
    private EvvidexServiceStandIn service;
    private String url;

    /** Starts the stand-in with this invoice, points the app at it and starts the launcher, which stores the row. */
    private void serve(String cardpay, String onlinepay) throws Exception {
        EvvidexServiceStandIn.Invoice invoice = new EvvidexServiceStandIn.Invoice();
        // An amount of 10000 less a deduct of 2000 gives the price of 8000 that the first test
        // expects, each shown with comma grouping.
        invoice.amount = "10000";
        invoice.deduct = "2000";
        invoice.deductext = "Launch discount";
        invoice.footer = "Stand-in shop/nNo payment is taken";
        invoice.policy = "Rule one/nRule two";
        invoice.deviceName = "Robolectric phone";
        invoice.cardpay_sms = "Card 0000/nSend the receipt";
        // These two vary per test: "On" enables a payment way, "Off" for cardpay hides the card
        // button, and other text for onlinepay is shown as the refusal.
        invoice.cardpay = cardpay;
        invoice.onlinepay = onlinepay;
        service = new EvvidexServiceStandIn(new jsonUpdate(), invoice);
        // The returned base URL is kept so tests can build the expected payment link and point the
        // service URL at a bad path.
        url = service.start(0);
        System.setProperty("moneygame.updates.url", url);
        System.setProperty("moneygame.service.url", url);
        // Starting the launcher stores the system row that the activation screen reads, so this
        // has to happen before open.
        Robolectric.buildActivity(StartGameActivity.class).setup();
    }

    private static ActivationOnlineActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivationOnlineActivity.class);
        ActivationOnlineActivity screen = Robolectric.buildActivity(ActivationOnlineActivity.class, intent).setup().get();
        // Delivers the invoice request the screen sent while it was being set up, so the screen is
        // returned in its loaded state.
        MainThreadRetrofit.settle();
        return screen;
    }

    private static int shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    private static void save(Activity screen, String name, String phone) {
        ((TextView) screen.findViewById(R.id.editTextCustomerName)).setText(name);
        ((TextView) screen.findViewById(R.id.editTextPhone)).setText(phone);
        // The save click checks both fields on the screen. A valid pair also sends a request, and
        // that request is only delivered by the next settle.
        screen.findViewById(R.id.buttonCustomerEditSave).performClick();
    }

    /** Opens the screen and saves a good name and phone at the service. */
    private static ActivationOnlineActivity openWithDetails() throws Exception {
        ActivationOnlineActivity screen = open();
        // A name and an 11-digit phone pass the check that, in the first test, rejects a 9-digit
        // phone and an empty name.
        save(screen, "Sara", "09123456789");
        MainThreadRetrofit.settle();
        return screen;
    }

    @After
    public void stop() {
        // Clearing both properties keeps a later test from reading this test's URL before its own
        // serve sets one.
        service.stop();
        System.clearProperty("moneygame.updates.url");
        System.clearProperty("moneygame.service.url");
    }

    @Test
    public void newCustomerGivesNameAndPhoneThenSeesTheInvoice() throws Exception {
        serve("On", "On");
        ActivationOnlineActivity screen = open();
        // A customer with no saved details sees the invoice panel with the details form on top and
        // the service's policy in the sample-text panel.
        assertEquals(View.GONE, shown(screen, R.id.frameLayoutServerConnect));
        assertEquals(View.VISIBLE, shown(screen, R.id.LinearLayout_paypanel));
        assertEquals(View.VISIBLE, shown(screen, R.id.frameLayoutCustomerEdit));
        assertEquals(screen.getString(R.string.caption_policy), text(screen, R.id.textViewSampleTextTitle));
        assertEquals("Rule one" + NL + "Rule two", text(screen, R.id.textViewSampleText));

        // A 9-digit phone brings the mandatory-fields toast. The empty name that follows makes it
        // two toasts in all, and the form stays open.
        save(screen, "Sara", "091234567");
        assertEquals(screen.getString(R.string.message_customerEdit_mandertory), ShadowToast.getTextOfLatestToast());
        save(screen, "", "09123456789");
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(View.VISIBLE, shown(screen, R.id.frameLayoutCustomerEdit));

        // Before settle, the connection frame shows the waiting message. Once the reply is
        // delivered, both the frame and the form are hidden.
        save(screen, "Sara", "09123456789");
        assertEquals(View.VISIBLE, shown(screen, R.id.frameLayoutServerConnect));
        assertEquals(screen.getString(R.string.message_activation_waiting), text(screen, R.id.textView_ServerConnection));
        MainThreadRetrofit.settle();
        assertEquals(View.GONE, shown(screen, R.id.frameLayoutServerConnect));
        assertEquals(View.GONE, shown(screen, R.id.frameLayoutCustomerEdit));
        DataSourceGame games = new DataSourceGame(screen);
        games.open();
        String invoice = text(screen, R.id.textView_maininfo);
        // The invoice text holds the name, the phone, the stored server id followed by "-IRC", and
        // the device name the service returned.
        for (String part : new String[]{"Sara", "09123456789", games.getSys().getServerid() + "-IRC", "Robolectric phone"}) {
            assertTrue(invoice, invoice.contains(part));
        }
        // 10000 less 2000 gives the 8000 price, and every amount is shown with comma grouping.
        assertTrue(text(screen, R.id.textView_Amount).contains("10,000"));
        assertTrue(text(screen, R.id.textView_Deduct).matches(".*2,000.*Launch discount"));
        assertTrue(text(screen, R.id.textView_Price).contains("8,000"));
        assertEquals("Stand-in shop" + NL + "No payment is taken", text(screen, R.id.textViewActivationCaption));
    }

    @Test
    public void cardPaymentAsksForTheDetailsFirstThenShowsTheInstructions() throws Exception {
        serve("On", "On");
        ActivationOnlineActivity screen = open();
        // Back closes the details form, so the card button is pressed with no details saved; it
        // then reopens the form with a toast instead of the instructions.
        screen.onBackPressed();
        assertEquals(View.GONE, shown(screen, R.id.frameLayoutCustomerEdit));
        screen.findViewById(R.id.buttonCardPay).performClick();
        assertEquals(screen.getString(R.string.message_customerinfoIsNull), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, shown(screen, R.id.frameLayoutCustomerEdit));

        // This uses a fresh screen with saved details. The sample text is closed first to prove
        // that the card button reopens it with the button's own caption as the title.
        screen = openWithDetails();
        screen.findViewById(R.id.buttonSampleTextClose).performClick();
        assertEquals(View.GONE, shown(screen, R.id.frameLayoutSampleText));
        screen.findViewById(R.id.buttonCardPay).performClick();
        assertEquals(View.VISIBLE, shown(screen, R.id.frameLayoutSampleText));
        assertEquals(text(screen, R.id.buttonCardPay), text(screen, R.id.textViewSampleTextTitle));
        assertEquals("Card 0000" + NL + "Send the receipt", text(screen, R.id.textViewSampleText));
    }

    @Test
    public void onlinePaymentConfirmsTheDecodedPhoneThenOpensTheServiceLink() throws Exception {
        serve("On", "On");
        ActivationOnlineActivity screen = openWithDetails();
        // The confirm box ends with the phone as it was saved. No hides the box and leaves that
        // phone in the form, and the form's Back button then closes it.
        screen.findViewById(R.id.buttonActivationPayOnline).performClick();
        assertEquals(View.VISIBLE, shown(screen, R.id.frameLayout_Accept));
        assertTrue(text(screen, R.id.textViewMessageBoxTitle).endsWith(" 09123456789"));
        screen.findViewById(R.id.buttonMessageBoxNo).performClick();
        assertEquals(View.GONE, shown(screen, R.id.frameLayout_Accept));
        assertEquals("09123456789", text(screen, R.id.editTextPhone));
        screen.findViewById(R.id.buttonCustomerEditBack).performClick();
        assertEquals(View.GONE, shown(screen, R.id.frameLayoutCustomerEdit));

        screen.findViewById(R.id.buttonActivationPayOnline).performClick();
        // Yes sends the build request. Once settled, the returned link with id 1 is opened through
        // an ACTION_VIEW intent and the screen finishes.
        screen.findViewById(R.id.buttonMessageBoxYes).performClick();
        MainThreadRetrofit.settle();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(url + "/pay?id=1", page.getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void paymentsTheServiceTurnsOffAreRefused() throws Exception {
        serve("Off", "Online payment is closed today");
        ActivationOnlineActivity screen = openWithDetails();
        // With cardpay "Off" the card button is hidden. The online button shows the onlinepay text
        // as a toast and opens no confirm box.
        assertEquals(View.GONE, shown(screen, R.id.buttonCardPay));
        screen.findViewById(R.id.buttonActivationPayOnline).performClick();
        assertEquals("Online payment is closed today", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, shown(screen, R.id.frameLayout_Accept));
    }

    @Test
    public void aFailedPaymentRequestShowsRetryWhichLoadsTheInvoiceAgain() throws Exception {
        serve("On", "On");
        ActivationOnlineActivity screen = openWithDetails();
        // With the service stopped, the payment request fails; the pay button is then hidden and
        // Retry is shown.
        service.stop();
        screen.findViewById(R.id.buttonActivationPayOnline).performClick();
        screen.findViewById(R.id.buttonMessageBoxYes).performClick();
        MainThreadRetrofit.settle();
        assertEquals(screen.getString(R.string.message_Error_onFailure), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, shown(screen, R.id.buttonActivationPayOnline));
        assertTrue(screen.findViewById(R.id.buttonTryAgain).isShown());

        // A new service with cardpay "Off" shows that Retry really loads the invoice again,
        // because the card button now disappears.
        serve("Off", "On");
        screen.findViewById(R.id.buttonTryAgain).performClick();
        MainThreadRetrofit.settle();
        assertEquals(View.GONE, shown(screen, R.id.frameLayoutServerConnect));
        assertEquals(View.VISIBLE, shown(screen, R.id.LinearLayout_paypanel));
        assertEquals(View.GONE, shown(screen, R.id.buttonCardPay));
        assertEquals(View.VISIBLE, shown(screen, R.id.buttonActivationPayOnline));
    }

    @Test
    public void otherStatusOrNoServiceShowsTheProblemAndRetryLoadsAgain() throws Exception {
        serve("On", "On");
        // The service does not serve this path and answers 404, which the screen appends to its
        // problem message.
        System.setProperty("moneygame.service.url", url + "/other/");
        ActivationOnlineActivity screen = open();
        assertEquals(View.VISIBLE, shown(screen, R.id.frameLayoutServerConnect));
        assertEquals(screen.getString(R.string.message_activation_problem) + 404,
                text(screen, R.id.textView_ServerConnection));
        assertEquals(View.VISIBLE, shown(screen, R.id.buttonTryAgain));

        // With the service stopped, Retry shows the waiting message and hides itself until settle
        // delivers the failure, which brings it back.
        service.stop();
        System.setProperty("moneygame.service.url", url);
        screen.findViewById(R.id.buttonTryAgain).performClick();
        assertEquals(screen.getString(R.string.message_activation_waiting), text(screen, R.id.textView_ServerConnection));
        assertEquals(View.GONE, shown(screen, R.id.buttonTryAgain));
        MainThreadRetrofit.settle();
        assertEquals(screen.getString(R.string.message_Error_onFailure), text(screen, R.id.textView_ServerConnection));
        assertEquals(View.VISIBLE, shown(screen, R.id.buttonTryAgain));

        // A running service lets Retry reach the loaded state. The details form shows again
        // because no details were saved in this test.
        serve("On", "On");
        screen.findViewById(R.id.buttonTryAgain).performClick();
        MainThreadRetrofit.settle();
        assertEquals(View.GONE, shown(screen, R.id.frameLayoutServerConnect));
        assertEquals(View.VISIBLE, shown(screen, R.id.frameLayoutCustomerEdit));
    }
}
