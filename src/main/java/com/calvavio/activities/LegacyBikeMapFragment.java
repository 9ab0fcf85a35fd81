package com.calvavio.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvavio.core.R;
import com.google.android.maps.GeoPoint;
import com.calvavio.model.Station;
import com.calvavio.model.Views;

/**
 * The map without Play services: the station given by "stationNumber", if any, is handed to the
 * device's map application.
 */
public class LegacyBikeMapFragment extends BaseFragment {
	private Station station;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The title is set on each creation of the view, so it follows the fragment shown.
		getActivity().setTitle("Plan");
		View view = inflater.inflate(R.layout.legacy_map_view, container, false);
		// Without arguments, the station of an earlier view stays. An absent "stationNumber" is
		// read as 0.
		if (getArguments() != null)
			station = _repositoryProvider.getStationByNumber(getArguments().getInt("stationNumber"));
		TextView stationName = (TextView) view.findViewById(R.id.stationName);
		View openMap = view.findViewById(R.id.openMap);
		if (station == null) {
			stationName.setText("Choisissez une station pour la voir sur le plan");
			openMap.setVisibility(View.GONE);
		} else {
			stationName.setText(station.getName() + "\n" + station.getAddress());
			openMap.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					GeoPoint point = station.getGeoPoint();
					// Microdegrees to degrees, e.g. 48856613 gives 48.856613.
					String position = point.getLatitudeE6() / 1E6 + "," + point.getLongitudeE6() / 1E6;
					// The name is encoded so spaces and other reserved characters don't break the
					// label of the geo URI.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + position + "?q=" + position + "(" + Uri.encode(station.getName()) + ")")));
				}
			});
		}
		return view;
	}

	@Override
	public String getTagname() {
		return Views.MAP.name();
	}
}
