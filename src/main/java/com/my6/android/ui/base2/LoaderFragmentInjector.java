/*
 * Static helper that hands a presenter to a LoaderSupportFragment, not a LoaderFragment, through
 * its public injectPresenter method.
 */
package com.my6.android.ui.base2;

import dagger.MembersInjector;

public abstract class LoaderFragmentInjector<P extends BasePresenter<V>, V extends MvpView>
implements MembersInjector<LoaderSupportFragment<P, V>> {
	public static <P extends BasePresenter<V>, V extends MvpView> void injectPresenter(
			LoaderSupportFragment<P, V> instance, P presenter) {
		instance.injectPresenter(presenter);
	}
}
