/*
 * Shows WHMIS 2015 topic rows by title in the nested-list layout. Only the glossary row, in
 * English or French, shows a counter: the number of entries in
 * DataSources.legislationWHMIS2015Titles. Every other row hides its counter. Per-position view
 * types mean a recycled row is reused only at its own position, so each row keeps its counter
 * state.
 */
package ca.telvato.oshanswers.adapter.topic.chemicalMaterials;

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
public class WHMIS2015Adapter extends ArrayAdapter<RowItemMain> {

    /**
     * Used only to get the LayoutInflater service in getView.
     */
    Context context;
    DataSources dataSources = new DataSources();
    public WHMIS2015Adapter(Context context, int resource, List<RowItemMain> items) {
        super(context, resource, items);
        this.context = context;
    }
    @Override
    public int getViewTypeCount() {
        // Reports one view type per item and falls back to 1 when empty, since ListView needs at
        // least one type.
        return getCount() == 0 ? 1 : getCount();
    }

    /**
     * Caches both TextViews in the row's tag, so findViewById runs only on first inflation.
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
        // The match must be exact, dash and spacing included. A null title throws
        // NullPointerException here.
        switch(title) {
            case "WHMIS 2015 - Glossary":
            case "SIMDUT 2015 - Glossaire":
                holder.txtCounter.setText("" + DataSources.legislationWHMIS2015Titles.length);
                break;

            default:
                // The counter is hidden for good on this row, because no branch sets it visible.
                holder.txtCounter.setVisibility(View.GONE);
        }
        holder.txtTitle.setText(rowItem.getTitle());
        return rowView;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
