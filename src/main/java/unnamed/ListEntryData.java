/*
 * Plain holder that pairs an index, a key and a URL with the owning list3d.a, with no behavior of
 * its own.
 */
package unnamed;

public class ListEntryData
{

    public ListEntryData(com.startapp.android.publish.list3d.a parent, int index, String key, String url)
    {
        super();
        owner = parent;
        this.index = index;
        this.key = key;
        this.url = url;
    }

    final com.startapp.android.publish.list3d.a owner;
    public int index;
    public String key;
    public String url;
}
