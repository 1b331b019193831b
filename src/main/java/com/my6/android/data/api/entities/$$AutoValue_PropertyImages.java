/*
 * Immutable wrapper around a required list of image path strings, whose toString, equals and
 * hashCode delegate to that list. The constructor keeps the list it is given without copying it,
 * so later changes to that list show through imagePaths() and change equals and hashCode.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_PropertyImages extends PropertyImages {

    private final List<String> imagePaths;

    $$AutoValue_PropertyImages(
            List<String> imagePaths) {
        if (imagePaths == null) {
            throw new NullPointerException("Null imagePaths");
        }
        this.imagePaths = imagePaths;
    }

    @SerializedName("images_paths")
    @Override
    public List<String> imagePaths() {
        return imagePaths;
    }

    @Override
    public String toString() {
        return "PropertyImages{"
                + "imagePaths=" + imagePaths
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PropertyImages) {
            PropertyImages that = (PropertyImages) o;
            return (this.imagePaths.equals(that.imagePaths()));
        }
        return false;
    }

    /**
     * For an empty list, whose hashCode is 1, h becomes 1000003 ^ 1 = 1000002.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.imagePaths.hashCode();
        return h;
    }

}
