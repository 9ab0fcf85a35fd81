// Stand-in for Play services 4.x: the rows of a data holder, readable until closed.
package com.google.android.gms.common.data;

public class DataBuffer<T> {
    private final DataHolder holder;

    public DataBuffer(DataHolder holder) {
        this.holder = holder;
    }

    public int getCount() {
        return holder.getCount();
    }

    @SuppressWarnings("unchecked")
    public T get(int position) {
        return (T) holder.getRow(position);
    }

    public void close() {
        holder.close();
    }
}
