/*
 * Binds chemical and material RowItemMain rows to list_item_nested_level_one views, each showing
 * its title and, where the title is recognised, a counter. The counter is the length of the
 * DataSources title array paired with that title, so it grows or shrinks with that array. getView
 * reuses a ViewHolder cached in the row view's tag. It then switches on the exact title, where
 * each English label and its French label share one case, to choose the array. Unmatched titles
 * hide the counter, and every position gets its own view type.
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

public class ChemicalsMaterialsAdapter extends ArrayAdapter<RowItemMain>
{

   Context context;

   /**
    * A DataSources created per adapter. Only the lengths of its title arrays are read, to fill the
    * counters.
    */
   DataSources dataSources = new DataSources();

   public ChemicalsMaterialsAdapter(Context context, int resourceId, List<RowItemMain> items)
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
      // An empty list reports 1 because ListView needs at least one view type. Otherwise the count
      // equals the number of rows, matching getItemViewType returning the position.
      return getCount() == 0 ? 1 : getCount();
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent)
   {
      ViewHolder holder = null;
      RowItemMain rowItem = getItem(position);

      LayoutInflater mInflater = (LayoutInflater) context.getSystemService(
         Context.LAYOUT_INFLATER_SERVICE);
      // A new row view is inflated only when nothing is recycled. Its two TextViews are looked up
      // once and stored in the tag, so later binds skip findViewById.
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

      // Titles must match a case label character for character, including accents and "&". A null
      // title would throw NullPointerException.
      switch (rowItem.getTitle())
      {
         case "WHMIS 1988":
         case "SIMDUT 1988":
            // The length is concatenated with "" so setText receives text; setText(int) would
            // treat the number as a string resource id.
            holder.txtCounter.setText("" + dataSources.wHMIS1988Titles.length);
            break;
         case "WHMIS 2015":
         case "SIMDUT 2015":
            holder.txtCounter.setText("" + dataSources.wHMIS2015Titles.length);
            break;
         case "Asbestos":
         case "Amiante":
            holder.txtCounter.setText("" + dataSources.chemicalMaterialsAsbestosTitles.length);
            break;
         case "Chemical Profiles":
         case "Profils chimiques":
            holder.txtCounter.setText("" + dataSources.chemicalMaterialsChemicalProfilesTitles.length);
            break;
         case "Flammable & Combustible Liquids":
         case "Liquides inflammables et combustibles":
            holder.txtCounter.setText("" + dataSources.flammableCombustibleLiquidsTitles.length);
            break;
         case "Toxic Materials":
         case "Matières toxiques":
            holder.txtCounter.setText("" + dataSources.chemicalMaterialsToxicMateiralsTitles.length);
            break;
         case "Very Toxic Materials":
         case "Matières très toxiques":
            holder.txtCounter.setText("" + dataSources.chemicalMaterialsVeryToxicMateiralsTitles.length);
            break;
         case "Corrosive Materials":
         case "Matières corrosives":
            holder.txtCounter.setText("" + dataSources.chemicalMaterialsHazardsCorrosiveMaterialsTitles.length);
            break;
         case "Compressed Gases":
         case "Gaz comprimés":
            holder.txtCounter.setText("" + dataSources.chemicalMaterialsCompressedGasesTitles.length);
            break;
         case "Cryogenic Liquids":
         case "Liquides cryogéniques":
            holder.txtCounter.setText("" + dataSources.chemicalMaterialsCryogenicLiquidsTitles.length);
            break;
         case "Dangerously Reactive Liquids & Solids":
         case "Matières liquides et solides dangereusement réactives":
            holder.txtCounter.setText("" + dataSources.chemicalMaterialsDangerouslyReactiveLiquidsSolidsTitles.length);
            break;
         case "Oxidizing Liquids & Solids":
         case "Matières comburantes liquides et solides":
            holder.txtCounter.setText("" + dataSources.chemicalMaterialsOxidizingLiquidsSolidsTitles.length);
            break;
         case "Organic Peroxides":
         case "Peroxydes organiques":
            holder.txtCounter.setText("" + dataSources.chemicalMaterialsOrganicPeroxidesTitles.length);
            break;
         // Only one label is listed here, so this title is the same in both languages.
         case "Pesticides":
            holder.txtCounter.setText("" + dataSources.pesticidesTitles.length);
            break;
         case "How to Work Safely with":
         case "Comment travailler en sécurité avec":
            holder.txtCounter.setText("" + dataSources.howToWorkSafelyWithTitles.length);
            break;
         default:
            // Visibility is set only in this branch; the matched cases above leave it as the view
            // already has it.
            holder.txtCounter.setVisibility(View.GONE);
            break;
      }

      holder.txtTitle.setText(rowItem.getTitle());

      return convertView;
   }

   @Override
   public int getItemViewType(int position)
   {
      // Each position is its own view type, so ListView reuses a row view only for the position
      // that created it.
      return position;
   }
}
