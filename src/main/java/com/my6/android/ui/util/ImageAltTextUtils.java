/*
 * Builds accessibility alt text for a header image from the file name in its URL, falling back to
 * a generic string when no type can be derived.
 */
package com.my6.android.ui.util;

import android.content.Context;
import android.webkit.URLUtil;

import com.my6.android.R;

public final class ImageAltTextUtils {

    public static String describeImage(Context ctx, String url) {
        String imageName = URLUtil.guessFileName(url, null, null);

        // Names containing dashes get no derived description.
        String type = "";
        String location = "the property";
        if (!imageName.contains("-")) {
            // Take the image name, remove extension, and split by underscore
            String typeUnformatted = imageName.split("\\.")[0];
            String[] parts = typeUnformatted.split("_");
            // Example: "lobby_room_double2.jpg" gives the base "lobby_room_double2", the last part
            // "double2", and with digits removed "double". That becomes "double bed" in "the
            // room".
            type = parts[parts.length - 1].replaceAll("\\d", "");
            if (type.equalsIgnoreCase("single") || type.equalsIgnoreCase("double")) {
                // Correct for bed types
                type = type + " bed";
                location = "the room";
            }
        }

        String alt;
        if (type.isEmpty()) {
            alt = ctx.getString(R.string.ada_header_image_no_description);
        } else {
            alt = ctx.getString(R.string.ada_header_image_description, type, location);
        }

        return alt;
    }
}
