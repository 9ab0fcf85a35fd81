/*
 * Keeps two hash maps in step so that a marker can be found from its item and the item from its
 * marker.
 */
package unnamed;

import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps items to markers and markers back to items
 */
public class BiDirectionalMarkerMap<T> {
    private Map<T, Marker> markerByItem = new HashMap<T, Marker>();
    private Map<Marker, T> itemByMarker = new HashMap<Marker, T>();

    private BiDirectionalMarkerMap() {}

    // Accessor constructor, the argument is not used
    public BiDirectionalMarkerMap(BiDirectionalMarkerMap other) {
        this();
    }

    public Marker getMarker(T item) {
        return markerByItem.get(item);
    }

    public T getItem(Marker marker) {
        return itemByMarker.get(marker);
    }

    /**
     * Writes both directions; putting an item again with another marker replaces the forward entry
     * but leaves the old marker's reverse entry in place.
     */
    public void put(T item, Marker marker) {
        markerByItem.put(item, marker);
        itemByMarker.put(marker, item);
    }

    /**
     * The item is read before the reverse entry goes, so the forward entry can then be removed by
     * that item.
     */
    public void remove(Marker marker) {
        T item = itemByMarker.get(marker);
        itemByMarker.remove(marker);
        markerByItem.remove(item);
    }
}
