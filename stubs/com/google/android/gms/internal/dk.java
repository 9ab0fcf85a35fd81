// Stand-in for Play services 4.x: a client of a Play services service. What the service answers
// is posted to the client (b), then handed to its listener, or released when there is none; an
// answer with data (c) hands its holder to the listener and closes it only when released.
package com.google.android.gms.internal;

import com.google.android.gms.common.data.DataHolder;

public abstract class dk<T> {

    public abstract class b<L> {
        private final L listener;

        protected b(L listener) {
            this.listener = listener;
        }

        public abstract void b(Object listener);

        protected abstract void aQ();

        void deliver() {
            if (listener != null) {
                b(listener);
            } else {
                aQ();
            }
        }
    }

    public abstract class c<L> extends b<L> {
        private final DataHolder holder;

        protected c(L listener, DataHolder holder) {
            super(listener);
            this.holder = holder;
        }

        protected abstract void a(L listener, DataHolder holder);

        @Override
        @SuppressWarnings("unchecked")
        public void b(Object listener) {
            a((L) listener, holder);
        }

        @Override
        protected void aQ() {
            holder.close();
        }
    }
}
