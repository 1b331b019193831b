/*
 * Screen fragment base that gets its presenter through a loader started in onActivityCreated and
 * attaches itself as the presenter's view. The loaded and attached flags keep attach and detach
 * paired. onStart and onStop attach and detach the current presenter. Only the loader's first
 * delivery is adopted: it replaces the injected presenter and takes over the view if a different
 * one held it. Subclasses react through onPresenterLoaded and onPresenterReset.
 */
package com.my6.android.ui.base2;

import android.os.Bundle;

import com.my6.android.ui.base.BaseScreenFragment;

import javax.inject.Inject;

import androidx.loader.app.LoaderManager.LoaderCallbacks;
import androidx.loader.content.Loader;
import timber.log.Timber;

public abstract class LoaderSupportFragment<P extends BasePresenter<V>, V extends MvpView> extends BaseScreenFragment {
	protected P presenter;
	/**
	 * Set on the first onLoadFinished and never cleared, so later deliveries from the same loader
	 * are ignored.
	 */
	private boolean loaded;
	/**
	 * Tracks whether the current presenter holds this fragment as its view, keeping onStart and
	 * onStop from attaching or detaching twice.
	 */
	private boolean attached;

	public LoaderSupportFragment() {
		this.loaded = false;
		this.attached = false;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Timber.v("%s - onActivityCreated", getClassName());

		initLoader();
	}

	@Override
	public void onStart() {
		super.onStart();

		// Attaches the injected presenter if the loader has not delivered yet; a null presenter is
		// skipped.
		if(presenter != null && !attached) {
			presenter.attachView(getView3());

			attached = true;
		}

		Timber.v("%s - onStart", getClassName());
	}

	@Override
	public void onStop() {
		// After onLoaderReset the presenter is null, so the detach is skipped even if attached is
		// still true.
		if(presenter != null && attached) {
			presenter.detachView();

			attached = false;
		}

		super.onStop();

		Timber.v("%s - onStop", getClassName());
	}

	protected V getView3() {
		// Unchecked cast; the subclass must implement V for the presenter to use it as its view.
		return (V) this;
	}

	@Inject
	public void injectPresenter(P presenter) {
		this.presenter = presenter;
	}

	/**
	 * Obtains the presenter through a loader keyed by the class name; it is delivered and attached only once.
	 */
	private void initLoader() {
		getLoaderManager().initLoader(getLoaderId(), null, new LoaderCallbacks<P>() {
			@Override
			public Loader<P> onCreateLoader(int id, Bundle args) {
				Timber.v("%s - onCreateLoader callback", getClassName());

				// Seeds the loader with the injected presenter and the class name.
				return new PresenterLoader<>(getContext(), presenter, getClassName());
			}

			@Override
			public void onLoadFinished(Loader<P> loader, P presenter) {
				Timber.v("%s - onLoadFinished callback", getClassName());

				if (!loaded) {
					loaded = true;

					// A different presenter attached by onStart gives up the view to the loaded one.
					if (attached && LoaderSupportFragment.this.presenter != presenter) {
						// A presenter that differs from the loaded one always resets attached, but
						// only a non-null one is detached.
						if (LoaderSupportFragment.this.presenter != null) {
							LoaderSupportFragment.this.presenter.detachView();
						}

						attached = false;
					}

					LoaderSupportFragment.this.presenter = presenter;

					onPresenterLoaded(presenter);

					// If attached is still true here, onStart already attached this same
					// presenter, so attaching again is skipped.
					if (!attached) {
						presenter.attachView(getView3());

						attached = true;
					}
				}
			}

			@Override
			public void onLoaderReset(Loader<P> loader) {
				Timber.v("%s - onLoaderReset callback", getClassName());

				// Presenter is dropped; subclasses are then told through onPresenterReset.
				LoaderSupportFragment.this.presenter = null;

				onPresenterReset();
			}
		});
	}

	protected void onPresenterLoaded(P presenter) {}

	protected void onPresenterReset() {}

	private int getLoaderId() {
		// The same subclass always maps to the same loader id, so a recreated fragment finds its
		// existing loader.
		return getClassName().hashCode();
	}

	private String getClassName() {
		return this.getClass().getCanonicalName();
	}
}
