package com.my6.android.ui.base2;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.event.ApiErrorEvent;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.ApiException;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Presenter base that holds the attached view and forwards errors to analytics and to an optional
 * handler.
 */
public abstract class BasePresenter<V extends MvpView> implements ErrorHandler {
	/**
	 * Null while no view is attached, so check it before use between detachView and attachView.
	 */
	public V view;

	@Inject ErrorHandler errorHandler;
	@Inject EventDispatcher apiRepository;

	protected abstract void setup();

	/**
	 * Attach a view to this Presenter. This typically happens in the {@code onStart()} method of a
	 * view.
	 */
	protected void attachView(V v) {
		Timber.v("%s - onViewAttached", getClass().getSimpleName());

		view = v;
	}

	/**
	 * Detach the view from this Presenter. The detaching of the view typically happens in the {@code onStop()}
	 * method of a view.
	 */
	protected void detachView() {
		Timber.v("%s - onViewDetached", getClass().getSimpleName());

		view = null;
	}

	/**
	 * Tag sent with each ApiErrorEvent; subclasses override it, and the default is "Other".
	 */
	protected String getErrorTag() {
		return "Other";
	}

	public void onError(Throwable e) {
		onError2(e);
	}

	public void handleError(Throwable e) {
		onError2(e);
	}

	public void reportError(Throwable e) {
		onError2(e);
	}

	@Override
	public void onError2(Throwable e) {
		Timber.d("### log error");

		// Only ApiException is dispatched, so apiRepository must be injected before one can
		// arrive.
		if (e instanceof ApiException) {
			Timber.d("### log ApiException");

			apiRepository.dispatch(new ApiErrorEvent((ApiException) e, getErrorTag()));
		}

		// errorHandler is optional; when it is set, every error reaches it.
		if (errorHandler != null) {
			errorHandler.onError2(e);
		}
	}
}
