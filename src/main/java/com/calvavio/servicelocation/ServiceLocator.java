package com.calvavio.servicelocation;

import com.calvavio.dataaccess.BookmarksProvider;
import com.calvavio.dataaccess.IBookmarksProvider;
import com.calvavio.dataaccess.IRepositoryProvider;
import com.calvavio.dataaccess.IStationsHistoryProvider;
import com.calvavio.dataaccess.RepositoryProvider;
import com.calvavio.dataaccess.StationsHistoryProvider;
import com.calvavio.viewextensions.FragmentTransactionsManager;
import com.calvavio.viewextensions.IFragmentTransactionsManager;

/**
 * One shared instance of each service, made with the locator itself, so it is ready before any
 * fragment asks for it.
 */
public class ServiceLocator {
	private static ServiceLocator instance;

	/**
	 * Each service is built with the locator and lives as long as it does, keeping its state such
	 * as the loaded stations and bookmarks.
	 */
	private final IRepositoryProvider repositoryProvider = new RepositoryProvider();
	private final IBookmarksProvider bookmarksProvider = new BookmarksProvider();
	private final IStationsHistoryProvider stationsHistoryProvider = new StationsHistoryProvider();
	private final IFragmentTransactionsManager fragmentTransactionsManager = new FragmentTransactionsManager();

	/**
	 * This is synchronized so two threads asking first get the same instance.
	 */
	public static synchronized ServiceLocator getInstance() {
		if (instance == null)
			instance = new ServiceLocator();
		return instance;
	}

	public IFragmentTransactionsManager getFragmentTransactionsManager() {
		return fragmentTransactionsManager;
	}

	public IRepositoryProvider getRepositoryProvider() {
		return repositoryProvider;
	}

	public IBookmarksProvider getBookmarksProvider() {
		return bookmarksProvider;
	}

	public IStationsHistoryProvider getStationsHistoryProvider() {
		return stationsHistoryProvider;
	}
}
