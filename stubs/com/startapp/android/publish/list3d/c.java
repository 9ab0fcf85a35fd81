// Stand-in for the bundled ad SDK: the offer wall's list. It shows its offers a page at a time,
// the next page coming when the end shows, and runs its own fling.
package com.startapp.android.publish.list3d;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.FakeTouchRunnable;
import unnamed.LoadPageRunnable;
import unnamed.ScrollAnimationRunnable;

public class c extends ListView implements AbsListView.OnScrollListener {
    private static final int PAGE = 2;

    private final List<ListItem> offers;
    private final List<ListItem> shown = new ArrayList<>();
    private final Rows rows = new Rows();
    private final a icons = new a(position -> rows.notifyDataSetChanged());
    private boolean atEnd;
    private SimpleDynamics dynamics;
    private int startTop;
    private int moved;
    private int applied;
    private VelocityTracker tracker;

    public c(Context context, List<ListItem> offers) {
        super(context);
        this.offers = offers;
        setAdapter(rows);
        setOnScrollListener(this);
        k(this, 0);
        icons.preload(context, "impression/offers");
    }

    /** A finger leaving the list fast flings it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            tracker.computeCurrentVelocity(1000);
            float speed = tracker.getYVelocity();
            tracker.recycle();
            tracker = null;
            if (Math.abs(speed) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
                fling((int) -speed);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /** Flings the list by its own motion, frame after frame. */
    @Override
    public void fling(int velocityY) {
        dynamics = new SimpleDynamics(velocityY, 0.05f, AnimationUtils.currentAnimationTimeMillis());
        startTop = getChildCount() > 0 ? getChildAt(0).getTop() : 0;
        applied = 0;
        post(new ScrollAnimationRunnable(this));
    }

    @Override
    public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
        atEnd = totalCount > 0 && firstVisible + visibleCount >= totalCount;
        if (atEnd) {
            post(new LoadPageRunnable(this));
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public static int a(c list, View child) {
        return child.getTop();
    }

    /** The page to load after the offers shown, or -1 when all are. */
    public static int a(c list, int shownCount, int pageSize) {
        return shownCount < list.offers.size() ? shownCount / pageSize : -1;
    }

    public static int b(c list) {
        return list.atEnd ? 1 : 0;
    }

    public static int c(c list) {
        return list.shown.size();
    }

    public static int d(c list) {
        return PAGE;
    }

    /** How far the first row moved since the fling began. */
    public static void h(c list, int moved) {
        list.moved = moved;
    }

    public static void j(c list, int delta) {
        list.scrollListBy(delta);
        list.applied += delta;
    }

    public static int k(c list) {
        return list.applied;
    }

    public static void k(c list, int page) {
        int end = Math.min(list.offers.size(), (page + 1) * PAGE);
        for (int i = page * PAGE; i < end; i++) {
            if (!list.shown.contains(list.offers.get(i))) {
                list.shown.add(list.offers.get(i));
            }
        }
        list.rows.notifyDataSetChanged();
        // a touch that began before the rows changed is ended
        list.post(new FakeTouchRunnable(list));
    }

    public static int l(c list) {
        return list.startTop;
    }

    public static SimpleDynamics n(c list) {
        return list.dynamics;
    }

    private class Rows extends BaseAdapter {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            d row = convertView instanceof d ? (d) convertView : new d(getContext());
            ListItem offer = shown.get(position);
            icons.load(position, offer.getIconUrl(), offer.getIconUrl());
            row.show(offer, icons.b.get(offer.getIconUrl()));
            return row;
        }
    }
}
