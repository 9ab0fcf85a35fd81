// Stand-in for Play services 4.x: the rows a service answered, with its status code. Closing it
// again does nothing, and its status code stays readable.
package com.google.android.gms.common.data;

import java.util.List;

public final class DataHolder {
    private final int statusCode;
    private final List<?> rows;
    private boolean closed;

    public DataHolder(int statusCode, List<?> rows) {
        this.statusCode = statusCode;
        this.rows = rows;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getCount() {
        return rows.size();
    }

    public Object getRow(int position) {
        if (closed) {
            throw new IllegalStateException("the data holder is closed");
        }
        return rows.get(position);
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
