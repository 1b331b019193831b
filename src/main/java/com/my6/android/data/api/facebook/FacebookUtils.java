package com.my6.android.data.api.facebook;

import android.text.TextUtils;

import java.util.List;

public final class FacebookUtils {

    private FacebookUtils() {
    }

    /**
     * The Graph API's "fields" parameter: the names joined with commas, e.g. "id,email".
     */
    public static String convert(List<String> fields) {
        return TextUtils.join(",", fields);
    }
}
