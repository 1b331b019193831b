/*
 * Static helpers that write the injected error handler and event dispatcher straight into a
 * presenter's package-visible fields, which BasePresenter.onError2 then uses.
 */
package com.my6.android.ui.base2;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.sink.EventDispatcher;

import dagger.MembersInjector;

public abstract class BasePresenterInjector<V extends MvpView> implements MembersInjector<BasePresenter<V>> {
	public static <V extends MvpView> void injectErrorHandler(BasePresenter<V> instance, ErrorHandler errorHandler) {
		instance.errorHandler = errorHandler;
	}

	/**
	 * The parameter is the event dispatcher despite its name; it becomes apiRepository.
	 */
	public static <V extends MvpView> void injectRepository(BasePresenter<V> instance, EventDispatcher errorHandler) {
		instance.apiRepository = errorHandler;
	}
}
