/*
 * Bottom-sheet fragment base that gets its presenter through a loader started in onActivityCreated
 * and attaches itself as the presenter's view. The loaded and attached flags keep attach and
 * detach paired. onStart and onStop attach and detach whatever presenter is current. The first
 * delivery from the loader swaps in the loaded presenter, handing over the view if a different one
 * was attached. Later deliveries are ignored.
 */
package com.my6.android.ui.base2;

import android.os.Bundle;

import com.my6.android.ui.base.BaseBottomSheetFragment;

import javax.inject.Inject;

import androidx.loader.app.LoaderManager.LoaderCallbacks;
import androidx.loader.content.Loader;
import timber.log.Timber;

public abstract class LoaderFragment<P extends BasePresenter<V>, V extends MvpView> extends BaseBottomSheetFragment {
	protected P presenter;
	/**
	 * Becomes true on the first onLoadFinished and is never reset, so only one delivery per
	 * fragment instance is acted on.
	 */
	private boolean loaded;
	/**
	 * True while some presenter holds this fragment as its view; it prevents double attach in
	 * onStart and lets onStop skip the detach when nothing was attached.
	 */
	private boolean attached;

	public LoaderFragment() {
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

		// Before the loader delivers, this attaches the injected presenter, if any.
		if(presenter != null && !attached) {
			presenter.attachView(getView2());

			attached = true;
		}

		Timber.v("%s - onStart", getClassName());
	}

	@Override
	public void onStop() {
		// The presenter may be null after onLoaderReset, so the flag and the null check both guard
		// the detach.
		if(presenter != null && attached) {
			presenter.detachView();

			attached = false;
		}

		super.onStop();

		Timber.v("%s - onStop", getClassName());
	}

	@Inject
	public void injectPresenter(P presenter) {
		this.presenter = presenter;
	}

	protected V getView2() {
		return (V) this;
	}

	/**
	 * Obtains the presenter through a loader keyed by the class name; it is delivered and attached only once.
	 */
	private void initLoader() {
		getLoaderManager().initLoader(getLoaderId(), null, new LoaderCallbacks<P>() {
			@Override
			public Loader<P> onCreateLoader(int id, Bundle args) {
				Timber.v("%s - onCreateLoader callback", getClassName());

				// The loader is seeded with the injected presenter, which may still be null here.
				return new PresenterLoader<>(getContext(), presenter, getClassName());
			}

			@Override
			public void onLoadFinished(Loader<P> loader, P presenter) {
				Timber.v("%s - onLoadFinished callback", getClassName());

				if (!loaded) {
					loaded = true;

					// A different presenter attached by onStart gives up the view first.
					P previous = LoaderFragment.this.presenter;
					// Example: onStart attached injected presenter A, and the loader delivers B. A
					// is detached, attached goes false, and B is attached below. If the loader
					// delivers A itself, nothing is detached and the attach below is skipped.
					if (attached && previous != null && previous != presenter) {
						previous.detachView();

						attached = false;
					}

					LoaderFragment.this.presenter = presenter;

					// Runs before the view is attached to the new presenter, so subclasses see the
					// presenter before it sees the view.
					onPresenterLoaded(presenter);

					// Skipped when onStart has already attached the view to this presenter.
					if (!attached) {
						presenter.attachView(getView2());

						attached = true;
					}
				}
			}

			@Override
			public void onLoaderReset(Loader<P> loader) {
				Timber.v("%s - onLoaderReset callback", getClassName());

				// The attached flag is left as is; onStop then skips the detach because the
				// presenter is null.
				LoaderFragment.this.presenter = null;

				onPresenterReset();
			}
		});
	}

	protected void onPresenterLoaded(P presenter) {}

	protected void onPresenterReset() {}

	private int getLoaderId() {
		return getClassName().hashCode();
	}

	private String getClassName() {
		return this.getClass().getCanonicalName();
	}
}
