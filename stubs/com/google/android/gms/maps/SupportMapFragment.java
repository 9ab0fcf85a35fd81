// Stand-in for Play services 4.x maps: a support Fragment that runs its lifecycle through the
// deferred-lifecycle helper; the helper's delegate, made once the fragment is attached, shows the
// stand-in map.
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.a;
import com.google.android.gms.dynamic.d;

public class SupportMapFragment extends Fragment {
    private final MapHelper helper = new MapHelper();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        helper.setActivity(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return helper.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        helper.onResume();
    }

    @Override
    public void onPause() {
        helper.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        helper.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        helper.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        helper.onSaveInstanceState(outState);
    }

    /** Null until the fragment's view exists. */
    public GoogleMap getMap() {
        MapDelegate delegate = (MapDelegate) a.b(helper);
        return delegate == null ? null : delegate.map;
    }

    private static final class MapHelper extends a {
        private Activity activity;
        private d dispatcher;

        void setActivity(Activity activity) {
            this.activity = activity;
            createDelegate();
        }

        @Override
        protected void a(d dispatcher) {
            this.dispatcher = dispatcher;
            createDelegate();
        }

        private void createDelegate() {
            if (activity != null && dispatcher != null && b(this) == null) {
                dispatcher.a(new MapDelegate(activity));
            }
        }
    }

    private static final class MapDelegate implements LifecycleDelegate {
        private final Activity activity;
        private GoogleMap map;

        MapDelegate(Activity activity) {
            this.activity = activity;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            map = new GoogleMap(activity);
            return map.getView();
        }

        @Override
        public void onInflate(Activity activity, Bundle attributes, Bundle savedInstanceState) {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onDestroyView() {
        }

        @Override
        public void onDestroy() {
        }

        /**
         * Nothing is saved, so a remade view starts a new map at 0,0 and zoom 2 with no markers;
         * the real fragment restores its camera from the saved state.
         */
        @Override
        public void onSaveInstanceState(Bundle outState) {
        }
    }
}
