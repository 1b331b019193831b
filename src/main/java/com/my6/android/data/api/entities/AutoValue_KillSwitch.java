/*
 * Serializes a kill-switch record: store links and minimum versions for two platforms, an
 * API-inactive flag, a force-update flag and a list of content items. Strings and the list each
 * carry a presence marker, while the two booleans are written as 1 or 0 with no marker. CREATOR
 * reads the values back in the exact order they are written, and restores list elements with this
 * class's loader.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_KillSwitch extends $AutoValue_KillSwitch {

    AutoValue_KillSwitch(final String androidStoreLink,
            final boolean apiInactive,
            final boolean forceUpdate,
            final String iosStoreLink,
            final String minAndroid,
            final String minIos,
            final List<KillSwitchContent> content) {
        super(androidStoreLink, apiInactive, forceUpdate, iosStoreLink, minAndroid, minIos,
                content);
    }

    public static final Parcelable.Creator<AutoValue_KillSwitch> CREATOR = new Parcelable.Creator<AutoValue_KillSwitch>() {
        @Override
        public AutoValue_KillSwitch createFromParcel(final Parcel in) {
            final ClassLoader classLoader = AutoValue_KillSwitch.class.getClassLoader();
            // Read order is Android store link, the two flags, iOS store link, minAndroid, minIos,
            // then content. A null content list comes back as null rather than empty, because its
            // marker is 1 and readArrayList is skipped.
            return new AutoValue_KillSwitch(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readArrayList(classLoader) : null
            );
        }

        @Override
        public AutoValue_KillSwitch[] newArray(final int size) {
            return new AutoValue_KillSwitch[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        if (androidStoreLink() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(androidStoreLink());
        }
        // apiInactive and forceUpdate sit between the two store links, so they must be written
        // here and not after the other strings.
        dest.writeInt(apiInactive() ? 1 : 0);
        dest.writeInt(forceUpdate() ? 1 : 0);
        if (iosStoreLink() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(iosStoreLink());
        }
        if (minAndroid() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(minAndroid());
        }
        if (minIos() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(minIos());
        }
        // The list needs its marker because the reader only calls readArrayList when it sees 0.
        if (content() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(content());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
