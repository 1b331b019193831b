/*
 * Makes KillSwitchContent Parcelable with all six string properties treated as optional. Each one
 * is written as an int flag, 0 followed by the string or 1 alone for null. CREATOR reads them back
 * in the same order: language, title, message, btnMessageIOS, btnMessageAndroid, fallbackURL.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_KillSwitchContent extends $AutoValue_KillSwitchContent {

    AutoValue_KillSwitchContent(final String language,
            final String title,
            final String message,
            final String btnMessageIOS,
            final String btnMessageAndroid,
            final String fallbackURL) {
        super(language, title, message, btnMessageIOS, btnMessageAndroid, fallbackURL);
    }

    public static final Parcelable.Creator<AutoValue_KillSwitchContent> CREATOR = new Parcelable.Creator<AutoValue_KillSwitchContent>() {
        @Override
        public AutoValue_KillSwitchContent createFromParcel(final Parcel in) {
            // Each argument reads a flag and, only on 0, a string; a parcel starting 1, 0, "Hi"
            // gives a null language and the title "Hi".
            return new AutoValue_KillSwitchContent(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_KillSwitchContent[] newArray(final int size) {
            // The array slots start null.
            return new AutoValue_KillSwitchContent[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This order must stay identical to the argument order in createFromParcel; a mismatch
        // hands every later value to the wrong property.
        if (language() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(language());
        }
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        if (message() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(message());
        }
        if (btnMessageIOS() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(btnMessageIOS());
        }
        if (btnMessageAndroid() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(btnMessageAndroid());
        }
        if (fallbackURL() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(fallbackURL());
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

}
