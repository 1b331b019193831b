package com.my6.android.test;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for RxJava's Android-version probe under Robolectric: the probe loads
 * android.os.Build$VERSION through the system class loader, which holds the raw android-all jar
 * whose static initialiser can't run outside Robolectric's sandbox.
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowPlatformDependent {

    @Implementation
    protected static int resolveAndroidApiVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }
}
