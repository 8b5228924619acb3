/*
 * Shows office-ergonomics rows by title in the nested-list layout. The row titled exactly
 * "Computer Mouse" shows a counter equal to the length of
 * DataSources.computerMouseOfficeErgonomicsTitles. Per-position view types keep each recycled row
 * at its own position.
 */
package ca.telvato.oshanswers.adapter.topic.ergonomics;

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

/**
 * Custom ListView Adapter
 */
public class OfficeErgonomicsAdapter extends ArrayAdapter<RowItemMain> {

    /**
     * Used only to get the LayoutInflater service in getView.
     */
    Context context;
    DataSources dataSources = new DataSources();

    public OfficeErgonomicsAdapter(Context context, int resource, List<RowItemMain> items) {
        super(context, resource, items);
        this.context = context;
    }

    @Override
    public int getViewTypeCount() {
        // Returns the item count as the type count, or 1 for an empty list, since ListView needs
        // at least one.
        return getCount() == 0 ? 1 : getCount();
    }

    /**
     * Caches the TextViews in the row's tag, so recycled rows skip findViewById.
     */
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

        if (rowView == null) {
            rowView = mInflater.inflate(R.layout.list_item_nested_level_one, null);
            holder = new ViewHolder();
            holder.txtCounter = (TextView) rowView.findViewById(R.id.counter_txt);
            holder.txtTitle = (TextView) rowView.findViewById(R.id.title);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        String title = rowItem.getTitle();
        // Only the English label has a case here. A row with any other title, a French one
        // included, gets the default branch, and a null title throws NullPointerException.
        switch (title) {

            case "Computer Mouse":
                holder.txtCounter.setText("" + DataSources.computerMouseOfficeErgonomicsTitles.length);
                break;

            default:
                // Once hidden, the counter stays hidden on this row.
                holder.txtCounter.setVisibility(View.GONE);
        }
        holder.txtTitle.setText(rowItem.getTitle());
        return rowView;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so row 0 is type 0, and so on.
        return position;
    }
}
