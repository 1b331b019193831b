/*
 * Makes the property info parcelable. Each optional field is written behind an int marker, 1 for
 * null, or 0 followed by the value, while the required PropertyBrite is written directly. CREATOR
 * reads the same sequence back into the constructor, resolving the nested Parcelable types with
 * this class's class loader.
 */
package com.my6.android.data.custom;

import android.os.Parcel;
import android.os.Parcelable;

import com.my6.android.data.api.entities.Rate;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.api.property.PropertyListItem;
import com.my6.android.data.db.model.PropertyBrite;

final class AutoValue_PropertyInfo extends $AutoValue_PropertyInfo {

    public static final Parcelable.Creator<AutoValue_PropertyInfo> CREATOR =
            new Parcelable.Creator<AutoValue_PropertyInfo>() {
                @Override
                public AutoValue_PropertyInfo createFromParcel(Parcel in) {
                    // readParcelable needs a class loader to find the concrete classes recorded in
                    // the parcel. This class's own loader can see the application's model classes.
                    ClassLoader cl = AutoValue_PropertyInfo.class.getClassLoader();
                    return new AutoValue_PropertyInfo(
                            in.readInt() == 0 ? (PlaceDetails) in.readParcelable(
                                    cl) : null, 
                            (PropertyBrite) in.readParcelable(cl), 
                            in.readInt() == 0 ? (Rate) in.readParcelable(
                                    cl) : null, 
                            in.readInt() == 0 ? in.readString() : null, 
                            in.readInt() == 0 ? (PropertyListItem) in.readParcelable(
                                    cl) : null);
                }

                @Override
                public AutoValue_PropertyInfo[] newArray(int size) {
                    return new AutoValue_PropertyInfo[size];
                }
            };

    AutoValue_PropertyInfo(
final PlaceDetails placeDetails, 
            final PropertyBrite propertyBrite, 
            final Rate rate, 
            final String rsRateCode, 
            final PropertyListItem propertyListItem) {
        super(placeDetails, propertyBrite, rate, rsRateCode, propertyListItem);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getPlaceDetails() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getPlaceDetails(), 0);
        }
        // No marker is written before PropertyBrite because it cannot be null, and the reader
        // reads it unconditionally too. Adding a marker on only one side would shift every read
        // after it.
        dest.writeParcelable(getPropertyBrite(), 0);
        if (getRate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getRate(), 0);
        }
        // The display name is the rsRateCode field, and it is written as a plain string after its
        // marker.
        if (getDisplayName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDisplayName());
        }
        if (getListItem() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getListItem(), 0);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0, so no special contents such as file descriptors are declared.
        return 0;
    }
}
