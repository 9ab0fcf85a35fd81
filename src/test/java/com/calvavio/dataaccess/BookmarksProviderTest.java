package com.calvavio.dataaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.calvavio.core.R;
import com.calvavio.model.Station;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookmarksProviderTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void bookmarksAddedRemovedAndRenamedSurviveANewProvider() throws Exception {
		RepositoryProvider repository = new RepositoryProvider();
		repository.loadAllStationsFromDataFile(context);
		Station pontNeuf = repository.getStationByNumber(1001);
		Station bourse = repository.getStationByNumber(2001);

		BookmarksProvider provider = new BookmarksProvider();
		// With no bookmarks file yet, the list starts empty.
		assertTrue(provider.initBookmarksFromFile(context).getStations().isEmpty());
		assertTrue(provider.addStation(context, pontNeuf));
		assertTrue(provider.addStation(context, bourse));
		// Adding the same station a second time still returns true. The single reread entry shows
		// it is kept once.
		assertTrue(provider.addStation(context, bourse));
		assertTrue(provider.removeStation(context, pontNeuf));
		assertTrue(provider.renameStation(context, "Bureau", bourse));
		// Renaming a station that is not bookmarked returns false.
		assertFalse(provider.renameStation(context, "Ailleurs", pontNeuf));

		// A new provider only sees what was written to the file.
		List<Station> reread = new BookmarksProvider().initBookmarksFromFile(context).getStations();
		assertEquals(1, reread.size());
		assertEquals(2001, reread.get(0).getNumber());
		assertEquals("Bureau", reread.get(0).getBookmarkName());
		// The address comes from the bookmarked station, not from the rename.
		assertEquals("32 rue Vivienne", reread.get(0).getAddress());

		// The file keeps the data file's short keys only
		String file = new String(Files.readAllBytes(new File(context.getFilesDir(),
				context.getString(R.string.old_bookmark_filename)).toPath()), StandardCharsets.UTF_8);
		assertTrue(file, file.contains("\"bn\":\"Bureau\""));
		// No underscore at all, so fields such as _distance are never written.
		assertFalse(file, file.contains("_"));
	}
}
