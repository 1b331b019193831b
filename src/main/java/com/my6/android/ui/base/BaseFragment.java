/*
 * Base dialog fragment with RxLifecycle support that inflates the subclass layout and, in
 * onViewCreated, runs initViews, binds ButterKnife views, calls the superclass callback, then
 * onAfterViewCreated. Bindings are released in onDestroyView before the superclass runs. After
 * onDestroy the fragment is handed to the app's ref watcher. The three error methods all forward
 * to the injected handler and do nothing if it is missing.
 */
package com.my6.android.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.my6.android.MotelSixApp;
import com.my6.android.data.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import javax.inject.Inject;

public abstract class BaseFragment extends RxDialogFragment implements ErrorHandler {
    private Unbinder unbinder;

    protected abstract void initViews();

    protected abstract int getLayoutResId();

    @Inject
    ErrorHandler errorHandler;

    private void bindViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onError2(Throwable ignore) {
        if (errorHandler != null) {
            errorHandler.onError2(ignore);
        }
    }

    public void onError(Throwable t) {
        onError2(t);
    }

    public void handleError(Throwable t) {
        onError2(t);
    }

    public <T> LifecycleTransformer<T> lifecycle() {
        return bindToLifecycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager attaches the view.
        return inflater.inflate(getLayoutResId(), root, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Watching after super.onDestroy means the watcher sees the fragment only once it is fully
        // torn down.
        MotelSixApp.getRefWatcher(getActivity()).watch(this);
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initViews runs before ButterKnife binding, so bound fields are still null inside it.
        initViews();

        bindViews(view);

        super.onViewCreated(view, savedInstanceState);

        onAfterViewCreated();
    }

    protected void onAfterViewCreated() {
    }
}
