/*
 * ArrayAdapter over cities that fills rows of city_listitem_view with each city's name in upper
 * case and its zip code, using the given activity's layout inflater.
 */
package com.calvavio.viewextensions.adapters;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calvavio.core.R;
import com.calvavio.model.City;

import java.util.List;

public class CitiesAdapter extends ArrayAdapter<City> {


    private final FragmentActivity context;

    public CitiesAdapter(Context context, List<City> objects, FragmentActivity activity) {

        super(context, R.layout.city_listitem_view,objects);

        this.context = activity;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View view = convertView;
        // A recycled row is reused as is, and a new one is inflated with no parent only when none
        // is offered.
        if (convertView == null) {

            LayoutInflater inflator = context.getLayoutInflater();
            view = inflator.inflate(R.layout.city_listitem_view, null);

        }

        final City item = getItem(position);
        // A null item returns the row untouched, so a recycled row keeps its previous city's text.
        // toUpperCase uses the default locale.
        if (item != null) {


            TextView cityNameTextView = (TextView)view.findViewById(R.id.cityName);


            TextView cityZipCodeTextView = (TextView)view.findViewById(R.id.cityZipCode);

            cityNameTextView.setText(item.getName().toUpperCase());
            cityZipCodeTextView.setText(item.getZipCode());

        }
        return view;
    }


}
