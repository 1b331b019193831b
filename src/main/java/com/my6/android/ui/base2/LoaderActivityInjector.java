/*
 * Static helper that hands a presenter to a LoaderActivity through its public injectPresenter
 * method instead of writing the field.
 */
package com.my6.android.ui.base2;

import dagger.MembersInjector;

public abstract class LoaderActivityInjector<P extends BasePresenter<V>, V extends MvpView>
implements MembersInjector<LoaderActivity<P, V>> {
	public static <P extends BasePresenter<V>, V extends MvpView> void injectPresenter(LoaderActivity<P, V> instance,
			P presenter) {
		instance.injectPresenter(presenter);
	}
}
