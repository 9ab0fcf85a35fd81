/*
 * Availability snapshot of one station as returned by the service, with a freshness test and a
 * French message saying how long ago it was updated; _lastUpdate is read as milliseconds since the
 * epoch.
 */
package com.calvavio.model;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class StationDetail {

	public static final String OPEN = "OPEN";
	public static final String CLOSED = "CLOSED";

	@SerializedName("number")
	private int _number;

	@SerializedName("status")
	private String _status;

	@SerializedName("available_bike_stands")
	private int _availableBikeStands;

	@SerializedName("available_bikes")
	private int _availableBikes;

	@SerializedName("last_update")
	private long _lastUpdate;

	public String getStatus() {
		return _status;
	}

	public int getNumber() {
		return _number;
	}

	public boolean isOpened() {
		return _status.equals(OPEN);
	}

	public int getAvailableBikeStands() {
		return _availableBikeStands;
	}

	public int getAvailableBikes() {
		return _availableBikes;
	}

	public long getLastUpdate() {
		return _lastUpdate;
	}

	public boolean shouldBeRefresh() {
		Date currentDate = new Date();
		Date lastUpdateDate = new Date(_lastUpdate);

		Calendar c = Calendar.getInstance();
		c.setTime(lastUpdateDate);
		// Stale means more than five minutes have passed since the last update; exactly five
		// minutes later is still fresh because after is strict.
		c.add(Calendar.MINUTE, 5);

		return currentDate.after(c.getTime());
	}

	public String getLastUpdateTimeMessage() {
		// Whole seconds elapsed, truncated; a future timestamp gives a negative value and lands in
		// the seconds branch.
		long diff = getDateDiff(getLastUpdate(), new Date(), TimeUnit.SECONDS);
		String msg;
		if (diff >= 60) {
			// For example, 125 s splits into 2 min and 5 s, giving "2 minutes et 5 secondes"; 60 s
			// gives "1 minute" alone, since the seconds part is dropped when it is zero.
			long sec = diff % 60;
			long min = diff / 60;
			if (sec == 0) {
				if (min == 1) {
					msg = String.format("Données mises à jour il y a %d minute", min);
				} else {
					msg = String.format("Données mises à jour il y a %d minutes", min);
				}
			} else {
				if (min == 1) {
					if (sec == 1) {
						msg = String.format("Données mises à jour il y a %d minute et %d seconde", min, sec);
					} else {
						msg = String.format("Données mises à jour il y a %d minute et %d secondes", min, sec);
					}
				} else {
					if (sec == 1) {
						msg = String.format("Données mises à jour il y a %d minutes et %d seconde", min, sec);
					} else {
						msg = String.format("Données mises à jour il y a %d minutes et %d secondes", min, sec);
					}
					
				}
			}
		} else {
			// Singular only for exactly one second; 0 and the other values below 60 use the
			// plural.
			if (diff == 1) {
				msg = String.format("Données mises à jour il y a %d seconde", diff);
			} else {
				msg = String.format("Données mises à jour il y a %d secondes", diff);
			}
		}
		return msg;
	}

	private static long getDateDiff(long date1, Date date2, TimeUnit timeUnit) {
		long diffInMillies = date2.getTime() - date1;
		return timeUnit.convert(diffInMillies, TimeUnit.MILLISECONDS);
	}
}
