/*
 * Binds top-level topic RowItemMain rows to list_item_main views, showing an icon, a title and a
 * counter. The counter is the length of the DataSources title array for that topic. getView reuses
 * a ViewHolder cached in the row view's tag. It switches on the exact title, with each English
 * label and its French label sharing a case, to choose the array. It then sets the title text and
 * the icon from the row's image id. As in the nested adapters, each position is given its own view
 * type.
 */
package ca.telvato.oshanswers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ca.telvato.oshanswers.R;
import ca.telvato.oshanswers.data.DataSources;
import ca.telvato.oshanswers.model.RowItemMain;

import java.util.List;

public class MainAdapter extends ArrayAdapter<RowItemMain>
{

   /**
    * Kept to obtain the LayoutInflater system service in getView.
    */
   Context context;

   /**
    * Read only for the lengths of its top-level title arrays.
    */
   DataSources dataSources = new DataSources();

   public MainAdapter(Context context, int resourceId, List<RowItemMain> items)
   {
      super(context, resourceId, items);
      this.context = context;
   }

   /* private view holder class */
   private class ViewHolder
   {
      /**
       * Present only in this adapter's holder, because list_item_main also has an icon view.
       */
      ImageView imageIcon;
      TextView txtCounter;
      TextView txtTitle;
   }

   @Override
   public int getViewTypeCount()
   {
      // Returns 1 for an empty list, since ListView needs at least one type. Otherwise it returns
      // one type per row, matching getItemViewType.
      return getCount() == 0 ? 1 : getCount();
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent)
   {
      ViewHolder holder = null;
      RowItemMain rowItem = getItem(position);

      LayoutInflater mInflater = (LayoutInflater) context.getSystemService(
         Context.LAYOUT_INFLATER_SERVICE);
      // A null convertView means no recycled view exists, so the layout is inflated and its three
      // child views are cached in a new holder.
      if (convertView == null)
      {
         convertView = mInflater.inflate(R.layout.list_item_main, null);
         holder = new ViewHolder();
         holder.txtCounter = (TextView) convertView.findViewById(R.id.counter_txt);
         holder.txtTitle = (TextView) convertView.findViewById(R.id.title);
         holder.imageIcon = (ImageView) convertView.findViewById(R.id.icon);
         convertView.setTag(holder);
      }
      else
      {
         holder = (ViewHolder) convertView.getTag();
      }

      // The case labels must match the title string exactly, including "&", "/" and accents. Null
      // would throw NullPointerException.
      switch (rowItem.getTitle().toString())
      {
         case "Chemicals & Materials":
         case "Produits et substances chimiques":
            // Concatenation with "" gives setText a String; setText(int) would treat the count as
            // a resource id.
            holder.txtCounter.setText("" + dataSources.chemicalMaterialsTitles.length);
            break;
         case "Occupations & WorkPlaces":
         case "Professions et lieux de travail":
            holder.txtCounter.setText("" + dataSources.occupationsWorkplacesTitles.length);
            break;
         case "Biological Hazards":
         case "Risques biologiques":
            holder.txtCounter.setText("" + dataSources.biologicalHazardsTitles.length);
            break;
         case "Ergonomics":
         case "Ergonomie":
            holder.txtCounter.setText("" + dataSources.ergonomicsTitles.length);
            break;
         case "Physical Agents":
         case "Agents physiques":
            holder.txtCounter.setText("" + dataSources.physicalAgentsTitles.length);
            break;
         case "Health Promotion / Wellness / Psychosocial":
         case "Promotion - Santé / Bien-être / Questions psychosociales":
            holder.txtCounter.setText("" + dataSources.healthPromotionWellnessPsychosocialTitles.length);
            break;
         case "Disease, Disorders & Injuries":
         case "Maladies et lésions":
            holder.txtCounter.setText("" + dataSources.diseasesDisordersInjuriesTitles.length);
            break;
         case "Legislation":
         case "Législation":
            holder.txtCounter.setText("" + dataSources.legislationTitles.length);
            break;
         case "Health Safety Programs":
         case "Programmes santé sécurité":
            holder.txtCounter.setText("" + dataSources.healthSafetyProgramsTitles.length);
            break;
         case "Safety Hazards":
         case "Sécurité":
            holder.txtCounter.setText("" + dataSources.safetyHazardsTitles.length);
            break;
         case "Information Resources & Referrals":
         case "Ressources d'information":
            holder.txtCounter.setText("" + dataSources.informationResourcesReferralsTitles.length);
            break;
         case "Prevention & Control of Hazards":
         case "Prévention des risques":
            holder.txtCounter.setText("" + dataSources.preventionControlOfHazardsTitles.length);
            break;
         default:
            // Unlike the nested adapters, this adapter does not hide the counter when no title
            // matches. The counter keeps whatever the layout or an earlier bind of this view gave
            // it.
            break;
      }

      holder.txtTitle.setText(rowItem.getTitle());
      // getImageId must be a drawable resource id, because setImageResource resolves it as one.
      holder.imageIcon.setImageResource(rowItem.getImageId());

      return convertView;
   }

   @Override
   public int getItemViewType(int position)
   {
      // One type per position means ListView recycles a row view only back into that same
      // position.
      return position;
   }
}
