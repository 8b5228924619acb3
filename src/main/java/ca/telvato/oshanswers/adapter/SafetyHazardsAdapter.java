/*
 * Shows each safety-hazard row's title in a nested-list row, with a counter beside it. The counter
 * is the length of the static DataSources array tied to that title, matched in English or French.
 * Rows whose title has no case hide the counter. getViewTypeCount and getItemViewType give each
 * position its own view type, so a recycled view comes back only for the row that created it.
 * Because of that, a counter hidden by the default branch stays on that row.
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

public class SafetyHazardsAdapter extends ArrayAdapter<RowItemMain> {

    /**
     * Used only to get the LayoutInflater service in getView.
     */
    Context context;
    DataSources dataSources = new DataSources();
    public SafetyHazardsAdapter(Context context, int resource, List<RowItemMain> items) {
        super(context, resource, items);
        this.context = context;
    }
    @Override
    public int getViewTypeCount() {
        // Returns one view type per item, with a minimum of 1 for an empty list, since ListView
        // rejects a count below 1. For example, 15 items give 15 types.
        return getCount() == 0 ? 1 : getCount();
    }

    /**
     * Holds the counter and title TextViews in the row's tag, so later calls skip findViewById.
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

        // A null convertView means no view of this position's type exists yet, so one is inflated
        // and its holder attached.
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
        // Each case pairs an English label with its French label, and both show the same array's
        // length. Matching is exact and case-sensitive, and a null title throws
        // NullPointerException here.
        switch(title) {
             case "Abrasive Wheels":  
             case "Meules abrasives":
                holder.txtCounter.setText("" + DataSources.abrasiveWheelsTitles.length);
                break;

            case "Chainsaws":
            case "Scies à chaîne":
                holder.txtCounter.setText("" + DataSources.chainsawsTitles.length);
                break;

            case "Forklift Trucks":
            case "Chariot élévateur à fourche":
                holder.txtCounter.setText("" + DataSources.forkliftTrucksTitles.length);
                break;

            // This case has a single label, so only the exact text "Garages" shows a counter.
            case "Garages":
                holder.txtCounter.setText("" + DataSources.garagesTitles.length);
                break;

            case"Hand Tools":
            case "Outils à main":
                holder.txtCounter.setText("" + DataSources.handToolsSafetyHazardsTitles.length);
                break;

            case "Ladders":
            case "Échelles":
                holder.txtCounter.setText("" + DataSources.laddersTitles.length);
                break;
            case "Landscaping":
            case "Aménagement paysager":
                holder.txtCounter.setText("" + DataSources.landscapingTitles.length);
                break;

            case "Materials Handling":
            case "Manutention":
                holder.txtCounter.setText("" + DataSources.materialsHandlingTitles.length);
                break;

            case "Metalworking Machines":
            case "Machines à travailler les métaux":
                holder.txtCounter.setText("" + DataSources.metalworkingMachinesTitles.length);
                break;
            case "Platforms":
            case "Plates-formes":
                holder.txtCounter.setText("" + DataSources.platformsTitles.length);
                break;
            case "Powered Hand Tools":
            case "Outils portatifs à moteur":
                holder.txtCounter.setText("" + DataSources.poweredHandToolsTitles.length);
                break;

            // The label is "Road work" with a lowercase w, so "Road Work" would fall to the
            // default branch.
            case "Road work":
            case "Travaux routiers":
                holder.txtCounter.setText("" + DataSources.roadWorkTitles.length);
                break;

            case "Safeguarding":
            case "Protection de la sécurité":
                holder.txtCounter.setText("" + DataSources.safeguardingTitles.length);
                break;

            case "Tractors":
            case "Tracteurs":
                holder.txtCounter.setText("" + DataSources.tractorsTitles.length);
                break;

            case "Welding":
            case "Soudage":
                holder.txtCounter.setText("" + DataSources.weldingTitles.length);
                break;

            case "Woodworking Machines":
            case "Machines à travailler le bois":
                holder.txtCounter.setText("" + DataSources.woodworkingMachinesTitles.length);
                break;



            // Any title not listed, including differently cased text, hides the counter.
            default:
                holder.txtCounter.setVisibility(View.GONE);
        }
        holder.txtTitle.setText(rowItem.getTitle());
        return rowView;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position as the type, e.g. row 4 is type 4. This always stays below the
        // count from getViewTypeCount.
        return position;
    }
}
