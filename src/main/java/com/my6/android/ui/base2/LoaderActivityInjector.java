package com.my6.android.ui.base2;

import d.b_2;

public final class LoaderActivityInjector<P extends BasePresenter<V>, V extends MvpView>
implements b_2<LoaderActivity<P, V>> {
	public static <P extends BasePresenter<V>, V extends MvpView> void injectPresenter(LoaderActivity<P, V> instance,
			P presenter) {
		instance.injectPresenter(presenter);
	}
}
