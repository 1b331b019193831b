/*
 * Sets up the application when the process starts. It installs leak watching, debug logging,
 * time-zone data, font assets and the default-font interceptor. It then builds the object graph,
 * injects its own fields and registers the activity lifecycle callbacks. Static helpers reach the
 * application from any Context, and the four instance accessors return the same component.
 */
package com.my6.android;

import android.app.Application;
import android.content.Context;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.my6.android.data.preferences.IntPreference;
import com.my6.android.ui.util.FontUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import javax.inject.Inject;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import timber.log.Timber;

/**
 * The application: builds the object graph and sets up the libraries every screen relies on.
 */
public class MotelSixApp extends Application {

    /**
     * Null until component.inject(this) runs in onCreate.
     */
    @Inject
    IntPreference appLocalePreference;

    @Inject
    ActivityLifecycleCallbacks activityLifecycleCallbacks;

    private AppComponent component;

    private RefWatcher refWatcher;

    /**
     * Casts the application context, so a Context whose application is not a MotelSixApp throws
     * ClassCastException.
     */
    public static MotelSixApp get(Context context) {
        return (MotelSixApp) context.getApplicationContext();
    }

    public static MotelSixApp from(Context context) {
        return get(context);
    }

    /**
     * Returns the application itself, not the component; callers then use one of the component
     * accessors.
     */
    public static MotelSixApp component(Context context) {
        return get(context);
    }

    /**
     * Null if called before onCreate has run.
     */
    public static RefWatcher getRefWatcher(Context context) {
        return get(context).refWatcher;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        refWatcher = LeakCanary.install(this);
        Timber.plant(new Timber.DebugTree());
        AndroidThreeTen.init(this);
        FontUtils.loadAssets(this);
        ViewPump.init(ViewPump.builder()
            .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.__font_helvetica_neue_lt_std_lt))
                .setFontAttrId(R.attr.fontPath)
                .build()))
            .build());
        // The graph must exist before inject, and inject must run before registration, otherwise
        // activityLifecycleCallbacks would still be null when it is registered.
        component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        component.inject(this);
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * Null before onCreate; every accessor below returns this same field.
     */
    public AppComponent getComponent() {
        return component;
    }

    public AppComponent getAppComponent() {
        return component;
    }

    public AppComponent component() {
        return component;
    }

    public AppComponent appComponent() {
        return component;
    }
}
