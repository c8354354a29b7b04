/*
 * Shows one player's holdings in a single list: either their stocks, or their non-business
 * properties priced for sale at the current market rate. onCreate reads the player id and a list
 * selector from the intent extras and loads the player through DataSourceGamer. It then calls one
 * of the two builders. Both builders fill the shared listViewPropertyMarket field and need the
 * gamer field to be loaded first. The game record is read only for its market price percentage.
 */
package org.evvidex.moneygame;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import org.evvidex.moneygame.ArrayAdapters.ArrayAdapterPropertyMarket;
import org.evvidex.moneygame.ArrayAdapters.ArrayAdapterStocksMarket;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGame;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGamer;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGame;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamer;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamerStocks;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityProperty;

public class PropertyMarketActivity extends Activity {
    Button buttonPropertyMarketBack;
    ListView listViewPropertyMarket;
    DataSourceGamer dataSourceGamer;
    /**
     * Loaded once in onCreate and read by both list builders; it stays null when the intent
     * carries no extras.
     */
    EntityGamer gamer ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_market);
        Bundle extras = getIntent().getExtras();
        // These defaults matter only when extras are absent, and then nothing below runs, so the
        // screen stays empty.
        int id = -1;
        int whichList = -1;
        if (extras != null) {
            id = extras.getInt("id");
            // Key value 1 selects the stock list. Any other value, including a missing key
            // (Bundle.getInt returns 0), selects the property list.
            whichList = extras.getInt("key");
            listViewPropertyMarket = findViewById(R.id.listViewPropertyMarket);
            dataSourceGamer  = new DataSourceGamer(this);
            // The gamer source stays open while the list is built and is closed at the end of this
            // block.
            dataSourceGamer.open();
            gamer = dataSourceGamer.get(id);
            buttonPropertyMarketBack = findViewById(R.id.buttonPropertyMarketBack);
            buttonPropertyMarketBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    onBackPressed();
                }
            });
            if (whichList==1)  {
                TextView textViewTitleList = findViewById(R.id.textViewTitleList);
                textViewTitleList.setText(gamer.getGamerAlias()+" "+getString(R.string.caption_stocks_yours));
                setStocksListView();
            }
            else setProprtiesListView();
            dataSourceGamer.close();
        }
    }
    /**
     * Builds the sell list from the player's properties. It skips those flagged as businesses
     * (isbusiness == 1) and sets each remaining property's sell price from its base price and the
     * game's market percentage.
     */
    private void setProprtiesListView(){
        DataSourceGame dataSourceGame = new DataSourceGame(this);
        dataSourceGame.open();
        EntityGame game = dataSourceGame.currentGame();
        int marketPrice = game.getMarketPrice();
        // Only the market percentage is needed from the game, so its source is closed right away.
        dataSourceGame.close();
        ArrayList<EntityProperty> total = gamer.getProperties();
        int count = total.toArray().length;
        ArrayList<EntityProperty> filteredProperty = new ArrayList<EntityProperty>();
        for (int i = 0; i < count; i++) {
            EntityProperty property =  total.get(i);
            if (property.getIsbusiness() != 1) {
                // A market price of 0 sells at base price. Otherwise the percentage is applied:
                // price 50000 with marketPrice 20 gives a bonus of (int)(50000 * 0.2) = 10000 and
                // a sell price of 60000, and a negative percentage lowers the price the same way.
                if (marketPrice == 0) {
                    property.setPriceForSell(property.getPrice());
                } else {
                    float priceBonus = (float)marketPrice / 100;
                    // The int cast drops the fraction, so price 999 at 5% gives a bonus of 49, not
                    // 49.95.
                    int bonusAmount = (int)((float)property.getPrice() * priceBonus);
                    property.setPriceForSell(property.getPrice() + bonusAmount);
                }
                filteredProperty.add(property);
            }
        }
        count = filteredProperty.toArray().length;
        // With nothing to sell, a toast names the player and back is requested, and the adapter
        // below is still attached with the empty list.
        if (count==0){
            Toast.makeText(getBaseContext(),gamer.getGamerAlias()+" "+getString(R.string.caption_nohave_property), Toast.LENGTH_SHORT).show();
            this.onBackPressed();
        }
        ArrayAdapterPropertyMarket adapter = new ArrayAdapterPropertyMarket(this,
                filteredProperty);

        listViewPropertyMarket.setAdapter(adapter);
    }
    /**
     * Lists the player's stock holdings exactly as the gamer entity returns them, with no
     * filtering or pricing. An empty list gets the same toast-and-back handling as the property
     * list.
     */
    private void setStocksListView(){
        ArrayList<EntityGamerStocks> stocks = gamer.getOwnerstocks();
        int count = stocks.toArray().length;
        if (count==0){
            Toast.makeText(getBaseContext(),gamer.getGamerAlias()+" "+getString(R.string.caption_nohave_stock), Toast.LENGTH_SHORT).show();
            this.onBackPressed();
        }
        ArrayAdapterStocksMarket adapter = new ArrayAdapterStocksMarket(this,
                stocks);
        listViewPropertyMarket.setAdapter(adapter);
    }
}
