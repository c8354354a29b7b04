/*
 * Lists a player's transactions, taking the player id from the key extra. The rows come from
 * DataSourceInitData, and the player is loaded only to add the alias to the title. Both sources
 * are closed once the views are set, and the on-screen back button is the only way out.
 */
package org.evvidex.moneygame;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.evvidex.moneygame.ArrayAdapters.ArrayAdapterTransactions;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGamer;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceInitData;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamer;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityTransaction;

public class TransactionListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int gamerId = -1;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            gamerId = extras.getInt("key");
        }
        // super is called directly because this class's own onBackPressed does nothing. Setup
        // below still runs with the -1 id.
        if (gamerId == -1){
            super.onBackPressed();
        }
        setContentView(R.layout.activity_transaction_list);
        ListView listViewTransactions = findViewById(R.id.listViewTransactions);
        DataSourceInitData dataSourceInitData = new DataSourceInitData(this);
        dataSourceInitData.open();
        DataSourceGamer dataSourceGamer = new DataSourceGamer(this);
        EntityGamer gamer = null;
        dataSourceGamer.open();
        gamer = dataSourceGamer.get(gamerId);
        ArrayList<EntityTransaction> transactions = dataSourceInitData.getTransactionsList(gamerId);
        ArrayAdapterTransactions adapter = new ArrayAdapterTransactions(this,transactions);
        listViewTransactions.setAdapter(adapter);
        Button btnTransactionListBack = findViewById(R.id.buttonTransactionListBack);
        btnTransactionListBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackToGame();
            }
        });
        TextView textViewTitle = findViewById(R.id.textViewTitle);
        // The alias is added to the layout's title text only when a player was found for the id.
        if (gamer!= null){textViewTitle.setText(textViewTitle.getText()+" "+gamer.getGamerAlias());}
        dataSourceInitData.close();
        dataSourceGamer.close();
    }

    // The system back key is ignored; the screen is left through its back button.
    @Override
    public void onBackPressed() {
    }
    /**
     * Calls super.onBackPressed after finish to reach the default back handling, which this
     * class's override switches off.
     */
    private void onBackToGame(){
        finish();super.onBackPressed();
    }
}
