/*
 * Binds disease, disorder and injury RowItemMain rows to list_item_nested_level_one views, showing
 * each title. When the title is HIV/AIDS in English or French, it also shows a counter equal to
 * the length of a DataSources title array. getView fetches or builds a ViewHolder for the row
 * view, switches on the exact title, and hides the counter for any other title. Each position is
 * reported as a separate view type.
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

public class DiseasesDisordersInjuriesAdapter extends ArrayAdapter<RowItemMain>
{

   Context context;

   DataSources dataSources = new DataSources();

   public DiseasesDisordersInjuriesAdapter(Context context, int resourceId, List<RowItemMain> items)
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
      // Falls back to 1 on an empty list, since ListView rejects a view type count below 1. For 6
      // rows it returns 6.
      return getCount() == 0 ? 1 : getCount();
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent)
   {
      ViewHolder holder = null;
      RowItemMain rowItem = getItem(position);

      LayoutInflater mInflater = (LayoutInflater) context.getSystemService(
         Context.LAYOUT_INFLATER_SERVICE);
      // Only a null convertView causes inflation. A recycled view already carries its ViewHolder
      // in its tag.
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

      // String switch with exact, case-sensitive matching; a null title throws
      // NullPointerException.
      switch (rowItem.getTitle())
      {
         case "HIV/AIDS":
         case "VIH/SIDA":
            // The empty-string concatenation turns the int length into text, avoiding
            // setText(int), which expects a resource id.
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
      // Returning the position gives every row a distinct type within the range set by
      // getViewTypeCount.
      return position;
   }
}
