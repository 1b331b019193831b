/*
 * Immutable value pairing an access token with a Profile and a readyToCheckOut flag, with
 * toString, equals and hashCode based on those values. All three properties are required: the
 * constructor throws NullPointerException for a null accessToken or profile, and the nested
 * Builder's build() throws IllegalStateException naming whichever of the three were never set.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_My6Profile extends My6Profile {

    private final String accessToken;
    private final Profile profile;
    private final boolean readyToCheckOut;

    $$AutoValue_My6Profile(
            String accessToken,
            Profile profile,
            boolean readyToCheckOut) {
        if (accessToken == null) {
            throw new NullPointerException("Null accessToken");
        }
        this.accessToken = accessToken;
        if (profile == null) {
            throw new NullPointerException("Null profile");
        }
        this.profile = profile;
        this.readyToCheckOut = readyToCheckOut;
    }

    @SerializedName("access_token")
    @Override
    public String accessToken() {
        return accessToken;
    }

    @Override
    public Profile profile() {
        return profile;
    }

    @SerializedName("ready_to_check_out")
    @Override
    public boolean readyToCheckOut() {
        return readyToCheckOut;
    }

    @Override
    public String toString() {
        return "My6Profile{"
                + "accessToken=" + accessToken + ", "
                + "profile=" + profile + ", "
                + "readyToCheckOut=" + readyToCheckOut
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof My6Profile) {
            My6Profile that = (My6Profile) o;
            return (this.accessToken.equals(that.accessToken()))
                    && (this.profile.equals(that.profile()))
                    && (this.readyToCheckOut == that.readyToCheckOut());
        }
        return false;
    }

    /**
     * Uses the same multiply-by-1000003-then-XOR scheme over the three properties. With the other
     * two fixed, flipping readyToCheckOut changes only the last step, which XORs 1231 instead of
     * 1237.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.accessToken.hashCode();
        h *= 1000003;
        h ^= this.profile.hashCode();
        h *= 1000003;
        h ^= this.readyToCheckOut ? 1231 : 1237;
        return h;
    }

    static final class Builder extends My6Profile.Builder {

        private String accessToken;
        private Profile profile;
        /**
         * Boxed so that null marks readyToCheckOut as not yet set; build() rejects that state
         * rather than defaulting to false.
         */
        private Boolean readyToCheckOut;

        Builder() {
        }

        @Override
        public My6Profile.Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        @Override
        public My6Profile.Builder profile(Profile profile) {
            this.profile = profile;
            return this;
        }

        @Override
        public My6Profile.Builder readyToCheckOut(boolean readyToCheckOut) {
            this.readyToCheckOut = readyToCheckOut;
            return this;
        }

        /**
         * Reports every unset property in one message. For example, a builder with only
         * accessToken set fails with "Missing required properties: profile readyToCheckOut".
         */
        @Override
        public My6Profile build() {
            String missing = "";
            if (this.accessToken == null) {
                missing += " accessToken";
            }
            if (this.profile == null) {
                missing += " profile";
            }
            if (this.readyToCheckOut == null) {
                missing += " readyToCheckOut";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_My6Profile(
                    this.accessToken,
                    this.profile,
                    this.readyToCheckOut);
        }

        /**
         * Seeds the builder from an existing instance so a copy can be made with changes;
         * readyToCheckOut is boxed from the primitive, so it is never null here.
         */
        Builder(My6Profile source) {
            this.accessToken = source.accessToken();
            this.profile = source.profile();
            this.readyToCheckOut = source.readyToCheckOut();
        }

    }
}
