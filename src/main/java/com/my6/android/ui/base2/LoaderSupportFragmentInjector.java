package com.my6.android.ui.base2;

import d.b_2;

public final class LoaderSupportFragmentInjector<P extends BasePresenter<V>, V extends MvpView>
implements b_2<LoaderSupportFragment<P, V>> {
	public static <P extends BasePresenter<V>, V extends MvpView> void injectPresenter(
			LoaderSupportFragment<P, V> instance, P presenter) {
		instance.injectPresenter(presenter);
	}
}
