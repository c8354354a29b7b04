/*
 * Lists a gamer's stock holdings, each row showing the amount held, its total value at the stock's
 * current price, and that price. The sell button's tag holds the row position. A click opens a
 * dialog where the player types how many shares to sell, and the positive button passes the parsed
 * number to SellStocks. SellStocks checks the amount against the holding, asks DataSourceOperator
 * to record the sale, credits the gamer through DataSourceGamer, and drops holdings that reach
 * zero. The data sources opened in the constructor are closed once the list empties.
 */
package org.evvidex.moneygame.ArrayAdapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGamer;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceOperator;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamer;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamerStocks;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityStock;
import org.evvidex.moneygame.R;
import org.evvidex.moneygame.classes.Enum.EnumTransactionType;
import org.evvidex.moneygame.classes.StaticMethods;

public class ArrayAdapterStocksMarket extends ArrayAdapter<EntityGamerStocks>{
    Activity context;
    ArrayList<EntityGamerStocks> objects;
    AlertDialog.Builder buyStockDialog;
    DataSourceOperator dataSourceOperator;
    DataSourceGamer dataSourceGamer;


    public ArrayAdapterStocksMarket(Context context, ArrayList<EntityGamerStocks> objects) {
        super(context, R.layout.layout_row_property, objects);
        this.context = (Activity) context;
        this.objects = objects;
        // Both data sources are opened once and used by every sale made through this adapter; they
        // are closed once the last holding is sold.
        dataSourceGamer = new DataSourceGamer(context);
        dataSourceGamer.open();
        dataSourceOperator = new DataSourceOperator(context);
        dataSourceOperator.open();

    }




    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows reuse the property-market ViewHolder and row layout, so the ids looked up here are
        // those of layout_row_property.
        ArrayAdapterPropertyMarket.ViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater inflater = context.getLayoutInflater();
            convertView = inflater.inflate(R.layout.layout_row_property, null);
            holder = new ArrayAdapterPropertyMarket.ViewHolder();
            holder.title = convertView.findViewById(R.id.textViewPropertyRowTitle);
            holder.caption = convertView.findViewById(R.id.textViewPropertyRowCaption);
            holder.description = convertView.findViewById(R.id.textViewPropertyDescription);
            holder.imageButtonSell = convertView.findViewById(R.id.buttonPropertySell);
            holder.imageButtonSell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the tag set below rather than from position,
                    // because this listener is attached once when the row is inflated and the
                    // recycled row may later hold another holding.
                    int objectPosition = Integer.valueOf(v.getTag().toString());
                    EntityGamerStocks gamerStocks = objects.get(objectPosition);
                    MarketStockDialogShow(gamerStocks);

                }
            });
            convertView.setTag(holder);
        }
        // The stock is fetched through getEntityStock on every bind, so the title and prices
        // follow the stock's current data.
        EntityStock theStock = objects.get(position).getEntityStock(context);
        // There is no else branch here: the holder is read from the tag in both cases, which works
        // because a freshly inflated row has just been tagged above.
        holder = (ArrayAdapterPropertyMarket.ViewHolder) convertView.getTag();
        // recycled rows must point the sell button at their current position
        holder.imageButtonSell.setTag(position);
        holder.title.setText(objects.get(position).getAmount() + " " + theStock.getTitle() );
        // Total value is amount times today's price, e.g. 10 shares at 50 show 500.
        holder.caption.setText(context.getString(R.string.caption_totalvalue) + StaticMethods.intToString(objects.get(position).getAmount() * theStock.getPrice()) + context.getString(R.string.caption_toman));
        holder.description.setText(context.getString(R.string.caption_stocktodayprice) + " " + StaticMethods.intToString(theStock.getPrice()) + " " + context.getString(R.string.caption_toman));

        return convertView;
    }

    private void MarketStockDialogShow(final EntityGamerStocks eGamerstock){
        final EntityStock theStock = eGamerstock.getEntityStock(context);
        // Use the Builder class for convenient dialog construction
        buyStockDialog = new AlertDialog.Builder(context);
        // Get the layout inflater
        LayoutInflater inflater = context.getLayoutInflater();
        // Inflate and set the layout for the dialog
        final View dialogView = inflater.inflate(R.layout.layout_buy_stock_dialog, null);
        TextView theTitle = dialogView.findViewById(R.id.textView_stocktitle);
        TextView theTodayPrice = dialogView.findViewById(R.id.textView_todayprice);
        TextView theDescription = dialogView.findViewById(R.id.textView_stockDec);
        EditText theEditText = dialogView.findViewById(R.id.editText_amount);
        theEditText.setTag(theStock);
        theEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable edits) {
            }
        });

        String sellTitle = context.getString(R.string.caption_sell);
        String mainTitle = sellTitle + " || " + theStock.getTitle();

        theTitle.setText(mainTitle);
        theTodayPrice.setText(context.getString(R.string.caption_stocktodayprice) + StaticMethods.intToString(theStock.getPrice()));

        // The "you have" line shows only when the stock's bought amount is positive, but the count
        // it prints is this gamer's own holding, not that bought amount.
        if (theStock.getBoughtamount() > 0) {
            String buyedStock = context.getString(R.string.caption_You) + " " + eGamerstock.getAmount() + " " + theStock.getTitle() + " " + context.getString(R.string.caption_have);
            theDescription.setText(buyedStock);
        } else theDescription.setText("");

        buyStockDialog.setView(dialogView);
        // The same "sell || title" string labels both the dialog's title view and its positive
        // button.
        buyStockDialog.setPositiveButton(mainTitle, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                int theAmount;
                try {
                    // The amount is re-read from the dialog view at click time, so the last text
                    // the player typed is what gets parsed.
                    theAmount = Integer.parseInt(((EditText) dialogView.findViewById(R.id.editText_amount)).getText().toString());
                } catch (NumberFormatException e) {
                    // Empty or non-numeric text closes the dialog without a sale.
                    return;
                }
                SellStocks(theAmount,eGamerstock);
            }
        });
        buyStockDialog.setNegativeButton(context.getString(R.string.caption_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        buyStockDialog.show();
    }

    /**
     * Sells amount shares of the given holding. A request above the held amount shows a warning
     * toast and changes nothing. Only when SellStock returns a positive result is the gamer
     * credited price times amount and the holding reduced; otherwise the list is just refreshed.
     */
    private void SellStocks(int amount,EntityGamerStocks eGamerStock) {
        if(amount > eGamerStock.getAmount()) {
            Toast.makeText(getContext(), context.getString(R.string.caption_bank_Excess_stock), Toast.LENGTH_LONG).show();
            return;
        }
        EntityStock eStock = eGamerStock.getEntityStock(context);


        if(dataSourceOperator.SellStock(eGamerStock.getStockId(),eGamerStock.getGamerId(),amount) > 0){
            dataSourceGamer.open();
            dataSourceOperator.open();
            EntityGamer theGamer = dataSourceGamer.get(eGamerStock.getGamerId());
            // Proceeds use today's price: selling 4 shares at 50 credits 200.
            dataSourceGamer.cashflow(eStock.getPrice() * amount,EnumTransactionType.Sell,amount + " " + eStock.getTitle(),theGamer);
            dataSourceOperator.removeEmptyStockGamer();
            // A holding of 10 minus 4 leaves 6 and the row stays. Selling all 10 leaves 0, and the
            // holding is removed from the list by reference.
            eGamerStock.setAmount(eGamerStock.getAmount() - amount);
            if(eGamerStock.getAmount() == 0) {
                objects.remove(eGamerStock);
            }
            // Both data sources are closed only when the last holding is gone; they stay open
            // while any holding remains.
            if(objects.isEmpty()) {
                dataSourceGamer.close();
                dataSourceOperator.close();
            }
        }

        // Runs even when SellStock reports no sale, so the list redraws either way; the
        // excess-amount case returns earlier without it.
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        public TextView caption;
        public TextView description;
        public Button imageButtonSell;
        public TextView title;
    }


}
