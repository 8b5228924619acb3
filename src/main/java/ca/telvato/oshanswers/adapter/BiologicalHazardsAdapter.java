/*
 * Binds RowItemMain rows to list_item_nested_level_one views, showing each row's title and, for
 * the HIV/AIDS title in English or French, a count equal to the length of a DataSources title
 * array. getView reuses the ViewHolder cached on a recycled row view, then switches on the exact
 * title to decide whether to fill or hide the counter. getViewTypeCount and getItemViewType work
 * as a pair and give every position its own view type.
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

public class BiologicalHazardsAdapter extends ArrayAdapter<RowItemMain>
{

   Context context;

   DataSources dataSources = new DataSources();

   public BiologicalHazardsAdapter(Context context, int resourceId, List<RowItemMain> items)
   {
      super(context, resourceId, items);
      this.context = context;
   }

   /* private view holder class */
   private static class ViewHolder
   {
      TextView txtCounter;
      TextView txtTitle;
   }

   @Override
   public int getViewTypeCount()
   {
      // ListView requires at least one view type, so an empty list reports 1 rather than 0. A list
      // of 4 rows reports 4 types, one for each position returned by getItemViewType.
      return getCount() == 0 ? 1 : getCount();
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent)
   {
      ViewHolder holder = null;
      RowItemMain rowItem = getItem(position);

      LayoutInflater mInflater = (LayoutInflater) context.getSystemService(
         Context.LAYOUT_INFLATER_SERVICE);
      if (convertView == null)
      {
         convertView = mInflater.inflate(R.layout.list_item_nested_level_one, null);
         holder = new ViewHolder();
         holder.txtCounter = (TextView) convertView.findViewById(R.id.counter_txt);
         holder.txtTitle = (TextView) convertView.findViewById(R.id.title);
         convertView.setTag(holder);
      }
      else
      {
         holder = (ViewHolder) convertView.getTag();
      }

      // The match is exact and case-sensitive. Any title other than the two labels hides the
      // counter, and a null title would throw NullPointerException here.
      switch (rowItem.getTitle())
      {
         case "HIV/AIDS":
         case "VIH/SIDA":
            holder.txtCounter.setText("" + dataSources.hIVAIDSDiseasesDisordersInjuriesTitles.length);
            break;
         default:
            holder.txtCounter.setVisibility(View.GONE);
            break;
      }

      holder.txtTitle.setText(rowItem.getTitle());

      return convertView;
   }

   @Override
   public int getItemViewType(int position)
   {
      return position;
   }
}
