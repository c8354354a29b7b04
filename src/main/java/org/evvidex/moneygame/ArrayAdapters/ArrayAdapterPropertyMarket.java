/*
 * Lists properties offered for sale. Each row shows the asking price, a caption, and the net
 * amount the owner would get after the loan. Each row's sell button carries its current position
 * as a tag. A click credits the owner through DataSourceGamer, saves the property with owner 0
 * through DataSourceInitData, drops the row and shows a toast. The two data sources stay open
 * until the list empties, and at that point no rows are left to click.
 */
package org.evvidex.moneygame.ArrayAdapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGamer;
import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceInitData;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityGamer;
import org.evvidex.moneygame.EntityFramwork.Entities.EntityProperty;
import org.evvidex.moneygame.R;
import org.evvidex.moneygame.classes.Enum.EnumTransactionType;
import org.evvidex.moneygame.classes.StaticMethods;

public class ArrayAdapterPropertyMarket extends ArrayAdapter<EntityProperty> {
    Activity context;
    ArrayList<EntityProperty> objects;
    DataSourceGamer dataSourceGamer;
    DataSourceInitData dataSourceInitData;

    public ArrayAdapterPropertyMarket(Context context, ArrayList<EntityProperty> objects) {
        super(context, R.layout.layout_row_property, objects);
        this.context = (Activity) context;
        this.objects = objects;
        // Both data sources are opened once here and shared by every click on a sell button; they
        // are closed once the last row is sold.
        dataSourceGamer = new DataSourceGamer(context);
        dataSourceGamer.open();
        dataSourceInitData = new DataSourceInitData(context);
        dataSourceInitData.open();

    }
    public static class ViewHolder {
        public TextView caption;
        public TextView description;
        public TextView title;
        public Button imageButtonSell;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater inflater = context.getLayoutInflater();
            convertView = inflater.inflate(R.layout.layout_row_property, null);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(R.id.textViewPropertyRowTitle);
            holder.caption = convertView.findViewById(R.id.textViewPropertyRowCaption);
            holder.description = convertView.findViewById(R.id.textViewPropertyDescription);
            holder.imageButtonSell = convertView.findViewById(R.id.buttonPropertySell);
            holder.imageButtonSell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes from the tag set in getView, not from a getView argument.
                    // This listener is created once per inflated row, and that row may later show
                    // another property.
                    int objectPosition = Integer.valueOf(v.getTag().toString());

                    EntityProperty prop = objects.get(objectPosition);
                    EntityGamer gamer = dataSourceGamer.get(prop.getOwner());

                    // Net proceeds: a price of 500 with a loan of 200 credits the owner 300, and a
                    // loan above the price gives a negative amount.
                    int money = prop.getPriceForSell() - prop.getLoan();
                    dataSourceGamer.cashflow(money , EnumTransactionType.Sell, prop.getTitle(), gamer);
                    prop.setOwner(0);
                    dataSourceInitData.saveProperty(prop);

                    // The message is built from gamer and prop before the row is removed below.
                    String message = gamer.getGamerAlias() + " : " + prop.getTitle() + context.getString(R.string.caption_sold) + StaticMethods.intToString(money) + context.getString(R.string.caption_bank_deposit);

                    // Removing by index shifts later items down; notifyDataSetChanged rebinds the
                    // visible rows so their button tags match the new positions.
                    objects.remove(objectPosition);
                    notifyDataSetChanged();
                    if (objects.isEmpty()) {
                        dataSourceGamer.close();
                        dataSourceInitData.close();
                    }

                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                }
            });
            convertView.setTag(holder);
        }
        else holder = (ViewHolder) convertView.getTag();

        // recycled rows must point the sell button at their current position
        holder.imageButtonSell.setTag(position);

        // The title shows the gross asking price, while the description shows price minus loan,
        // which is what a click would deposit.
        holder.title.setText (objects.get(position).getTitle() + " " + context.getString(R.string.caption_ProposedPrice) + " " + StaticMethods.intToString(objects.get(position).getPriceForSell()) + " " + context.getString(R.string.caption_toman));
        holder.caption.setText(objects.get(position).getCaption(context));
        holder.description.setText (context.getString(R.string.caption_RealProposedPrice) + " " + StaticMethods.intToString(objects.get(position).getPriceForSell() - objects.get(position).getLoan()) + " " + context.getString(R.string.caption_toman));

        return convertView;
    }


    @Override
    public int getCount() {

        return objects.toArray().length;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

}
