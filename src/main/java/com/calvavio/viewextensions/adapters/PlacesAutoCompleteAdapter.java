/*
 * ArrayAdapter for address suggestions that bypasses ArrayAdapter's own storage: the count, items
 * and positions all come from the addresses list, which other classes replace through the static
 * setAddresses. Filtering is delegated to a new PlacesFilter, and the static getters expose the
 * list, the AutoCompleteAddress and the context to outside classes.
 */
package com.calvavio.viewextensions.adapters;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.calvavio.core.R;
import com.calvavio.model.maps.AddressMaps;
import com.calvavio.viewextensions.AutoCompleteAddress;

import java.util.List;

import unnamed.PlacesFilter;

public class PlacesAutoCompleteAdapter extends ArrayAdapter<AddressMaps>
		implements Filterable {

	
	/**
	 * Takes a raw List, so the element type is not checked when the list is stored.
	 */
	public static void setAddresses(
			PlacesAutoCompleteAdapter placesAutoCompleteAdapter, List list) {
		placesAutoCompleteAdapter.addresses = list;
	}

	public static List getAddresses(
			PlacesAutoCompleteAdapter placesAutoCompleteAdapter) {
		return placesAutoCompleteAdapter.addresses;
	}

	public static AutoCompleteAddress getAutoCompleteAddress(PlacesAutoCompleteAdapter placesAutoCompleteAdapter) {
		return placesAutoCompleteAdapter.autoCompleteAddress;
	}

	/**
	 * Null until setAddresses is called, and getCount, getItem and getPosition read it directly,
	 * so it must be set before the adapter is asked for rows.
	 */
	private List<AddressMaps> addresses;
	private int layoutResId;
	private AutoCompleteAddress autoCompleteAddress;
	private Context context;
	

	public static Context getAdapterContext(
			PlacesAutoCompleteAdapter placesAutoCompleteAdapter) {
		return placesAutoCompleteAdapter.context;
	}

	public PlacesAutoCompleteAdapter(Context context, int layoutResID,AutoCompleteAddress autoCompleteAddress) {
		super(context, layoutResID);
		this.autoCompleteAddress = autoCompleteAddress;
		this.layoutResId = layoutResID;
		this.context = context;
		
	}
	
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View view = convertView;
        if (convertView == null) {

            // The adapter's context is cast to FragmentActivity, so it must be built with one.
            LayoutInflater inflator =  ((FragmentActivity)getContext()).getLayoutInflater();
            view = inflator.inflate(layoutResId, null);

        }

        // The item is used without a null check, so each entry in addresses must be non-null.
        final AddressMaps item = getItem(position);
     
            TextView descriptionTextView = (TextView)view.findViewById(R.id.description);
            descriptionTextView.setText(item.getDescription());


        return view;
    }

	@Override
	public int getCount() {
		return this.addresses.size();
	}

	@Override
	public int getPosition(AddressMaps item) {
		return addresses.indexOf(item);
	}

	@Override
	public AddressMaps getItem(int position) {
		return addresses.get(position);
	}

	@Override
	public Filter getFilter() {
		// A new filter is created on every call.
		return new PlacesFilter(this, null);
	}

	

}
