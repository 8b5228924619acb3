/*
 * Lists row titles in the nested-list layout with the counter always hidden. Like the other
 * adapters, it gives each position its own view type and caches the row's TextViews in a view
 * holder.
 */
package ca.telvato.oshanswers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ca.telvato.oshanswers.R;
import ca.telvato.oshanswers.data.DataSources;
import ca.telvato.oshanswers.model.RowItemMain;

import java.util.List;

public class SimpleNoCounterCustomListViewAdapter extends ArrayAdapter<RowItemMain> {

    /**
     * Used only to get the LayoutInflater service in getView.
     */
    Context context;
    DataSources dataSources = new DataSources();
    public SimpleNoCounterCustomListViewAdapter(Context context, int resource, List<RowItemMain> items) {
        super(context, resource, items);
        this.context = context;
    }
    @Override
    public int getViewTypeCount() {
        // An empty list still reports one type, because ListView needs at least one.
        return getCount() == 0 ? 1 : getCount();
    }

    private static class ViewHolder {
        TextView txtCounter;
        TextView txtTitle;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowItemMain rowItem = getItem(position);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;
        View rowView = convertView;

        // Tests convertView, which equals rowView at this point, so this behaves the same as
        // testing rowView.
        if (convertView == null) {
            rowView = mInflater.inflate(R.layout.list_item_nested_level_one, null);
            holder = new ViewHolder();
            holder.txtCounter = (TextView) rowView.findViewById(R.id.counter_txt);
            holder.txtTitle = (TextView) rowView.findViewById(R.id.title);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        // Runs on every call, so the layout's counter never shows, whether the row is new or
        // recycled.
        holder.txtCounter.setVisibility(View.GONE);
        holder.txtTitle.setText(rowItem.getTitle());
        return rowView;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own type, so a recycled view returns only to the row that made it.
        return position;
    }
}
