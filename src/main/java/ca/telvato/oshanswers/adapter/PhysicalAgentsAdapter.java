/*
 * Binds physical agent RowItemMain rows to list_item_nested_level_one views, showing each title.
 * Vibration rows, under either of two labels, also show a counter equal to the length of a
 * DataSources title array. getView reuses a ViewHolder kept in the row view's tag, switches on the
 * exact title, and hides the counter for any other title. Every position has its own view type.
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

public class PhysicalAgentsAdapter extends ArrayAdapter<RowItemMain>
{

   Context context;

   DataSources dataSources = new DataSources();

   public PhysicalAgentsAdapter(Context context, int resourceId, List<RowItemMain> items)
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
      // An empty list still reports 1 type, the minimum ListView accepts. For 7 rows it reports 7.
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

      // Exact, case-sensitive matching on the title; a null title throws NullPointerException.
      switch (rowItem.getTitle())
      {
         case "Vibration":
         case "Vibrations":
            // Joining the length to "" passes a String, avoiding setText(int) and its resource id
            // lookup.
            holder.txtCounter.setText("" + dataSources.vibrationTitles.length);
            break;
         default:
            // Any title other than the two vibration labels has its counter removed from the
            // layout.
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
