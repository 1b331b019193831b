/*
 * Base activity that obtains its presenter through a LoaderManager loader and attaches itself as
 * the presenter's view between onStart and onStop. A presenter is first injected through
 * injectPresenter. onCreate then starts a loader whose id comes from the class name, and the
 * loader is seeded with that injected presenter. When the loader delivers a presenter,
 * onLoadFinished adopts it and moves the view over if it differs from the injected one. Subclasses
 * hook in through onPresenterLoaded and onPresenterReset.
 */
package com.my6.android.ui.base2;

import android.os.Bundle;

import com.my6.android.ui.base.BaseActivity;

import javax.inject.Inject;

import androidx.loader.app.LoaderManager.LoaderCallbacks;
import androidx.loader.content.Loader;
import timber.log.Timber;

public abstract class LoaderActivity<P extends BasePresenter<V>, V extends MvpView> extends BaseActivity {

	/**
	 * Set first by injection, then replaced by whatever the loader delivers, and cleared on loader
	 * reset.
	 */
	protected P presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initLoader();
	}

	@Override
	protected void onStart() {
		super.onStart();

		Timber.v("%s - onStart", getClassName());

		// Requires presenter to be set, by injection or by the loader, before the activity starts.
		presenter.attachView(getView());
	}

	@Override
	protected void onStop() {
		presenter.detachView();

		super.onStop();

		Timber.v("%s - onStop", getClassName());
	}

	@Inject
	public void injectPresenter(P presenter) {
		this.presenter = presenter;
	}

	protected V getView() {
		// Unchecked cast: the subclass itself must implement V for the presenter to use it as its
		// view.
		return (V) this;
	}

	/**
	 * Obtains the presenter through a loader keyed by the class name.
	 */
	private void initLoader() {
		getSupportLoaderManager().initLoader(getLoaderId(), null, new LoaderCallbacks<P>() {
			@Override
			public Loader<P> onCreateLoader(int id, Bundle args) {
				Timber.v("%s - onCreateLoader callback", getClassName());

				// The loader is seeded with the presenter injected into this instance and the
				// class name.
				return new PresenterLoader<>(LoaderActivity.this, presenter, getClassName());
			}

			@Override
			public void onLoadFinished(Loader<P> loader, P presenter) {
				Timber.v("%s - onLoadFinished callback", getClassName());

				// Replaces the injected presenter with the one the loader delivers. After a
				// recreation the view that onStart attached to the injected one moves over to it.
				P previous = LoaderActivity.this.presenter;
				LoaderActivity.this.presenter = presenter;
				// Only a different presenter triggers the move; the same instance keeps the view
				// onStart already gave it.
				if (previous != null && previous != presenter) {
					previous.detachView();
					presenter.attachView(getView());
				}

				onPresenterLoaded(presenter);
			}

			@Override
			public void onLoaderReset(Loader<P> loader) {
				Timber.v("%s - onLoaderReset callback", getClassName());

				// The loader is gone, so the presenter reference is dropped before subclasses are
				// told.
				LoaderActivity.this.presenter = null;

				onPresenterReset();
			}
		});
	}

	protected void onPresenterLoaded(P presenter) {}

	protected void onPresenterReset() {}

	private int getLoaderId() {
		// Every instance of the same subclass asks for the same id, so initLoader finds the
		// existing loader rather than creating a new one.
		return getClassName().hashCode();
	}

	private String getClassName() {
		return this.getClass().getCanonicalName();
	}
}
