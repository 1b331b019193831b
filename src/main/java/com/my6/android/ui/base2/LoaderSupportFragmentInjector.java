/*
 * Static helper that hands a presenter to a LoaderFragment through its public injectPresenter
 * method rather than writing the field.
 */
package com.my6.android.ui.base2;

import dagger.MembersInjector;

public abstract class LoaderSupportFragmentInjector<P extends BasePresenter<V>, V extends MvpView>
implements MembersInjector<LoaderFragment<P, V>> {
	public static <P extends BasePresenter<V>, V extends MvpView> void injectPresenter(LoaderFragment<P, V> instance,
			P presenter) {
		instance.injectPresenter(presenter);
	}
}
