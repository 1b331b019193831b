package com.my6.android.ui.base2;

import android.content.Context;

import androidx.loader.content.Loader;

import timber.log.Timber;

/**
 * Keeps the presenter it was created with across configuration changes and delivers that same
 * instance every time its host starts.
 */
public class PresenterLoader<P extends BasePresenter<?>> extends Loader<P> {
	private final String tag;
	private P presenter;
	private boolean setUp;

	public PresenterLoader(Context context, P presenter, String tag) {
		super(context);
		this.presenter = presenter;
		this.tag = tag;
		// Hosts make the loader in onCreate and attach their view in onStart, before the loader
		// starts: the presenter is set up here, before its first view.
		if (presenter != null) {
			presenter.setup();
			setUp = true;
		}
	}

	@Override
	protected void onStartLoading() {
		Timber.v("%s - loader onStartLoading", tag);

		if (presenter != null && !setUp) {
			presenter.setup();
			setUp = true;
		}
		deliverResult(presenter);
	}

	@Override
	protected void onReset() {
		Timber.v("%s - loader onReset", tag);

		presenter = null;
	}
}
