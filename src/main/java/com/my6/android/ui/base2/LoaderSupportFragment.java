package com.my6.android.ui.base2;

import android.os.Bundle;

import com.my6.android.ui.base.BaseScreenFragment;

import javax.inject.Inject;

import b.p.a.a_2.a_3;
import b.p.b.b_2;
import i.a.a_2;

public abstract class LoaderSupportFragment<P extends BasePresenter<V>, V extends MvpView> extends BaseScreenFragment {
	protected P presenter;
	/**
	 * Becomes true on the first delivered presenter and stays true, so any later delivery is
	 * ignored.
	 */
	private boolean loaded;
	/**
	 * Prevents a double attach when both onStart and the first load result try it.
	 */
	private boolean attached;

	public LoaderSupportFragment() {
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

		// If the loader has not delivered yet, it attaches the view when it does.
		if(presenter != null && !attached) {
			presenter.attachView(getView3());

			attached = true;
		}

		a_2.c("%s - onStart", getClassName());
	}

	@Override
	public void onStop() {
		// Detaches only if attached, and always before super.onStop.
		if(presenter != null && attached) {
			presenter.detachView();

			attached = false;
		}

		super.onStop();

		a_2.c("%s - onStop", getClassName());
	}

	protected V getView3() {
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
		getLoaderManager().a(getLoaderId(), null, new a_3<P>() {
			@Override
			public b_2<P> a(int id, Bundle args) {
				a_2.c("%s - onCreateLoader callback", getClassName());

				return new PresenterLoader<>(getContext(), presenter, getClassName());
			}

			@Override
			public void a(b_2<P> loader, P presenter) {
				a_2.c("%s - onLoadFinished callback", getClassName());

				// Only the first result is used, even one arriving after a loader reset.
				if (!loaded) {
					loaded = true;

					LoaderSupportFragment.this.presenter = presenter;

					onPresenterLoaded(presenter);

					// Skipped when onStart already attached the view.
					if (!attached) {
						presenter.attachView(getView3());

						attached = true;
					}
				}
			}

			@Override
			public void a(b_2<P> loader) {
				a_2.c("%s - onLoaderReset callback", getClassName());

				// While presenter is null, onStart and onStop do nothing to it.
				LoaderSupportFragment.this.presenter = null;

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
