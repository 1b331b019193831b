package com.my6.android.ui.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.my6.android.data.api.entities.Property;

import java.util.Locale;

/**
 * Builds the intents that hand the user over to other apps: dialer, mail, browser, maps and the
 * app's system settings.
 */
public final class IntentFactory {

    public static Intent createCallIntent(String phoneNumber) {
        return new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
    }

    public static Intent createEmailIntent(String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", to, null));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        return intent;
    }

    public static Intent createUrlIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * Opens a maps app on the property's position, labelled with its name.
     */
    public static Intent createDirectionsIntent(Property property) {
        String position = String.format(Locale.US, "%f,%f", property.latitude(), property.longitude());
        return new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + position + "?q=" + Uri.encode(position + "(" + property.name() + ")")));
    }

    public static Intent directionsIntent(Property property) {
        return createDirectionsIntent(property);
    }

    public static Intent getDirectionsIntent(Property property) {
        return createDirectionsIntent(property);
    }

    /**
     * The app's page in the system settings, where location permission can be granted.
     */
    public static Intent createLocationPermissionIntent(Activity activity) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
    }
}
