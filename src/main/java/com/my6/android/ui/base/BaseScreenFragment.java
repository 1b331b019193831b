/*
 * Base full-screen fragment with RxLifecycle support that drives optional subclass hooks in a
 * fixed order. onViewCreated runs initViews and injectDependencies, binds ButterKnife views, calls
 * the superclass callback, then bindListeners and bindClickListeners. onResume calls onAfterResume
 * after the superclass. Bindings are released in onDestroyView, and after destruction the fragment
 * goes to the ref watcher. isAccessibilityEnabled reads the flag the host activity captured at
 * creation.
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
import com.trello.rxlifecycle.components.support.RxFragment;

import javax.inject.Inject;

public abstract class BaseScreenFragment extends RxFragment implements ErrorHandler {
    private Unbinder unbinder;

    protected void initViews() {
    }

    /**
     * Hooks for subclasses: injection runs before the views are bound, the listeners once they
     * are.
     */
    protected void injectDependencies() {
    }

    protected void bindListeners() {
    }

    protected void bindClickListeners() {
    }

    protected void onAfterResume() {
    }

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

    public BaseActivity getBaseActivity() {
        // Throws ClassCastException if the host is not a BaseActivity, and returns null when the
        // fragment is detached.
        return (BaseActivity)getActivity();
    }

    public boolean isAccessibilityEnabled() {
        // Needs an attached BaseActivity host; the value is what the activity read in its
        // onCreate.
        return getBaseActivity().isAccessibilityEnabled();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), root, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs after super.onDestroy so the watcher receives the fragment once it is fully
        // destroyed.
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
    public void onResume() {
        super.onResume();

        onAfterResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initViews();
        // Both initViews and injectDependencies run before views are bound, so neither can use
        // ButterKnife fields.
        injectDependencies();

        bindViews(view);

        super.onViewCreated(view, savedInstanceState);

        // Listener hooks run last, once views are bound and the superclass callback is done.
        bindListeners();
        bindClickListeners();
    }
}
