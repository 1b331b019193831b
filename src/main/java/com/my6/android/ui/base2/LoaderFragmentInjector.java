package com.my6.android.ui.base2;

import d.b_2;

public final class LoaderFragmentInjector<P extends BasePresenter<V>, V extends MvpView>
implements b_2<LoaderFragment<P, V>> {
	/**
	 * Routes through injectPresenter, so a subclass overriding it sees the call.
	 */
	public static <P extends BasePresenter<V>, V extends MvpView> void injectPresenter(LoaderFragment<P, V> instance,
			P presenter) {
		instance.injectPresenter(presenter);
	}
}
