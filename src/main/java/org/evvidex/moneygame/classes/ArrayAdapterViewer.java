/*
 * Shows a list of EntityWealthPathItem rows in the rowlayout view. getView reuses a recycled row
 * when one is given and inflates a new one otherwise. The row's ViewHolder is cached in the view's
 * tag, so each rebind skips findViewById. The adapter reads its own objects list for the count,
 * the items and the bound text.
 */
package org.evvidex.moneygame.classes;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.evvidex.moneygame.EntityFramwork.Entities.EntityWealthPathItem;
import org.evvidex.moneygame.R;

public class ArrayAdapterViewer extends ArrayAdapter<EntityWealthPathItem> {
    Activity context;
    ArrayList<EntityWealthPathItem> objects;
    /**
     * The context is cast to Activity so its layout inflater can be used. Passing any other
     * Context throws a ClassCastException.
     */
    public ArrayAdapterViewer(Context context,  ArrayList<EntityWealthPathItem> objects) {
        super(context, R.layout.rowlayout, objects);
        this.context = (Activity) context;
        this.objects = objects;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        // Only a new row gets a holder; a recycled convertView already carries one in its tag from
        // an earlier call.
        if(itemView==null){
            LayoutInflater inflater = context.getLayoutInflater();
            // Inflating with a null parent means the root layout params from rowlayout are not
            // applied against the list.
            itemView = inflater.inflate(R.layout.rowlayout, null);
            ArrayAdapterViewer.ViewHolder holder = new ViewHolder();
            holder.textView1 = itemView.findViewById(R.id.textView1);
            holder.textView2 = itemView.findViewById(R.id.textView2);
            itemView.setTag(holder);
        }

        ArrayAdapterViewer.ViewHolder holder = (ArrayAdapterViewer.ViewHolder) itemView.getTag();
        holder.textView1.setText(objects.get(position).getTitle());
        // The second line shows the item's toString, so that method sets what each row's detail
        // text says.
        holder.textView2.setText(objects.get(position).toString());
        return itemView;
    }
    @Override
    public int getCount() {
        // Copies the list into an array just to read its length, so the count is always the list's
        // size.
        return objects.toArray().length;
    }
    @Override
    public EntityWealthPathItem getItem(int position) {
        return objects.get(position);
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Only textView1 and textView2 are bound in getView.
     */
    public static class ViewHolder {
        public TextView textView1;
        public TextView textView2;
        public TextView textView3;
        public TextView textView4;
        public TextView textView5;
    }
}
