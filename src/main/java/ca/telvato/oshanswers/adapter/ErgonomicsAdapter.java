/*
 * Binds ergonomics RowItemMain rows to list_item_nested_level_one views, each showing its title
 * and, for six known topics, a counter. The counter is the length of the DataSources title array
 * for that topic. getView reuses a tagged ViewHolder where it can. It then switches on the exact
 * title, with each English label and its French label sharing a case. Any other title hides the
 * counter. The two view-type methods give every position its own type.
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

public class ErgonomicsAdapter extends ArrayAdapter<RowItemMain>
{

   Context context;

   DataSources dataSources = new DataSources();

   public ErgonomicsAdapter(Context context, int resourceId, List<RowItemMain> items)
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
      // 0 rows still report 1 type because ListView needs at least one; 3 rows report 3.
      return getCount() == 0 ? 1 : getCount();
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent)
   {
      ViewHolder holder = null;
      RowItemMain rowItem = getItem(position);

      LayoutInflater mInflater = (LayoutInflater) context.getSystemService(
         Context.LAYOUT_INFLATER_SERVICE);
      // Inflates and caches the TextViews only for a fresh row view; otherwise the holder comes
      // from the tag set here.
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

      // Matching is exact, so the parentheses in "(MMH)" and "(revised)" must appear in the title.
      // A null title would throw NullPointerException.
      switch (rowItem.getTitle())
      {
         case "Hand Tool Ergonomics":
         case "Ergonomie des outils à main":
            // Concatenating with "" makes the count a String; passing the int directly would
            // select setText(int), which looks up a resource id.
            holder.txtCounter.setText("" + dataSources.handToolErgonomicsTitles.length);
            break;
         case "Manual Materials Handling (MMH)":
         case "Manutention manuelle des matériaux (MMM)":
            holder.txtCounter.setText("" + dataSources.manualMaterialsHandlingErgonomicsTitles.length);
            break;
         case "NIOSH Lifting Equation (revised)":
         case "Équation révisée de lever de charges du NIOSH":
            holder.txtCounter.setText("" + dataSources.nIOSHLiftingEquationErgonomicsTitles.length);
            break;
         case "Office Ergonomics":
         case "Ergonomie au bureau - Le bureau moderne":
            holder.txtCounter.setText("" + dataSources.officeErgonomicsTitles.length);
            break;
         case "Working in a Sitting Position":
         case "Travail en position assise":
            holder.txtCounter.setText("" + dataSources.workingInSittingPositionTitles.length);
            break;
         case "Working in a Standing Position":
         case "Travail en position debout":
            holder.txtCounter.setText("" + dataSources.workingInStandingPositionTitles.length);
            break;
         default:
            // Hides rather than clears the counter, so the title keeps its layout without an empty
            // counter.
            holder.txtCounter.setVisibility(View.GONE);
            break;
      }

      holder.txtTitle.setText(rowItem.getTitle());

      return convertView;
   }

   @Override
   public int getItemViewType(int position)
   {
      // With one type per position, ListView hands a recycled view back only to the same position.
      return position;
   }
}
