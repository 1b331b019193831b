/*
 * Opens a policy URL full-screen in a web view, under a toolbar titled by the caller. start packs
 * the title and URL as intent extras, and onCreate reads them back. Loading is handed to
 * PolicyWebViewFragment.loadPolicy, so this screen and the fragment load pages the same way.
 */
package com.my6.android.ui.home.brandinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.my6.android.R;
import com.my6.android.ui.base.BaseActivity;

import java.util.Locale;

/**
 * A policy page opened from outside the home screen (e.g. the booking sheet's privacy policy),
 * with a back arrow.
 */
public class PolicyWebViewActivity extends BaseActivity {
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_URL = "url";

    public static void start(Context context, String title, String url) {
        context.startActivity(new Intent(context, PolicyWebViewActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_policy_web_view;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected boolean needsConnectivityMonitoring() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar((Toolbar) findViewById(R.id.toolbar), getIntent().getStringExtra(EXTRA_TITLE));
        // Unlike the fragment, this takes the language from the device locale, not the app's
        // preference. getLanguage gives only the lowercase language code, e.g. "fr" for French as
        // used in Canada.
        PolicyWebViewFragment.loadPolicy((WebView) findViewById(R.id.web_view),
                getIntent().getStringExtra(EXTRA_URL), Locale.getDefault().getLanguage());
    }
}
