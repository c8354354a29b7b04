/*
 * Runs one board-game screen for up to four gamers. Play happens on two tracks: a 24-cell inner
 * circle, and an outer wealth path of 48 cells for game type 101 or 40 cells otherwise. Cash,
 * properties, stocks and wealth-path items are kept through DataSourceGame, DataSourceGamer and
 * DataSourceOperator. The board is laid out on the first tap of buttonHelp, which places the
 * tokens and reopens the saved card through featchLastState. A dice tap moves the current gamer,
 * and 1500 ms later lifeCycleOperator or speedLineOperator shows a card; the card's buttons pay,
 * buy or sell, and goNextGamer passes the turn. The game record saves the current action, card id,
 * market type and market price, so a restarted screen reopens the same card, and saving DICE is
 * what lets the dice roll again.
 */
package org.evvidex.moneygame;

import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGame;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGamer;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceOperator;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityDoodadCard;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGame;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamer;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamerStocks;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityProperty;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityStock;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityWealthPathItem;
import org.evvidex.moneygame.classes.Enum.EnumActionType;
import org.evvidex.moneygame.classes.Enum.EnumGamerStatus;
import org.evvidex.moneygame.classes.Enum.EnumMarketType;
import org.evvidex.moneygame.classes.Enum.EnumTransactionType;
import org.evvidex.moneygame.classes.Enum.EnumWealthPathItemTypes;
import org.evvidex.moneygame.classes.EnumPropertyType;
import org.evvidex.moneygame.classes.LifeCircleItemTypeEnum;
import org.evvidex.moneygame.classes.StaticMethods;
import org.evvidex.moneygame.classes.lifeCircleItem;

public class Main202Activity extends AppCompatActivity implements ComponentCallbacks2 {
    /**
     * Shared random source for dice rolls, market and doodad draws, stock price moves and
     * card-dice rotation. showCard, showCard2 and propertyDamage create a local Random instead.
     */
    Random rnd = new Random();
//region private variable

    int gameType = 101;

    /**
     * toman is filled in onCreate as the currency caption padded with two spaces on each side, so
     * amounts can be joined to it directly, as in "1,000" + toman.
     */
    private String space = "  ", toman ;

    /**
     * One player per game sound. They exist only while the speaker is on, because
     * speackerTurnOnOff creates or drops them; onDestroy releases whichever are still held.
     */
    MediaPlayer soundCard, soundDice, soundCashflowDay, soundBaby, soundNoMoney, soundGameOver, soundDivorce, soundDiceSuccess
            , UnSuccess, happySuccess;


    /**
     * Root layout of the screen. Its measured width and height drive the dice size and the centre
     * of the inner circle, so it must be laid out before any coordinate is computed.
     */
    CoordinatorLayout coordinatorLayoutMain;
    /**
     * Stays false through the first onResume, which directly follows onCreate, so the refresh in
     * onResume runs only when the screen comes back from another activity.
     */
    boolean onCreateFinished=false;
    /**
     * Number of stored gamers, set in FeathGamers. Gamer ids run from 1 to this count, and every
     * loop over gamers calls dataSourceGamer.get(i + 1).
     */
    int gamerCount;
    /**
     * Gamers not yet out or winning. FeathGamers starts it at gamerCount minus those already
     * finished, and gameOver and goToWin each take one off. Several cards change their text or
     * reward when it is 1.
     */
    int activeGamerCount;
    /**
     * One-based id of the gamer whose turn it is. goNextGamer advances it and saves it as the
     * game's active gamer id, and FeathGamers reads it back on restore.
     */
    int currentGamerId;
    /**
     * Token images for gamers 1 to 4, moved by translation in setPosation. imageViewActiveGamer
     * shows the icon of the gamer whose turn it is.
     */
    ImageView imageViewGamer01, imageViewGamer02, imageViewGamer03, imageViewGamer04,  imageViewActiveGamer;
    LinearLayout layoutGamer1, layoutGamer2, layoutGamer3, layoutGamer4 ;
    DataSourceGame dataSourceGame;
    DataSourceGamer dataSourceGamer;
    FrameLayout frameHelp;
    /**
     * cardframe holds inner-circle cards, cardframe2 holds wealth-path cards, and
     * cardframeCollective is the property-changes card shown when more than one gamer is still
     * active.
     */
    FrameLayout cardframe, cardframe2, cardframeCollective, cardLayout2;
    Button buttonBuyCard2, buttonBackGameCard2;
    Button button_BackGame_collective;

    Button button_BackGame;
    Button button_buy, button_sell, button_propertySell;

    Button buttonFinancialStatement, buttonHelp, buttonCardDice, buttonRichdadBox01;
    Button button_Ok;

    ImageButton imageButtonDealBig, imageButtonDealSmall, imageButtonExit, imageButtonHelp;

    ImageView imageButtonSpeaker, imageViewCardIcon;

    ImageView imageView_dice, imageViewCardImage, imageView_mainpanel;
    ImageView imageView_dice2;

    FrameLayout frameLayoutRichdadBox, frameCashflow;
    LinearLayout cardLayout;
    /**
     * Each bar shows a gamer's passive income against total expenses. A Normal gamer whose passive
     * income rises above the maximum is moved to the speed line, and the bar is then hidden.
     */
    ProgressBar progressBar1, progressBar2, progressBar3, progressBar4;
    Button buttonCollective1, buttonCollective2, buttonCollective3, buttonCollective4;

    /**
     * Radius of the inner circle in pixels. Compute_Coordinates sets it from the screen height,
     * divided by 4.1 for type 101 or by 3.8 otherwise.
     */
    float Radius;

    /**
     * Becomes true after the first buttonHelp tap has built the board. Later taps on that button
     * only hide the help frame.
     */
    boolean setposations = false;

    /**
     * Track position before the latest roll, set in diceClick. lifeCycleOperator and
     * speedLineOperator compare it with the new position to decide whether a pay cell was passed.
     */
    int previousPosation;
    /**
     * Read from the intent extra "key"; the value 1 swaps the start warning for a fixed message in
     * startGame.
     */
    int showStartSms = 0;
    /**
     * Blocks further taps on the card dice once a roll is resolving. showCard2 clears it again for
     * INVESTMENT and HEALTHCARE cards.
     */
    boolean diceCardStop = false;
    /**
     * True while the open stock dialog sells and false while it buys. The dialog's positive button
     * reads it to choose between SellStocks and BuyStocks.
     */
    boolean stockMarketStatus = false;

    //region computing Coordinates
    float screen_Center_X, screen_Center_Y, panel_Center_X, panel_Center_Y;
    /**
     * Maps a wealth-path index to a stored item id. setup101 or setup202 fills it, and
     * getEntityWealthPathItems indexes it, so no wealth-path lookup can run before setup.
     */
    private int[] entityWealthPathItemsid;

    /**
     * Button rows inside the inner card. showCard shows them only for SELECTDEAL (big or small
     * deal choice) and DEALSTOCK (buy or sell).
     */
    LinearLayout layoutSelectDeal, layoutBuySell;

    //endregion

    lifeCircleItem[] lifeCircleItes ;




    /**
     * Counts ordinary doodad cards across all gamers. After three of them, the next doodad landing
     * of a gamer with children draws a per-child card and resets the count to 0.
     */
    int doodadCounter = 0;
    /**
     * Market code drawn last time, starting at -1 so the first draw is never bumped.
     */
    int lastshowmarket = -1;
    /**
     * Market draws since the last forced-sale card. showMarket uses it to hold the forced sale
     * back for the first six draws.
     */
    int showmarketcounter = 0;
    String nl = System.getProperty("line.separator");

    //endregion

    //region  'Help'
    private int helpindex = 0;
    /**
     * Loaded by showHelping and stepped through by buttonRichdadBox01 while the game is in its
     * FirstGame action, with helpindex as the position.
     */
    String[] help_start_titles;
    String[] help_start_captions;
    //endregion

    int dealCounter = 0;
    /**
     * Counts dice taps. On the 70th tap the interstitial ad is set up again and the count goes
     * back to 1.
     */
    int diceCounter=1;

    /**
     * Startup order matters here. The intent extra is read before startGame uses it, views are
     * bound before anything touches them, and the data sources are opened before the saved speaker
     * flag is applied. The board itself is not built here but on the first buttonHelp tap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            showStartSms = extras.getInt("key");
        }
        // The currency caption is padded on both sides once here and reused wherever an amount is
        // shown.
        toman = space + getString(R.string.caption_toman)+ space ;
        setContentView(R.layout.activity_main202);
        // initialization must follow setContentView, because it looks up every view, and
        // speackerTurnOnOff needs both the speaker view and dataSourceGame, which initData opens.
        initialization();
        initData();
        initSound();
        speackerTurnOnOff(dataSourceGame.currentGame().getSpeacker());
        setListeners();
        startGame();

    }

    int SemicircularIndex=16;
    int gamerIconSize=10;

    /**
     * Releases any sound players and closes both data sources that initData opened.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseSounds();
        dataSourceGame.close();
        dataSourceGamer.close();
        Runtime.getRuntime().gc();
    }

    /**
     * After the first resume, this refreshes the current gamer's cash label and progress bar
     * whenever the screen comes back from an activity it started, such as the statement or
     * property market screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (onCreateFinished)
        {
            dataSourceGamer.open();
            // The help frame is hidden only once play is under way, so this refresh is skipped
            // while the start or help text is showing.
            if (frameHelp.getVisibility() == View.GONE) {
                resetCashflowTitle();
                EntityGamer currntGamer= getCurrentGamer();
                getprogressBar(currntGamer.getId()).setMax(currntGamer.getTotalExpenses());
                getprogressBar(currntGamer.getId()).setProgress(currntGamer.getTotalpassiveincome(this));
                // A Normal gamer whose passive income now exceeds total expenses goes to the speed
                // line at once and the turn passes. For example, expenses of 3000 with passive
                // income of 3200 trigger it, while 3000 against 3000 does not.
                if (currntGamer.getStatus() ==  EnumGamerStatus.Normal && currntGamer.getTotalExpenses() < currntGamer.getTotalpassiveincome(this))
                {
                    cardframe.setVisibility(View.GONE);
                    goToSpeedLine(currntGamer.getId());
                    goNextGamer();
                }

            }
        }
        onCreateFinished=true;
    }

    /**
     * Ends this activity; the super call follows, so back never leaves the board visible behind
     * another screen.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Starts the interstitial ad SDK with the app key and, once it reports initialization
     * finished, shows an ad if one is loaded. The shown-ad callback only posts a toast. It is
     * called when the game starts, when the help icon is tapped, and on every 70th dice tap.
     */
    private void appodeal_initialization() {
        String appKey = getString(R.string.appodeal_key);
        Appodeal.initialize(getBaseContext(), appKey, Appodeal.INTERSTITIAL, new ApdInitializationCallback() {
            @Override
            public void onInitializationFinished(List<ApdInitializationError> list) {
                INTERSTITIAL_show();
            }
        });

        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override
            public void onInterstitialLoaded(boolean isPrecache) {
            }

            @Override
            public void onInterstitialFailedToLoad() {
            }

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

    private void appodeal_initialization_rewarded() {
        String appKey = getString(R.string.appodeal_key);
        Appodeal.initialize(getBaseContext(), appKey, Appodeal.REWARDED_VIDEO, new ApdInitializationCallback() {
            @Override
            public void onInitializationFinished(List<ApdInitializationError> list) {
                if (!Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
                    appodeal_initialization();
                } else {
                    Rewarded_show();
                }
            }
        });

        Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbacks() {
            @Override
            public void onRewardedVideoLoaded(boolean isPrecache) {

            }

            @Override
            public void onRewardedVideoFailedToLoad() {

            }

            @Override
            public void onRewardedVideoShown() {
                Toast.makeText(getBaseContext(), getString(R.string.ads_sms), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onRewardedVideoShowFailed() {

            }

            @Override
            public void onRewardedVideoFinished(double amount, String name) {

            }

            @Override
            public void onRewardedVideoClosed(boolean finished) {

            }

            @Override
            public void onRewardedVideoExpired() {

            }

            @Override
            public void onRewardedVideoClicked() {

            }

        });
    }

    private String getFullDealForTesting() {
        DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
        dataSourceOperator.open();
        ArrayList<EntityProperty> properties =dataSourceOperator.getAllProperties();
        String reult="";
        for (int w = 0; w < properties.toArray().length; w++) {
            EntityProperty property =properties.get(w);
            reult+="\n" + property.getTitle()+ "\n" + property.getCaption(getBaseContext()) + "   "  + property.getROI(getBaseContext());
        }
        return reult ;
    }


    /**
     * Shows the start warning in the help frame and relabels buttonHelp, so the player's first tap
     * on it runs the board setup in setListeners.
     */
    private void startGame() {
        appodeal_initialization();
        TextView textViewHelpTitle = findViewById(R.id.textViewHelpTitle);
        TextView textViewHelp = findViewById(R.id.textViewHelp);
        textViewHelpTitle.setText(getString(R.string.caption_start_warning_title));
        String sms = getString(R.string.caption_start_warning);
        // When the launcher passed key 1, a fixed message replaces the start warning.
        if (showStartSms==1)
            sms="به علت کمبود ظرفیت حافظه یک خطا رخ داد ، به بازی برگردید" ;
        // Each "nl" in the text becomes a real line separator; any other occurrence of those two
        // letters in the text would be replaced as well.
        textViewHelp.setText(sms.replace("nl",nl));
        frameHelp.setVisibility(View.VISIBLE);
        buttonHelp.setText(getString(R.string.caption_startgame));

    }


    /**
     * Shows an enter button for each gamer still in Normal status, labelled with that gamer's
     * alias; a tap opens the gamer's property list through showGamerAssetsList with mode 0.
     * Buttons of other gamers keep whatever visibility the layout gives them, and goToSpeedLine
     * hides a gamer's button later.
     */
    private void buttonCollectiveSetup() {
        for (int i = 0; i < gamerCount; i++) {
            EntityGamer gamer = dataSourceGamer.get(i + 1);
            if (gamer.getStatus() == EnumGamerStatus.Normal) {
                Button button = getButtonCollective(gamer.getId());
                button.setText(getString(R.string.caption_enter) + " " + gamer.getGamerAlias());
                button.setVisibility(View.VISIBLE);
                // The tag carries the gamer id, so the listener knows whose property list to open
                // without holding the loop variable.
                button.setTag(gamer.getId());
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int gamerid = (int) view.getTag();
                        showGamerAssetsList(gamerid, 0);
                    }
                });
            }
        }
    }

    /**
     * Maps gamer ids 1 to 4 to their collective buttons; any other id falls back to the first
     * button.
     */
    private Button getButtonCollective(int index) {
        switch (index) {
            case 1:
                return buttonCollective1;
            case 2:
                return buttonCollective2;
            case 3:
                return buttonCollective3;
            case 4:
                return buttonCollective4;
        }
        return buttonCollective1;
    }

    /**
     * Binds every view field once. It must run after setContentView and before any method that
     * touches these fields.
     */
    private void initialization() {
        buttonCardDice = findViewById(R.id.buttonCardDice);
        buttonBuyCard2 = findViewById(R.id.buttonBuyCard2);
        buttonBackGameCard2 = findViewById(R.id.buttonBackGameCard2);
        button_BackGame_collective = findViewById(R.id.button_BackGame_collective);
        buttonCollective1 = findViewById(R.id.buttonCollective1);
        buttonCollective2 = findViewById(R.id.buttonCollective2);
        buttonCollective3 = findViewById(R.id.buttonCollective3);
        buttonCollective4 = findViewById(R.id.buttonCollective4);
        button_buy = findViewById(R.id.button_buy);
        button_sell = findViewById(R.id.button_sell);
        button_BackGame = findViewById(R.id.button_BackGame);
        button_Ok = findViewById(R.id.button_Ok);
        button_propertySell = findViewById(R.id.button_propertySell);
        buttonFinancialStatement = findViewById(R.id.buttonFinancialStatement);
        buttonRichdadBox01 = findViewById(R.id.buttonRichdadBox01);
        buttonHelp = findViewById(R.id.buttonHelp);

        imageViewActiveGamer = findViewById(R.id.imageViewActiveGamer);
        imageViewCardIcon = findViewById(R.id.imageViewCardIcon);

        imageButtonSpeaker = findViewById(R.id.imageButtonSpeaker);
        imageButtonExit = findViewById(R.id.imageButtonExit);
        imageButtonDealBig = findViewById(R.id.imageButtonDealBig);
        imageButtonHelp = findViewById(R.id.imageButtonHelp);
        imageButtonDealSmall = findViewById(R.id.imageButtonDealSmall);
        imageViewCardImage = findViewById(R.id.imageViewCardImage);
        imageViewGamer01 = findViewById(R.id.imageViewGamer01);
        imageViewGamer02 = findViewById(R.id.imageViewGamer02);
        imageViewGamer03 = findViewById(R.id.imageViewGamer03);
        imageViewGamer04 = findViewById(R.id.imageViewGamer04);

        imageView_mainpanel = findViewById(R.id.imageView_mainpanel);
        imageView_dice = findViewById(R.id.imageView_dice);
        imageView_dice2 = findViewById(R.id.imageView_dice2);

        layoutGamer1 = findViewById(R.id.layoutGamer1);
        layoutGamer2 = findViewById(R.id.layoutGamer2);
        layoutGamer3 = findViewById(R.id.layoutGamer3);
        layoutGamer4 = findViewById(R.id.layoutGamer4);
        progressBar1 = findViewById(R.id.progressBar1);
        progressBar2 = findViewById(R.id.progressBar2);
        progressBar3 = findViewById(R.id.progressBar3);
        progressBar4 = findViewById(R.id.progressBar4);

        frameLayoutRichdadBox = findViewById(R.id.frameLayoutRichdadBox);
        frameHelp = findViewById(R.id.frameHelp);

        coordinatorLayoutMain = findViewById(R.id.coordinatorLayoutMain);

        cardframe = findViewById(R.id.cardframe);
        cardframe2 = findViewById(R.id.cardframe2);
        cardframeCollective = findViewById(R.id.cardframeCollective);

        cardLayout = findViewById(R.id.cardLayout);
        cardLayout2 = findViewById(R.id.cardLayout2);

        layoutBuySell = findViewById(R.id.layoutBuySell);
        layoutSelectDeal = findViewById(R.id.layoutSelectDeal);
        frameCashflow = findViewById(R.id.frameCashflow);

    }

    //region  InitializationData

    private void initData() {
        // Both data sources stay open for the activity's life; onDestroy closes them. The game
        // type is read here before any setup picks a layout.
        dataSourceGamer = new DataSourceGamer(this);
        dataSourceGamer.open();
        dataSourceGame = new DataSourceGame(this);
        dataSourceGame.open();
        gameType = dataSourceGame.currentGame().getGameType();
    }

    //endregion
    //region buttonListiner

    private View.OnClickListener buttonCardDice_setOnClickListener() {
        // Card-dice handler for the wealth-path card. It resolves only INVESTMENT and HEALTHCARE
        // cells, found from the position saved in the game record; other cell types do nothing
        // here.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before anything else, so a quick second tap cannot roll or pay
                // twice for the same card. showCard2 clears it when the next dice card opens.
                if (diceCardStop)
                    return;
                diceCardStop = true;
                EntityGame entityGame = dataSourceGame.currentGame();
                EntityGamer gamer = getCurrentGamer();
                EntityWealthPathItem item = getEntityWealthPathItems(entityGame.getPosation());
                if (item.getItemType() == EnumWealthPathItemTypes.INVESTMENT) {
                    // With a price above the gamer's cash there is no roll: the card shows the
                    // no-money text and the dice is hidden, so the gamer can only leave through
                    // the back button. Cash equal to the price is allowed.
                    if (item.getPrice() > gamer.getCash()) {
                        playSound(soundNoMoney);
                        TextView textViewCaptionCard = findViewById(R.id.textViewCaptionCard);
                        textViewCaptionCard.setText(getString(R.string.wealth_investment_nomoney) + nl + getString(R.string.wealth_back_plz));
                        buttonCardDice.setVisibility(View.GONE);
                    } else {
                        // nextInt(5) + 1 gives 1 to 5, and rolls 1 to 3 succeed, so three faces in
                        // five win. Face 6 is never rolled here.
                        int dice = rnd.nextInt(5) + 1;
                        setButtonDice(buttonCardDice, dice);
                        // The price is paid before the outcome is known, so a failed roll still
                        // costs it. For example, a price of 100000 against cash of 150000 leaves
                        // 50000 either way.
                        dataSourceGamer.cashflow(item.getPrice() * -1, EnumTransactionType.INVESTMENT, item.getTitle(), gamer);
                        resetCashflowTitle();
                        if (dice <= 3) {
                            playSound(soundDiceSuccess);
                            resetCashflowTitle();
                            String sms = getString(R.string.wealth_investment_success);
                            // An item with monthly cashflow is registered to the gamer through
                            // BuyInvestment, so it adds income later. An item with only a gain
                            // pays that gain once, at once. The cashflow branch is tried first.
                            if (item.getCashflow() > 0) {
                                sms += (" " + getString(R.string.caption_MonthlyCashflow) + StaticMethods.intToString(item.getCashflow()) + toman);
                                DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
                                dataSourceOperator.open();
                                dataSourceOperator.BuyInvestment(item.getId(), gamer.getId());
                                dataSourceOperator.close();
                            } else if (item.getGain() > 0) {
                                sms += (" " + getString(R.string.caption_income_cashinventory) + StaticMethods.intToString(item.getGain()) + toman);
                                dataSourceGamer.cashflow(item.getGain(), EnumTransactionType.GAIN, item.getTitle(), gamer);
                                resetCashflowTitle();
                            }
                            sms += (" " + getString(R.string.wealth_investment_gain));
                            TextView textViewCaptionCard = findViewById(R.id.textViewCaptionCard);
                            textViewCaptionCard.setText(sms);
                            // The dice stays on screen for one second so the rolled face can be
                            // seen before it is hidden.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    buttonCardDice.setVisibility(View.GONE);
                                }
                            }, 1000);
                            // DICE is saved before goNextGamer so the next gamer can roll.
                            // checkWin then re-reads the buyer by id, so it still checks the right
                            // gamer after the turn has passed.
                            entityGame.setCurrentAction(EnumActionType.DICE);
                            dataSourceGame.saveItem(entityGame);
                            goNextGamer();
                            checkWin(gamer.getId());
                        } else {
                            playSound(UnSuccess);
                            TextView textViewCaptionCard = findViewById(R.id.textViewCaptionCard);
                            textViewCaptionCard.setText(getString(R.string.wealth_investment_nosuccess));
                            entityGame.setCurrentAction(EnumActionType.DICE);
                            dataSourceGame.saveItem(entityGame);
                            goNextGamer();
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    buttonCardDice.setVisibility(View.GONE);
                                }
                            }, 1000);

                        }
                    }
                } else if (item.getItemType() == EnumWealthPathItemTypes.HEALTHCARE) {
                    // HEALTHCARE also rolls 1 to 5. Rolls 1 to 3 cost half the cash, rounded down
                    // by integer division; rolls 4 and 5 cost all of it. For example, cash of
                    // 75001 loses 37500 on a low roll.
                    int dice = rnd.nextInt(5) + 1;
                    setButtonDice(buttonCardDice, dice);
                    EntityGamer currentGamer = getCurrentGamer();
                    int Deduct = currentGamer.getCash();
                    TextView textViewCaptionCard = findViewById(R.id.textViewCaptionCard);
                    if (dice <= 3) {
                        Deduct = Deduct / 2;
                        textViewCaptionCard.setText(getString(R.string.caption_healthcare_half) + nl + getString(R.string.wealth_back_plz));
                    } else {
                        textViewCaptionCard.setText(getString(R.string.caption_healthcare_all) + nl + getString(R.string.wealth_back_plz));
                    }
                    dataSourceGamer.cashflow(Deduct * -1, EnumTransactionType.HEALTHCARE, "", getCurrentGamer());
                    resetCashflowTitle();

                    playSound(soundDivorce);
                    entityGame.setCurrentAction(EnumActionType.DICE);
                    dataSourceGame.saveItem(entityGame);
                    goNextGamer();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            buttonCardDice.setVisibility(View.GONE);
                        }
                    }, 1000);
                    // showCard2 hid the back button for HEALTHCARE so the roll could not be
                    // skipped; it is shown again here so the card can be closed.
                    buttonBackGameCard2.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    /**
     * Attaches every click handler. Several of them branch on the action saved in the game record
     * rather than on local state, so the same buttons work after a restore.
     */
    private void setListeners() {
        // The help icon sets up the ad SDK again and fills the help frame with the panel text,
        // with each "nl" turned into a line break.
        imageButtonHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appodeal_initialization();
                String sms= getString(R.string.helppanel).replace("nl", nl);
                TextView textViewHelp = findViewById(R.id.textViewHelp);
                textViewHelp.setText(sms);
                frameHelp.setVisibility(View.VISIBLE);
            }
        });
        buttonHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The board is built on this tap rather than in onCreate, so the layout has been
                // measured by then; Compute_Coordinates and the cell placement read view sizes
                // that are zero before layout. FeathGamers must run before featchLastState,
                // because it sets currentGamerId and gamerCount, which the restored card uses.
                if (!setposations) {
                    if (gameType==101)
                        setup101();
                    else
                        setup202();
                    FeathGamers();
                    featchLastState();
                    buttonCollectiveSetup();
                    TextView textViewActiveGamer = findViewById(R.id.textViewActiveGamer);
                    TextView textViewHelpTitle = findViewById(R.id.textViewHelpTitle);
                    textViewActiveGamer.setText(getCurrentGamer().getGamerAlias() + " " + getString(R.string.caption_active_gamer));
                    imageViewActiveGamer.setImageResource(getGamerIcon(currentGamerId));
                    textViewHelpTitle.setText(getString(R.string.helppanel_title));
                    buttonHelp.setText(getString(R.string.caption_btn_returngame));
                    setposations = true;
                }
                TextView textViewHelp = findViewById(R.id.textViewHelp);
                textViewHelp.setText("");
                frameHelp.setVisibility(View.GONE);

            }
        });
        // Button of the rich-dad box. During FirstGame it pages through the start help; at
        // FinishGame it leaves for the start screen; at any other action it just hides the box,
        // for example after a win or speed-line message.
        buttonRichdadBox01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataSourceGame.currentGame().getCurrentAction() == EnumActionType.FirstGame) {
                    // Alpha is reset to 0 before the text changes, so each page fades in over one
                    // second.
                    frameLayoutRichdadBox.setAlpha(0);
                    // showHelping shows page 0, and taps show pages 1 to 5, so the tap made when
                    // helpindex reaches 6 saves DICE and closes the box. The help arrays need at
                    // least six entries.
                    if (helpindex > 5) {
                        saveCurrentAction(EnumActionType.DICE);
                        frameLayoutRichdadBox.setVisibility(View.GONE);
                        return;
                    }
                    String line_separator = System.getProperty("line.separator");
                    String sms = help_start_captions[helpindex].replace("/n", line_separator);

                    TextView textViewRichDadBoxTitle = findViewById(R.id.textViewRichDadBoxTitle);
                    TextView textViewRichDadBox = findViewById(R.id.textViewRichDadBox);

                    textViewRichDadBoxTitle.setText(help_start_titles[helpindex]);
                    textViewRichDadBox.setText(sms);
                    helpindex = helpindex + 1;

                    frameLayoutRichdadBox.animate().alpha(1F).setDuration(1000).start();
                } else if (dataSourceGame.currentGame().getCurrentAction() == EnumActionType.FinishGame) {
                    smsShow(getString(R.string.caption_button_finishgame));
                    finishAffinity();
                    Intent myIntent = new Intent(getApplicationContext(), StartGameActivity.class);
                    startActivity(myIntent);
                } else {
                    frameLayoutRichdadBox.setVisibility(View.GONE);
                }
            }
        });

        buttonCardDice.setOnClickListener(buttonCardDice_setOnClickListener());

        // Buy or pay button of the wealth-path card. Its branch depends on the type of the cell at
        // the saved position.
        buttonBuyCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EntityWealthPathItem item = getEntityWealthPathItems(dataSourceGame.currentGame().getPosation());
                EntityGamer gamer = getCurrentGamer();
                if (item.getItemType() == EnumWealthPathItemTypes.PROPERTY) {
                    // A property is bought only if cash covers its price. The item then records
                    // the current gamer as buyer and is saved, so later landings show it as taken;
                    // checkWin runs after the turn has passed and reads the buyer by id.
                    if ((gamer.getCash() - item.getPrice()) < 0) {
                        smsShow(getString(R.string.caption_bank_Inventory_not_enough2));
                        playSound(soundNoMoney);
                    } else {
                        dataSourceGamer.cashflow(item.getPrice() * -1, EnumTransactionType.Buy, item.getTitle(), gamer);
                        item.setBuyerid(currentGamerId);
                        smsShow(item.getTitle() + " " + getString(R.string.caption_Buyed));
                        DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
                        dataSourceOperator.open();
                        dataSourceOperator.saveWealthPathItems(item);
                        cardframe2.setVisibility(View.GONE);
                        goNextGamer();
                        checkWin(gamer.getId());
                    }
                } else if (item.getItemType() == EnumWealthPathItemTypes.CHAIRITY) {
                    // The speed-line charity costs a flat 500000 and gives two charity turns. The
                    // button is relabelled back to buy because speedLineOperator changed it to the
                    // pay caption for this cell.
                    if ((gamer.getCash() - 500000) < 0) {
                        smsShow(getString(R.string.caption_bank_Inventory_not_enough2));
                        playSound(soundNoMoney);
                    } else {
                        dataSourceGamer.cashflow(-500000, EnumTransactionType.Buy, item.getTitle(), gamer);
                        smsShow(getString(R.string.wealth_tanksforcharity));
                        gamer.setCharityNumber(gamer.getCharityNumber() + 2);
                        dataSourceGamer.saveItem(gamer);
                        cardframe2.setVisibility(View.GONE);
                        goNextGamer();
                        buttonBuyCard2.setText(getString(R.string.caption_buy));
                    }
                } else if (item.getItemType() == EnumWealthPathItemTypes.DREAM) {
                    // A dream costs its runtime price. Buying the gamer's own dream ends that
                    // gamer's game as a win through goToWin.
                    if ((gamer.getCash() ) < (item.getDreamPricRuntime())) {
                        smsShow(getString(R.string.caption_bank_Inventory_not_enough2));
                        playSound(soundNoMoney);
                    } else {
                        dataSourceGamer.cashflow(-item.getDreamPricRuntime(), EnumTransactionType.Buy, item.getTitle(), gamer);
                        item.setBuyerid(gamer.getId());
                        DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
                        dataSourceOperator.open();
                        dataSourceOperator.saveWealthPathItems(item);
                        smsShow(item.getTitle() + " " + getString(R.string.caption_Buyed));
                        cardframe2.setVisibility(View.GONE);
                        goNextGamer();
                        if (gamer.getDramId() == item.getId())
                            goToWin(gamer.getId());
                    }
                }
            }
        });
        // Resolves the inner-circle card by the saved action. A handler that returns true lets the
        // shared tail close the card, save DICE and pass the turn. A false result keeps the card
        // open, for example when cash is short or an asset list was opened. Bankruptcy settles its
        // own outcome, so its result is ignored.
        button_Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean done = false;
                switch (dataSourceGame.currentGame().getCurrentAction()) {
                    case MARKET:
                        done = market_ClickListener();
                        break;
                    case DOODAD:
                        done = doodad_ClickListener();
                        break;
                    case DOODADCHILDREN:
                        done = doodad_ClickListener();
                        break;
                    case UNEMPLOYIMENT:
                        done = unemployiment_ClickListener();
                        break;
                    case CHARITY:
                        done = charity_ClickListener();
                        break;
                    case Bankruptcy:
                        bankruptcy_ClickListener();
                        break;
                    case GameOver:
                        // With other gamers still active, the bankrupt gamer is marked out and the
                        // turn passes. For the last active gamer, the screen is left instead: with
                        // the "notoken" token the whole task ends, otherwise the start screen
                        // opens.
                        if (activeGamerCount > 1) {
                            gameOver(currentGamerId);
                            TextView textView_message = findViewById(R.id.textview_message);
                            textView_message.setText("");
                            cardframe.setVisibility(View.GONE);
                            saveCurrentAction(EnumActionType.DICE);
                            goNextGamer();
                        } else {
                            if (dataSourceGame.getSys().getToken().equals("notoken")) {
                                finishAffinity();
                            } else {
                                Intent myIntent = new Intent(getApplicationContext(), StartGameActivity.class);
                                startActivity(myIntent);
                                finish();
                            }
                        }
                        break;
                }
                // Only handlers that completed their card reach this tail. The Ok label returns to
                // the pay caption because bankruptcy, market and game-over cards relabel it.
                if (done) {
                    resetCashflowTitle();
                    saveCurrentAction(EnumActionType.DICE);
                    goNextGamer();
                    cardframe.setVisibility(View.GONE);
                    button_Ok.setText(R.string.caption_pay);
                }
            }
        });
        // Opens the statement screen only while a network is connected. The id is passed minus one
        // because showStatement adds one back.
        buttonFinancialStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isNetworkAvailable()) {
                    Toast.makeText(getApplicationContext(), getString(R.string.message_network_connection_error), Toast.LENGTH_LONG).show();
                } else
                    showStatement(currentGamerId - 1);
            }
        });
        // Both buttons open the same stock dialog for the stock on the current card; true selects
        // selling and false selects buying.
        button_sell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketStockDialogShow(true);
            }
        });
        button_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketStockDialogShow(false);
            }
        });
        // Buys the property on the current deal card through BuyProperty.
        button_propertySell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyProperty();
            }
        });
        // Declines the inner card without paying: refreshes the gamer's bar, clears the message
        // line, closes the card and passes the turn.
        button_BackGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_Ok.setText(R.string.caption_pay);
                resetCashflowTitle();
                EntityGamer currntGamer= getCurrentGamer();
                getprogressBar(currntGamer.getId()).setMax(currntGamer.getTotalExpenses());
                getprogressBar(currntGamer.getId()).setProgress(currntGamer.getTotalpassiveincome(getBaseContext()));
                TextView textView_message = findViewById(R.id.textview_message);
                textView_message.setText("");
                cardframe.setVisibility(View.GONE);
                goNextGamer();
            }
        });
        // Closes the wealth-path card. If the cell is the current gamer's own dream, its buy time
        // is raised by one and saved.
        buttonBackGameCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardframe2.setVisibility(View.GONE);
                EntityWealthPathItem item = getEntityWealthPathItems(dataSourceGame.currentGame().getPosation());
                if(item.getItemType() == EnumWealthPathItemTypes.DREAM)
                    if(item.getId()==getCurrentGamer().getDramId()) {
                        item.setBuytime(item.getBuytime() + 1);
                        DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
                        dataSourceOperator.open();
                        dataSourceOperator.saveWealthPathItems(item);
                    }
                if (!buttonBuyCard2.getText().equals(getString(R.string.caption_buy)))
                    buttonBuyCard2.setText(getString(R.string.caption_buy));
                // Some landings have already passed the turn, and goNextGamer leaves DICE saved,
                // so the turn passes here only when the action is something else. This keeps a
                // turn from being skipped twice.
                if (dataSourceGame.currentGame().getCurrentAction()!=EnumActionType.DICE)
                    goNextGamer();
            }
        });
        // Closes the collective property-changes card and passes the turn.
        button_BackGame_collective.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardframeCollective.setVisibility(View.GONE);
                goNextGamer();
            }
        });

        // Both dice images start the same roll; the second one is visible only for speed-line
        // gamers.
        imageView_dice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diceClick();
            }

        });
        imageView_dice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diceClick();
            }

        });
        // Flips the saved speaker flag between 1 and 0, which also creates or releases the sound
        // players.
        imageButtonSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataSourceGame.currentGame().getSpeacker() == 1)
                    speackerTurnOnOff(0);
                else
                    speackerTurnOnOff(1);
            }

        });
        imageButtonExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               exit();
            }

        });
        // The big and small deal icons both go through showDeal, with true for a big deal.
        imageButtonDealBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeal(true);
            }
        });
        imageButtonDealSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeal(false);
            }
        });
    }

    /**
     * Marks the gamer out, clears charity turns and dream, dims the gamer's panel and hides the
     * token. activeGamerCount drops by one; the caller passes the turn.
     */
    private void gameOver(int gamerid) {
        EntityGamer gamer = dataSourceGamer.get(gamerid);
        gamer.setStatus(EnumGamerStatus.GameOver);
        gamer.setCharityNumber(0);
        gamer.setDramId(0);
        dataSourceGamer.update(gamer);
        LinearLayout layout = getLayoutGamer(gamerid);
        layout.setAlpha((float) 0.2);
        ImageView img = selecteGamerIcon(gamerid);
        img.setVisibility(View.GONE);
        activeGamerCount = activeGamerCount - 1;
    }

    /**
     * Asks for confirmation; yes clears the task stack and opens StartGameActivity, and no just
     * closes the dialog.
     */
    private void exit() {
        new AlertDialog.Builder(Main202Activity.this).setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.title_exit_message))
                .setNegativeButton(R.string.button_no, null)
                .setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finishAffinity();
                        Intent myIntent = new Intent(getApplicationContext(), StartGameActivity.class);
                        startActivity(myIntent);
                    }
                }).create().show();
    }

    //endregion
    //region speackerTurnOnOff
    private void speackerTurnOnOff(int speacker) {
        // Turning the sound on creates new players; turning it off releases and drops them, and
        // playSound skips nulls.
        if (speacker == 1) {
            imageButtonSpeaker.setImageResource(R.drawable.ic_volume_up_black_24dp);
            soundCard = MediaPlayer.create(Main202Activity.this, R.raw.pickup);
            soundDice = MediaPlayer.create(Main202Activity.this, R.raw.dice);
            soundCashflowDay = MediaPlayer.create(Main202Activity.this, R.raw.alarm_cashflowday);
            soundBaby = MediaPlayer.create(Main202Activity.this, R.raw.baby);
            soundNoMoney = MediaPlayer.create(Main202Activity.this, R.raw.nomoney);
            soundGameOver = MediaPlayer.create(Main202Activity.this, R.raw.gameover);
            soundDivorce = MediaPlayer.create(Main202Activity.this, R.raw.divorce);
            soundDiceSuccess = MediaPlayer.create(Main202Activity.this, R.raw.dicesuccess);
            UnSuccess = MediaPlayer.create(Main202Activity.this, R.raw.unsuccess);
            happySuccess = MediaPlayer.create(Main202Activity.this, R.raw.happysuccess);

        } else {
            imageButtonSpeaker.setImageResource(R.drawable.ic_volume_off_black_24dp);
            releaseSounds();
            soundCard = null;
            soundDice = null;
            soundCashflowDay = null;
            soundBaby = null;
            soundNoMoney = null;
            soundGameOver = null;
            soundDivorce = null;
            soundDiceSuccess = null;
            UnSuccess = null;
            happySuccess = null;
        }
        EntityGame game = dataSourceGame.currentGame();
        game.setSpeacker(speacker);
        dataSourceGame.saveItem(game);
    }

    private void initSound() {
    }

    /**
     * Releases whichever players are currently held. The fields keep their references, and
     * speackerTurnOnOff sets them to null afterwards.
     */
    private void releaseSounds() {
        for (MediaPlayer m : new MediaPlayer[]{soundCard, soundDice, soundCashflowDay, soundBaby, soundNoMoney,
                soundGameOver, soundDivorce, soundDiceSuccess, UnSuccess, happySuccess})
            if (m != null)
                m.release();
    }

    private void playSound(MediaPlayer sound) {
        if (sound != null)
            sound.start();
    }
    //endregion
    //region Selestial

    private void checkWin(int id) {
        // Re-reads the gamer by id, so it works after the turn has passed. A total deal cashflow
        // of 1000000 or more wins: exactly 1000000 wins, 999999 does not.
        EntityGamer gamer = dataSourceGamer.get(id);
        if (gamer.totalDealCashflow(this) >= 1000000) {
            cardframe2.setVisibility(View.GONE);
            goToWin(id);
        }
    }

    /**
     * Reopens the card that matches the saved action, using the saved card id so the same doodad,
     * stock or property comes back. Any action not listed, including STOP left by an interrupted
     * roll, becomes DICE, so the gamer can roll again.
     */
    private void featchLastState() {
        EntityGame game = dataSourceGame.currentGame();
        DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
        dataSourceOperator.open();
        switch (game.getCurrentAction()) {
            case DOODAD:
                showDoodadCard(dataSourceOperator.getDoodad(game.getCurrentCardId()));
                break;
            case DOODADCHILDREN:
                showDoodadChildrenCard(game.getCurrentCardId());
                break;
            case Bankruptcy:
                showBankruptcy();
                break;
            case UNEMPLOYIMENT:
                showUnemployment();
                break;
            case CHARITY:
                showCharity();
                break;
            case MARKET:
                fetchLastMarket();
                break;
            case GameOver:
                showGameOverCard();
                break;
            case SELECTDEAL:
                showSelectDeal();
                break;
            case DEALSTOCK:
                showStock(dataSourceOperator.getStock(game.getCurrentCardId()));
                break;
            case BIGDEALPROPERTY:
                showBigProperty(dataSourceOperator.getProperty(game.getCurrentCardId()));
                break;
            case SMALLDEALPROPERTY:
                showSmallProperty(dataSourceOperator.getProperty(game.getCurrentCardId()));
                break;
            case FirstGame:
                showHelping();
                break;
            case OnSpeedLine:
                speedLineOperator(game.getPosation());
                break;
            default:
                saveCurrentAction(EnumActionType.DICE);
                break;
        }
    }

    /**
     * A saved active gamer id of 0 or less starts the game with gamer 1 and saves that id.
     */
    private void FeathGamers() {
        currentGamerId = dataSourceGame.currentGame().getActiveGamerId();
        if (currentGamerId <= 0) {
            EntityGame game = dataSourceGame.currentGame();
            game.setActiveGamerId(1);
            currentGamerId = 1;
            dataSourceGame.saveItem(game);
        }

        // The gamer count comes from the stored list size. Token 1 is left to the layout, and only
        // tokens 2 to 4 are made visible here, according to the count.
        gamerCount = dataSourceGamer.getList().toArray().length;
        activeGamerCount = gamerCount;
        switch (gamerCount) {
            // With a single gamer, the active-gamer label and icon are hidden, since the turn
            // never changes hands.
            case 1: {
                TextView textViewActiveGamer = findViewById(R.id.textViewActiveGamer);
                textViewActiveGamer.setVisibility(View.GONE);
                imageViewActiveGamer.setVisibility(View.GONE);
                break;
            }
            case 2: {
                imageViewGamer02.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                imageViewGamer02.setVisibility(View.VISIBLE);
                imageViewGamer03.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                imageViewGamer02.setVisibility(View.VISIBLE);
                imageViewGamer03.setVisibility(View.VISIBLE);
                imageViewGamer04.setVisibility(View.VISIBLE);
                break;
            }
        }

        // Places each gamer's token at the saved position and fills the name and progress bar.
        // Speed-line gamers lose the bar, and gamers already out or winning are dimmed and taken
        // off activeGamerCount.
        for (int i = 0; i < gamerCount; i++) {
            EntityGamer gamer = dataSourceGamer.get(i + 1);
            setPosation(gamer.getPosation(), i+1);
            TextView textView = getTextViewGamerName(i + 1);
            textView.setText(gamer.getGamerAlias());
            LinearLayout lv = getLayoutGamer(i + 1);
            lv.setVisibility(View.VISIBLE);
            getprogressBar(gamer.getId()).setMax(gamer.getTotalExpenses());
            getprogressBar(gamer.getId()).setProgress(gamer.getTotalpassiveincome(this));
            if (gamer.getStatus() == EnumGamerStatus.OnSpeedLine )
                getprogressBar(gamer.getId()).setVisibility(View.INVISIBLE);
            else if (gamer.getStatus() == EnumGamerStatus.GameOver || gamer.getStatus() == EnumGamerStatus.Win) {
                LinearLayout layout = getLayoutGamer(i + 1);
                layout.setAlpha((float) 0.2);
                ImageView img = selecteGamerIcon(i + 1);
                img.setVisibility(View.GONE);
                activeGamerCount = activeGamerCount - 1;
            }
        }
        // Restores the last dice faces. The second die is shown only when the gamer on turn is on
        // the speed line.
        int dice=dataSourceGame.currentGame().getDiceLastStatus();
        setDice(dice, 1);
        EntityGamer entityGamer =getCurrentGamer();
        if (entityGamer.getStatus() == EnumGamerStatus.OnSpeedLine){
            imageView_dice2.setVisibility(View.VISIBLE);
            dice=dataSourceGame.currentGame().getDiceLastStatus2();
            setDice(dice, 2);
        }
    }

    /**
     * Reopens the saved market card by its market type. PropertyBuyer and PropertyDamage get the
     * saved card id, and PropertyChanges reuses the saved change instead of drawing a new one.
     */
    private void fetchLastMarket() {
        EntityGame game = dataSourceGame.currentGame();
        switch (game.getMarketType()) {
            case PropertyBuyer:
                marketPropertyBuyer(game.getCurrentCardId());
                break;
            case PropertyChanges:
                marketPropertyChanges(true);
                break;
            case PropertyMustSell:
                propertyMustSell();
                break;
            case PropertyDamage:
                propertyDamage(game.getCurrentCardId());
                break;
            case StockMarket:
                showStockMarketCard();
                break;
            default:
                saveCurrentAction(EnumActionType.DICE);
                break;
        }
    }

    /**
     * Loads the start-help arrays and shows page helpindex, which is 0 on a fresh screen. Each
     * "/n" becomes a line break, and the box fades in over one second; later pages come from
     * buttonRichdadBox01.
     */
    private void showHelping() {
        help_start_titles = getResources().getStringArray(R.array.help_start_titles);
        help_start_captions = getResources().getStringArray(R.array.help_start_captions);
        String line_separator = System.getProperty("line.separator");
        String sms = help_start_captions[helpindex].replace("/n", line_separator);

        TextView textViewRichDadBoxTitle = findViewById(R.id.textViewRichDadBoxTitle);
        TextView textViewRichDadBox = findViewById(R.id.textViewRichDadBox);

        textViewRichDadBoxTitle.setText(help_start_titles[helpindex]);
        textViewRichDadBox.setText(sms);
        helpindex = helpindex + 1;

        frameLayoutRichdadBox.setAlpha(0);
        frameLayoutRichdadBox.setVisibility(View.VISIBLE);
        frameLayoutRichdadBox.animate().alpha(1F).setDuration(1000).start();
    }

    /**
     * Statements are blocked during FirstGame. gamerId is zero-based here and one is added back to
     * get the stored id.
     */
    private void showStatement(int gamerId) {
        if (dataSourceGame.currentGame().getCurrentAction() == EnumActionType.FirstGame)
            return;
        EntityGamer gamer = dataSourceGamer.get(gamerId + 1);
        Intent intent = new Intent(getApplicationContext(), StatmentActivity.class);
        Bundle b = new Bundle();
        b.putInt("id", gamer.getId());
        intent.putExtras(b);
        startActivity(intent);
        smsShowToast(getString(R.string.caption_scrollable));
    }

    /**
     * CHARITY is saved before showCard because showCard picks its buttons from the saved action;
     * here that gives both Ok and back. The second line differs depending on whether other gamers
     * are still active.
     */
    private void showCharity() {
        TextView textView_message = findViewById(R.id.textview_message);
        textView_message.setText("");
        saveCurrentAction(EnumActionType.CHARITY);
        String nl = System.getProperty("line.separator");
        String sms = getCurrentGamer().getGamerAlias() + space + getString(R.string.LifeCircle_Charity_More);
        if (activeGamerCount > 1)
            sms = sms + nl + getString(R.string.LifeCircle_Charity_More2);
        else
            sms = sms + nl + getString(R.string.LifeCircle_Charity_More1);
        showCard(getString(R.string.LifeCircle_Charity), sms, getResources().getColor(R.color.CharityPosation));
        imageViewCardImage.setImageResource(R.drawable.cardicon_chairty);
        imageViewCardImage.setVisibility(View.VISIBLE);
    }

    /**
     * UNEMPLOYIMENT is saved first so showCard shows the Ok button. The bottom lines turn the text
     * white, because showCard sets it black.
     */
    private void showUnemployment() {
        EntityGamer gamer = getCurrentGamer();
        TextView textView_message = findViewById(R.id.textview_message);
        textView_message.setText("");
        saveCurrentAction(EnumActionType.UNEMPLOYIMENT);
        String sms = gamer.getGamerAlias() + space + getString(R.string.LifeCircle_Unemployment_More);
        showCard(getString(R.string.LifeCircle_Unemployment), sms, getResources().getColor(R.color.babyPosation));
        imageViewCardImage.setImageResource(R.drawable.cardicon_unemployee);
        imageViewCardImage.setVisibility(View.VISIBLE);
        // A gamer playing alone with charity turns skips the payment and spends one turn: Ok is
        // hidden and back is shown instead.
        if (activeGamerCount == 1 && gamer.getCharityNumber() > 0) {
            TextView textView_card_caption = findViewById(R.id.textView_card_caption);
            textView_card_caption.setText(getString(R.string.caption_Charity_Reward));
            button_Ok.setVisibility(View.GONE);
            button_BackGame.setVisibility(View.VISIBLE);
            button_BackGame.setTextColor(Color.WHITE);
            gamer.setCharityNumber(gamer.getCharityNumber() - 1);
            dataSourceGamer.update(gamer);
        }
        TextView textView_card_caption = findViewById(R.id.textView_card_caption);
        TextView textView_card_title = findViewById(R.id.textView_card_title);
        textView_card_caption.setTextColor(Color.WHITE);
        textView_card_title.setTextColor(Color.WHITE);
    }

    /**
     * Adds a child only while the gamer has fewer than 3; a fourth landing shows the
     * no-more-children message. showCard runs while the roll's STOP is saved, which matches none
     * of its cases, so only the back button shown here closes the card.
     */
    private void showChildbirth() {
        String title;
        String sms;
        EntityGamer currentGamer = getCurrentGamer();
        if (currentGamer.getChildrenCount() < 3) {
            currentGamer.setChildrenCount(currentGamer.getChildrenCount() + 1);
            dataSourceGamer.update(currentGamer);
            playSound(soundBaby);
            sms = StaticMethods.intToString(currentGamer.getChildCost()) + space + getString(R.string.caption_toman) + space + getString(R.string.caption_add_to_monthly_expenses);
            title = currentGamer.getGamerAlias() + space + getString(R.string.caption_Childbirth);
        } else {
            sms = currentGamer.getGamerAlias() + space + getString(R.string.caption_Childbirth_morethan3);
            title = getString(R.string.LifeCircle_Child);
        }
        showCard(title, sms, getResources().getColor(R.color.babyPosation));
        button_BackGame.setTextColor(Color.WHITE);
        TextView textView_message = findViewById(R.id.textview_message);
        TextView textView_card_caption = findViewById(R.id.textView_card_caption);
        TextView textView_card_title = findViewById(R.id.textView_card_title);
        textView_message.setText("");
        imageViewCardImage.setImageResource(R.drawable.cardicon_baby);
        imageViewCardImage.setVisibility(View.VISIBLE);
        button_BackGame.setVisibility(View.VISIBLE);
        // DICE is saved after the card is shown, so a restore does not reopen the childbirth card.
        saveCurrentAction(EnumActionType.DICE);

        textView_card_caption.setTextColor(Color.WHITE);
        textView_card_title.setTextColor(Color.WHITE);
    }

    /**
     * Shows the wealth-path card with a background chosen by cell type. INVESTMENT and HEALTHCARE
     * also show the card dice and clear diceCardStop. HEALTHCARE hides the back button until the
     * dice is rolled.
     */
    private void showCard2(String title, String sms, String smserror, EnumWealthPathItemTypes itemType) {
        int background;
        playSound(soundCard);
        TextView textViewCaptionCard = findViewById(R.id.textViewCaptionCard);
        TextView textViewTitleCard = findViewById(R.id.textViewTitleCard);
        textViewCaptionCard.setText(sms);
        textViewTitleCard.setText(title);
        if (itemType == EnumWealthPathItemTypes.CASHFLOWDAY)
            background = (getResources().getColor(R.color.CASHFLOWDAY));
        else if (itemType == EnumWealthPathItemTypes.PROPERTY)
            background = (getResources().getColor(R.color.dealCard));
        else if (itemType == EnumWealthPathItemTypes.INVESTMENT) {
            background = (getResources().getColor(R.color.dealCard));
            buttonCardDice.setVisibility(View.VISIBLE);
            diceCardStop = false;
        } else if (itemType == EnumWealthPathItemTypes.DREAM)
            background = (getResources().getColor(R.color.lightbackground));
        else if (itemType == EnumWealthPathItemTypes.CHAIRITY) {
            if (gameType==202)
                background = (getResources().getColor(R.color.lightbackground));
            else
                background = (getResources().getColor(R.color.dark_redbg));
        }
        else if (itemType == EnumWealthPathItemTypes.HEALTHCARE) {
            background = (getResources().getColor(R.color.redbg));
            buttonCardDice.setVisibility(View.VISIBLE);
            buttonBackGameCard2.setVisibility(View.GONE);
            diceCardStop = false;
        }
        else if (itemType == EnumWealthPathItemTypes.DIVORCE ||
                itemType == EnumWealthPathItemTypes.TAXAUDIT ||
                itemType == EnumWealthPathItemTypes.LAWSUIT)
        {
            if (gameType==202)
                background = (getResources().getColor(R.color.redbg));
            else
                background = (getResources().getColor(R.color.taxsuit));
        }
        else
            background = (getResources().getColor(R.color.redbg));
        cardLayout2.setBackgroundColor(background);
        Random rnd = new Random();
        // nextInt(2) tilts the card by 0 or 1 degree.
        int rotation = rnd.nextInt(2);
        cardframe2.setRotation(rotation);
        cardframe2.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every inner-card button, then shows those that fit the saved action, so callers must
     * save the action before calling this. Callers that need other buttons set them after this
     * returns.
     */
    private void showCard(String title, String caption_text, int background_color) {
        imageViewCardImage.setVisibility(View.GONE);
        button_Ok.setVisibility(View.GONE);
        button_BackGame.setVisibility(View.GONE);
        button_propertySell.setVisibility(View.GONE);
        layoutBuySell.setVisibility(View.GONE);
        layoutSelectDeal.setVisibility(View.GONE);
        playSound(soundCard);
        cardLayout.setBackgroundColor(background_color);
        TextView textView_card_caption = findViewById(R.id.textView_card_caption);
        TextView textView_card_title = findViewById(R.id.textView_card_title);
        textView_card_caption.setText(caption_text);
        textView_card_title.setText(title);
        textView_card_caption.setTextColor(Color.BLACK);
        textView_card_title.setTextColor(Color.BLACK);
        button_Ok.setTextColor(Color.BLACK);
        button_BackGame.setTextColor(Color.BLACK);
        Random rnd = new Random();
        // The card tilts by 0 to 2 degrees, mirrored to a negative angle for doodad and stock
        // cards.
        int rotation = rnd.nextInt(3);
        EntityGame game = dataSourceGame.currentGame();
        switch (game.getCurrentAction()) {
            case CHARITY:
                button_Ok.setVisibility(View.VISIBLE);
                button_BackGame.setVisibility(View.VISIBLE);
                break;
            case DOODAD:
                button_Ok.setVisibility(View.VISIBLE);
                rotation = -1 * rotation;
                break;
            case DOODADCHILDREN:
                button_Ok.setVisibility(View.VISIBLE);
                rotation = -1 * rotation;
                break;
            case UNEMPLOYIMENT:
                button_Ok.setVisibility(View.VISIBLE);
                button_Ok.setTextColor(Color.WHITE);
                break;
            case BIGDEALPROPERTY:
                button_propertySell.setVisibility(View.VISIBLE);
                button_BackGame.setVisibility(View.VISIBLE);
                break;
            case SMALLDEALPROPERTY:
                button_propertySell.setVisibility(View.VISIBLE);
                button_BackGame.setVisibility(View.VISIBLE);
                break;
            case DEALSTOCK:
                button_BackGame.setVisibility(View.VISIBLE);
                layoutBuySell.setVisibility(View.VISIBLE);
                rotation = -1 * rotation;
                break;
            case SELECTDEAL:
                layoutSelectDeal.setVisibility(View.VISIBLE);
                break;
        }
        cardframe.setRotation(rotation);
        cardframe.setVisibility(View.VISIBLE);
    }

    /**
     * The Ok label becomes new game. button_Ok's GameOver branch then either passes the turn or
     * leaves the screen, depending on activeGamerCount.
     */
    private void showGameOverCard() {
        String nl = System.getProperty("line.separator");

        String sms = getString(R.string.caption_Bankruptcy_GameOver1) + nl;
        sms = sms + getString(R.string.caption_Bankruptcy_GameOver2) + nl;
        sms = sms + getString(R.string.caption_Bankruptcy_GameOver3);
        EntityGamer gamer = getCurrentGamer();
        String title = gamer.getGamerAlias() + " " + getString(R.string.caption_Bankruptcy_GameOver_title);
        showCard(title, sms, Color.RED);
        button_Ok.setVisibility(View.VISIBLE);
        button_Ok.setText(getString(R.string.title_new_game));
    }

    /**
     * The Ok button opens the gamer's stock list through market_ClickListener. That branch returns
     * false, so the card stays open behind the list.
     */
    private void showStockMarketCard() {
        EntityGamer gamer = getCurrentGamer();
        String title = getString(R.string.caption_market_stockmarket);
        showCard(title, gamer.getGamerAlias() + " " + getString(R.string.caption_market_stockmarket_allow), getResources().getColor(R.color.marketCard));
        button_BackGame.setVisibility(View.VISIBLE);

        button_Ok.setText(R.string.caption_market_stockmarket_button);
        button_Ok.setVisibility(View.VISIBLE);
    }

    /**
     * Card id and SMALLDEALPROPERTY are saved before showCard, so a restore reopens the same
     * property and showCard shows the buy and back buttons.
     */
    private void showSmallProperty(EntityProperty property) {
        EntityGame game = dataSourceGame.currentGame();
        game.setCurrentCardId(property.getId());
        game.setCurrentAction(EnumActionType.SMALLDEALPROPERTY);
        dataSourceGame.saveItem(game);
        showCard(property.getTitle(), property.toString(this) + nl + getOfferGamerText(getCurrentGamer()), getResources().getColor(R.color.dealCard));
    }

    /**
     * Same as the small deal, but saved as BIGDEALPROPERTY.
     */
    private void showBigProperty(EntityProperty property) {
        EntityGame game = dataSourceGame.currentGame();
        game.setCurrentCardId(property.getId());
        game.setCurrentAction(EnumActionType.BIGDEALPROPERTY);
        dataSourceGame.saveItem(game);
        showCard(property.getTitle(), property.toString(this) + nl + getOfferGamerText(getCurrentGamer()), getResources().getColor(R.color.dealCard));
    }

    /**
     * SELECTDEAL is saved first so showCard shows the big and small deal choice.
     */
    private void showSelectDeal() {
        TextView textView_message = findViewById(R.id.textview_message);
        textView_message.setText("");
        saveCurrentAction(EnumActionType.SELECTDEAL);
        EntityGamer gamer = getCurrentGamer();
        String line_separator = System.getProperty("line.separator");
        String sms = getString(R.string.caption_Dealtype_message).replace("/n", line_separator);
        showCard(gamer.getGamerAlias() + " " + getString(R.string.caption_select_plz), sms, getResources().getColor(R.color.silver));
    }

    private void showDeal(boolean bigdeal) {
        TextView textView_message = findViewById(R.id.textview_message);
        textView_message.setText("");
        DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
        dataSourceOperator.open();
        if (bigdeal) {
            EntityProperty property = dataSourceOperator.getRandomBigProperty();
            if (property != null)
                showBigProperty(property);
            else {
                Toast.makeText(getBaseContext(), getString(R.string.caption_nobigdeal), Toast.LENGTH_SHORT).show();
                showStock(dataSourceOperator.getRandomStock());
            }
        } else {
            // Every fourth small-deal pick is a stock. Values 0, 1 and 2 draw a property and count
            // up, and the pick made at 3 shows a stock and resets. dealCounter is held only in
            // memory.
            if (dealCounter > 2) {
                dealCounter = 0;
                showStock(dataSourceOperator.getRandomStock());
            } else {
                dealCounter = dealCounter + 1;
                EntityProperty property = dataSourceOperator.getRandomSmallProperty();
                if (property != null)
                    showSmallProperty(property);
                else
                    showStock(dataSourceOperator.getRandomStock());
            }

        }
        dataSourceOperator.close();
    }

    /**
     * The amount is kept in button_Ok's tag, where doodad_ClickListener reads it. The card id is
     * saved so a restore reopens the same doodad.
     */
    private void showDoodadCard(EntityDoodadCard card) {
        doodadCounter = doodadCounter + 1;
        TextView textView_message = findViewById(R.id.textview_message);
        textView_message.setText("");

        saveCurrentAction(EnumActionType.DOODAD);
        EntityGame game = dataSourceGame.currentGame();
        game.setCurrentCardId(card.getId());
        dataSourceGame.saveItem(game);
        button_Ok.setTag(card.getAmount());
        String nl = System.getProperty("line.separator");
        String sms = card.getCaption() + nl + nl + getCurrentGamer().getGamerAlias() + " " + nl +
                StaticMethods.intToString(card.getAmount()) + toman + space + getString(R.string.caption_pay)
                + nl + nl + getString(R.string.LifeCircle_Doodad_compulsive);
        showCard(card.getTitle(), sms, getResources().getColor(R.color.doodadCard));
    }

    /**
     * An index of -1 draws a new card: a title index from 0 to 3 and a per-child price of 800 or
     * 1600, both saved in the game record. A restore passes the saved index and reuses the saved
     * price. The total line multiplies by the number of children, for example 2 × 1600 = 3200. The
     * title array needs at least four entries.
     */
    private void showDoodadChildrenCard(int index) {
        TextView textView_message = findViewById(R.id.textview_message);
        textView_message.setText("");
        saveCurrentAction(EnumActionType.DOODADCHILDREN);

        EntityGame game = dataSourceGame.currentGame();
        EntityGamer gamer = getCurrentGamer();
        int array_index = 0;
        if(index==-1) {
            array_index = rnd.nextInt(4) ;
            game.setCurrentCardId(array_index);
            game.setMarketPrice((rnd.nextInt(2) + 1) * 800);
            dataSourceGame.saveItem(game);
        }
        else
            array_index=index;
        String[] titles = getResources().getStringArray(R.array.doodadperchild_title);

        button_Ok.setTag(game.getMarketPrice());
        String nl = System.getProperty("line.separator");
        String sms = getCurrentGamer().getGamerAlias() + " " + nl
                + StaticMethods.intToString(game.getMarketPrice()) + toman + space + getString(R.string.caption_childrenpayment);
        showCard(titles[array_index], sms, getResources().getColor(R.color.doodadCard));
        textView_message.setText(getString(R.string.caption_tootalpayment) +
                StaticMethods.intToString((gamer.getChildrenCount() * game.getMarketPrice())) +
                toman);
    }

    private void showMarket() {
        TextView textView_message = findViewById(R.id.textview_message);
        textView_message.setText("");
        showmarketcounter = showmarketcounter + 1;

        // Market codes are drawn from 0..3 and index EnumMarketType.values(), so the enum order
        // decides which card each code means. A repeat of the previous code is bumped by one so
        // two draws in a row differ; a repeated 3 becomes 4, the stock market.
        int marketcode = rnd.nextInt(4);
        if (marketcode == lastshowmarket) {
            marketcode = marketcode + 1;
            if (marketcode == 5)
                marketcode = 0;
        }
        lastshowmarket = marketcode;
        EnumMarketType enumMarketType = EnumMarketType.values()[marketcode];
        // The counter is raised before this check, so a forced sale drawn on counts 1 and 2
        // becomes a buyer card, 3 and 4 a price change, and 5 and 6 a damage card. From the
        // seventh draw on it stands.
        if (enumMarketType == EnumMarketType.PropertyMustSell && showmarketcounter < 7) {
            if (showmarketcounter < 3)
                enumMarketType = EnumMarketType.PropertyBuyer;
            else if (showmarketcounter < 5)
                enumMarketType = EnumMarketType.PropertyChanges;
            else
                enumMarketType = EnumMarketType.PropertyDamage;

        }
        // The market type is saved before any card is shown, so fetchLastMarket can reopen it
        // after a restart.
        saveMarketAction(enumMarketType);

        switch (enumMarketType) {
            case StockMarket:
                showStockMarketCard();
                break;
            case PropertyDamage:
                propertyDamage(0);
                break;
            case PropertyBuyer:
                marketPropertyBuyer(0);
                break;
            case PropertyChanges:
                marketPropertyChanges(false);
                break;
            case PropertyMustSell:
                propertyMustSell();
                // The counter goes back to 0 only when a forced sale is actually shown.
                showmarketcounter = 0;
                break;
            default:
                marketPropertyBuyer(0);
                break;
        }
    }

    /**
     * The Ok button, relabelled here, runs bankruptcy_ClickListener through button_Ok's Bankruptcy
     * case.
     */
    private void showBankruptcy() {
        playSound(soundGameOver);

        String nl = System.getProperty("line.separator");
        String sms = getString(R.string.caption_Bankruptcy_caption) + nl;
        sms = sms + getString(R.string.caption_Bankruptcy_caption1) + nl;
        sms = sms + getString(R.string.caption_Bankruptcy_caption2) + nl;
        sms = sms + getString(R.string.caption_Bankruptcy_caption3) + nl;
        String title = getCurrentGamer().getGamerAlias() + " " + getString(R.string.caption_Bankruptcy_title);

        showCard(title, sms, Color.RED);
        button_Ok.setText(getString(R.string.caption_btn_Bankruptcy));
        button_Ok.setVisibility(View.VISIBLE);
    }

    /**
     * The price moves before the card is built, so the card, the stored stock and the dialog all
     * show the new price. The message line shows the gamer's holding only when the amount is above
     * 0.
     */
    private void showStock(EntityStock stock) {
        EntityGame game = dataSourceGame.currentGame();
        stockPriceTodayChange(stock);
        game.setCurrentCardId(stock.getId());
        game.setCurrentAction(EnumActionType.DEALSTOCK);
        dataSourceGame.saveItem(game);
        DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
        dataSourceOperator.open();
        EntityGamerStocks gamerStock = dataSourceOperator.HaveStock(stock.getId(), currentGamerId);
        TextView textView_message = findViewById(R.id.textview_message);
        textView_message.setText("");
        if (gamerStock != null)
            if (gamerStock.getAmount() > 0)
                textView_message.setText(getString(R.string.caption_You) + " " + gamerStock.getAmount() + " " + stock.getTitle() + " " + getString(R.string.caption_have));
        showCard(stock.getTitle(), stock.getCaption(this) + nl + getOfferGamerText(getCurrentGamer()), getResources().getColor(R.color.dealCard));
    }

    // propertySelect: 0 lists the gamer's properties, 1 lists the gamer's stocks
    private void showGamerAssetsList(int gamerId, int propertySelect) {
        if (propertySelect == 0)
            if (!haveProperty(gamerId))
                return;
        if (propertySelect == 1)
            if (!haveStocksListView(gamerId))
                return;

        Intent intent = new Intent(getApplicationContext(), PropertyMarketActivity.class);
        Bundle b = new Bundle();
        b.putInt("id", gamerId);
        b.putInt("key", propertySelect);
        intent.putExtras(b);
        startActivity(intent);

    }

    /**
     * Uses its own DataSourceGamer, opened and closed around one read. Properties flagged as
     * business are left out, and a toast is shown when none remain.
     */
    private boolean haveProperty(int gamerId) {
        DataSourceGamer dataSourceGamer = new DataSourceGamer(this);
        dataSourceGamer.open();
        EntityGamer gamer = dataSourceGamer.get(gamerId);
        dataSourceGamer.close();
        ArrayList<EntityProperty> entityProperties = gamer.getProperties();
        int count = entityProperties.toArray().length;
        ArrayList<EntityProperty> workProperties = new ArrayList<EntityProperty>();
        for (int w = 0; w < count; w++) {
            EntityProperty property = entityProperties.get(w);
            if (property.getIsbusiness()==1)
                continue;
            workProperties.add(property);
        }
        if (workProperties.toArray().length == 0) {
            Toast.makeText(getBaseContext(), gamer.getGamerAlias() + " " + getString(R.string.caption_nohave_property), Toast.LENGTH_SHORT).show();
            return false;
        }
        else
            return true;
    }

    /**
     * Counts the gamer's stock rows, whatever their amounts, and shows a toast when there are
     * none.
     */
    private boolean haveStocksListView(int gamerId) {
        DataSourceGamer dataSourceGamer = new DataSourceGamer(this);
        dataSourceGamer.open();
        EntityGamer gamer = dataSourceGamer.get(gamerId);
        dataSourceGamer.close();
        ArrayList<EntityGamerStocks> gamerStocks = gamer.getOwnerstocks();
        int count = gamerStocks.toArray().length;
        if (count == 0) {
            Toast.makeText(getBaseContext(), gamer.getGamerAlias() + " " + getString(R.string.caption_nohave_stock), Toast.LENGTH_SHORT).show();
            return false;
        } else
            return true;
    }

    //endregion

    //region  RUNTime_Accessoriesd=

    private void INTERSTITIAL_show() {
        // Shows an interstitial only when one has finished loading; otherwise nothing happens.
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            Appodeal.show(this, Appodeal.INTERSTITIAL);
        }
    }

    private void Rewarded_show() {
        if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
            Appodeal.show(this, Appodeal.REWARDED_VIDEO);
        }
    }

    private void diceClick() {

        // Every 70th tap sets up the interstitial SDK again; the counter goes back to 1 whether or
        // not that call throws.
        diceCounter=diceCounter+1;
        if (diceCounter==70) {
            try
            {
                appodeal_initialization();
                diceCounter = 1;
            }
            catch (Exception e)
            {
                diceCounter = 1;
            }
        }

        System.gc();
        Runtime.getRuntime().gc();
        EntityGame game = dataSourceGame.currentGame();
        // A roll happens only when DICE is saved. STOP is saved together with the new position, so
        // further taps are ignored until the card resolves and DICE is saved again.
        if (game.getCurrentAction() == EnumActionType.DICE) {
            playSound(soundDice);
            TextView customSnackbar = findViewById(R.id.customSnackbar);
            customSnackbar.setAlpha(0);

            game.setCurrentAction(EnumActionType.STOP);

            int sum=0;
            // Each die gives 1 to 6. The second die is added only while it is visible, which is
            // for speed-line gamers.
            int dice = rnd.nextInt(6) + 1;
            setDice(dice, 1);
            game.setDiceLastStatus(dice);
            sum += dice ;

            if (imageView_dice2.getVisibility() == View.VISIBLE) {
                dice = rnd.nextInt(6) + 1;
                setDice(dice,  2);
                game.setDiceLastStatus2(dice);
                sum += dice;
            }

            int nextPosation=0;
            int presentPosation=getCurrentGamer().getPosation();
            previousPosation=presentPosation;
            // The inner circle wraps at 24: from 22 a sum of 5 gives 27, which becomes 3. The
            // wealth path wraps at 48 for type 101 and at 40 otherwise: from 38 a sum of 6 gives
            // 44, which becomes 4 on the 40-cell path.
            if (getCurrentGamer().getStatus()==EnumGamerStatus.Normal) {
                nextPosation = presentPosation + sum;
                if (nextPosation >= 24)
                    nextPosation = nextPosation - 24;
            }
            else
            {
                nextPosation = presentPosation + sum;
                if (gameType==101) {
                    if (nextPosation >= 48)
                        nextPosation = nextPosation - 48;
                }
                else
                {
                    if (nextPosation >= 40)
                        nextPosation = nextPosation - 40;
                }
            }
            // The position is saved in the game record here and in the gamer record through
            // setPosation. The delayed landing code reads the gamer record.
            game.setPosation(nextPosation);
            dataSourceGame.saveItem(game);
            setPosation(nextPosation,currentGamerId);

            if (getCurrentGamer().getStatus()==EnumGamerStatus.Normal)
            {
                Handler handler = new Handler();
                // The card logic runs 1500 ms later so the token's 1000 ms move animation in
                // setPosation finishes first. It re-reads the position from the saved gamer. A
                // board closed in the meantime skips it, and the saved STOP falls back to DICE.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (!isDestroyed())
                            lifeCycleOperator(getCurrentGamer().getPosation());
                    }
                }, 1500);

            }
            else
            {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (!isDestroyed())
                            speedLineOperator(getCurrentGamer().getPosation());
                    }
                }, 1500);
            }
        }
    }

    /**
     * Takes all cash, then counts half the down payment of each property, which is freed, and half
     * the value of each stock holding, which is sold. If the total covers the bank loans, they are
     * cleared and the rest is credited. Otherwise the loans are cut by the total rounded down to
     * thousands, and the part below 1000 is credited. For example, a total of 25500 against loans
     * of 40000 leaves loans of 15000 and credits 500.
     */
    private boolean bankruptcy_ClickListener(){
        EntityGamer gamer = dataSourceGamer.get(currentGamerId);
        int netWorth = gamer.getCash();
        dataSourceGamer.cashflow(netWorth * -1, EnumTransactionType.Paying, getString(R.string.caption_btn_Bankruptcy), gamer);
        dataSourceGamer.update(gamer);
        ArrayList<EntityProperty> properties = gamer.getProperties();
        int propertyCount = properties.toArray().length;
        DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
        dataSourceOperator.open();
        for (int i = 0; i < propertyCount; i++) {
            EntityProperty property = properties.get(i);
            netWorth += (property.getDownpay() / 2);
            property.setOwner(0);
            dataSourceOperator.saveProperty(property);
        }
        ArrayList<EntityGamerStocks> stocks = gamer.getOwnerstocks();
        int stockCount = stocks.toArray().length;
        for (int j = 0; j < stockCount; j++) {
            EntityGamerStocks gamerStocks = stocks.get(j);
            EntityStock stock = gamerStocks.getEntityStock(this);
            if (gamerStocks.getAmount() > 0) {
                netWorth += ((stock.getPrice() * gamerStocks.getAmount()) / 2);
                dataSourceOperator.SellStock(stock.getId(), gamer.getId(), gamerStocks.getAmount());
            }
        }
        dataSourceOperator.removeEmptyStockGamer();
        int dividebanckloans = 0;
        if (netWorth >= gamer.getBankloans()) {
            dividebanckloans = netWorth - gamer.getBankloans();
            gamer.setBankloans(0);
        } else {
            gamer.setBankloans(gamer.getBankloans() - (netWorth / 1000) * 1000);
            dividebanckloans = netWorth % 1000;
        }
        dataSourceGamer.update(gamer);
        dataSourceGamer.cashflow(dividebanckloans, EnumTransactionType.BANKRUPTCY, "", gamer);
        String line_separator = System.getProperty("line.separator");
        EntityGamer updatedGamer = dataSourceGamer.get(gamer.getId());
        TextView textView_card_caption = findViewById(R.id.textView_card_caption);
        TextView textView_card_title = findViewById(R.id.textView_card_title);
        // With a positive monthly cashflow after settling, the gamer stays in play: STOP is saved
        // and only the back button, which passes the turn, remains. Otherwise GameOver is saved
        // and Ok is relabelled for continuing or starting again.
        if (updatedGamer.getMonthlyCashflow(getBaseContext()) > 0) {
            button_Ok.setVisibility(View.GONE);
            button_BackGame.setVisibility(View.VISIBLE);
            textView_card_caption.setText(  getString(R.string.caption_Bankruptcy_back) + line_separator + getString(R.string.caption_Bankruptcy_back2));
            saveCurrentAction(EnumActionType.STOP);
        } else {
            playSound(soundGameOver);
            textView_card_title.setText(getString(R.string.caption_Bankruptcy_GameOver_title));
            textView_card_caption.setText(getString(R.string.caption_Bankruptcy_GameOver1) + line_separator + getString(R.string.caption_Bankruptcy_GameOver2) + line_separator + getString(R.string.caption_Bankruptcy_GameOver3));
            if (activeGamerCount > 1)
                button_Ok.setText(getString(R.string.title_continue_game));
            else
                button_Ok.setText(getString(R.string.title_new_game));
            saveCurrentAction(EnumActionType.GameOver);
        }
        return false;
    }

    /**
     * Pays 10 percent of cash, cut to an int; for example, 12345 pays 1234. Charity turns rise by
     * 2 when others are playing and by 1 when alone. goNextGamer spends them by keeping the turn,
     * and showUnemployment uses them when alone.
     */
    private boolean charity_ClickListener() {
        EntityGamer gamer = getCurrentGamer();
        int Deposit = (int) (gamer.getCash() * 0.1);
        dataSourceGamer.cashflow(Deposit * -1, EnumTransactionType.Charity, "", gamer);
        resetCashflowTitle();
        smsShow(getString(R.string.wealth_tanksforcharity));
        if (activeGamerCount > 1)
            gamer.setCharityNumber(gamer.getCharityNumber() + 2);
        else
            gamer.setCharityNumber(gamer.getCharityNumber() + 1);
        dataSourceGamer.update(gamer);
        return true;
    }

    private boolean market_ClickListener(){
        EntityGame game = dataSourceGame.currentGame();
        EntityGamer gamer = getCurrentGamer();
        DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
        dataSourceOperator.open();
        // The owner receives the offer minus the property's loan, and the property returns to the
        // bank. For example, an offer of 90000 with a loan of 60000 credits 30000.
        if (game.getMarketType() == EnumMarketType.PropertyBuyer) {
            EntityProperty property = dataSourceOperator.getProperty(game.getCurrentCardId());
            int profit = game.getMarketPrice() - property.getLoan();
            EntityGamer oldgamer = dataSourceGamer.get(property.getOwner());
            dataSourceGamer.cashflow(profit, EnumTransactionType.Sell, property.getTitle(), oldgamer);
            resetCashflowTitle();
            property.setOwner(0);
            dataSourceOperator.saveProperty(property);
            smsShow(oldgamer.getGamerAlias() + space + property.getTitle() + space + getString(R.string.caption_sold) + space + StaticMethods.intToString(profit) + space + getString(R.string.caption_bank_deposit));
            return true;
        } else if (game.getMarketType() == EnumMarketType.PropertyChanges) {
            // Opens the gamer's property list and returns false, so the card stays open behind the
            // list.
            showGamerAssetsList(gamer.getId(), 0);
        } else if (game.getMarketType() == EnumMarketType.PropertyDamage) {
            // Damage costs the saved market price, and only when cash covers it.
            if (!chechCashMoney(game.getMarketPrice()))
                return false;
            EntityProperty property = dataSourceOperator.getProperty(game.getCurrentCardId());
            dataSourceGamer.cashflow(game.getMarketPrice() * -1, EnumTransactionType.Paying, getString(R.string.caption_market_PropertyDamage) + " " + property.getTitle(), gamer);
            resetCashflowTitle();
            smsShow(StaticMethods.intToString(game.getMarketPrice()) + toman + getString(R.string.caption_bank_Deducted) );
            return true;
        } else if (game.getMarketType() == EnumMarketType.PropertyMustSell) {
            int PropertyCount = (gamer.getProperties().toArray().length);
            int sum = 0;
            for (int i = 0; i < PropertyCount; i++) {
                EntityProperty property = gamer.getProperties().get(i);
                if (property.getPropertytype() != EnumPropertyType.Business) {
                    dataSourceGamer.cashflow(property.getDownpay(), EnumTransactionType.Sell, property.getTitle(), gamer);
                    sum = sum + property.getDownpay();
                    property.setOwner(0);
                    dataSourceOperator.saveProperty(property);
                }
            }
            resetCashflowTitle();
            if (sum > 0)
                smsShow(getString(R.string.caption_market_PropertySoldAll) + space + StaticMethods.intToString(sum) + space + getString(R.string.caption_bank_deposit));
            else
                smsShow(getString(R.string.caption_nohave_property));
            gamer.setProperties(dataSourceGamer.getOwnerPropertyList(gamer.getId()));
            dataSourceGamer.saveItem(gamer);
            return true;
        } else if (game.getMarketType() == EnumMarketType.StockMarket) {
            showGamerAssetsList(gamer.getId(), 1);
        }
        return false;
    }

    /**
     * Pays one month of total expenses when cash covers it; otherwise the card stays open.
     */
    private boolean unemployiment_ClickListener(){
        EntityGamer gamer = getCurrentGamer();
        if (chechCashMoney(gamer.getTotalExpenses())) {
            dataSourceGamer.cashflow(gamer.getTotalExpenses() * -1, EnumTransactionType.UNEMPLOYIMENT, "", gamer);
            resetCashflowTitle();
            smsShow(StaticMethods.intToString(gamer.getTotalExpenses()) + toman + getString(R.string.caption_bank_Deducted) );
            return true;
        } else
            return false;
    }

    /**
     * The base amount comes from button_Ok's tag. For a per-child card it is multiplied by the
     * number of children, and the title is taken from the array at the saved card id.
     */
    private boolean doodad_ClickListener(){
        int amount = (int) button_Ok.getTag();
        String title;
        EntityGame game = dataSourceGame.currentGame();
        if (game.getCurrentAction() == EnumActionType.DOODADCHILDREN) {
            amount = getCurrentGamer().getChildrenCount() * amount;
            title = getResources().getStringArray(R.array.doodadperchild_title)[game.getCurrentCardId()];
        } else {
            DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
            dataSourceOperator.open();
            title = dataSourceOperator.getDoodad(game.getCurrentCardId()).getTitle();
        }
        if (chechCashMoney(amount))
        {
            paymoney(amount,title);
            return true;
        }
        else return false;
    }

    //endregion
    //region Stock

    private void BuyStocks(int amount) {
        // Cost is the stock price times the amount, and cash must cover it. Cash is deducted only
        // when BuyStock reports a positive result; in any case DICE is saved, the card closes, and
        // checkforWealthLoop passes the turn.
        DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
        dataSourceOperator.open();
        EntityStock stock = dataSourceOperator.getStock(dataSourceGame.currentGame().getCurrentCardId());
        if (!chechCashMoney(stock.getPrice() * amount))
            return;
        if (dataSourceOperator.BuyStock(stock.getId(), getCurrentGamer().getId(), amount) > 0) {
            dataSourceGamer.cashflow((stock.getPrice() * amount) * -1, EnumTransactionType.Buy, amount + space + stock.getTitle(), getCurrentGamer());
            resetCashflowTitle();
        }
        saveCurrentAction(EnumActionType.DICE);
        cardframe.setVisibility(View.GONE);
        smsShow(amount + space + stock.getTitle() + space + getString(R.string.caption_Buyed));
        checkforWealthLoop();
    }

    /**
     * Selling more than the holding shows a toast and leaves the card open. A sale is credited at
     * the current price, and rows left at zero are removed before the turn passes.
     */
    private void SellStocks(int amount) {
        DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
        dataSourceOperator.open();
        EntityStock stock = dataSourceOperator.getStock(dataSourceGame.currentGame().getCurrentCardId());
        EntityGamerStocks gamerStock = dataSourceOperator.HaveStock(stock.getId(), currentGamerId);
        if (amount > gamerStock.getAmount()) {
            Toast.makeText(getApplicationContext(), getString(R.string.caption_bank_Excess_stock), Toast.LENGTH_LONG).show();
            return;
        }
        if (dataSourceOperator.SellStock(gamerStock.getStockId(), currentGamerId, amount) > 0) {
            dataSourceGamer.cashflow(stock.getPrice() * amount, EnumTransactionType.Sell, amount + space + stock.getTitle(), getCurrentGamer());
            dataSourceOperator.removeEmptyStockGamer();
            resetCashflowTitle();
        }
        goNextGamer();
        cardframe.setVisibility(View.GONE);
        smsShow(amount + space + stock.getTitle() + space + getString(R.string.caption_sold));
    }

    //endregion
    //region StockDialog
    AlertDialog.Builder buyStockDialog;

    /**
     * Selling needs a holding above 0. The mode is stored in stockMarketStatus for the positive
     * button, and text that does not parse as an integer closes the dialog without a trade.
     */
    private void MarketStockDialogShow(boolean isSell) {
        DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
        dataSourceOperator.open();
        EntityStock stock = dataSourceOperator.getStock(dataSourceGame.currentGame().getCurrentCardId());
        EntityGamerStocks gamerStock = dataSourceOperator.HaveStock(stock.getId(), currentGamerId);
        if (isSell) {
            if (gamerStock == null || gamerStock.getAmount() <= 0) {
                Toast.makeText(getApplicationContext(), getString(R.string.caption_You) + space + stock.getTitle() + space + getString(R.string.caption_donthave), Toast.LENGTH_LONG).show();
                return;
            }
        }
        stockMarketStatus = isSell;
        buyStockDialog = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_buy_stock_dialog, null);
        TextView textView_stocktitle = dialogView.findViewById(R.id.textView_stocktitle);
        TextView textView_todayprice = dialogView.findViewById(R.id.textView_todayprice);
        TextView textView_stockDec = dialogView.findViewById(R.id.textView_stockDec);
        EditText editText = dialogView.findViewById(R.id.editText_amount);
        editText.setTag(stock);
        String caption_BuySell = getString(R.string.caption_buy);
        if (isSell)
            caption_BuySell = getString(R.string.caption_sell);
        textView_stocktitle.setText(caption_BuySell + " || " + stock.getTitle());
        textView_todayprice.setText(getString(R.string.caption_stocktodayprice) + StaticMethods.intToString(stock.getPrice()));
        textView_stockDec.setText("");
        if (gamerStock != null)
            if (gamerStock.getAmount() > 0) {
                textView_stockDec.setText(getString(R.string.caption_You) + space + gamerStock.getAmount() + space + stock.getTitle() + space + getString(R.string.caption_have));
            }
        buyStockDialog.setView(dialogView);
        buyStockDialog.setPositiveButton(caption_BuySell, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EditText editText = dialogView.findViewById(R.id.editText_amount);
                int amount;
                try {
                    amount = Integer.parseInt(editText.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                if (stockMarketStatus)
                    SellStocks(amount);
                else
                    BuyStocks(amount);
            }
        });
        buyStockDialog.setNegativeButton(getString(R.string.caption_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        buyStockDialog.show();
    }
    //endregion
    //region Property

    private void marketPropertyChanges(boolean reuseSavedChange) {
        // Shows the property price change. When only one gamer is active it uses the inner card
        // with an Ok that opens the property list; otherwise it uses the collective card, which
        // just passes the turn.
        String sms = "";
        EntityGamer gamer = getCurrentGamer();
        String alias = gamer.getGamerAlias();
        int change = 0;
        int simbole = 1;
        if (reuseSavedChange) {
            change = dataSourceGame.currentGame().getMarketPrice();
        } else {
            // A new draw gives +10..+40 (num 0), -10 or -20 (num 1), or no change (num 2).
            // reuseSavedChange reuses the saved change on restore.
            int num = rnd.nextInt(3);
            if (num == 0) {
                simbole = 1;
                num = rnd.nextInt(4) + 1;
                change = num * 10;
            } else if (num == 1) {
                simbole = -1;
                num = rnd.nextInt(2) + 1;
                change = simbole * num * 10;
            }
        }
        if (change > 0)
            sms = getString(R.string.caption_market_PropertyChangesGrowth) + change + getString(R.string.caption_market_PropertyChangesGrowth2);
        else if (change < 0)
            sms = getString(R.string.caption_market_PropertyChangesDrop) + change + getString(R.string.caption_market_PropertyChangesDrop2);
        else
            sms = getString(R.string.caption_market_PropertyChangesFix);

        // The change is saved as the market price, so a restore shows the same change.
        EntityGame game = dataSourceGame.currentGame();
        game.setMarketPrice(change);
        dataSourceGame.saveItem(game);
        if (activeGamerCount == 1)  // only one Gamer Active
        {
            showCard(getString(R.string.caption_market_PropertyChanges), sms, getResources().getColor(R.color.marketCard));
            button_BackGame.setVisibility(View.VISIBLE);
            button_Ok.setText(R.string.caption_property_yours);
            button_Ok.setVisibility(View.VISIBLE);
        } else {
            TextView textView_card_title_collective = findViewById(R.id.textView_card_title_collective);
            TextView textView_card_caption_collective = findViewById(R.id.textView_card_caption_collective);
            textView_card_title_collective.setText(getString(R.string.caption_market_PropertyChanges));
            textView_card_caption_collective.setText(sms);
            cardframeCollective.setVisibility(View.VISIBLE);
            playSound(soundCard);
        }
    }

    /**
     * Shows the forced-sale card. Its Ok runs the PropertyMustSell branch of market_ClickListener.
     */
    private void propertyMustSell() {
        EntityGamer gamer = getCurrentGamer();
        String title = gamer.getGamerAlias() + " " + getString(R.string.caption_market_PropertyHaveToSell);
        String sms = getString(R.string.caption_market_PropertyHaveToSell2);
        showCard(title, sms, getResources().getColor(R.color.marketCard));
        button_Ok.setVisibility(View.VISIBLE);
        button_Ok.setText(R.string.caption_market_PropertyHaveToSellButton);
    }

    private void propertyDamage(int propertyid) {
        EntityProperty property;
        String nl = System.getProperty("line.separator");
        EntityGame game = dataSourceGame.currentGame();
        EntityGamer gamer = getCurrentGamer();
        boolean ownership = false;
        int price = 0;
        // A positive id is a restore: the saved property and price are reused, and ownership is
        // checked against the current gamer.
        if (propertyid > 0) {
            DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
            dataSourceOperator.open();
            property = dataSourceOperator.getProperty(propertyid);
            price = game.getMarketPrice();
            if (property.getOwner() == gamer.getId())
                ownership = true;
        } else {
            Random rnd = new Random();
            // A new damage price is 400 to 4000 in steps of 400, for example (6 + 1) × 400 = 2800.
            price = (rnd.nextInt(10) + 1) * 400;
            game.setMarketPrice(price);
            dataSourceGame.saveItem(game);
            int PropertyCount = 0;
            for (EntityProperty p : gamer.getProperties())
                if (p.getPropertytype() != EnumPropertyType.land)
                    PropertyCount++;
            ownership = true;
            if (PropertyCount > 0)
                property = gamer.getRandomRealEstate();
            else {
                ownership = false;
                // When no big property but land, which cannot be damaged, is left to draw, the
                // forced-sale card is shown instead and saved as the market type.
                boolean damageable = false;
                DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
                dataSourceOperator.open();
                for (EntityProperty p : dataSourceOperator.getAllProperties())
                    damageable |= p.getOwner() == 0 && p.getDownpay() > 500000 && p.getPropertytype() != EnumPropertyType.land;
                if (!damageable) {
                    saveMarketAction(EnumMarketType.PropertyMustSell);
                    propertyMustSell();
                    return;
                }
                property = dataSourceOperator.getRandomBigProperty();
            }
            // A drawn land property cannot be damaged, so the method calls itself again to draw
            // once more.
            if (property.getPropertytype() == EnumPropertyType.land) {
                propertyDamage(0);
                return;
            }
            game.setCurrentCardId(property.getId());
            game.setMarketPrice(price);
            dataSourceGame.saveItem(game);
        }
        String title = getString(R.string.caption_market_PropertyDamage) + space + property.getTitle();
        int bacground = getResources().getColor(R.color.marketCard);
        String cap = "";
        showCard(title, "", bacground);
        // The owner gets the pay button and the amount. Anyone else sees the not-yours message and
        // can only go back.
        if (ownership) {
            cap = gamer.getGamerAlias() + " " + getString(R.string.caption_market_PropertyDamage2) + nl + StaticMethods.intToString(price) + toman + getString(R.string.caption_pay);
            button_Ok.setVisibility(View.VISIBLE);
            button_Ok.setText(R.string.caption_btn_payoff);
        } else {
            TextView textView_message = findViewById(R.id.textview_message);
            textView_message.setText(R.string.caption_property_isnot_yours);
            button_BackGame.setVisibility(View.VISIBLE);
        }
        TextView textView_card_caption = findViewById(R.id.textView_card_caption);
        textView_card_caption.setText(cap);
    }

    //endregion
    //region stokmarket
    private void stockPriceTodayChange(EntityStock stock) {
        // A stock with no range set keeps its price. Otherwise the change is ±20 to ±180 in steps
        // of 20, clamped to the range; for example, 500 with a range of 300 to 600 and a change of
        // +180 becomes 680, clamped to 600. The new price is saved.
        if (stock.getMinrange() == 0 || stock.getMaxrange() == 0)
            return;
        int price = 0;
        int change = (rnd.nextInt(9) + 1) * 20;
        if (!rnd.nextBoolean()) {
            change = change * -1;
        }
        price = stock.getPrice() + change;
        if (price < stock.getMinrange())
            price = stock.getMinrange();
        else if (price > stock.getMaxrange())
            price = stock.getMaxrange();

        stock.setPrice(price);
        DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
        dataSourceOperator.open();
        dataSourceOperator.saveStock(stock);
        dataSourceOperator.close();
    }

    //endregion
    //region Card.Property
    private void marketPropertyBuyer(int cardid) {
        // A positive card id restores a saved buyer card with its saved offer. Otherwise a
        // property is drawn from the gamer's own holdings or, with none, from the big properties,
        // and its proposed price is saved as the offer.
        EntityGamer gamer = getCurrentGamer();
        EntityGame game = dataSourceGame.currentGame();
        String sms = "";
        String line_separator = System.getProperty("line.separator");
        String codeOffhello = new String(Character.toChars(128071));
        EntityProperty property;
        DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
        dataSourceOperator.open();
        if (cardid > 0) {
            property = dataSourceOperator.getProperty(cardid);
        } else {
            if (gamer.getProperties().toArray().length > 0)
                property = gamer.getRandomRealEstate();
            else
                property = getRandomRealEstate();
            // When no property is left to name, the forced-sale card is shown instead.
            if (property == null) {
                saveMarketAction(EnumMarketType.PropertyMustSell);
                propertyMustSell();
                return;
            }
        }
        if (cardid == 0) {
            game.setMarketPrice(property.getProposedPrice());
            dataSourceGame.saveItem(game);
        }
        // The net figure shown is the offer minus the property's loan, which is what
        // market_ClickListener credits on sale.
        sms = getString(R.string.caption_ProposedPrice) + space + StaticMethods.intToString(game.getMarketPrice()) + space + getString(R.string.caption_toman) + line_separator + line_separator + codeOffhello + getString(R.string.caption_market_Propertyinfo) + codeOffhello + line_separator;

        sms += (property.getCaption(this)
                + line_separator + getString(R.string.caption_RealProposedPrice) + StaticMethods.intToString(game.getMarketPrice() - property.getLoan()) + toman);
        game.setCurrentCardId(property.getId());
        dataSourceGame.saveItem(game);
        showCard(getString(R.string.caption_market_Propertybuyer) + space + property.getTitle(), sms, getResources().getColor(R.color.marketCard));
        TextView textView_message = findViewById(R.id.textview_message);
        // An owner still on the inner circle gets the sell button. An owner on the speed line gets
        // only a message, and an unowned property shows the not-owned text.
        if (property.getOwner() > 0) {
            if (dataSourceGamer.get(property.getOwner()).getStatus() == EnumGamerStatus.OnSpeedLine )
                textView_message.setText( dataSourceGamer.get(property.getOwner()).getGamerAlias() +" " + getString(R.string.caption_property_owner_speedline));
            else {
                textView_message.setText(dataSourceGamer.get(property.getOwner()).getGamerAlias() +" " + getString(R.string.caption_property_owner));
                button_Ok.setVisibility(View.VISIBLE);
                button_Ok.setText(R.string.caption_property_iwant_sell);
            }
        } else
            textView_message.setText(R.string.caption_property_notowner);
        button_BackGame.setVisibility(View.VISIBLE);
    }

    /**
     * Draws a random big property from storage.
     */
    private EntityProperty getRandomRealEstate() {
        DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
        dataSourceOperator.open();
        return dataSourceOperator.getRandomBigProperty();
    }

    /**
     * Pays the down payment when cash covers it, records the gamer as owner, saves DICE and closes
     * the card. checkforWealthLoop then passes the turn and moves the gamer to the speed line if
     * passive income now exceeds expenses.
     */
    private void BuyProperty() {
        EntityGame game = dataSourceGame.currentGame();
        EntityGamer gamer = getCurrentGamer();
        DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
        dataSourceOperator.open();
        EntityProperty property = dataSourceOperator.getProperty(game.getCurrentCardId());
        if (!chechCashMoney(property.getDownpay()))
            return;
        dataSourceGamer.cashflow(property.getDownpay() * -1, EnumTransactionType.Buy, property.getTitle(), gamer);
        resetCashflowTitle();
        property.setOwner(gamer.getId());
        smsShow(property.getTitle()+ "  " + getString(R.string.caption_Buyed));
        dataSourceOperator.saveProperty(property);
        gamer.getProperties().add(property);
        saveCurrentAction(EnumActionType.DICE);
        cardframe.setVisibility(View.GONE);
        checkforWealthLoop();
    }

    //endregion
    //region lifeCycleOperator
    private Boolean checkForCashflow(int oldposaion, int newPosation, int step) {
        // Only step 1 is handled; any other step returns false.
        Boolean cashflowPassed = false;
        if (step == 1 && gameType==101) {
            // For type 101, a move counts when it leaves one band for the next: from 0 to 2 or 36
            // to 47 into 4 to 18, from 4 to 18 into 20 to 34, or from 20 to 34 into 36 to 47. For
            // example, 40 to 5 counts.
            if (((oldposaion >= 0 && oldposaion < 3))  || (oldposaion >= 36 && oldposaion < 48)) {
                if (newPosation > 3 && newPosation < 19)
                    cashflowPassed = true;
            }
            else if (oldposaion > 3 && oldposaion < 19){
                if (newPosation > 19 && newPosation < 35)
                    cashflowPassed = true;
            }
            else if (oldposaion > 19 && oldposaion < 35){
                if (newPosation > 35 && newPosation < 48)
                    cashflowPassed = true;
            }
        }
        else if (step == 1 && gameType==202) {
            // Other game types split 0..39 at 12, 20 and 32. A move that starts on a pay cell
            // counts from it. The last branch covers wrapping past 39 to the pay cell 0. For
            // example, a move from 10 by 5 to 15 counts, and so does one from 12 by 9 to 21.
            if (oldposaion>=0 && oldposaion<12) {
                if (newPosation > 12)
                    cashflowPassed = true;
            }
            else if (oldposaion>=12 && oldposaion<20) {
                if (newPosation > 20)
                    cashflowPassed = true;
            }
            else if (oldposaion>=20 && oldposaion<32) {
                if (newPosation > 32)
                    cashflowPassed = true;
            }
            else if (oldposaion>=32 && newPosation>0 && newPosation<12) {
                cashflowPassed = true;
            }
        }
        return cashflowPassed;
    }

    private void lifeCycleOperator(int posatiomn) {
        LifeCircleItemTypeEnum itemType = lifeCircleItes[posatiomn].getType();
        EntityGamer gamer = getCurrentGamer();
        // Landing on a salary cell pays once through the switch below instead. For example, moving
        // 5 from 4 to 9 passes cell 6 and pays, and moving 6 from 20 to 2 wraps past 22 and pays.
        if (itemType !=  LifeCircleItemTypeEnum.Salary){
            // pay the monthly cashflow when the move passed one of the salary cells (6, 14, 22)
            if (((previousPosation >= 0 && previousPosation < 6) || previousPosation == 23) && posatiomn > 6)
                payMonthlyCashflow(true);
            else if (previousPosation > 6 && previousPosation < 14 && posatiomn > 14)
                payMonthlyCashflow(true);
            else if (previousPosation > 14 && previousPosation < 22 && (posatiomn == 23 || posatiomn < 6))
                payMonthlyCashflow(true);
        }
        // A pass payment that could not be met has already saved Bankruptcy and shown its card, so
        // the landing cell is not handled.
        if (dataSourceGame.currentGame().getCurrentAction()==EnumActionType.Bankruptcy)
            return;
        switch (itemType) {
            case Salary:
                payMonthlyCashflow(true);
                if (dataSourceGame.currentGame().getCurrentAction()!=EnumActionType.Bankruptcy)
                    goNextGamer();
                break;
            case Market:
                showMarket();
                break;
            case Doodad:
                // With children and more than two ordinary doodads since the last reset, the
                // per-child card is drawn and the counter is reset.
                if (gamer.getChildrenCount() > 0 && doodadCounter > 2) {
                    showDoodadChildrenCard(-1);
                    doodadCounter = 0;
                } else {
                    DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
                    dataSourceOperator.open();
                    showDoodadCard(dataSourceOperator.getRandomDoodad());
                }
                break;
            case Baby:
                showChildbirth();
                break;
            case Unemployment:
                showUnemployment();
                break;
            case Charity:
                showCharity();
                break;
            case Deal:
                showSelectDeal();
                break;
        }
    }
    //endregion
    //region speedLineOperator

    private void speedLineOperator(int posatiomn) {
        // Handles a wealth-path landing, builds the caption for showCard2, and passes the turn for
        // cells that resolve at once. Property, investment, dream and charity cells wait for their
        // card buttons.
        EntityWealthPathItem item = getEntityWealthPathItems(posatiomn);
        TextView textViewCaptionCard = findViewById(R.id.textViewCaptionCard);
        TextView textViewTitleCard = findViewById(R.id.textViewTitleCard);
        TextView textViewCard2Message = findViewById(R.id.textViewCard2Message);
        textViewCaptionCard.setTextColor(Color.BLACK);
        textViewTitleCard.setTextColor(Color.BLACK);
        buttonCardDice.setVisibility(View.GONE);
        buttonBuyCard2.setVisibility(View.GONE);
        textViewCard2Message.setVisibility(View.GONE);
        String caption = "";
        // Pass pay applies only after a fresh roll, while STOP is saved. A restore has OnSpeedLine
        // saved, so it does not pay again. Landing on a cashflow-day cell pays below instead.
        if (dataSourceGame.currentGame().getCurrentAction() == EnumActionType.STOP)
            if (checkForCashflow(previousPosation, posatiomn,1))
                if (item.getItemType() != EnumWealthPathItemTypes.CASHFLOWDAY)
                payMonthlyCashflow(true);
        // OnSpeedLine is saved so that featchLastState reruns this method after a restart.
        saveCurrentAction(EnumActionType.OnSpeedLine);
        if (item.getItemType() == EnumWealthPathItemTypes.CASHFLOWDAY)
        {
            // Pays the wealth cashflow without the banner; the card caption shows the amount
            // instead.
            payMonthlyCashflow(false);
            saveCurrentAction(EnumActionType.DICE);
            caption=getCurrentGamer().getGamerAlias() + nl + StaticMethods.intToString(getCurrentGamer().getMonthlyCashflowWealth(this))+" " + getString(R.string.caption_MonthlyCashflow_pay);
            goNextGamer();
        }
        else if (item.getItemType() == EnumWealthPathItemTypes.PROPERTY )
            caption=item.getDescription(this) + nl + nl + getCurrentGamer().getGamerAlias() + " " + getString(R.string.caption_offer_to_gamer);
        else if (item.getItemType() == EnumWealthPathItemTypes.INVESTMENT )
        {
            caption= getCurrentGamer().getGamerAlias() + " " + item.getInvestmentToString(this);
            buttonCardDice.setTag(posatiomn);
        }
        else if (item.getItemType() == EnumWealthPathItemTypes.DREAM ) {
            // For an unbought dream, the loop looks for a gamer who chose it. The owner of the
            // dream sees a note and may buy it. Anyone else landing on another gamer's dream
            // raises its buy time and cannot buy. With no owner found, the not-your-dream text
            // remains and the buy button stays.
            if(item.getBuyerid()<=0) {
                String dreamMessage= getCurrentGamer().getGamerAlias() + " " + getString(R.string.wealth_not_your_dream);
                buttonBuyCard2.setVisibility(View.VISIBLE);
                for (int w = 0; w < gamerCount; w++) {
                    EntityGamer gamer = dataSourceGamer.get(w + 1);
                    if (gamer.getDramId() == item.getId()) {
                        if (gamer.getId() == currentGamerId) {
                            dreamMessage=getCurrentGamer().getGamerAlias() + " " + getString(R.string.wealth_your_dream);
                            textViewCard2Message.setText(dreamMessage);
                            textViewCard2Message.setVisibility(View.VISIBLE);
                            dreamMessage="";
                       }
                        else {
                            dreamMessage = getCurrentGamer().getGamerAlias() + " " + getString(R.string.wealth_dream_someone_else);
                            item.setBuytime(item.getBuytime() + 1);
                            DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
                            dataSourceOperator.open();
                            dataSourceOperator.saveWealthPathItems(item);
                            buttonBuyCard2.setVisibility(View.GONE);
                        }
                        break;
                    }
                }
                caption = item.getDreamCaptionString(this) +  nl + dreamMessage ;
                buttonBuyCard2.setTag(posatiomn);
            }
            else
                caption = notForSellingText(item.getBuyerid());
        }
        else if (item.getItemType() == EnumWealthPathItemTypes.UNFORESEENREPAIR )
        {
            DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
            dataSourceOperator.open();
            EntityWealthPathItem firstInvestment= dataSourceOperator.getFirstWealthPathItem(getCurrentGamer().getId());
            if (firstInvestment == null)
                caption= nl + getString(R.string.caption_Investment_nohave);
            else
            {
                // The penalty is ten times the monthly cashflow of the gamer's first investment,
                // for example 2000 × 10 = 20000. Cash strictly above it pays; otherwise the
                // investment is lost. Every "en" and "pr" in the resource text is replaced.
                int penalty = firstInvestment.getCashflow() * 10;
                caption = getString(R.string.caption_Unforseen_Repairs).replace("en", firstInvestment.getTitle()).replace("pr", StaticMethods.intToString(penalty));
                if (getCurrentGamer().getCash() > penalty)
                {
                    dataSourceGamer.cashflow(penalty * -1, EnumTransactionType.UnforseenRepairs, "", getCurrentGamer());
                    caption = caption + nl + nl + getString(R.string.caption_Unforseen_Repairs_yes);
                }
                else
                {
                    firstInvestment.setBuyerid(0);
                    dataSourceOperator.saveWealthPathItems(firstInvestment);
                    caption =caption + nl + getString(R.string.caption_Unforseen_Repairs_no);
                    caption = caption + nl + nl + firstInvestment.getTitle() + " " + getString(R.string.caption_lost);
                    playSound(soundDivorce);
                }
            }
            goNextGamer();
        }
        else if (item.getItemType() == EnumWealthPathItemTypes.TAXAUDIT ||
                item.getItemType() == EnumWealthPathItemTypes.LAWSUIT ||
                item.getItemType() == EnumWealthPathItemTypes.DIVORCE )
        {
            EntityGamer entityGamer = getCurrentGamer();
            caption = entityGamer.getGamerAlias() + " , " + item.getCaption();
            // Divorce costs all cash; tax audit and lawsuit cost half. A gamer with any charity
            // turns spends two instead of paying. The transaction type is looked up by the cell
            // type's name.
            int penalty = getCurrentGamer().getCash();
            if (item.getItemType() != EnumWealthPathItemTypes.DIVORCE)
                penalty=penalty/2;
            if (entityGamer.getCharityNumber()==0) {
                dataSourceGamer.cashflow(penalty * -1, EnumTransactionType.valueOf(item.getItemType().name()), "", entityGamer);
                caption = caption + nl + nl +deductMoney(penalty);
                playSound(soundDivorce);
            }
            else
            {
                entityGamer.setCharityNumber(entityGamer.getCharityNumber() - 2);
                dataSourceGamer.saveItem(entityGamer);
                caption = caption + nl + nl + getString(R.string.wealth_charityreward);
            }
            goNextGamer();
        }
        else if (item.getItemType() == EnumWealthPathItemTypes.BADPARTNER ) {
            // A bad partner takes the gamer's first investment, if there is one, by clearing its
            // buyer.
            DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
            dataSourceOperator.open();
            EntityWealthPathItem firstInvestment= dataSourceOperator.getFirstWealthPathItem(currentGamerId);
            if (firstInvestment == null) {
                caption= getString(R.string.caption_Investment_nohave);
                playSound(soundCard);
            }
            else {
                playSound(soundDivorce);
                firstInvestment.setBuyerid(0);
                dataSourceOperator.saveWealthPathItems(firstInvestment);
                caption=getString(R.string.caption_badpartner) + nl + nl + firstInvestment.getTitle() + " " + getString(R.string.caption_lost);
            }
            goNextGamer();
        }
        else if (item.getItemType() == EnumWealthPathItemTypes.CHAIRITY ) {
            DataSourceOperator dataSourceOperator = new DataSourceOperator(getBaseContext());
            dataSourceOperator.open();
            dataSourceOperator.getFirstWealthPathItem(currentGamerId);
            caption= getCurrentGamer().getGamerAlias() + nl + getString(R.string.LifeCircle_Charity_More_speedline);
            if (activeGamerCount > 1)
                caption = caption + nl + getString(R.string.LifeCircle_Charity_More2);
            else
                caption = caption + nl + getString(R.string.LifeCircle_Charity_More1_speedline);
            // The buy button is relabelled as pay for the charity cell; buttonBuyCard2 sets it
            // back after payment.
            buttonBuyCard2.setText(getString(R.string.button_caption_pay));
            buttonBuyCard2.setVisibility(View.VISIBLE);
        }
        else
            caption=item.getCaption();
        showCard2(item.getTitle(),caption,"",item.getItemType());

        imageViewCardIcon.setImageResource(item.getIcon());
        imageViewCardIcon.setVisibility(View.VISIBLE);
        // A property already bought shows who owns it and hides the buy button. An unbought one
        // keeps the button, tagged with the position.
        if (item.getItemType() == EnumWealthPathItemTypes.PROPERTY)
        {
            if (item.getBuyerid() > 0)
            {
                if (item.getBuyerid() == currentGamerId) {
                    String str = getString(R.string.wealth_buyed_before) + " " + dataSourceGamer.get(item.getBuyerid()).getGamerAlias();
                    textViewCard2Message.setText(str);
                    textViewCard2Message.setVisibility(View.VISIBLE);
                }
                else
                {
                    String str = dataSourceGamer.get(item.getBuyerid()).getGamerAlias()+ " " + getString(R.string.wealth_buyed_before_bygamer);
                    textViewCard2Message.setText(str);
                    textViewCard2Message.setVisibility(View.VISIBLE);
                }
                buttonBuyCard2.setVisibility(View.GONE);
            }
            else
            {
                buttonBuyCard2.setTag(posatiomn);
                buttonBuyCard2.setVisibility(View.VISIBLE);
            }
        }
    }

    private String deductMoney(int amount) {
        return StaticMethods.intToString(amount) + " " + getString(R.string.caption_bank_Deducted) ;
    }

    /**
     * Builds the taken message with the buyer's alias and a request to go back.
     */
    private String notForSellingText(int id) {
        EntityGamer gamer = dataSourceGamer.get(id);
        String str = getString(R.string.wealth_buyed_before) + " " + gamer.getGamerAlias();
        str = str + nl + getString(R.string.wealth_back_plz);
        return str;
    }

    //endregion
    //region Settings
    private void setPosation(int posatoon, int id) {
        // Normal gamers use inner-circle coordinates and others use the stored wealth-path
        // coordinates. The token animates over 1000 ms, and the gamer's position and cash,
        // recomputed from the transaction total, are saved.
        float x;
        float y;
        EntityGamer gamer = dataSourceGamer.get(id);
        if (gamer.getStatus() == EnumGamerStatus.Normal)
        {
            lifeCircleItem item= lifeCircleItes[posatoon];
            x= item.getX();
            y= item.getY();
        }
        else
        {
            EntityWealthPathItem wealthPathItem = getEntityWealthPathItems(posatoon);
            x = wealthPathItem.getX();
            y = wealthPathItem.getY();
        }

        ImageView iv = selecteGamerIcon(id);
        iv.animate().translationX(x).translationY(y).setDuration(1000).start();
        gamer.setPosation(posatoon);
        gamer.setCash(dataSourceGamer.totalCashflow(id));
        dataSourceGamer.update(gamer);
    }

    private int getFirstCurrentIdActive() {
        int count = dataSourceGamer.getList().toArray().length;
        for (int i = 1; i <= count; i++) {
            EntityGamer gamer = dataSourceGamer.get(i);
            if (gamer.getStatus() == EnumGamerStatus.Normal || gamer.getStatus() == EnumGamerStatus.OnSpeedLine )
                return gamer.getId();
        }
        return 0;
    }

    private void goNextGamer() {
        // Before the turn changes, the outgoing gamer's label goes back from cash to alias.
        EntityGame game = dataSourceGame.currentGame();
        resetCashflowTitle();
        getTextViewGamerName(currentGamerId).setText(getCurrentGamer().getGamerAlias());
        // With no charity turns, the id moves on and wraps from gamerCount to 1, skipping gamers
        // out or winning by calling itself until it reaches one in play. With charity turns and
        // others playing, the same gamer keeps the turn and spends one.
        if (getCurrentGamer().getCharityNumber() == 0) {
            currentGamerId = currentGamerId + 1;
            if (currentGamerId > gamerCount)
                currentGamerId = 1;
            if (getCurrentGamer().getStatus() == EnumGamerStatus.GameOver || getCurrentGamer().getStatus() == EnumGamerStatus.Win) {
                goNextGamer();
                return;
            }
        } else if (activeGamerCount > 1) {
            EntityGamer gamer = getCurrentGamer();
            gamer.setCharityNumber(gamer.getCharityNumber() - 1);
            dataSourceGamer.update(gamer);
        }

        game.setActiveGamerId(currentGamerId);
        dataSourceGame.saveItem(game);
        // The second die is shown only for a speed-line gamer. The label of the new gamer on turn
        // shows cash instead of the alias.
        if (getCurrentGamer().getStatus() == EnumGamerStatus.OnSpeedLine ) {
            imageView_dice2.setVisibility(View.VISIBLE);
        }
        else {
            imageView_dice2.setVisibility(View.GONE);
        }
        getTextViewGamerName(currentGamerId).setText(StaticMethods.intToString(getCurrentGamer().getCash()));
        if (gamerCount > 0) {
            TextView textViewActiveGamer = findViewById(R.id.textViewActiveGamer);
            textViewActiveGamer.setText(getCurrentGamer().getGamerAlias() + " " + getString(R.string.caption_active_gamer));
            imageViewActiveGamer.setImageResource(getGamerIcon(currentGamerId));
        }

        // Saving DICE here, which also clears the card id, re-enables the dice for the next gamer.
        saveCurrentAction(EnumActionType.DICE);
    }

    /**
     * Marks the gamer as a winner and takes them out of play. FinishGame is saved when nobody is
     * left or in a single-gamer game, so the rich-dad box's button then leaves the screen. The
     * "age" and "rich" text in the message is replaced with years played and total wealth.
     */
    private void goToWin(int id) {
        EntityGamer gamer = dataSourceGamer.get(id);
        gamer.setStatus(EnumGamerStatus.Win);
        gamer.setCharityNumber(0);
        dataSourceGamer.update(gamer);
        LinearLayout layout = getLayoutGamer(id);
        layout.setAlpha((float) 0.2);
        ImageView img = selecteGamerIcon(id);
        img.setVisibility(View.GONE);
        activeGamerCount = activeGamerCount - 1;
        if (activeGamerCount == 0 || gamerCount == 1)
            saveCurrentAction(EnumActionType.FinishGame);

        String sms = getString(R.string.richdad_says_gamerinfo)
                .replace("age", "" + gamer.durationYears())
                .replace("rich", "" + StaticMethods.intToString(gamer.totalWealth(this)));
        showRichDadBox(gamer.getGamerAlias() + " " + getString(R.string.richdad_says_win_title), sms + nl + nl
                + getString(R.string.richdad_says_win));
        playSound(happySuccess);
    }

    /**
     * Moves a gamer to the speed line. The fixed wealth cashflow is passive income times 100, for
     * example 3200 gives 320000. Existing cash is paid out first, then that amount is deposited as
     * the starting balance, and the token moves to the gamer's start cell.
     */
    private void goToSpeedLine(int id) {
        EntityGamer gamer = dataSourceGamer.get(id);
        gamer.setStatus(EnumGamerStatus.OnSpeedLine);
        gamer.setPosation(getdefaultpostaion(id));
        gamer.setFixedWealthCashflow(gamer.getTotalpassiveincome(getBaseContext())*100);
        dataSourceGamer.cashflow(gamer.getCash() * -1, EnumTransactionType.Paying, getString(R.string.caption_speedLine_enter_pay), gamer);
        dataSourceGamer.update(gamer);
        dataSourceGamer.cashflow(gamer.getFixedWealthCashflow(), EnumTransactionType.SaveMoney, getString(R.string.caption_speedLine_cash_money), gamer);
        Button button = getButtonCollective(id);
        button.setVisibility(View.GONE);
        getprogressBar(id).setVisibility(View.INVISIBLE);
        setPosation(getdefaultpostaion(id), id);

        String sms =getString(R.string.gotoSpeedLineCaption).replace("ln", System.getProperty("line.separator")).replace("x", StaticMethods.intToString(gamer.getTotalpassiveincome(this)));
        showRichDadBox(gamer.getGamerAlias() + " " + getString(R.string.gotoSpeedLineTitle),sms);

        playSound(happySuccess);
    }

    /**
     * Type 101 starts every gamer at 23. Other types start gamers 1 to 4 at 23, 29, 36 and 3, and
     * any other id at 9.
     */
    private int getdefaultpostaion(int gamerid) {
        if (gameType==101)
            return 23;
        else
        {
            switch (gamerid)
            {
                case 1 :return 23;
                case 2 :return 29;
                case 3 :return 36;
                case 4 :return 3;
            }
        }
        return 9;
    }

    /**
     * Cash equal to the price is enough: cash 500 against price 500 passes. A shortfall shows a
     * message and plays the no-money sound.
     */
    private boolean chechCashMoney(int price) {
        EntityGamer gamer = getCurrentGamer();
        if ((gamer.getCash() - price) < 0) {
            smsShow(getString(R.string.caption_bank_Inventory_not_enough));
            playSound(soundNoMoney);
            return false;
        } else
            return true;
    }

    /**
     * Pays, refreshes the label, shows the deducted amount and saves DICE.
     */
    private void paymoney(int price, String title) {
        dataSourceGamer.cashflow(price * -1, EnumTransactionType.Paying, title, getCurrentGamer());
        resetCashflowTitle();
        smsShow(deductMoney(price) );
        saveCurrentAction(EnumActionType.DICE);
    }

    /**
     * A Normal gamer whose cash plus monthly cashflow would fall below 0 is not paid; Bankruptcy
     * is saved and its card shown instead. For example, cash of 1000 with a monthly cashflow of
     * -1500 triggers it. Speed-line gamers receive the wealth cashflow, and property loan
     * deductions follow the payment.
     */
    private void payMonthlyCashflow(boolean onShowView) {
        int montlyCashflow = 0;
        TextView textViewCashflowAmount;
        TextView textViewCashflowGamer;
        EntityGamer gamer = getCurrentGamer();
        if (gamer.getStatus() == EnumGamerStatus.Normal) {
            if ((gamer.getCash() + gamer.getMonthlyCashflow(getBaseContext())) < 0) {
                saveCurrentAction(EnumActionType.Bankruptcy);
                showBankruptcy();
                return;
            }
            montlyCashflow = gamer.getMonthlyCashflow(getBaseContext());
        } else if (gamer.getStatus() ==EnumGamerStatus.OnSpeedLine ) {
            montlyCashflow = gamer.getMonthlyCashflowWealth(this);
        }
        dataSourceGamer.cashflow(montlyCashflow, EnumTransactionType.MonthlyCashflow, "", gamer);
        dataSourceGamer.propertiesLoanDeduct(gamer, this);
        resetCashflowTitle();
        playSound(soundCashflowDay);
        if (onShowView) {
            textViewCashflowAmount = findViewById(R.id.textViewCashflowAmount);
            textViewCashflowGamer = findViewById(R.id.textViewCashflowGamer);
            if (montlyCashflow >= 0) {
                textViewCashflowAmount.setText("+" + StaticMethods.intToString(montlyCashflow));
                textViewCashflowAmount.setTextColor(Color.GREEN);
                textViewCashflowGamer.setText(gamer.getGamerAlias() + " " + getString(R.string.caption_bank_deposit));
            } else {
                textViewCashflowAmount.setText( StaticMethods.intToString(montlyCashflow));
                textViewCashflowAmount.setTextColor(Color.RED);
                textViewCashflowGamer.setText(gamer.getGamerAlias() + " " + getString(R.string.caption_bank_Deducted));
            }
            // The banner appears at full opacity and fades out over four seconds.
            frameCashflow.animate().alpha(1F).setDuration(0).start();
            frameCashflow.animate().alpha(0F).setDuration(4000).start();
        }
        resetCashflowTitle();
    }

    /**
     * Shows the current gamer's cash in the name label and updates the progress bar with passive
     * income against expenses.
     */
    private void resetCashflowTitle() {
        EntityGamer gamer = getCurrentGamer();
        getTextViewGamerName(gamer.getId()).setText(StaticMethods.intToString(gamer.getCash()));
        getprogressBar(gamer.getId()).setMax(gamer.getTotalExpenses());
        getprogressBar(gamer.getId()).setProgress(gamer.getTotalpassiveincome(this));
    }

    /**
     * Saves MARKET together with the market type, so fetchLastMarket can reopen the right market
     * card.
     */
    private void saveMarketAction(EnumMarketType enumMarketType) {
        EntityGame game = dataSourceGame.currentGame();
        game.setCurrentAction(EnumActionType.MARKET);
        game.setMarketType(enumMarketType);
        dataSourceGame.saveItem(game);
    }

    /**
     * Saving DICE also sets the card id to -1, so no stale card is reopened.
     */
    private void saveCurrentAction(EnumActionType enumActionType) {
        EntityGame game = dataSourceGame.currentGame();
        if (enumActionType == EnumActionType.DICE)
            game.setCurrentCardId(-1);
        game.setCurrentAction(enumActionType);
        dataSourceGame.saveItem(game);
    }
//endregion
    //region SpeedLine
    private void checkforWealthLoop() {

        // Refreshes the bar, moves the gamer to the speed line when passive income exceeds
        // expenses, and passes the turn in either case.
        EntityGamer gamer = getCurrentGamer();
        getprogressBar(gamer.getId()).setMax(gamer.getTotalExpenses());
        getprogressBar(gamer.getId()).setProgress(gamer.getTotalpassiveincome(this));
        if (gamer.getTotalExpenses() < gamer.getTotalpassiveincome(this)) {
            goToSpeedLine(gamer.getId());
        }
        goNextGamer();
    }
    //endregion
    //region  Utilitaty Public

    private EntityGamer getCurrentGamer() {
        // Reads the gamer from storage on every call, so an object fetched earlier does not show
        // later payments. This is why methods call it again after changes.
        return dataSourceGamer.get(currentGamerId);
    }

    //endregion
    //region  Positional

    private void Compute_Coordinates() {
        // Sizes the dice, toolbar buttons, gamer rows and tokens from the measured screen and
        // layout, and sets the circle centre and radius. For example, a layout 1080 pixels high
        // gives dice of 108 and tokens of 54. Margins are 30 dp on each side.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screen_Height = metrics.heightPixels;
        int screen_Width = metrics.widthPixels;
        screen_Center_X = (screen_Width / 2);
        screen_Center_Y = (screen_Height / 2);

        int x_Occupancy = (int) (30 * metrics.density);
        int y_Occupancy =  x_Occupancy ;
        int available_span_Width = (screen_Width - 2 * x_Occupancy);
        int available_span_Height = (screen_Height - 2 * y_Occupancy);
        float cellsize_x = (float) (available_span_Width / 20.5);
        float cellsize_y = available_span_Height / 13;
        // Type 101 centres the circle at 10 and 8 cells and divides the height by 4.1; other types
        // use 9.8 and 6.3 cells and 3.8.
        if (gameType==101)
        {
            panel_Center_X = x_Occupancy + cellsize_x *10f;
            panel_Center_Y = y_Occupancy + cellsize_y * 8f;
            Radius = (float) ((screen_Height / 4.1));
        }
        else
        {
            panel_Center_X = (float) (x_Occupancy + cellsize_x *9.8);
            panel_Center_Y = (float) (y_Occupancy + cellsize_y * 6.3);
            Radius = (float) ((screen_Height / 3.8));
        }
        int diceSize = coordinatorLayoutMain.getHeight() / 10;
        imageView_dice.getLayoutParams().width = diceSize;
        imageView_dice.getLayoutParams().height = diceSize;
        imageView_dice.requestLayout();
        imageView_dice2.getLayoutParams().width = diceSize;
        imageView_dice2.getLayoutParams().height = diceSize;
        imageView_dice2.requestLayout();

        int bottombanner = (int) (33 * metrics.density);
        imageButtonExit.getLayoutParams().width = bottombanner;
        imageButtonExit.getLayoutParams().height = bottombanner;
        imageButtonExit.requestLayout();
        imageButtonSpeaker.getLayoutParams().width = bottombanner;
        imageButtonSpeaker.getLayoutParams().height = bottombanner;
        imageButtonSpeaker.requestLayout();
        imageButtonHelp.getLayoutParams().width = bottombanner;
        imageButtonHelp.getLayoutParams().height = bottombanner;
        imageButtonHelp.requestLayout();

        buttonFinancialStatement.getLayoutParams().height = diceSize;
        buttonFinancialStatement.requestLayout();

        for (int i = 1; i <= 4; i++) {
            LinearLayout layout = getLayoutGamer(i);
            layout.getLayoutParams().height = bottombanner;
            layout.requestLayout();
        }
        gamerIconSize=diceSize/ 2;
        for (int i = 1; i <= 4; i++) {
            ImageView im = selecteGamerIcon(i);
            im.getLayoutParams().width = gamerIconSize;
            im.getLayoutParams().height = gamerIconSize;
            im.requestLayout();
        }
        imageView_dice.setTranslationX(panel_Center_X);
        imageView_dice.setTranslationY(panel_Center_Y);
        imageView_dice2.setTranslationX(panel_Center_X - diceSize);
        imageView_dice2.setTranslationY(panel_Center_Y - diceSize);
    }

    /**
     * Places 24 cells 15 degrees apart on a circle of radius Radius around the layout centre.
     * Markets sit at 0, 8 and 16, doodads at 2, 10 and 18, salaries at 6, 14 and 22, and charity
     * at 12; the rest are deals. For example, cell 6 has angle π/2, so it sits at (x0, y0 + r),
     * straight below the centre, because screen y grows downward.
     */
    private void setLifeCircleItems101() {
        lifeCircleItes=new lifeCircleItem[24];
        LifeCircleItemTypeEnum lifeCycle;
        String smsMarket = getString(R.string.LifeCircle_Market);
        String smsDeal = getString(R.string.LifeCircle_Deal);
        String smsDoodad = getString(R.string.LifeCircle_Doodad);
        String smsCharity = getString(R.string.LifeCircle_Charity);
        String smsChild = getString(R.string.LifeCircle_Child);
        String smsMonthlyCashflow = getString(R.string.LifeCircle_MonthlyCashflow);
        String smsUnemployment = getString(R.string.LifeCircle_Unemployment);
        String[] lifecirclecaption = {smsMarket, smsDeal, smsDoodad, smsDeal, smsChild, smsDeal, smsMonthlyCashflow, smsDeal,smsMarket, smsDeal, smsDoodad, smsDeal, smsCharity, smsDeal, smsMonthlyCashflow, smsDeal,smsMarket, smsDeal, smsDoodad, smsDeal, smsUnemployment,smsDeal, smsMonthlyCashflow, smsDeal};
        float x0 = coordinatorLayoutMain.getWidth() / 2 - 4;
        float y0 = (float)(coordinatorLayoutMain.getHeight() / 2) + imageView_mainpanel.getWidth() / 13 ;
        double r = Radius;
        for (int w = 0; w < 24; w++) {
            lifeCircleItem item= new lifeCircleItem();
            if (w==0 || w==8 || w==16)
                lifeCycle = LifeCircleItemTypeEnum.Market;
            else if (w==2 || w==10 || w==18)
                lifeCycle=LifeCircleItemTypeEnum.Doodad;
            else if (w==6 || w==14 || w==22)
                lifeCycle=LifeCircleItemTypeEnum.Salary;
            else if (w==12)
                lifeCycle=LifeCircleItemTypeEnum.Charity;
            else if (w==4)
                lifeCycle=LifeCircleItemTypeEnum.Unemployment;
            else if (w==20)
                lifeCycle=LifeCircleItemTypeEnum.Baby;
            else
                lifeCycle=LifeCircleItemTypeEnum.Deal;
            // Type 202 swaps cells 4 and 20, so 4 becomes a baby cell and 20 unemployment.
            if (gameType==202) {
                if (w==4)
                    lifeCycle=LifeCircleItemTypeEnum.Baby;
                else if (w==20)
                    lifeCycle=LifeCircleItemTypeEnum.Unemployment;
            }
            item.setType(lifeCycle);

            item.setCaption(lifecirclecaption[w]);
            item.setIndex(w + 1);
            double angle = w * 6.283184 / 24.0;
            double cos = Math.cos(angle);
            double sin = Math.sin(angle);
            float degrey = (float) angle * 15.0F;
            item.setDegrey(degrey);
            float x = (float) (r * cos) + x0;
            float y = (float) (r * sin) + y0;
            item.setX(x);
            item.setY(y);
            lifeCircleItes[w] = item;
        }
    }

    /**
     * Same circle as type 101, centred on the layout's middle and shifted left by one third of a
     * panel cell, with 4 as a baby cell and 20 as unemployment.
     */
    private void setLifeCircleItems202(){
        lifeCircleItes=new lifeCircleItem[24];
        LifeCircleItemTypeEnum lifeCycle;
        String smsMarket = getString(R.string.LifeCircle_Market);
        String smsDeal = getString(R.string.LifeCircle_Deal);
        String smsDoodad = getString(R.string.LifeCircle_Doodad);
        String smsCharity = getString(R.string.LifeCircle_Charity);
        String smsChild = getString(R.string.LifeCircle_Child);
        String smsMonthlyCashflow = getString(R.string.LifeCircle_MonthlyCashflow);
        String smsUnemployment = getString(R.string.LifeCircle_Unemployment);
        String[] lifecirclecaption = {smsMarket, smsDeal, smsDoodad, smsDeal, smsChild, smsDeal, smsMonthlyCashflow, smsDeal,smsMarket, smsDeal, smsDoodad, smsDeal, smsCharity, smsDeal, smsMonthlyCashflow, smsDeal,smsMarket, smsDeal, smsDoodad, smsDeal, smsUnemployment,smsDeal, smsMonthlyCashflow, smsDeal};
        float x0 = (float)(coordinatorLayoutMain.getWidth() / 2) - imageView_mainpanel.getWidth() / 13 / 3;
        float y0 = coordinatorLayoutMain.getHeight() / 2;
        double r = Radius;
        for (int w = 0; w < 24; w++) {
            lifeCircleItem item= new lifeCircleItem();

            if (w==0 || w==8 || w==16)
                lifeCycle = LifeCircleItemTypeEnum.Market;
            else if (w==2 || w==10 || w==18)
                lifeCycle=LifeCircleItemTypeEnum.Doodad;
            else if (w==6 || w==14 || w==22)
                lifeCycle=LifeCircleItemTypeEnum.Salary;
            else if (w==12)
                lifeCycle=LifeCircleItemTypeEnum.Charity;
            else if (w==20)
                lifeCycle=LifeCircleItemTypeEnum.Unemployment;
            else if (w==4)
                lifeCycle=LifeCircleItemTypeEnum.Baby;
            else
                lifeCycle=LifeCircleItemTypeEnum.Deal;
            item.setType(lifeCycle);
            item.setCaption(lifecirclecaption[w]);
            item.setIndex(w + 1);
            double angle = w * 6.283184 / 24.0;
            double cos = Math.cos(angle);
            double sin = Math.sin(angle);
            float degrey = (float) angle * 15.0F;
            item.setDegrey(degrey);
            float x = (float) (r * cos) + x0;
            float y = (float) (r * sin) + y0;
            item.setX(x);
            item.setY(y);
            lifeCircleItes[w] = item;
        }
    }

    private void pastimage(float x, float y,int gamerId){
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(getDrawableGamer(gamerId));
        imageView.setTranslationX(x);
        imageView.setTranslationY(y);
        coordinatorLayoutMain.addView(imageView);
        imageView.getLayoutParams().width = gamerIconSize / 2;
        imageView.getLayoutParams().height = gamerIconSize / 2;
        imageView.requestLayout();
    }
    //endregion
    //region  setCycleItems
    private int getDrawableGamer(int gamerId) {
        switch (gamerId)
        {
            case 1: return R.drawable.gamer_01;
            case 2: return R.drawable.gamer_02;
            case 3: return R.drawable.gamer_03;
            case 4: return R.drawable.gamer_04;
        }
        return R.drawable.gamer_01;
    }
    /**
     * Coordinates are computed only while cell 0 still has x of -1, so stored positions persist.
     * Cells 0 to 12 run along the top, 41 to 47 down the left side and 13 to 19 down the right
     * side. The bottom and inner cells reuse x or y values of cells placed earlier, so this order
     * must hold.
     */
    private void setCycleItems101() {
        EntityWealthPathItem firt_Items=getEntityWealthPathItems(0);
        if (firt_Items.getX()!=-1)
        {
            return;
        }
        int CoordinatorLayoutH = coordinatorLayoutMain.getHeight() ;
        int imageviewX = (int)imageView_mainpanel.getX() ;
        int imageviewY = (int)imageView_mainpanel.getY() ;
        int bootomy = (CoordinatorLayoutH -  imageView_mainpanel.getHeight() )/ 2;
        int cellSize= imageView_mainpanel.getWidth()/13 ;
        int cellSizehalf = cellSize/2 ;
        int cellSizehalf2=cellSizehalf/2;
        int bay_position=CoordinatorLayoutH-bootomy-cellSizehalf;
        int top_position=imageviewY+cellSizehalf2;
        int left0 = imageviewX + cellSizehalf;
        setItemPosation(0, imageviewX, top_position);
        setItemPosation(1, imageviewX + cellSize * 1, top_position);
        setItemPosation(2, imageviewX + cellSize * 2, top_position);
        setItemPosation(3, imageviewX + cellSize * 3, top_position);
        setItemPosation(4, imageviewX + cellSize * 4, top_position);
        setItemPosation(5, imageviewX + cellSize * 5, top_position);
        setItemPosation(6, left0 + cellSize * 6, top_position);
        setItemPosation(7, left0 + cellSize * 7, top_position);
        setItemPosation(8, left0 + cellSize * 8, top_position);
        setItemPosation(9, left0 + cellSize * 9, top_position);
        setItemPosation(10, left0 + cellSize * 10, top_position);
        setItemPosation(11, left0 + cellSize * 11, top_position);
        setItemPosation(12, left0 + cellSize * 12+cellSizehalf2, top_position);

        int x0 = getEntityWealthPathItems(0).getX();
        setItemPosation(47, x0, imageviewY + cellSize * 1);
        setItemPosation(46, x0, imageviewY + cellSize * 2);
        setItemPosation(45, x0, imageviewY + cellSize * 3);
        setItemPosation(44, x0, imageviewY + cellSize * 4);
        setItemPosation(43, x0, imageviewY + cellSize * 5);
        setItemPosation(42, x0, imageviewY + cellSize * 6);
        setItemPosation(41, x0, imageviewY + cellSize * 7);
        int x12 = getEntityWealthPathItems(12).getX();
        setItemPosation(13, x12, imageviewY + cellSize * 1);
        setItemPosation(14, x12, imageviewY + cellSize * 2);
        setItemPosation(15, x12, imageviewY + cellSize * 3);
        setItemPosation(16, x12, imageviewY + cellSize * 4);
        setItemPosation(17, x12, imageviewY + cellSize * 5);
        setItemPosation(18, x12, imageviewY + cellSize * 6);
        setItemPosation(19, x12, imageviewY + cellSize * 7);
        setItemPosation(20, getEntityWealthPathItems(12).getX(), bay_position);
        setItemPosation(21, getEntityWealthPathItems(11).getX(), bay_position);
        setItemPosation(22, getEntityWealthPathItems(10).getX(), bay_position);
        setItemPosation(23, getEntityWealthPathItems(9).getX(), bay_position);

        setItemPosation(37, getEntityWealthPathItems(3).getX(), bay_position);
        setItemPosation(38, getEntityWealthPathItems(2).getX(), bay_position);
        setItemPosation(39, getEntityWealthPathItems(1).getX(), bay_position);
        setItemPosation(40, getEntityWealthPathItems(0).getX(), bay_position);

        setItemPosation(24, getEntityWealthPathItems(9).getX(), getEntityWealthPathItems(19).getY());
        setItemPosation(25, getEntityWealthPathItems(9).getX(), getEntityWealthPathItems(18).getY());
        setItemPosation(35, getEntityWealthPathItems(3).getX(), getEntityWealthPathItems(42).getY());
        setItemPosation(36, getEntityWealthPathItems(3).getX(), getEntityWealthPathItems(41).getY());
        setItemPosation(26, getEntityWealthPathItems(9).getX(), getEntityWealthPathItems(17).getY());
        setItemPosation(27, getEntityWealthPathItems(9).getX(), getEntityWealthPathItems(16).getY());
        setItemPosation(28, getEntityWealthPathItems(8).getX(), getEntityWealthPathItems(15).getY());
        setItemPosation(29, getEntityWealthPathItems(7).getX(), getEntityWealthPathItems(14).getY());
        setItemPosation(30, getEntityWealthPathItems(6).getX(), getEntityWealthPathItems(14).getY());

        setItemPosation(34, getEntityWealthPathItems(3).getX(), getEntityWealthPathItems(17).getY());
        setItemPosation(33, getEntityWealthPathItems(3).getX()+cellSizehalf, getEntityWealthPathItems(16).getY());
        setItemPosation(32, getEntityWealthPathItems(4).getX(), getEntityWealthPathItems(15).getY());
        setItemPosation(31, getEntityWealthPathItems(5).getX(), getEntityWealthPathItems(14).getY());
    }

    /**
     * Lays out the 40-cell path clockwise: 0 to 12 along the top, 13 to 19 down the right side, 20
     * to 32 from right to left along the bottom, and 33 to 39 up the left side. It is skipped once
     * cell 0 holds stored coordinates.
     */
    private void setCycleItems202() {
        EntityWealthPathItem firstItem=getEntityWealthPathItems(0);
        if (firstItem.getX()!=-1)
            return;
        int CoordinatorLayoutH = coordinatorLayoutMain.getHeight() ;
        int imageviewX = (int)imageView_mainpanel.getX() ;
        int imageviewY = (int)imageView_mainpanel.getY() ;
        int bootomy = (CoordinatorLayoutH -  imageView_mainpanel.getHeight() )/ 2;
        int cellSize= imageView_mainpanel.getWidth()/13 ;
        int cellSizehalf = cellSize/2 ;

        int left0 = imageviewX + cellSizehalf ;
        int top_position=imageviewY+cellSizehalf ;

        setItemPosation(0,left0 ,top_position);
        setItemPosation(1,left0 +cellSize*1 ,top_position);
        setItemPosation(2,left0 +cellSize*2 ,top_position);
        setItemPosation(3,left0 +cellSize*3,top_position);
        setItemPosation(4,left0 +cellSize*4,top_position);
        setItemPosation(5,left0 +cellSize*5,top_position);
        setItemPosation(6,left0 +cellSize*6,top_position);
        setItemPosation(7,left0 +cellSize*7,top_position);
        setItemPosation(8,left0 +cellSize*8, top_position);
        setItemPosation(9,left0 +cellSize*9, top_position);
        setItemPosation(10,left0 +cellSize*10, top_position);
        setItemPosation(11,left0 +cellSize*11, top_position);
        setItemPosation(12,left0 +cellSize*12, top_position);
        int bay_position=CoordinatorLayoutH-bootomy-cellSizehalf ;
        setItemPosation(32,getEntityWealthPathItems(0).getX(),  bay_position);
        setItemPosation(31,getEntityWealthPathItems(1).getX(),  bay_position);
        setItemPosation(30,getEntityWealthPathItems(2).getX(),  bay_position);
        setItemPosation(29,getEntityWealthPathItems(3).getX(),  bay_position);
        setItemPosation(28,getEntityWealthPathItems(4).getX(),  bay_position);
        setItemPosation(27,getEntityWealthPathItems(5).getX(),  bay_position);
        setItemPosation(26,getEntityWealthPathItems(6).getX(),  bay_position);
        setItemPosation(25,getEntityWealthPathItems(7).getX(),  bay_position);
        setItemPosation(24,getEntityWealthPathItems(8).getX(),  bay_position);
        setItemPosation(23,getEntityWealthPathItems(9).getX(),  bay_position);
        setItemPosation(22,getEntityWealthPathItems(10).getX(),  bay_position);
        setItemPosation(21,getEntityWealthPathItems(11).getX(),  bay_position);
        setItemPosation(20,getEntityWealthPathItems(12).getX(),  bay_position);

        int x0 = getEntityWealthPathItems(0).getX();
        setItemPosation(39,x0  ,imageviewY+cellSize*1);
        setItemPosation(38,x0  ,imageviewY+cellSize*2);
        setItemPosation(37,x0  ,imageviewY+cellSize*3);
        setItemPosation(36,x0  ,imageviewY+cellSize*4);
        setItemPosation(35,x0  ,imageviewY+cellSize*5);
        setItemPosation(34,x0  ,imageviewY+cellSize*6);
        setItemPosation(33,x0  ,imageviewY+cellSize*7);
        int x12=getEntityWealthPathItems(12).getX();
        setItemPosation(13,x12  ,imageviewY+cellSize*1);
        setItemPosation(14,x12  ,imageviewY+cellSize*2);
        setItemPosation(15,x12 ,imageviewY+cellSize*3);
        setItemPosation(16,x12  ,imageviewY+cellSize*4);
        setItemPosation(17,x12  ,imageviewY+cellSize*5);
        setItemPosation(18,x12 ,imageviewY+cellSize*6);
        setItemPosation(19,x12  ,imageviewY+cellSize*7);
    }

    /**
     * Looks up the stored item for a path index through entityWealthPathItemsid, opening and
     * closing an operator for each call. Every call therefore reads fresh stored state.
     */
    private EntityWealthPathItem getEntityWealthPathItems(int index)
    {
        DataSourceOperator dataSourceOperator =new DataSourceOperator(getBaseContext());
        dataSourceOperator.open();
        EntityWealthPathItem item = dataSourceOperator.getWealthPathItem(entityWealthPathItemsid[index]);
        dataSourceOperator.close();
        return item;
    }

    /**
     * Writes coordinates only to an item whose x is still -1, so positions stored earlier are
     * kept.
     */
    private void setItemPosation(int index, int x, int y) {
        EntityWealthPathItem wealthPathItem=getEntityWealthPathItems(index);
        if(wealthPathItem.getX()==-1){
            wealthPathItem.setX(x);
            wealthPathItem.setY(y);
            DataSourceOperator dataSourceOperator=new DataSourceOperator(getBaseContext());
            dataSourceOperator.open();
            dataSourceOperator.saveWealthPathItems(wealthPathItem);
            dataSourceOperator.close();
        }
    }
    //endregion

    private void setup101(){
        // The item ids are loaded first, then Compute_Coordinates sets Radius before the circle
        // uses it, and the wealth path is placed last because it reads the ids.
        DataSourceOperator dataSourceOperator=new DataSourceOperator(getBaseContext());
        dataSourceOperator.open();
        entityWealthPathItemsid=dataSourceOperator.getWealthPathItems101_id();
        dataSourceOperator.close();
        Compute_Coordinates();
        setLifeCircleItems101();
        imageView_mainpanel.setImageResource(R.drawable.cashflowpanel);
        setCycleItems101();
    }

    private void setup202() {
        DataSourceOperator dataSourceOperator=new DataSourceOperator(getBaseContext());
        dataSourceOperator.open();
        entityWealthPathItemsid=dataSourceOperator.getWealthPathItems202_id();
        dataSourceOperator.close();
        Compute_Coordinates();
        setLifeCircleItems202();
        setCycleItems202();
    }
    //region Accessories

    private void smsShow(String str) {
        // Shows the text at full opacity and fades it out over five seconds; diceClick hides it at
        // once at the next roll.
        TextView customSnackbar = findViewById(R.id.customSnackbar);
        customSnackbar.setText(str);
        customSnackbar.setAlpha(1);
        customSnackbar.animate().alpha(0F).setDuration(5000).start();
    }

    private void smsShowToast(String str) {
        Toast.makeText(getApplicationContext(), str, Toast.LENGTH_LONG).show();
    }

    //endregion
    //region  'getLayoutGamer'
    private ImageView selecteGamerIcon(int id)
    {
        // Maps gamer ids 1 to 4 to their token images, with the first token for any other id.
        ImageView iv;
        switch (id) {
            case 1:
                iv = imageViewGamer01;
                break;
            case 2:
                iv = imageViewGamer02;
                break;
            case 3:
                iv = imageViewGamer03;
                break;
            case 4:
                iv = imageViewGamer04;
                break;
            default:
                iv = imageViewGamer01;
                break;
        }
        return iv;
    }
    //endregion
    //region setDice

    private void setButtonDice(Button button, int dice) {
        // Sets the face image for values 1 to 6 and turns the button to a random angle from 0 to
        // 359 degrees.
        switch (dice) {
            case 1:
                button.setBackgroundResource(R.drawable.dice1);
                break;
            case 2:
                button.setBackgroundResource(R.drawable.dice2);
                break;
            case 3:
                button.setBackgroundResource(R.drawable.dice3);
                break;
            case 4:
                button.setBackgroundResource(R.drawable.dice4);
                break;
            case 5:
                button.setBackgroundResource(R.drawable.dice5);
                break;
            case 6:
                button.setBackgroundResource(R.drawable.dice6);
                break;
        }
        button.setRotation(rnd.nextInt(360));
    }

    /**
     * Die 1 is the main dice image and any other number is the second die. Each roll tilts it by 1
     * to 20 degrees.
     */
    private void setDice(int dice, int diceNumber ) {
        ImageView iv;
        if (diceNumber==1)
            iv = imageView_dice;
        else
            iv = imageView_dice2;
        iv.setRotation(rnd.nextInt(20)+1);
        switch (dice) {
            case 1:
                iv.setImageResource(R.drawable.dice1);
                break;
            case 2:
                iv.setImageResource(R.drawable.dice2);
                break;
            case 3:
                iv.setImageResource(R.drawable.dice3);
                break;
            case 4:
                iv.setImageResource(R.drawable.dice4);
                break;
            case 5:
                iv.setImageResource(R.drawable.dice5);
                break;
            case 6:
                iv.setImageResource(R.drawable.dice6);
                break;
        }
    }

    //endregion
    //region getLayoutGamer

    private TextView getTextViewGamerName(int id) {
        // Maps gamer ids 1 to 4 to their name labels, with the first label for any other id.
        TextView tv;
        switch (id) {
            case 1: tv = findViewById(R.id.textViewGamerName1); break;
            case 2: tv = findViewById(R.id.textViewGamerName2); break;
            case 3: tv = findViewById(R.id.textViewGamerName3); break;
            case 4: tv = findViewById(R.id.textViewGamerName4); break;
            default: tv = findViewById(R.id.textViewGamerName1); break;
        }
        return  tv;
    }

    private int getGamerIcon(int id) {
        int icon;
        switch (id) {
            case 1: icon = R.drawable.gamer_01; break;
            case 2: icon = R.drawable.gamer_02; break;
            case 3: icon = R.drawable.gamer_03; break;
            case 4: icon = R.drawable.gamer_04; break;
            default: icon = R.drawable.gamer_01; break;
        }
        return  icon;
    }

    private LinearLayout getLayoutGamer(int index) {
        switch (index) {
            case 1:
                return layoutGamer1;
            case 2:
                return layoutGamer2;
            case 3:
                return layoutGamer3;
            case 4:
                return layoutGamer4;
        }
        return layoutGamer1;
    }

    private ProgressBar getprogressBar(int id){
        switch (id) {
            case 1: return progressBar1;
            case 2: return progressBar2;
            case 3: return progressBar3;
            case 4: return progressBar4;
        }
        return progressBar1;
    }

    private String getOfferGamerText(EntityGamer gamer) {
        return gamer.getGamerAlias() + " " + getString(R.string.caption_offer_to_gamer);
    }
    //endregion

    private void showRichDadBox(String title, String msg) {
        // Fills and shows the rich-dad box at full opacity at once, without the fade used for help
        // pages.
        TextView textViewRichDadBoxTitle = findViewById(R.id.textViewRichDadBoxTitle);
        TextView textViewRichDadBox = findViewById(R.id.textViewRichDadBox);
        textViewRichDadBoxTitle.setText(title);
        textViewRichDadBox.setText(msg);
        frameLayoutRichdadBox.setAlpha(1);
        frameLayoutRichdadBox.setVisibility(View.VISIBLE);
    }
    //region fetures

    private boolean isNetworkAvailable() {
        // Reports true only when there is an active network and it is connected.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
//endregion


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    private EntityWealthPathItem getWealthPathItemFromArrayList(int index) {
        return null;
    }
}
