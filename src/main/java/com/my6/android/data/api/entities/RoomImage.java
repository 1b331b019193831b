/*
 * Immutable holder of one image path read from the "image_path" JSON member, built by Gson through
 * typeAdapter and passable between Android components as a Parcelable.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RoomImage implements Parcelable {

    public static TypeAdapter<RoomImage> typeAdapter(Gson gson) {
        return new $AutoValue_RoomImage.GsonTypeAdapter(gson);
    }

    @SerializedName("image_path")
    public abstract String imagePath();
}
