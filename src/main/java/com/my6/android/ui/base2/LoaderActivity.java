package com.my6.android.ui.base2;

import android.os.Bundle;

import com.my6.android.ui.base.BaseActivity;

import javax.inject.Inject;

import b.p.a.a_2.a_3;
import b.p.b.b_2;
import i.a.a_2;

/**
 * The presenter is injected first and replaced when the loader delivers; the view is attached only
 * between onStart and onStop.
 */
public abstract class LoaderActivity<P extends BasePresenter<V>, V extends MvpView> extends BaseActivity {

	protected P presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initLoader();
	}

	@Override
	protected void onStart() {
		super.onStart();

		a_2.c("%s - onStart", getClassName());

		// The presenter must be set by now, either by injection or by the loader.
		presenter.attachView(getView());
	}

	@Override
	protected void onStop() {
		// Detach before super.onStop so the presenter drops the view first.
		presenter.detachView();

		super.onStop();

		a_2.c("%s - onStop", getClassName());
	}

	@Inject
	public void injectPresenter(P presenter) {
		this.presenter = presenter;
	}

	/**
	 * Unchecked cast, so the subclass itself must implement V.
	 */
	protected V getView() {
		return (V) this;
	}

	/**
	 * Obtains the presenter through a loader keyed by the class name.
	 */
	private void initLoader() {
		u().a(getLoaderId(), null, new a_3<P>() {
			@Override
			public b_2<P> a(int id, Bundle args) {
				a_2.c("%s - onCreateLoader callback", getClassName());

				return new PresenterLoader<>(LoaderActivity.this, presenter, getClassName());
			}

			@Override
			public void a(b_2<P> loader, P presenter) {
				a_2.c("%s - onLoadFinished callback", getClassName());

				// Replaces the injected presenter with the one the loader delivers.
				LoaderActivity.this.presenter = presenter;

				onPresenterLoaded(presenter);
			}

			@Override
			public void a(b_2<P> loader) {
				a_2.c("%s - onLoaderReset callback", getClassName());

				LoaderActivity.this.presenter = null;

				onPresenterReset();
			}
		});
	}

	protected void onPresenterLoaded(P presenter) {}

	protected void onPresenterReset() {}

	/**
	 * The same class always yields the same id, so every recreation asks for the same loader.
	 */
	private int getLoaderId() {
		return getClassName().hashCode();
	}

	private String getClassName() {
		return this.getClass().getCanonicalName();
	}
}
