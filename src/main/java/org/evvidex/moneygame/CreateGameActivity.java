/*
 * Collects up to four players for a new game, each with a name, an age, a chosen dream and a
 * chosen job, then stores them and opens the game screen. onCreate binds views and listeners in
 * init and jobcardSetup, then start opens the editor on the first player, whom init has already
 * placed in entityGamers. The player editor, the shared picker list, the job card and the game
 * type chooser are overlay frames shown and hidden over linearLayoutMain. selectedGamer ties the
 * editor, the player icons and the name labels to one entry of entityGamers. The go button hands
 * the list to creteNewGame, which resets the game, stores each player with a starting cash entry
 * and replaces this screen with Main202Activity.
 */
package org.evvidex.moneygame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.evvidex.moneygame.ArrayAdapters.ArrayAdapterDreams;
import org.evvidex.moneygame.ArrayAdapters.ArrayAdapterJobs;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGame;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGamer;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceInitData;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamer;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityJob;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityWealthPathItem;
import org.evvidex.moneygame.classes.Enum.EnumTransactionType;

public class CreateGameActivity extends AppCompatActivity {

    /**
     * Main view with the player icons and the game type label; it is hidden while the player
     * editor or the game type chooser is open.
     */
    LinearLayout linearLayoutMain;
    /**
     * Game type passed to ResetGame in creteNewGame; it starts at 202 and only the two image
     * selectors change it, to 101 or 202.
     */
    private int gameType = 202;

    Button buttonCancelGamer, buttonGoSaveGamer, buttonGoToGame, buttonCancel, buttonSelectJob;
    FrameLayout frameLayoutNewGameList, frameLayoutUserEdit, frameLayoutSelectGameType, frameLayoutJobCard;
    ImageView imageViewSelect101, imageViewSelect202;
    ImageButton imageButtonUserAdd, imageButtonUser1, imageButtonUser2, imageButtonUser3, imageButtonUser4;
    FloatingActionButton floatingActionButtonNewList;
    //FrameLayout_NewList
    ListView listViewNewGameList;
    /**
     * Both adapters are built once in init and swapped onto the single listViewNewGameList by
     * dramsListShow and jobsListShow.
     */
    ArrayAdapterDreams arrayAdapterDreams;
    ArrayAdapterJobs arrayAdapterJobs;
    //TextView_NewList
    TextView textViewGamerDream, textViewGamerJob, textViewNewGameListTilte, textViewListNote, textViewSelectGameType;
    TextView textViewUserName1, textViewUserName2, textViewUserName3, textViewUserName4;

    EditText editTextGamerName, editTextGamerAge;
    /**
     * Dream picked during the current edit; showUserEdit clears it, and null makes saveGamer keep
     * the player's stored dream and skip the one-owner check.
     */
    EntityWealthPathItem selectedDrame;
    /**
     * Job picked during the current edit; null makes saveGamer leave the player's job figures
     * untouched.
     */
    EntityJob selectedJob;
    /**
     * Players in slot order, so index i is shown by the (i+1)th icon and name label; it holds one
     * player from init onward, and the add button disappears once it reaches four.
     */
    ArrayList<EntityGamer> entityGamers;
    /**
     * Index into entityGamers of the player being edited; getGamerToEdit, saveGamer, setUserName
     * and the cancel button all read it.
     */
    int selectedGamer = 0;
    //JobCard
    TextView textViewJobCardTitle,textViewJobDesc,textViewJobCardMore;
    TextView textViewJobCardIncome,
            textViewJobCardAsset,
            textViewJobCardExp,
            textViewJobCardDebt,
            textViewJobCardCashflow;
    ScrollView scrollViewJobCard;
    //JobCard
    TextView textViewCaption;
    /**
     * True after the list button has scrolled toward the end, so the next press jumps back to the
     * top; opening either list resets it to false.
     */
    private boolean fabStatus = false;
    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before start, because showUserEdit fills views that init looks up, and
        // jobcardSetup must bind the job card before a job tap calls jobcard_SetData.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_game);
        this.init();
        this.jobcardSetup();
        this.start();
        appodeal_initialization();
    }

    private void appodeal_initialization(){
        String appKey = getString(R.string.appodeal_key);
        // The same value 16 goes to initialize and to show; show runs inside the callback, so it
        // waits until initialization finishes and is called whatever the errors list holds.
        Appodeal.initialize(getBaseContext(),appKey,16, new ApdInitializationCallback() {
            @Override
            public void onInitializationFinished(List<ApdInitializationError> errors) {
                Appodeal.show(CreateGameActivity.this,16);
            }
        });
    }

    private void start() {
        // Opens the editor on index 0, the empty player that init adds.
        showUserEdit(0);
    }

    private void init() {
        scrollViewJobCard = findViewById(R.id.scrollViewJobCard);

        buttonGoToGame = findViewById(R.id.buttonGoToGame);
        buttonGoToGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                creteNewGame();
            }
        });

        buttonCancel = findViewById(R.id.buttonCancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the screen without storing any player.
                CreateGameActivity.super.onBackPressed();
            }
        });

        //ArrayAdaptrs
        DataSourceInitData dataSourceInitData = new DataSourceInitData(this);
        // The init data source is opened only to load the dream and job lists and is closed right
        // after; the adapters receive the lists it returns.
        dataSourceInitData.open();
        arrayAdapterDreams = new ArrayAdapterDreams(this, dataSourceInitData.getDreams());
        arrayAdapterJobs = new ArrayAdapterJobs(this, dataSourceInitData.getJobs());
        dataSourceInitData.close();
        //init Gamer
        entityGamers = new ArrayList<EntityGamer>();
        // One empty player must exist before start runs, because showUserEdit(0) reads
        // entityGamers.get(0).
        entityGamers.add(new EntityGamer());

        frameLayoutJobCard = findViewById(R.id.frameLayoutJobCard);
        //FrameLayout_NewList

        listViewNewGameList = findViewById(R.id.listViewNewGameList);
        listViewNewGameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // One ListView serves both pickers, so the class of its current adapter decides
                // whether the tapped row is a dream or a job.
                if (adapterView.getAdapter().getClass() == ArrayAdapterDreams.class) {
                    selectedDrame = arrayAdapterDreams.getItem(position);
                    textViewGamerDream.setText(selectedDrame.getTitle());
                    frameLayoutNewGameList.setVisibility(View.GONE);
                }

                if (adapterView.getAdapter().getClass() == ArrayAdapterJobs.class) {
                    selectedJob = arrayAdapterJobs.getItem(position);
                    textViewGamerJob.setText(selectedJob.getTitle());
                    frameLayoutNewGameList.setVisibility(View.GONE);
                    // A picked job also opens the job card with its figures, scrolled to the top
                    // so an earlier scroll position does not carry over.
                    jobcard_SetData(selectedJob);
                    frameLayoutJobCard.setVisibility(View.VISIBLE);
                    scrollViewJobCard.fullScroll(View.FOCUS_UP);
                }
            }
        });

        textViewNewGameListTilte = findViewById(R.id.textViewNewGameListTilte);
        textViewListNote = findViewById(R.id.textViewListNote);
        frameLayoutNewGameList = findViewById(R.id.frameLayoutNewGameList);

        floatingActionButtonNewList = findViewById(R.id.floatingActionButtonNewList);
        floatingActionButtonNewList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first press scrolls toward the end by count minus one rows and flips the
                // icon to an up arrow; the next press jumps to row 0 and restores the down arrow.
                // For example, with 12 rows the first press scrolls 11 positions.
                if (!fabStatus) {
                    listViewNewGameList.smoothScrollByOffset(listViewNewGameList.getCount() - 1);
                    floatingActionButtonNewList.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                    fabStatus = true;
                } else {
                    listViewNewGameList.setSelection(0);
                    floatingActionButtonNewList.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    fabStatus = false;
                }

            }
        });

        textViewUserName1 = findViewById(R.id.textViewUserName1);
        textViewUserName2 = findViewById(R.id.textViewUserName2);
        textViewUserName3 = findViewById(R.id.textViewUserName3);
        textViewUserName4 = findViewById(R.id.textViewUserName4);


        editTextGamerName = findViewById(R.id.editTextGamerName);
        editTextGamerAge = findViewById(R.id.editTextGamerAge);

        textViewGamerDream = findViewById(R.id.textViewGamerDream);
        textViewGamerDream.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dramsListShow();
            }
        });

        textViewGamerJob = findViewById(R.id.textViewGamerJob);
        textViewGamerJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jobsListShow();
            }
        });

        textViewSelectGameType = findViewById(R.id.textViewSelectGameType);

        textViewCaption = findViewById(R.id.textViewCaption);

        String strcaption = getString(R.string.title_new_game_description);
        String delimiter = "/n";
        // Each "/n" in the caption resource becomes the platform line separator before display.
        strcaption = strcaption.replace(delimiter, System.getProperty("line.separator"));
        textViewCaption.setText(strcaption);

        frameLayoutSelectGameType = findViewById(R.id.frameLayoutSelectGameType);
        imageViewSelect101 = findViewById(R.id.imageViewSelect101);
        imageViewSelect202 = findViewById(R.id.imageViewSelect202);

        linearLayoutMain = findViewById(R.id.linearLayoutMain);
        frameLayoutUserEdit = findViewById(R.id.frameLayoutUserEdit);

        imageButtonUserAdd = findViewById(R.id.imageButtonUserAdd);
        imageButtonUser1 = findViewById(R.id.imageButtonUser1);
        imageButtonUser2 = findViewById(R.id.imageButtonUser2);
        imageButtonUser3 = findViewById(R.id.imageButtonUser3);
        imageButtonUser4 = findViewById(R.id.imageButtonUser4);

        buttonCancelGamer = findViewById(R.id.buttonCancelGamer);
        buttonGoSaveGamer = findViewById(R.id.buttonGoSaveGamer);
        buttonGoSaveGamer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveGamer();
            }
        });

        imageButtonUserAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new empty player is appended and opened for editing at once; its index is
                // the new size minus one, e.g. 2 when a third player is added.
                entityGamers.add(new EntityGamer());
                selectedGamer = entityGamers.toArray().length - 1;
                showUserEdit(selectedGamer);
                // resetGamerIcons shows icons by list size, so it must run after the add.
                resetGamerIcons();

                // At four players the add button is hidden; cancelling a nameless player shows it
                // again.
                if (entityGamers.toArray().length == 4) {
                    imageButtonUserAdd.setVisibility(View.INVISIBLE);
                }
            }
        });

        imageButtonUser1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUserEdit(0);
            }
        });

        imageButtonUser2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUserEdit(1);
            }
        });

        imageButtonUser3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUserEdit(2);
            }
        });

        imageButtonUser4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUserEdit(3);
            }
        });


        buttonCancelGamer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With only one player in the list, cancel leaves the screen altogether; otherwise
                // it closes the editor and returns to the player icons.
                if (entityGamers.toArray().length == 1) {
                    CreateGameActivity.super.onBackPressed();
                } else {
                    // an unsaved (nameless) gamer is dropped on cancel
                    if (entityGamers.get(selectedGamer).getGamerAlias().isEmpty())
                    {
                        // Removing by index shifts later players down one slot, and
                        // resetGamerIcons then hides the last icon to match the smaller count.
                        entityGamers.remove(selectedGamer);
                        resetGamerIcons();
                        imageButtonUserAdd.setVisibility(View.VISIBLE);
                    }

                    linearLayoutMain.setVisibility(View.VISIBLE);
                    frameLayoutUserEdit.setVisibility(View.GONE);
                }

            }
        });

        // Tapping the game type label swaps the main view for the chooser; each image selector
        // sets gameType, relabels, and swaps back.
        textViewSelectGameType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayoutMain.setVisibility(View.GONE);
                frameLayoutSelectGameType.setVisibility(View.VISIBLE);
            }
        });

        imageViewSelect101.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                gameType=101;
                textViewSelectGameType.setText(getString(R.string.app_name_101));
                frameLayoutSelectGameType.setVisibility(View.GONE);
                linearLayoutMain.setVisibility(View.VISIBLE);

            }
        });

        imageViewSelect202.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                gameType=202;
                textViewSelectGameType.setText(getString(R.string.app_name_202));
                frameLayoutSelectGameType.setVisibility(View.GONE);
                linearLayoutMain.setVisibility(View.VISIBLE);

            }
        });

    }

    private void creteNewGame() {
        DataSourceGame dataSourceGame = new DataSourceGame(this);
        dataSourceGame.open();
        // ResetGame runs with the chosen game type before any player is added.
        dataSourceGame.ResetGame(gameType);
        DataSourceGamer dataSourceGamer = new DataSourceGamer(this);
        dataSourceGamer.open();
        int gamerId = 0;
        for (EntityGamer g : entityGamers) {
            // gamerId += 1 yields the increased value, so ids run 1, 2, 3 in list order.
            g.setId(gamerId += 1);
            dataSourceGamer.addItem(g);
            // Each stored player gets a first SaveMoney transaction equal to the cash saving of
            // their job, with an empty description.
            dataSourceGamer.cashflow(g.getJob(this).getCashSaving(), EnumTransactionType.SaveMoney, "", g);
        }
        // Both data sources are closed before this screen finishes and Main202Activity starts.
        dataSourceGame.close();
        dataSourceGamer.close();
        this.finish();
        startActivity(new Intent(getApplicationContext(), Main202Activity.class));
    }

    /**
     * The fields are cleared, then getGamerToEdit refills them from entityGamers at id, so id must
     * be a valid index. The pending dream and job picks are dropped, so a save without new picks
     * keeps the player's stored ones.
     */
    private void showUserEdit(int id) {
        selectedGamer = id;
        editTextGamerName.setText("");
        editTextGamerAge.setText("");
        selectedDrame=null;
        selectedJob=null;
        getGamerToEdit();
        linearLayoutMain.setVisibility(View.INVISIBLE);
        frameLayoutUserEdit.setVisibility(View.VISIBLE);
    }

    /**
     * jobsListShow does the same with the job adapter and captions; both reset the list to row 0
     * and the scroll button to its down state so fabStatus matches the icon.
     */
    private void dramsListShow() {
        listViewNewGameList.setAdapter(arrayAdapterDreams);
        textViewNewGameListTilte.setText(getString(R.string.caption_dream_list));
        textViewListNote.setText(getString(R.string.caption_dream_list_note));
        frameLayoutNewGameList.setVisibility(View.VISIBLE);
        listViewNewGameList.setSelection(0);
        floatingActionButtonNewList.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
        fabStatus = false;
        Toast.makeText(this, getString(R.string.caption_scrollable), Toast.LENGTH_SHORT).show();
    }

    private void jobsListShow() {
        listViewNewGameList.setAdapter(arrayAdapterJobs);
        textViewNewGameListTilte.setText(getString(R.string.caption_job_list));
        textViewListNote.setText(getString(R.string.caption_job_list_note));
        frameLayoutNewGameList.setVisibility(View.VISIBLE);
        listViewNewGameList.setSelection(0);
        floatingActionButtonNewList.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
        fabStatus = false;

        Toast.makeText(this, getString(R.string.caption_scrollable), Toast.LENGTH_SHORT).show();
    }

    private void resetGamerIcons() {

        imageButtonUser2.setVisibility(View.GONE);
        imageButtonUser3.setVisibility(View.GONE);
        imageButtonUser4.setVisibility(View.GONE);

        textViewUserName2.setVisibility(View.GONE);
        textViewUserName3.setVisibility(View.GONE);
        textViewUserName4.setVisibility(View.GONE);

        // Slot 1 is never hidden here; slots 2 to 4 are hidden first and then shown up to the list
        // size, e.g. size 3 shows slots 2 and 3. A size of 1 matches no case and leaves only slot
        // 1.
        switch (entityGamers.toArray().length) {
            case 2:
                textViewUserName2.setVisibility(View.VISIBLE);
                imageButtonUser2.setVisibility(View.VISIBLE);
                break;
            case 3:
                textViewUserName2.setVisibility(View.VISIBLE);
                textViewUserName3.setVisibility(View.VISIBLE);

                imageButtonUser2.setVisibility(View.VISIBLE);
                imageButtonUser3.setVisibility(View.VISIBLE);
                break;
            case 4:
                textViewUserName2.setVisibility(View.VISIBLE);
                textViewUserName3.setVisibility(View.VISIBLE);
                textViewUserName4.setVisibility(View.VISIBLE);
                imageButtonUser2.setVisibility(View.VISIBLE);
                imageButtonUser3.setVisibility(View.VISIBLE);
                imageButtonUser4.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void getGamerToEdit() {

        EntityGamer gamer = entityGamers.get(selectedGamer);
        editTextGamerName.setText(gamer.getGamerAlias());

        // Concatenating with "" turns the int age into text for the field.
        String age = "" + gamer.getAge();
        editTextGamerAge.setText(age);

        // The dream and job labels come from titles stored on the player, and validation reads
        // these labels, so a player who already has titles passes without a new pick.
        textViewGamerDream.setText(gamer.getDreamTitle());
        textViewGamerJob.setText(gamer.getJobTitle());

    }

    private boolean validation() {

        // A field counts as filled when its text is non-empty; the dream and job labels count too,
        // so their text stands in for a pick.
        return !editTextGamerName.getText().toString().isEmpty() &&
                !editTextGamerAge.getText().toString().isEmpty() &&
                !textViewGamerDream.getText().toString().isEmpty() &&
                !textViewGamerJob.getText().toString().isEmpty();
    }

    private void saveGamer() {

        if (!validation()) {
            Toast.makeText(this, getString(R.string.message_value_mandertory), Toast.LENGTH_LONG).show();
            return;
        }

        // parseInt runs only after validation has found the field non-empty. Ages below 14 are
        // refused, e.g. 13 shows the age message and nothing is stored.
        int age = Integer.parseInt(editTextGamerAge.getText().toString());
        if (age < 14) {
            Toast.makeText(this, getString(R.string.message_age_valid), Toast.LENGTH_LONG).show();
            return;
        }

        int gamersCount = entityGamers.toArray().length;

        // each dream may be chosen by one gamer only
        if (selectedDrame != null) {
            for (int i = 0; i < gamersCount; i++) {
                // Other players are compared by dream id while the edited slot is skipped, so a
                // player may re-pick their own dream. If player 0 holds id 5 and player 1 picks id
                // 5, the save stops with a message.
                if (i != selectedGamer && entityGamers.get(i).getDramId() == selectedDrame.getId()) {
                    Toast.makeText(this, selectedDrame.getTitle() + " " + getString(R.string.message_dream_valid), Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }

        EntityGamer gamer=entityGamers.get(selectedGamer);

        gamer.setGamerAlias(editTextGamerName.getText().toString());

        // A new job overwrites salary, tax, child cost, loans and monthly payments from the job,
        // and resets children, cash and bank loans to 0.
        if (selectedJob!=null) {
            gamer.setJobId(selectedJob.getId());
            gamer.setJobTitle(selectedJob.getTitle());
            gamer.setSalary(selectedJob.getSalary());
            gamer.setTax(selectedJob.getTax());
            gamer.setChildCost(selectedJob.getChildCost());
            gamer.setChildrenCount(0);
            gamer.setCash(0);
            gamer.setMortgage(selectedJob.getHomeLoanDebt());
            gamer.setCarloan(selectedJob.getCarLoanDebt());
            gamer.setBankloans(0);
            gamer.setOtherExpenses(selectedJob.getOtherCosts());
            gamer.setFamilyLoanDebt(selectedJob.getFamilyLoanDebt());
            gamer.setFamilyLoanDebtMonthly(selectedJob.getFamilyLoanDebtMonthly());
            gamer.setHomeLoanDebtMonthly(selectedJob.getHomeLoanDebtMonthly());
            gamer.setCarLoanDebtMonthly(selectedJob.getCarLoanDebtMonthly());
        }

        if (selectedDrame!=null){
            gamer.setDreamTitle(selectedDrame.getTitle());
            gamer.setDramId(selectedDrame.getId());
        }

        gamer.setAge(age);
        // Writes the label at selectedGamer, so it must still point at gamer.
        setUserName(gamer.getGamerAlias());
        // A successful save closes the editor; on any refusal above, the editor stays open with
        // the entered values.
        frameLayoutUserEdit.setVisibility(View.GONE);
        linearLayoutMain.setVisibility(View.VISIBLE);

    }

    private void setUserName(String userName) {
        // Indexes 0 to 3 map to the four name labels; any other index writes nothing.
        switch (selectedGamer) {

            case 0:
                textViewUserName1.setText(userName);
                break;
            case 1:
                textViewUserName2.setText(userName);
                break;
            case 2:
                textViewUserName3.setText(userName);
                break;
            case 3:
                textViewUserName4.setText(userName);
                break;
        }
    }



    //JOB Card Setup
    private void jobcardSetup(){

        //-------------------------------------Jobs Card--------------//
        textViewJobCardTitle=findViewById(R.id.textViewJobCardTitle);
        textViewJobDesc=findViewById(R.id.textViewJobDesc);
        textViewJobCardIncome=findViewById(R.id.textViewJobCardIncome);
        textViewJobCardAsset =findViewById(R.id.textViewJobCardAsset);
        textViewJobCardExp=findViewById(R.id.textViewJobCardExp);
        textViewJobCardDebt=findViewById(R.id.textViewJobCardDebt);
        textViewJobCardCashflow=findViewById(R.id.textViewJobCardCashflow);
        textViewJobCardMore=findViewById(R.id.textViewJobCardMore);

        String strcaption = getString(R.string.caption_job_more);
        // Each occurrence of "nl" in the more-info caption becomes the platform line separator.
        String delimiter = "nl";
        strcaption = strcaption.replace(delimiter, System.getProperty("line.separator"));
        textViewJobCardMore.setText(strcaption);
        buttonSelectJob=findViewById(R.id.buttonSelectJob);
        buttonSelectJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The select button only closes the job card; the job was already taken when its
                // row was tapped.
                frameLayoutJobCard.setVisibility(View.GONE);
            }
        });

    }
    /**
     * Fills the card's title, income, expense, debt, asset and cashflow lines with text the job
     * formats using this context.
     */
    private void jobcard_SetData(EntityJob job){
        textViewJobCardTitle.setText(job.getTitle());
        textViewJobCardIncome.setText(job.getIncome(this));
        textViewJobCardExp.setText(job.getExps(this));
        textViewJobCardDebt.setText(job.getDebts(this));
        textViewJobCardAsset.setText(job.getAssets(this));
        textViewJobCardCashflow.setText(job.getCashflowDay(this));

    }
    //JOB Card Setup

}
