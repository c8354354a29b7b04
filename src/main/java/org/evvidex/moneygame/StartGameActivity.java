/*
 * Runs the start screen. onCreate opens a game data source that stays open until onDestroy, wires
 * the menu buttons, seeds empty reference tables and makes sure a local system record with a
 * random server id exists. It then starts the interstitial ad SDK and checks a remote endpoint for
 * a newer build. Tapping the background toggles the button panel, and both new game and continue
 * need an active network. The update check runs asynchronously through Retrofit; when the version
 * code is newer it fills the message box and stores the record in upfile, which the download
 * button later reads.
 */
package org.evvidex.moneygame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Random;

import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGame;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceInitData;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGame;
import org.evvidex.moneygame.EntityFramwork.Entities.EntitySys;
import org.evvidex.moneygame.api.EvvidexApi;
import org.evvidex.moneygame.api.jsonUpdate;
import org.evvidex.moneygame.classes.Enum.EnumActionType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class StartGameActivity extends Activity {


    Button  buttonStartActionExit ,buttonNewGame,buttonContinueGame,buttonMessageBoxYes,buttonMessageBoxNo;
    TextView textViewSplashWaitCaption,textViewMessageBoxTitle,textViewMessageBoxMessage,textViewAppId;
    /**
     * Opened in onCreate and closed only in onDestroy, so the continue button's click handler can
     * query it at any time while the screen lives.
     */
    DataSourceGame dataSourceGame;
    FrameLayout frameSplash,frameLayoutStartGameButtons,frameLayoutUpdate;
    CoordinatorLayout mainLayoutStartGame;
    /**
     * The update box is made visible in the same call that sets this field, so the download button
     * only reads it after it has been assigned.
     */
    jsonUpdate upfile ;
    @Override
    public void onBackPressed() {
        finishAffinity();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_game);
        dataSourceGame = new DataSourceGame(this);
        dataSourceGame.open();
        // initialization must run before checkUpdate, because it binds the views that
        // showNewUpdate writes to when the response arrives.
        initialization();
        appodeal_initialization();
        checkUpdate();
    }
    /**
     * Initializes the ad SDK for interstitials only. An interstitial is shown as soon as
     * initialization finishes, whatever the errors list holds.
     */
    private void appodeal_initialization(){
        String appKey = getString(R.string.appodeal_key);
        Appodeal.initialize(getBaseContext(),appKey,Appodeal.INTERSTITIAL,new ApdInitializationCallback(){
            @Override
            public void onInitializationFinished(List<ApdInitializationError> errors){
                Appodeal.show(StartGameActivity.this,Appodeal.INTERSTITIAL);
            }
        });
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override
            public void onInterstitialLoaded(boolean isPrecache) {

            }

            @Override
            public void onInterstitialFailedToLoad() {

            }

            // This is the only ad callback with behavior: a long toast when an ad appears. The
            // other callbacks are empty.
            @Override
            public void onInterstitialShown() {
                Toast.makeText(getBaseContext(), getString(R.string.ads_sms), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onInterstitialShowFailed() {

            }

            @Override
            public void onInterstitialClicked() {

            }

            @Override
            public void onInterstitialClosed() {

            }

            @Override
            public void onInterstitialExpired() {

            }
        });

    }
    @Override
    public void onRestart() {
        super.onRestart();
    }
    @Override
    protected void onDestroy() {
        // Closes the source opened in onCreate. It has to stay open until here because the click
        // handlers query it.
        dataSourceGame.close();
        super.onDestroy();
    }

    /**
     * Binds every view and click handler, then seeds reference data and the system record. The
     * continue button's visibility and enabled state both depend on whether a current game exists.
     */
    private void initialization() {
        frameSplash = findViewById(R.id.frameSplash);
        textViewSplashWaitCaption = findViewById(R.id.textViewSplashWaitCaption);
        buttonStartActionExit = findViewById(R.id.buttonStartActionExit);
        buttonStartActionExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {finishAffinity();}
        });

        mainLayoutStartGame = findViewById(R.id.mainLayoutStartGame);
        mainLayoutStartGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // frameLayoutStartGameButtons is bound just below this listener. This works
                // because the field is only read on a click, after initialization has returned.
                if (frameLayoutStartGameButtons.getVisibility() == View.GONE)
                    frameLayoutStartGameButtons.setVisibility(View.VISIBLE);
                else
                    frameLayoutStartGameButtons.setVisibility(View.GONE);
            }
        });

        frameLayoutStartGameButtons = findViewById(R.id.frameLayoutStartGameButtons);

        buttonNewGame = findViewById(R.id.buttonNewGame);
        buttonNewGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // New game needs a network. Without one a toast is shown, the panel stays as it is
                // and nothing starts.
                if (!isNetworkAvailable()) {
                    Toast.makeText(getApplicationContext(), getString(R.string.message_network_connection_error), Toast.LENGTH_LONG).show();
                    return;
                }
                    frameLayoutStartGameButtons.setVisibility(View.GONE);
                    Intent intent = new Intent(getApplicationContext(), CreateGameActivity.class);
                    startActivity(intent);

            }
        });

        buttonContinueGame = findViewById(R.id.buttonContinueGame);
        // With no saved game the continue button is hidden, and the setEnabled(false) further down
        // also disables it.
        if (dataSourceGame.currentGame() == null){
            buttonContinueGame.setVisibility(View.GONE);
        }

        buttonContinueGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isNetworkAvailable()) {
                    Toast.makeText(getApplicationContext(), getString(R.string.message_network_connection_error), Toast.LENGTH_LONG).show();
                    return;
                }
                frameLayoutStartGameButtons.setVisibility(View.GONE);
                // A finished game is not resumed; only a toast is shown. Otherwise the game screen
                // opens and this activity finishes, so it is no longer on the back stack.
                if (dataSourceGame.currentGame().getCurrentAction()== EnumActionType.FinishGame){
                    smsShow(getString(R.string.caption_button_finishgame_sms));
                } else {
                        Intent intent = new Intent(getApplicationContext(), Main202Activity.class);
                        startActivity(intent);
                        finish();
                    }
            }
        });
        frameLayoutUpdate = findViewById(R.id.frameLayoutUpdate);
        textViewMessageBoxTitle = findViewById(R.id.textViewMessageBoxTitle);
        textViewMessageBoxMessage = findViewById(R.id.textViewMessageBoxMessage);
        buttonMessageBoxYes  = findViewById(R.id.buttonMessageBoxYes);
        buttonMessageBoxYes.setText(getString(R.string.button_download));
        buttonMessageBoxYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                frameLayoutUpdate.setVisibility(View.GONE);
                // Opens the apk path of the record set by showNewUpdate with ACTION_VIEW, so the
                // download is left to whatever app handles that URI.
                Uri address = Uri.parse(upfile.getApk_Path());
                Intent openLinkIntent = new Intent(Intent.ACTION_VIEW, address);
                startActivity(openLinkIntent);
            }
        });
        buttonMessageBoxNo = findViewById(R.id.buttonMessageBoxNo);
        buttonMessageBoxNo.setText(getString(R.string.button_later));
        buttonMessageBoxNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {frameLayoutUpdate.setVisibility(View.GONE);}
        });

        DataSourceInitData dataSourceInitData = new DataSourceInitData(this);
        dataSourceInitData.open();
        // Each reference table is reset only when its list comes back empty. Seeding therefore
        // happens on first launch, runs again only for a table that has been emptied, and leaves
        // existing rows untouched.
        int count =  dataSourceInitData.getStockList().toArray().length;
        if (count==0) dataSourceInitData.resetStocks();
        count = dataSourceInitData.getDoodadList().toArray().length;
        if (count==0) dataSourceInitData.resetDoodads();
        count = dataSourceInitData.getpropertyList().toArray().length;
        if (count==0) dataSourceInitData.resetProperties();
        count = dataSourceInitData.getWealthPathItems().toArray().length;
        if (count==0)  dataSourceInitData.resetWealthPathItems();
        count = dataSourceInitData.getJobs().toArray().length;
        if (count==0)  dataSourceInitData.resetJobs();
        dataSourceInitData.close();
        // A second game source is opened here for the system record, separate from the long-lived
        // field, and it is closed at the end of this method.
        DataSourceGame game = new DataSourceGame(this);
        game.open();
        EntityGame currentGame = game.currentGame();
        if (currentGame==null) {buttonContinueGame.setEnabled(false);}
        textViewAppId = findViewById(R.id.textViewAppId);
        if (game.getSys() == null) {
            // A device that is not activated holds the token "notoken".
            EntitySys newSys = new EntitySys();
            newSys.setToken("notoken");
            // nextInt(MAX_VALUE - 1) yields 0 through MAX_VALUE - 2, so adding 1 gives an id from
            // 1 to MAX_VALUE - 1, never zero or negative.
            newSys.setServerid(new Random().nextInt(Integer.MAX_VALUE - 1) + 1);
            game.saveSys(newSys);
        }
        // Read again after a possible save, so the id shown is the stored one, displayed as IRC-
        // followed by the number.
        EntitySys sys = game.getSys();
        if (sys != null) {
            textViewAppId.setText("IRC-"+sys.getServerid());
        }
        game.close();

    }
    private void smsShow(String message){
        Toast.makeText(this,message, Toast.LENGTH_LONG).show();
    }
    /**
     * Builds a Retrofit client with a Gson converter, using the base URL from a system property
     * with a fallback, and queues the request. Retrofit delivers the callback on the Android main
     * thread, so showNewUpdate can touch views directly. The try only covers building and queuing
     * the call; transport failures arrive in onFailure, which does nothing.
     */
    private void checkUpdate(){
        try {
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();
            Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("moneygame.updates.url", "https://updates.example"))
                    .addConverterFactory(GsonConverterFactory.create(gson)).build();
            EvvidexApi api = retrofit.create(EvvidexApi.class);
            Call<jsonUpdate> fileCall = api.getUpdate();
            fileCall.enqueue(new Callback<jsonUpdate>() {
                @Override
                public void onResponse(Call<jsonUpdate> call, Response<jsonUpdate> response) {
                    // Only a 200 response is examined. A version code of "103" shows the update
                    // box, while "102" or lower does not.
                    if (response.code() == 200) {
                        jsonUpdate setupFile = response.body();
                        // offer the update when the server has a newer version code
                        if (setupFile.getVertion_Code() != null &&
                                Integer.parseInt(setupFile.getVertion_Code()) > 102) {
                            showNewUpdate(setupFile);
                        }
                    }

                }
                @Override
                public void onFailure(Call<jsonUpdate> call, Throwable t) {
                }
            });
        }  catch (Exception ex){
                 Toast.makeText(getBaseContext(), getString(R.string.message_network_connection), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Fills the message box with the update record's text, shows the box, and keeps the record for
     * the download button.
     */
    private void showNewUpdate(jsonUpdate upfile){
        textViewMessageBoxTitle.setText(getString(R.string.message_update_available));
        textViewMessageBoxMessage.setText(upfile.toString());
        frameLayoutUpdate.setVisibility(View.VISIBLE);
        this.upfile = upfile;
    }
    /**
     * Returns true only when an active network exists and is connected; getActiveNetworkInfo
     * returns null when there is no network.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
