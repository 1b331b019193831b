/*
 * Loads a policy URL into a web view and asks the server for the app's chosen language.
 * newInstance stores the URL in the fragment arguments, and injectDependencies supplies the
 * LanguagePreference. onViewCreated combines the two through loadPolicy, which the standalone
 * activity also calls.
 */
package com.my6.android.ui.home.brandinfo;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.my6.android.R;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.di.Injector;
import com.my6.android.ui.base.BaseScreenFragment;
import com.my6.android.ui.home.HomeComponent;

import java.util.Collections;

import javax.inject.Inject;

/**
 * A policy page (terms of use, privacy, accessibility, about) shown in a web view, asked for in
 * the app's language.
 */
public class PolicyWebViewFragment extends BaseScreenFragment {
    static final String ARG_URL = "url";

    @Inject LanguagePreference localeManager;

    /**
     * Keeping the URL in the arguments bundle rather than in a field lets it survive the system
     * recreating the fragment.
     */
    public static PolicyWebViewFragment newInstance(String url) {
        PolicyWebViewFragment fragment = new PolicyWebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_policy_web_view;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void injectDependencies() {
        Injector.obtain(getContext(), HomeComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebView webView = view.findViewById(R.id.web_view);
        // localeManager must already be injected at this point, so injectDependencies has to run
        // before the view is created.
        loadPolicy(webView, getArguments().getString(ARG_URL), localeManager.getLanguageCode());
    }

    static void loadPolicy(WebView webView, String url, String languageCode) {
        // Links inside the policy stay in this view.
        webView.setWebViewClient(new WebViewClient());
        // The language code, e.g. "de", is sent as the Accept-Language header of this load, so the
        // server can choose the page's language.
        webView.loadUrl(url, Collections.singletonMap("Accept-Language", languageCode));
    }
}
