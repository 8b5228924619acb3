package ca.telvato.oshanswers.ui.main.topics.safetyHazards;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import ca.telvato.oshanswers.R;
import ca.telvato.oshanswers.data.DataSources;
import ca.telvato.oshanswers.data.DataSourcesFrench;
import ca.telvato.oshanswers.ui.WebViewAcitivity;

import java.util.Locale;

/**
   Fragment used to hold the material handling listview.
 */
public class MaterialsHandling extends Fragment {

  /**
   * Adapter over the static title array chosen in onCreateView; the strings it shows are the exact
   * keys the click switch compares against.
   */
  ArrayAdapter<String> adapter;
  ListView listView;
  /**
   * Intent built by the most recent click; being a field, it keeps its value from one click to the
   * next.
   */
  Intent myIntent;
  DataSources dataSources = new DataSources();
  DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
  /**
   * getDisplayLanguage() names the language in the default locale's own language, so a French
   * default locale gives "français" and the prefix "fr/", and every other locale gives "en/". The
   * prefix picks both the title array and the asset folder, so the two stay in the same language.
   */
  String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // The layout is inflated with attachToRoot false because the fragment returns the view and the
    // fragment manager attaches it.
    final View view = inflater.inflate(R.layout.activity_listview, container, false);
    listView = (ListView) view.findViewById(R.id.listView);
    // The same lang test later decides the asset folder in each URL, so a French title list always
    // opens pages under the "fr/" folder.
    if (lang.equals("fr/")) {
      adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
        android.R.id.text1, DataSourcesFrench.materialsHandlingTitles);
    } else {
      adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
        android.R.id.text1, DataSources.materialsHandlingTitles);
    }
    if (adapter != null) {
      listView.setAdapter(adapter);
    }


    // The listener reads listView, lang and myIntent from the fragment fields at click time rather
    // than capturing them here.
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The row's displayed text is the switch key, so each English title and its French
        // counterpart share one case and one file name. A title edited in the data arrays must be
        // edited here too, or the click matches no case.
        switch (listView.getItemAtPosition(position).toString()) {
          case "Materials Handling - Chain Slings":
          case "Manutention - Élingues de chaîne":
            myIntent = new Intent(getActivity(), WebViewAcitivity.class);
            myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz" +
              "/materials_handling/sling_c.html");
            break;
          case "Materials Handling - Choosing Slings":
          case "Manutention - Choix des éingues":
            myIntent = new Intent(getActivity(), WebViewAcitivity.class);
            myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz" +
              "/materials_handling/sling_choosing.html");
            break;
          case "Materials Handling - Crane Hitches":
          case "Manutention - Attaches de levage":
            myIntent = new Intent(getActivity(), WebViewAcitivity.class);
            myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz" +
              "/materials_handling/hitches.html");
            break;
          case "Materials Handling - Crane Maintenance":
          case "Manutention - Entretien des grues et des ponts roulants":
            myIntent = new Intent(getActivity(), WebViewAcitivity.class);
            myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz" +
              "/materials_handling/crane_ma.html");
            break;
          case "Materials Handling - Crane Pre-operation Inspection":
          case "Manutention - Inspection préalable à la mise en marche":
            myIntent = new Intent(getActivity(), WebViewAcitivity.class);
            myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz" +
              "/materials_handling/crane_in.html");
            break;
          case "Materials Handling - Crane and Hoist Hand Signals":
          case "Manutention - Signaux manuels associés au levage":
            myIntent = new Intent(getActivity(), WebViewAcitivity.class);
            myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz" +
              "/materials_handling/signals.html");
            break;
          case "Materials Handling - Fibre Rope Slings":
          case "Manutention - Éingues en cordage":
            myIntent = new Intent(getActivity(), WebViewAcitivity.class);
            myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz" +
              "/materials_handling/sling_fibre.html");
            break;
          case "Materials Handling - Hoist Wire Rope":
          case "Manutention - Câble métallique de levage":
            myIntent = new Intent(getActivity(), WebViewAcitivity.class);
            myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz" +
              "/materials_handling/hoist.html");
            break;
          case "Materials Handling - Lifting With Eye Bolts":
          case "Manutention - Boulons à œil de levage":
            myIntent = new Intent(getActivity(), WebViewAcitivity.class);
            myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz" +
              "/materials_handling/eye_bolts.html");
            break;
          case "Materials Handling - Metal Mesh Slings":
          case "Manutention - Élingues en toile métallique":
            myIntent = new Intent(getActivity(), WebViewAcitivity.class);
            myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz" +
              "/materials_handling/sling_metal.html");
            break;
          case "Materials Handling - Overhead Crane Operation":
          case "Manutention - Conduite des ponts roulants":
            myIntent = new Intent(getActivity(), WebViewAcitivity.class);
            myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz" +
              "/materials_handling/crane_op.html");
            break;
          case "Materials Handling - Plate Clamp Inspection and Use":
          case "Manutention - Inspection et utilisation des griffes de levage":
            myIntent = new Intent(getActivity(), WebViewAcitivity.class);
            myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz" +
              "/materials_handling/clamp.html");
            break;
          case "Materials Handling - Slinging on Overhead Crane Hooks":
          case "Manutention - Élingage d'un crochet de pont roulant":
            myIntent = new Intent(getActivity(), WebViewAcitivity.class);
            myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz" +
              "/materials_handling/hooks.html");
            break;
          case "Materials Handling - Synthetic Web Slings":
          case "Manutention - Élingues en fibres synthétiques":
            myIntent = new Intent(getActivity(), WebViewAcitivity.class);
            myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz" +
              "/materials_handling/syn_slng.html");
            break;
          case "Materials Handling - Use of Materials Hoists":
          case "Manutention - Utilisation des palans":
            myIntent = new Intent(getActivity(), WebViewAcitivity.class);
            myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz" +
              "/materials_handling/hoists.html");
            break;
          case "Materials Handling - Use of Shackles":
          case "Manutention - Utilisation des manilles":
            myIntent = new Intent(getActivity(), WebViewAcitivity.class);
            myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz" +
              "/materials_handling/shackles.html");
            break;
          case "Materials Handling - Wire Rope Slings":
          case "Manutention - Élingues de câble métallique":
            myIntent = new Intent(getActivity(), WebViewAcitivity.class);
            myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz" +
              "/materials_handling/sling_w.html");
            break;
        }
        // Every case puts "WebUrl" into a fresh intent, so after a match the extras are non-null.
        // The clicked row text is then added under "title" before the activity starts.
        if (myIntent.getExtras() != null) {
          myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
          startActivity(myIntent);
          // The slide animations are set right after startActivity so they apply to this
          // transition.
          getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);

        }

      }

    });

    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the fragment's references once it is destroyed; the list view and its listener, the
    // only readers of lang, belong to a view already torn down by this point in the fragment
    // lifecycle.
    dataSources = null;
    lang = null;
    dataSourcesFrench = null;
    System.gc(); // force garbage collection so that memory can be reclaimed sooner rather than later
  }

}
