/*
 * Binds a list of wealth-path items to rows of a two-item layout. Each row shows the item's title,
 * a caption built with the activity, and an icon resource. getView inflates a row only when the
 * list offers none to recycle, and keeps the row's three views in a ViewHolder stored as the row's
 * tag, so recycled rows skip the lookups. getItemById maps an entity id back to its item.
 */
package org.evvidex.moneygame.ArrayAdapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import org.evvidex.moneygame.EntityFramwork.Entities.EntityWealthPathItem;
import org.evvidex.moneygame.R;

public class ArrayAdapterDreams extends ArrayAdapter<EntityWealthPathItem> {

    Activity context;
    ArrayList<EntityWealthPathItem> objects;

    public ArrayAdapterDreams(Context context, ArrayList<EntityWealthPathItem> objects) {
        super(context, R.layout.layout_row_two_items, objects);
        // The cast throws ClassCastException unless the caller passes an Activity; getView needs
        // it for getLayoutInflater.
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
        ViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater inflater = context.getLayoutInflater();
            convertView = inflater.inflate(R.layout.layout_row_two_items, null);
            holder = new ViewHolder();
            holder.title   = convertView.findViewById(R.id.textViewCustomRowTitle);
            holder.caption      = convertView.findViewById(R.id.textViewCustomRowCaption);
            holder.icon         = convertView.findViewById(R.id.imageViewCustomRowIcon);
            convertView.setTag(holder);
        }
        else holder = (ViewHolder) convertView.getTag();

        holder.title.setText(objects.get(position).getTitle());
        holder.caption.setText(objects.get(position).getRowCaption(context));
        holder.icon.setImageResource(objects.get(position).getIcon());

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



    /**
     * Does a linear scan of the held list. With duplicate ids the first match wins, and null comes
     * back when no item has the id.
     */
    public EntityWealthPathItem getItemById(int id){
        for(EntityWealthPathItem item : objects){
            if(item.getId() == id)
                return item;
        }
        return null;
    }
}
