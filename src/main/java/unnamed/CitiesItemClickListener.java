package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.calvavio.activities.CityDirectoryFragment;
import com.calvavio.activities.CityFragment;
import com.calvavio.model.City;
import com.calvavio.viewextensions.FragmentOptions;

/**
 * Opens the stations of the tapped city.
 */
public class CitiesItemClickListener implements AdapterView.OnItemClickListener {
    final CityDirectoryFragment fragment;

    private CitiesItemClickListener(CityDirectoryFragment fragment) {
        this.fragment = fragment;
    }

    // Accessor constructor, the second argument is not used
    public CitiesItemClickListener(CityDirectoryFragment fragment, CitiesItemClickListener other) {
        this(fragment);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the fragment's city list directly, so that list must match the rows
        // shown.
        City city = (City) CityDirectoryFragment.getCities(fragment).get(position);
        Bundle bundle = new Bundle();
        // CityFragment looks its stations up by this name
        bundle.putString("cityName", city.getName());
        // Pushed on the back stack as "city" with a fade, so Back returns to the directory.
        FragmentOptions options = new FragmentOptions(CityFragment.TAGNAME, CityFragment.class, true, "city", true, bundle);
        fragment._fragmentTransactionsManager.setFragment(fragment.getActivity(), options);
    }
}
