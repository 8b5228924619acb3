/*
 * Shows each prevention-and-control row's title in a nested-list row. For the two titles that have
 * a matching static array in DataSources, it also shows a counter with that array's length; all
 * other rows hide the counter. getViewTypeCount and getItemViewType give every position its own
 * view type, so a recycled row only returns to the position that built it.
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

/**
 * Custom ListView Adapter
 */
public class PreventionControlOfHazardsAdapter extends ArrayAdapter<RowItemMain> {

    /**
     * Used only to get the LayoutInflater service in getView.
     */
    Context context;
    DataSources dataSources = new DataSources();
    public PreventionControlOfHazardsAdapter(Context context, int resource, List<RowItemMain> items) {
        super(context, resource, items);
        this.context = context;
    }
    @Override
    public int getViewTypeCount() {
        // ListView needs at least one view type, so an empty list reports 1. With 3 items it
        // reports 3, one type per position.
        return getCount() == 0 ? 1 : getCount();
    }

    /**
     * Caches the row's two TextViews in the view's tag, so findViewById runs only when a row is
     * first inflated.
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
        // Matching is exact and case-sensitive against the English and French labels. A null title
        // throws NullPointerException at this switch.
        switch(title) {
            case "Industrial Ventilation":   
            case "Ventilation industrielle":
                holder.txtCounter.setText("" + DataSources.industrialVentilationTitles.length);
                break;

            case "Personal Protective Equipment":
            case "Équipements de protection individuelle":
                holder.txtCounter.setText("" + DataSources.personalProtectiveEquipmentTitles.length);
                break;

            // Nothing here sets the counter visible again; per-position view types keep the hidden
            // state on this row alone.
            default:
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
