/*
 * Shows a list of transactions. Each row has the formatted amount as its title and the transaction
 * type plus description as its caption, and the icon is hidden on every row. Negative amounts are
 * drawn in red and others in black. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package org.evvidex.moneygame.ArrayAdapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import org.evvidex.moneygame.EntityFramwork.Entities.EntityTransaction;
import org.evvidex.moneygame.R;
import org.evvidex.moneygame.classes.StaticMethods;

public class ArrayAdapterTransactions extends ArrayAdapter<EntityTransaction> {
    Activity context;
    ArrayList<EntityTransaction> objects;

    public ArrayAdapterTransactions (Context context, ArrayList<EntityTransaction> objects) {
        super(context, R.layout.layout_row_transaction, objects);
        // The context must be an Activity, since rows are inflated through its layout inflater;
        // otherwise this cast throws.
        this.context = (Activity) context;
        this.objects = objects;

    }

    public static class ViewHolder {
        public TextView title;
        public TextView caption;
        public ImageView icon;

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ArrayAdapterTransactions.ViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater inflater = context.getLayoutInflater();
            convertView = inflater.inflate(R.layout.layout_row_transaction, null);
            holder = new ArrayAdapterTransactions.ViewHolder();
            holder.title   = convertView.findViewById(R.id.textViewCustomRowTitle);
            holder.caption      = convertView.findViewById(R.id.textViewCustomRowCaption);
            holder.icon         = convertView.findViewById(R.id.imageViewCustomRowIcon);
            convertView.setTag(holder);
        }
        else holder = (ArrayAdapterTransactions.ViewHolder) convertView.getTag();


        int amount = objects.get(position).getAmount();
        // Both branches set a color because a recycled row keeps the color of its previous
        // transaction. Without the else, a row reused from -200 would stay red when showing 300.
        if(amount < 0) holder.title.setTextColor(Color.RED);
        else holder.title.setTextColor(Color.BLACK);

        EntityTransaction transaction = objects.get(position);
        holder.title.setText(StaticMethods.intToString(amount) + " ");
        // The type text comes from convertTransactionTypeToString with the activity, separated
        // from the description by two spaces.
        holder.caption.setText(transaction.convertTransactionTypeToString(context) + "  " + transaction.getDescription() );
        holder.icon.setVisibility(View.GONE);

        return convertView;
    }
}
