/*
 * Binds legislation RowItemMain rows to list_item_nested_level_one views, each showing its title.
 * Four known titles in English or French also show a counter, which is the length of a matching
 * DataSources title array. getView reuses a tagged ViewHolder, switches on the exact title to
 * choose the array, and hides the counter for anything else. getViewTypeCount and getItemViewType
 * together make each position a separate view type.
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

public class LegislationAdapter extends ArrayAdapter<RowItemMain>
{

   Context context;

   DataSources dataSources = new DataSources();

   public LegislationAdapter(Context context, int resourceId, List<RowItemMain> items)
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
      // An empty list reports 1 because ListView does not accept a type count of 0. For 4 rows it
      // reports 4.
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

      // Whole-string matching keeps "WHMIS 2015 - Glossary" apart from "WHMIS 2015", so each label
      // counts its own array. A null title would throw NullPointerException.
      switch (rowItem.getTitle())
      {
         case "Transportation of Dangerous Goods (TDG)":
         case "Transport des marchandises dangereuses (TMD)":
            // "" + length yields a String; setText(int) would instead try to load a string
            // resource with that id.
            holder.txtCounter.setText("" + dataSources.transportationOfDangerousGoodsTitles.length);
            break;
         case "WHMIS 1988":
         case "SIMDUT 1988":
            holder.txtCounter.setText("" + dataSources.wHMIS1988Titles.length);
            break;
         case "WHMIS 2015":
         case "SIMDUT 2015":
            holder.txtCounter.setText("" + dataSources.wHMIS2015Titles.length);
            break;
         case "WHMIS 2015 - Glossary":
         case "SIMDUT 2015 - Glossaire":
            holder.txtCounter.setText("" + dataSources.legislationWHMIS2015Titles.length);
            break;
         default:
            // Titles without a matching array lose the counter view entirely.
            holder.txtCounter.setVisibility(View.GONE);
            break;
      }

      holder.txtTitle.setText(rowItem.getTitle());

      return convertView;
   }

   @Override
   public int getItemViewType(int position)
   {
      // Gives each row its own type, so a recycled view is reused only at the position that
      // created it.
      return position;
   }
}
