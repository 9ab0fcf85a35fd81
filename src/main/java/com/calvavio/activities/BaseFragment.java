/*
 * Base class for the app's screen fragments. At construction it looks up the fragment-transactions
 * manager and the repository provider from the service locator. It then uses them for per-screen
 * animations, view-created notifications and, optionally, loading every station from the data file
 * in onCreate. Subclasses supply getTagname, which keys both the animation lookup and the
 * view-created notification.
 */
package com.calvavio.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.Animation;

import com.calvavio.dataaccess.IRepositoryProvider;
import com.calvavio.infrastructure.Maybe;
import com.calvavio.servicelocation.ServiceLocator;
import com.calvavio.viewextensions.IFragmentTransactionsManager;

public abstract class BaseFragment extends Fragment {
	public IFragmentTransactionsManager _fragmentTransactionsManager;
	public IRepositoryProvider _repositoryProvider;
	private boolean loadStationsOnCreate;
	
	public BaseFragment() {
		// The no-argument constructor loads stations on create; subclasses that don't need the
		// full station data call the boolean constructor with false.
		this(true);
	}
	
	public BaseFragment(boolean loadStationsOnCreate){
		_fragmentTransactionsManager = ServiceLocator.getInstance().getFragmentTransactionsManager();
		_repositoryProvider = ServiceLocator.getInstance()
				.getRepositoryProvider();
		this.loadStationsOnCreate = loadStationsOnCreate;
	}
	
	public abstract String getTagname();

	@Override
	public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
		// The manager may have no animation for this tag. In that case the empty Maybe falls back
		// to the framework's default animation for the transition.
		Maybe<Animation> animation = _fragmentTransactionsManager.createAnimation(getTagname());
		if(animation.hasValue()) {
			return animation.getValue();
		}
		else {
			return super.onCreateAnimation(transit, enter, nextAnim);
		}
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The data file is read once per onCreate, after super.onCreate, so each fragment created
		// with true reloads the station data.
		if(loadStationsOnCreate) {
			_repositoryProvider.loadAllStationsFromDataFile(
				getActivity().getApplicationContext());
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Called after super so the manager is told only once the view hierarchy exists.
		_fragmentTransactionsManager.onViewCreated(getTagname());
	}
}
