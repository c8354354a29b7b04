/*
 * Shows a list of jobs in the same two-item row layout: the title, a caption built from the
 * activity, and a hidden icon view. Rows are inflated only when no recycled view is offered, and
 * they keep their views in a ViewHolder tag.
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

import org.evvidex.moneygame.EntityFramwork.Entities.EntityJob;
import org.evvidex.moneygame.R;

public class ArrayAdapterJobs extends ArrayAdapter<EntityJob> {

    Activity context;
    ArrayList<EntityJob> objects;

    public ArrayAdapterJobs(Context context, ArrayList<EntityJob> objects) {
        super(context, R.layout.layout_row_two_items, objects);
        // Needs an Activity for getLayoutInflater in getView; any other Context makes this cast
        // throw.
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
        ArrayAdapterJobs.ViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater inflater = context.getLayoutInflater();
            convertView = inflater.inflate(R.layout.layout_row_two_items, null);
            holder = new ArrayAdapterJobs.ViewHolder();
            holder.title   = convertView.findViewById(R.id.textViewCustomRowTitle);
            holder.caption      = convertView.findViewById(R.id.textViewCustomRowCaption);
            holder.icon         = convertView.findViewById(R.id.imageViewCustomRowIcon);
            convertView.setTag(holder);
        }
        else holder = (ArrayAdapterJobs.ViewHolder) convertView.getTag();

        holder.title.setText(objects.get(position).getTitle());
        holder.caption.setText(objects.get(position).rowCaption(context));
        // The icon is hidden on every bind, not only at inflation, so its space never shows on any
        // job row, recycled or new.
        holder.icon.setVisibility(View.GONE);

        return convertView;
    }


    @Override
    public int getCount() {
        return objects.toArray().length;
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so row ids do not distinguish jobs.
        return 0;
    }



}
