package com.calvavio.dataaccess;

import android.content.Context;

import com.calvavio.core.R;
import com.calvavio.model.Area;
import com.calvavio.model.Station;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;

/**
 * Bookmarks kept as an Area in a private file of the app; only the fields with a SerializedName
 * are written, so the file keeps the shape of the station data file.
 */
public class BookmarksProvider implements IBookmarksProvider {
	private static final int VERSION = 1;

	/**
	 * Reads and writes skip fields without SerializedName. After a read, those fields keep their
	 * defaults.
	 */
	private final Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
		@Override
		public boolean shouldSkipField(FieldAttributes field) {
			return field.getAnnotation(SerializedName.class) == null;
		}

		@Override
		public boolean shouldSkipClass(Class<?> type) {
			return false;
		}
	}).create();

	private Area bookmarkArea;

	@Override
	public Area initBookmarksFromFile(Context context) {
		// The area is reset first, so a failed read never leaves the bookmarks of an earlier call.
		bookmarkArea = null;
		try {
			Reader reader = new InputStreamReader(context.openFileInput(context.getString(R.string.old_bookmark_filename)), "UTF-8");
			try {
				bookmarkArea = gson.fromJson(reader, Area.class);
			} finally {
				reader.close();
			}
		} catch (FileNotFoundException e) {
			// Nothing bookmarked yet
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JsonParseException e) {
			e.printStackTrace();
		}
		// A missing, unreadable or malformed file, or one without stations, gives an empty list at
		// VERSION.
		if (bookmarkArea == null || bookmarkArea.getStations() == null)
			bookmarkArea = new Area(true, new ArrayList<Station>(), VERSION);
		return bookmarkArea;
	}

	@Override
	public Area getBookmarkArea() {
		return bookmarkArea;
	}

	@Override
	public boolean addStation(Context context, Station station) {
		ArrayList<Station> stations = bookmarkArea.getStations();
		// This uses the station's equals, so a station already bookmarked is not added twice. The
		// file is written either way.
		if (!stations.contains(station))
			stations.add(station);
		return save(context);
	}

	@Override
	public boolean removeStation(Context context, Station station) {
		// Removing a station that is absent still rewrites the file.
		bookmarkArea.getStations().remove(station);
		return save(context);
	}

	/**
	 * The renamed station takes the place of the stored copy, so the list showing it and the file
	 * agree.
	 */
	@Override
	public boolean renameStation(Context context, String newName, Station station) {
		ArrayList<Station> stations = bookmarkArea.getStations();
		int index = stations.indexOf(station);
		if (index < 0)
			return false;
		// This also renames the caller's instance, which then replaces the equal stored one.
		station.setBookmarkName(newName);
		stations.set(index, station);
		return save(context);
	}

	private boolean save(Context context) {
		// The file is overwritten whole. False means it could not be written, while the list in
		// memory already holds the change.
		bookmarkArea = new Area(true, bookmarkArea.getStations(), bookmarkArea.getVersion());
		try {
			Writer writer = new OutputStreamWriter(context.openFileOutput(context.getString(R.string.old_bookmark_filename), Context.MODE_PRIVATE), "UTF-8");
			try {
				gson.toJson(bookmarkArea, writer);
			} finally {
				writer.close();
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
}
