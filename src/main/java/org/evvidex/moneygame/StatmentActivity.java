/*
 * Shows a player's financial statement in one of two layouts, chosen by the player's status. The
 * speed-line layout shows wealth text and links to the transaction list. The normal layout shows
 * income, expenses, assets and liabilities and links to the bank. onCreate loads the player by the
 * id extra and fills the chosen layout, and later resumes reload the player and fill it again, so
 * changes stored while another screen was on top show on return.
 */
package org.evvidex.moneygame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGame;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGamer;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGame;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamer;
import org.evvidex.moneygame.classes.Enum.EnumActionType;
import org.evvidex.moneygame.classes.Enum.EnumGamerStatus;

public class StatmentActivity extends AppCompatActivity {

    DataSourceGamer dataSourceGamer;
    DataSourceGame dataSourceGame;
    EntityGamer gamer;
    /**
     * Guards onResume. The first resume comes right after onCreate has already filled the views,
     * so it only sets this flag; later resumes do the reload.
     */
    boolean onCreateFinished = false;
    @Override
    protected void onResume() {
        super.onResume();
        if (onCreateFinished && dataSourceGamer != null && gamer != null) {
            dataSourceGamer.open();
            // Reloaded by id so that changes stored while another screen was on top appear here.
            // The status is checked again because it decides which layout is filled.
            gamer = dataSourceGamer.get(gamer.getId());
            dataSourceGamer.close();
            if (gamer.getStatus() == EnumGamerStatus.OnSpeedLine) {
                setupOnSpeedLine();
            } else {
                setupNormal(gamer);
            }
        }
        onCreateFinished = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statment);
        // Without extras the id stays -1 and is passed to get unchanged.
        int id = -1;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getInt("id");
            extras.getInt("key");
        }
        dataSourceGamer = new DataSourceGamer(this);
        dataSourceGame = new DataSourceGame(this);
        dataSourceGamer.open();
        gamer = dataSourceGamer.get(id);
        if (gamer.getStatus() == EnumGamerStatus.OnSpeedLine) {
            setupOnSpeedLine();
        } else {
            setupNormal(gamer);
        }
        dataSourceGamer.close();
        dataSourceGame.close();
    }

    /**
     * Fills the normal layout's text views from strings built by the gamer entity, makes its frame
     * visible and scrolls to the top. Calling it again on resume rebinds the same views and
     * replaces the listeners.
     */
    private void setupNormal(EntityGamer gamer) {
        TextView textViewTitle = findViewById(R.id.textViewStatementTitle);
        TextView main = findViewById(R.id.textViewStatementMain);
        TextView general = findViewById(R.id.textViewStatmentGeneral);
        TextView children = findViewById(R.id.textViewStatementChildren);
        TextView exp = findViewById(R.id.textViewStatementExp);
        TextView income = findViewById(R.id.textViewStatementIncome);
        TextView lib = findViewById(R.id.textViewStatementLib);
        TextView asset=findViewById(R.id.textViewStatementAsset);
        FrameLayout frameStatement = findViewById(R.id.frameLayoutStatement);
        ScrollView scrollViewStatment = findViewById(R.id.scrollViewStatment);
        TextView statmentHelp = findViewById(R.id.textViewStatementHelp);
        Button buttonStatementBack = findViewById(R.id.buttonStatementBack);
        Button buttonStatementBank = findViewById(R.id.buttonStatementBank);
        String info = gamer.getGamerInfo(this);
        textViewTitle.setText(getString(R.string.caption_financialstatement_title_btn)+" "+gamer.getGamerAlias());
        main.setText(info);
        general.setText(gamer.getStatmentGeneral(this));
        children.setText(gamer.geStatmentChildren(this));
        exp.setText(gamer.getExpensesStatment(this));
        income.setText(gamer.getIncomeStatment(this));
        lib.setText(gamer.getGamerLiabilities(this));
        asset.setText(gamer.getAssetsToString(this));
        frameStatement.setVisibility(View.VISIBLE);
        scrollViewStatment.fullScroll(ScrollView.FOCUS_UP);
        buttonStatementBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The game source is opened and closed on each click. The bank opens only when the
                // current game is not in Bankruptcy or GameOver; in those states a toast is shown
                // instead.
                dataSourceGame.open();
                EntityGame currentGame = dataSourceGame.currentGame();
                if (currentGame.getCurrentAction()== EnumActionType.Bankruptcy ||
                        currentGame.getCurrentAction()== EnumActionType.GameOver) {
                    Toast.makeText(getApplicationContext(), getString(R.string.caption_bank_Bankruptcy), Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), BankActivity.class);
                    Bundle bundle = new Bundle();
                    // The bank screen receives the player id under the extra key "key", not "id".
                    bundle.putInt("key", gamer.getId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                dataSourceGame.close();
            }
        });
        // Every occurrence of the letters nl in the help text becomes a line separator, so those
        // two letters cannot appear in it as plain text.
        statmentHelp.setText(getString(R.string.caption_statement_help).replace("nl",System.getProperty("line.separator")));
        buttonStatementBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {finish();onBackPressed();}
        });
    }
    /**
     * Fills the speed-line layout from the gamer field rather than from a parameter, so the field
     * must already be loaded, which onCreate and onResume both ensure.
     */
    private void setupOnSpeedLine() {
        TextView textViewTitle = findViewById(R.id.textViewStatementTitle2);
        TextView textViewStatemen2_1 = findViewById(R.id.textViewStatemen2_1);
        TextView textViewStatemen2_2 = findViewById(R.id.textViewStatemen2_2);
        TextView textViewStatemen2_3 = findViewById(R.id.textViewStatemen2_3);
        ScrollView scrollViewStatment2 = findViewById(R.id.scrollViewStatment2);
        FrameLayout frameStatement2 = findViewById(R.id.frameLayoutStatement2);
        Button buttonStatementBack2 = findViewById(R.id.buttonStatementBack2);
        Button buttonTransactions = findViewById(R.id.buttonTransactions);
        String gameralias = gamer.getGamerAlias();
        textViewTitle.setText(getString(R.string.caption_financialstatement_title_btn)+" "+gameralias);
        frameStatement2.setVisibility(View.VISIBLE);
        textViewStatemen2_1.setText(gamer.getGamerInfoWealth(this));
        textViewStatemen2_2.setText(gamer.getGamerInfoWealthStatement(this));
        scrollViewStatment2.fullScroll(ScrollView.FOCUS_UP);
        buttonStatementBack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {finish();onBackPressed();}
        });
        // The two help strings are joined first, then nl is replaced with a line separator as in
        // the normal layout.
        textViewStatemen2_3.setText((getString(R.string.caption_statement_help2)+getString(R.string.caption_statement_help2_101)).replace("nl",System.getProperty("line.separator")));
        buttonTransactions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), TransactionListActivity.class);
                Bundle bundle = new Bundle();
                // The transaction list reads the player id from "key" and treats -1 as missing.
                bundle.putInt("key", gamer.getId());
                intent.putExtras(bundle);
                startActivity(intent);
        }});
    }
}
