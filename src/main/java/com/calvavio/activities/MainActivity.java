package com.calvavio.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.calvavio.core.R;
import com.calvavio.model.Views;
import com.calvavio.servicelocation.ServiceLocator;
import com.calvavio.viewextensions.FragmentOptions;
import com.calvavio.viewextensions.IFragmentTransactionsManager;

import java.util.Arrays;
import java.util.concurrent.FutureTask;

import unnamed.DrawerItemClickListener;
import unnamed.HistoryMenuItemClickListener;

/**
 * Hosts every view in its content frame, with the views and the history in a navigation drawer.
 */
public class MainActivity extends FragmentActivity {
	private DrawerLayout drawerLayout;
	private View drawerView;
	private ListView drawerList;
	private ListView historyMenuList;
	private ActionBarDrawerToggle drawerToggle;
	/**
	 * The fragment change chosen in the drawer, run once the drawer has closed.
	 */
	private FutureTask fragmentTask;

	// accessors used by the drawer listeners
	public static ListView getDrawerList(MainActivity activity) {
		return activity.drawerList;
	}

	public static ListView getHistoryMenuList(MainActivity activity) {
		return activity.historyMenuList;
	}

	public static DrawerLayout getDrawerLayout(MainActivity activity) {
		return activity.drawerLayout;
	}

	public static View getDrawerView(MainActivity activity) {
		return activity.drawerView;
	}

	public static IFragmentTransactionsManager getFragmentHelper(MainActivity activity) {
		return ServiceLocator.getInstance().getFragmentTransactionsManager();
	}

	public static FragmentManager getBackStackManager(MainActivity activity) {
		return activity.getSupportFragmentManager();
	}

	/**
	 * This replaces any task not yet run, so only the last choice made before the drawer closes is
	 * applied.
	 */
	public static void setFragmentTask(MainActivity activity, FutureTask fragmentTask) {
		activity.fragmentTask = fragmentTask;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_view);

		drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
		drawerView = findViewById(R.id.drawer);
		// Positions follow the Views values
		drawerList = (ListView) findViewById(R.id.drawerList);
		drawerList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_activated_1, Views.GetViewsTitle(this)));
		drawerList.setOnItemClickListener(new DrawerItemClickListener(this, null));
		historyMenuList = (ListView) findViewById(R.id.historyMenuList);
		historyMenuList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_activated_1, new String[] { "Historique" }));
		historyMenuList.setOnItemClickListener(new HistoryMenuItemClickListener(this));

		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.ic_drawer, R.string.drawer_open, R.string.drawer_close) {
			@Override
			public void onDrawerClosed(View view) {
				super.onDrawerClosed(view);
				// The task is cleared after running, so a later close with nothing chosen changes
				// nothing.
				if (fragmentTask != null) {
					fragmentTask.run();
					fragmentTask = null;
				}
			}
		};
		drawerLayout.setDrawerListener(drawerToggle);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);

		// After recreation the fragment manager restores the fragments, so the startup view is
		// shown only on a first start.
		if (savedInstanceState == null)
			showStartupView();
	}

	/**
	 * The startup view of the settings is kept as its title.
	 */
	private void showStartupView() {
		String title = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.pref_startupTabKey),
				getString(R.string.pref_tabs_title_default));
		// A stored title missing from tabs_title gives index -1 here.
		Views view = Views.getViewByValue(Arrays.asList(getResources().getStringArray(R.array.tabs_title)).indexOf(title));
		// Drawer positions follow the Views values, so the checked item matches the view shown.
		drawerList.setItemChecked(view.getValue(), true);
		getFragmentHelper(this).setFragment(this, new FragmentOptions(view, false, "", false, null));
	}

	public void setHistoryListVisible() {
		historyMenuList.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// This runs after the state is restored, so the indicator matches whether the drawer is
		// open.
		drawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The toggle must hear of configuration changes to keep its indicator right.
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Refresh is hidden unless the fragment on screen shows it.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The item is hidden before super passes the menu on to the fragments, so one of them can
		// show it again.
		menu.findItem(R.id.refresh_menu).setVisible(false);
		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * Refresh is left to the fragments, which get the item only when this returns false.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toggle is checked first so the home button opens and closes the drawer.
		if (drawerToggle.onOptionsItemSelected(item))
			return true;
		if (item.getItemId() == R.id.settings_menu) {
			startActivity(new Intent(this, SettingsActivity.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
