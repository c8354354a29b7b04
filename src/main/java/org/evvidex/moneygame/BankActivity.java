/*
 * Runs a bank screen for one gamer, picked by the int extra "key", where the player can take a
 * bank loan or pay down one of four debts from cash. onCreate opens the gamer data source, loads
 * the gamer, binds the views, wires the listeners and shows an interstitial ad. Both action frames
 * start hidden, and the snackbar buttons switch between them or open the transaction list. Entered
 * amounts count in thousands. applyLoan and settleDebt write through DataSourceGamer, then reload
 * the gamer and redraw the panel, and the data source stays open from onCreate until onDestroy.
 */
package org.evvidex.moneygame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;

import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGamer;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamer;
import org.evvidex.moneygame.classes.Enum.EnumDebtType;
import org.evvidex.moneygame.classes.Enum.EnumTransactionType;
import org.evvidex.moneygame.classes.StaticMethods;

public class BankActivity extends Activity {

    TextView textViewGamer;
    /**
     * In-memory copy of the gamer. It is replaced by a fresh read from the data source after each
     * loan or settlement, so the panel and the debt checks use stored values.
     */
    EntityGamer gamer;
    Button snackbarView2, snackbarView3, snackbarView4;
    Button button_applyloan, button_cancel, button_sattledebt, button_settleCancel;
    FrameLayout frame_applyLoan, frame_settle_debt;
    EditText editText_amount, editText_debtAmount;
    RadioGroup radioGroup;
    RadioButton radio1, radio2, radio3, radio4;
    /**
     * Opened in onCreate and closed in onDestroy; every read and write on this screen goes through
     * it.
     */
    DataSourceGamer dataSourceGamer;
    Button buttonBack;
    TextView snackbarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // -1 stays in place when the intent carries no extras, and it marks a missing gamer id.
        int gamerId = -1;
        if (extras != null) {
            gamerId = extras.getInt("key");
        }

        if (gamerId == -1) {
            super.onBackPressed();
        }

        // The data source must be opened before the gamer can be read from it.
        dataSourceGamer = new DataSourceGamer(this);
        dataSourceGamer.open();

        gamer = dataSourceGamer.get(gamerId);

        setContentView(R.layout.activity_bank);

        findViewByIds();

        setListeners();

        snackbarView.setText(gamer.getGamerAlias()+" "+getString(R.string.caption_bank_wellcome));
        snackbarView.animate().translationY(0).setDuration(1000).start();

        setGamerPanel();

        INTERSTITIAL_show();
    }

    /**
     * Shows an Appodeal interstitial ad each time the screen is created.
     */
    private void INTERSTITIAL_show(){
        Appodeal.show(this, Appodeal.INTERSTITIAL);
    }

    private void setGamerPanel(){
        // "C" is replaced before "N" so a "C" inside the alias is not taken for the cash placeholder
        String panel = getString(R.string.caption_bank_gamer).replace("C", StaticMethods.intToString(gamer.getCash())).replace("N", gamer.getGamerAlias());
        textViewGamer.setText(panel);
    }

    private void findViewByIds(){

        textViewGamer               = findViewById(R.id.textViewGamer);
        snackbarView                = findViewById(R.id.snackbarView) ;
        snackbarView2               = findViewById(R.id.snackbarView2);
        snackbarView3               = findViewById(R.id.snackbarView3);
        snackbarView4               = findViewById(R.id.snackbarView4);

        button_applyloan            = findViewById(R.id.button_applyloan);
        editText_amount             = findViewById(R.id.editText_amount);
        editText_debtAmount         = findViewById(R.id.editText_debtAmount);
        button_cancel               = findViewById(R.id.button_cancel);
        button_settleCancel         = findViewById(R.id.button_settleCancel);

        frame_applyLoan             = findViewById(R.id.frame_applyLoan);
        // Both forms start hidden; the snackbar buttons decide which one appears.
        frame_applyLoan.setVisibility(View.GONE);

        frame_settle_debt           = findViewById(R.id.frame_settle_debt);
        frame_settle_debt.setVisibility(View.GONE);

        radioGroup                  = findViewById(R.id.radioGroup);
        button_sattledebt           = findViewById(R.id.button_sattledebt);

        buttonBack             = findViewById(R.id.buttonBack);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                onBackPressed();
            }
        });
    }

    private void setListeners(){

        // Opens the settle-debt form. The radio labels are refreshed first so they show the
        // gamer's current debts.
        snackbarView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRadioButtonsText();
                frame_settle_debt.setVisibility(View.VISIBLE);
                frame_applyLoan.setVisibility(View.GONE);
            }
        });

        // Opens the loan form and hides the settle-debt form, so only one form is visible at a
        // time.
        snackbarView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbarView.setText(getString(R.string.caption_bank_loanapply_caption));
                frame_settle_debt.setVisibility(View.GONE);
                frame_applyLoan.setVisibility(View.VISIBLE);
            }
        });

        snackbarView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the gamer id under the same "key" extra that this screen reads.
                Intent intent = new Intent(getApplicationContext(), TransactionListActivity.class);
                Bundle extras = new Bundle();
                extras.putInt("key", gamer.getId());
                intent.putExtras(extras);
                startActivity(intent);
            }
        });

        button_applyloan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty field is rejected before parsing, so Integer.valueOf never sees an
                // empty string.
                if (editText_amount.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), getString(R.string.validation_valueEmpty), Toast.LENGTH_LONG).show();
                    return;
                }
                int amount;
                try {
                    // the amount is entered in thousands; it, the loan and the cash it raises must fit an int
                    amount = Math.multiplyExact(Integer.valueOf(editText_amount.getText().toString()), 1000);
                    // The results of these two additions are thrown away. They only let addExact
                    // throw when the new loan or cash total would not fit an int, and that reaches
                    // the catch below.
                    Math.addExact(gamer.getBankloans(), amount);
                    Math.addExact(gamer.getCash(), amount);
                } catch (NumberFormatException | ArithmeticException e) {
                    Toast.makeText(getApplicationContext(), getString(R.string.validation_valueEmpty), Toast.LENGTH_LONG).show();
                    return;
                }

                applyLoan(amount);
            }
        });

        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                frame_applyLoan.setVisibility(View.GONE);
                snackbarView.setText(getString(R.string.caption_bank_wellcome));
            }
        });

        button_sattledebt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editText_debtAmount.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), getString(R.string.validation_valueEmpty), Toast.LENGTH_LONG).show();
                    return;
                }
                int amount;
                try {
                    // Same thousands scaling as the loan form, so "150" becomes 150000. No sum is
                    // checked here, because settleDebt compares the amount against cash and debt
                    // instead.
                    amount = Math.multiplyExact(Integer.valueOf(editText_debtAmount.getText().toString()), 1000);
                } catch (NumberFormatException | ArithmeticException e) {
                    Toast.makeText(getApplicationContext(), getString(R.string.validation_valueEmpty), Toast.LENGTH_LONG).show();
                    return;
                }

                settleDebt(amount);
            }
        });

        button_settleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                frame_settle_debt.setVisibility(View.GONE);
                snackbarView.setText(gamer.getGamerAlias()+" "+getString(R.string.caption_bank_wellcome));
            }
        });
    }

    /**
     * settleDebt reads radio1 to radio4, and those fields are assigned only here, so this must run
     * before any settlement. Opening the form through snackbarView3 does that.
     */
    private void setRadioButtonsText(){
        radio1 = findViewById(R.id.radio1);
        radio2 = findViewById(R.id.radio2);
        radio3 = findViewById(R.id.radio3);
        radio4 = findViewById(R.id.radio4);

        String toman =" "+getString(R.string.caption_toman);

        // Each label joins the debt caption, the formatted amount and the currency word, for
        // example a bank loan of 150000 shown with the toman caption.
        radio1.setText(getString(R.string.caption_Liabilities_bankloan)+StaticMethods.intToString(gamer.getBankloans())+toman);
        radio2.setText(getString(R.string.caption_Liabilities_homeloan)+StaticMethods.intToString(gamer.getMortgage())+toman);
        radio3.setText(getString(R.string.caption_Liabilities_carloan)+StaticMethods.intToString(gamer.getCarloan())+toman);
        radio4.setText(getString(R.string.caption_Liabilities_familyloan)+StaticMethods.intToString(gamer.getFamilyLoanDebt())+toman);
    }

    private void applyLoan(int amount){
        // The loan total grows by the full amount, for example 100000 owed plus an entry of 50
        // gives 150000.
        int bankloan = gamer.getBankloans()+amount;

        gamer.setBankloans(bankloan);
        // The raised loan is set on the in-memory gamer before saving. If saveItem returns 0 or
        // less, nothing is recorded or shown, and that value stays in memory until the gamer is
        // next reloaded.
        long rowId = dataSourceGamer.saveItem(gamer);
        if(rowId>0) {

            // Records the loan as an ApplyLoan cashflow for this gamer with an empty description.
            dataSourceGamer.cashflow(amount, EnumTransactionType.ApplyLoan, "", gamer);

            String nl = System.getProperty("line.separator");

            String toman =" "+getString(R.string.caption_toman);
            String txt = getString(R.string.caption_bank_agreeloan1) + nl +
                    StaticMethods.intToString(amount) + toman +
                    " "+getString(R.string.caption_bank_deposit);

            snackbarView.setText(txt);
            frame_applyLoan.setVisibility(View.GONE);

            // Reloads the gamer so the panel shows what the data source stored after the save and
            // the cashflow.
            gamer = dataSourceGamer.get(gamer.getId());
            setGamerPanel();
        }
    }

    private void settleDebt(int amount){

        // Cash is checked before the debt kind. For example, with 100000 in cash, an entry of 200
        // (200000) is refused even if the chosen debt is larger.
        if(amount > gamer.getCash()){
            Toast.makeText(getApplicationContext(), getString(R.string.caption_bank_Inventory_not_enough), Toast.LENGTH_LONG).show();
            return;
        }

        // Each branch checks the amount against the chosen debt and then lets the data source
        // apply the payment for the matching EnumDebtType. For example, paying 200000 against a
        // bank loan of 150000 shows the excess-amount toast instead.
        if (radio1.isChecked()) {

            if(amount > gamer.getBankloans()){
                wrongvalueMessage();
                return;
            }

            dataSourceGamer.settleDebt(amount, EnumDebtType.Bank, gamer);
        }
        else if (radio2.isChecked()) {

            if(amount > gamer.getMortgage()){
                wrongvalueMessage();
                return;
            }

            dataSourceGamer.settleDebt(amount, EnumDebtType.home, gamer);
        }
        else if (radio3.isChecked()) {

            if(amount > gamer.getCarloan()){
                wrongvalueMessage();
                return;
            }

            dataSourceGamer.settleDebt(amount, EnumDebtType.car, gamer);
        }
        else if (radio4.isChecked()) {

            if(amount > gamer.getFamilyLoanDebt()){
                wrongvalueMessage();
                return;
            }

            dataSourceGamer.settleDebt(amount, EnumDebtType.family, gamer);
        }

        frame_settle_debt.setVisibility(View.GONE);
        snackbarView.setText(StaticMethods.intToString(amount) +" "+ getString(R.string.caption_bank_Deducted));
        // Reloads the gamer after the data source has applied the settlement, so the panel and the
        // next debt checks use the stored balances.
        gamer = dataSourceGamer.get(gamer.getId());
        setGamerPanel();
    }

    private void wrongvalueMessage(){
        Toast.makeText(getApplicationContext(), getString(R.string.caption_bank_Excess_amount), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        // Closes the data source opened in onCreate before the activity is torn down.
        dataSourceGamer.close();
        super.onDestroy();
    }
}
