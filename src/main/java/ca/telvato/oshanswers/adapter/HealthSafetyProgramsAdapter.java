/*
 * Binds health and safety program RowItemMain rows to list_item_nested_level_one views, each
 * showing its title. Health and Safety Committees and Occupational Hygiene, in English or French,
 * also show a counter taken from the length of a DataSources title array. getView reuses a
 * ViewHolder stored in the row view's tag. It then switches on the exact title and hides the
 * counter for all other titles. Every position is treated as its own view type.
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

public class HealthSafetyProgramsAdapter extends ArrayAdapter<RowItemMain>
{

   Context context;

   DataSources dataSources = new DataSources();

   public HealthSafetyProgramsAdapter(Context context, int resourceId, List<RowItemMain> items)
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
      // ListView needs a view type count of at least 1, so an empty list reports 1. Otherwise it
      // reports one type per row.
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

      // Exact, case-sensitive string match; a null title would throw NullPointerException.
      switch (rowItem.getTitle())
      {
         case "Health and Safety Committees":
         case "Comités santé sécurité":
            // The int length is turned into text by joining it to "", since setText(int) reads its
            // argument as a resource id.
            holder.txtCounter.setText("" + dataSources.healthAndSafetyCommitteesTitles.length);
            break;
         case "Occupational Hygiene":
         case "Hygiène du travail":
            holder.txtCounter.setText("" + dataSources.occupationalHygieneTitles.length);
            break;
         default:
            // Only unmatched titles reach here, and their counter view is removed from layout.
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
