/*
 * Immutable wrapper for the list of image paths read from the "images_paths" JSON member, built by
 * Gson through typeAdapter and passable between Android components as a Parcelable.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class PropertyImages implements Parcelable {

    public static TypeAdapter<PropertyImages> typeAdapter(Gson gson) {
        return new $AutoValue_PropertyImages.GsonTypeAdapter(gson);
    }

    @SerializedName("images_paths")
    public abstract List<String> imagePaths();
}
