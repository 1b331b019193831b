package com.my6.android.ui.base2;

import android.os.Bundle;

import com.my6.android.ui.base.BaseBottomSheetFragment;

import javax.inject.Inject;

import b.p.a.a_2.a_3;
import b.p.b.b_2;
import i.a.a_2;

public abstract class LoaderFragment<P extends BasePresenter<V>, V extends MvpView> extends BaseBottomSheetFragment {
	protected P presenter;
	/**
	 * Set on the first load result and never reset, so later deliveries are ignored.
	 */
	private boolean loaded;
	/**
	 * Guards attachView so that onStart and the first load result never both attach.
	 */
	private boolean attached;

	public LoaderFragment() {
		this.loaded = false;
		this.attached = false;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		a_2.c("%s - onActivityCreated", getClassName());

		initLoader();
	}

	@Override
	public void onStart() {
		super.onStart();

		// The presenter may still be null here; in that case the load result attaches it later.
		if(presenter != null && !attached) {
			presenter.attachView(getView2());

			attached = true;
		}

		a_2.c("%s - onStart", getClassName());
	}

	@Override
	public void onStop() {
		// Detach only what was attached, and do it before super.onStop.
		if(presenter != null && attached) {
			presenter.detachView();

			attached = false;
		}

		super.onStop();

		a_2.c("%s - onStop", getClassName());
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
		getLoaderManager().a(getLoaderId(), null, new a_3<P>() {
			@Override
			public b_2<P> a(int id, Bundle args) {
				a_2.c("%s - onCreateLoader callback", getClassName());

				return new PresenterLoader<>(getContext(), presenter, getClassName());
			}

			@Override
			public void a(b_2<P> loader, P presenter) {
				a_2.c("%s - onLoadFinished callback", getClassName());

				// Acts on the first delivery only, even after a reset.
				if (!loaded) {
					loaded = true;

					LoaderFragment.this.presenter = presenter;

					onPresenterLoaded(presenter);

					// Skipped when onStart has already attached the view.
					if (!attached) {
						presenter.attachView(getView2());

						attached = true;
					}
				}
			}

			@Override
			public void a(b_2<P> loader) {
				a_2.c("%s - onLoaderReset callback", getClassName());

				// With presenter null, onStart and onStop skip attach and detach until it is set
				// again.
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
