/*
 * Immutable value holding eight account-status properties in final fields, read through accessors,
 * with toString, equals and hashCode all based on those values. Instances come from the
 * eight-argument constructor or from the nested Builder, whose build() checks the required
 * properties and then passes them to AutoValue_My6AccountStatus. primaryAccountStatus and
 * primaryPasswordStatus are the only properties that may be null, and equals and hashCode handle
 * those two null-safely.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_My6AccountStatus extends My6AccountStatus {

    private final String facebookAccountStatus;
    private final String googleAccountStatus;
    private final boolean inFacebook;
    private final boolean inGoogle;
    private final boolean inStormpath;
    private final String primaryAccountStatus;
    private final String primaryPasswordStatus;
    private final String stormpathAccountStatus;

    /**
     * Null checks run in field order, so the first null among the three required strings decides
     * which NullPointerException message is thrown; the two primary* strings are stored without a
     * check.
     */
    $$AutoValue_My6AccountStatus(
            String facebookAccountStatus,
            String googleAccountStatus,
            boolean inFacebook,
            boolean inGoogle,
            boolean inStormpath,
            String primaryAccountStatus,
            String primaryPasswordStatus,
            String stormpathAccountStatus) {
        if (facebookAccountStatus == null) {
            throw new NullPointerException("Null facebookAccountStatus");
        }
        this.facebookAccountStatus = facebookAccountStatus;
        if (googleAccountStatus == null) {
            throw new NullPointerException("Null googleAccountStatus");
        }
        this.googleAccountStatus = googleAccountStatus;
        this.inFacebook = inFacebook;
        this.inGoogle = inGoogle;
        this.inStormpath = inStormpath;
        this.primaryAccountStatus = primaryAccountStatus;
        this.primaryPasswordStatus = primaryPasswordStatus;
        if (stormpathAccountStatus == null) {
            throw new NullPointerException("Null stormpathAccountStatus");
        }
        this.stormpathAccountStatus = stormpathAccountStatus;
    }

    @SerializedName("facebook_account_status")
    @Override
    public String facebookAccountStatus() {
        return facebookAccountStatus;
    }

    @SerializedName("google_account_status")
    @Override
    public String googleAccountStatus() {
        return googleAccountStatus;
    }

    /**
     * Keys here differ from accessor names (inFacebook is read from is_in_facebook_directory), so
     * renaming an accessor does not change its key.
     */
    @SerializedName("is_in_facebook_directory")
    @Override
    public boolean inFacebook() {
        return inFacebook;
    }

    @SerializedName("is_in_google_directory")
    @Override
    public boolean inGoogle() {
        return inGoogle;
    }

    @SerializedName("is_in_stormpath_directory")
    @Override
    public boolean inStormpath() {
        return inStormpath;
    }

    @SerializedName("primary_account_status")
    @Override
    public String primaryAccountStatus() {
        return primaryAccountStatus;
    }

    @SerializedName("primary_password_status")
    @Override
    public String primaryPasswordStatus() {
        return primaryPasswordStatus;
    }

    @SerializedName("stormpath_account_status")
    @Override
    public String stormpathAccountStatus() {
        return stormpathAccountStatus;
    }

    @Override
    public String toString() {
        return "My6AccountStatus{"
                + "facebookAccountStatus=" + facebookAccountStatus + ", "
                + "googleAccountStatus=" + googleAccountStatus + ", "
                + "inFacebook=" + inFacebook + ", "
                + "inGoogle=" + inGoogle + ", "
                + "inStormpath=" + inStormpath + ", "
                + "primaryAccountStatus=" + primaryAccountStatus + ", "
                + "primaryPasswordStatus=" + primaryPasswordStatus + ", "
                + "stormpathAccountStatus=" + stormpathAccountStatus
                + "}";
    }

    /**
     * Accepts any My6AccountStatus, not only this class, and reads the other side through its
     * accessors. The required strings are compared directly because the constructor rules out null
     * for them. The two primary* strings count as equal when both are null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof My6AccountStatus) {
            My6AccountStatus that = (My6AccountStatus) o;
            return (this.facebookAccountStatus.equals(that.facebookAccountStatus()))
                    && (this.googleAccountStatus.equals(that.googleAccountStatus()))
                    && (this.inFacebook == that.inFacebook())
                    && (this.inGoogle == that.inGoogle())
                    && (this.inStormpath == that.inStormpath())
                    && ((this.primaryAccountStatus == null) ? (that.primaryAccountStatus() == null) : this.primaryAccountStatus.equals(that.primaryAccountStatus()))
                    && ((this.primaryPasswordStatus == null) ? (that.primaryPasswordStatus() == null) : this.primaryPasswordStatus.equals(that.primaryPasswordStatus()))
                    && (this.stormpathAccountStatus.equals(that.stormpathAccountStatus()));
        }
        return false;
    }

    /**
     * Folds in each property in declaration order: multiply the running value by 1000003, then XOR
     * in that property's hash, so every property that equals compares also feeds the hash. The
     * first step gives 1 * 1000003 = 1000003 before facebookAccountStatus is mixed in. Booleans
     * add 1231 for true and 1237 for false, the values Boolean.hashCode uses, and a null primary*
     * string adds 0. Int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.facebookAccountStatus.hashCode();
        h *= 1000003;
        h ^= this.googleAccountStatus.hashCode();
        h *= 1000003;
        h ^= this.inFacebook ? 1231 : 1237;
        h *= 1000003;
        h ^= this.inGoogle ? 1231 : 1237;
        h *= 1000003;
        h ^= this.inStormpath ? 1231 : 1237;
        h *= 1000003;
        h ^= (primaryAccountStatus == null) ? 0 : this.primaryAccountStatus.hashCode();
        h *= 1000003;
        h ^= (primaryPasswordStatus == null) ? 0 : this.primaryPasswordStatus.hashCode();
        h *= 1000003;
        h ^= this.stormpathAccountStatus.hashCode();
        return h;
    }

    /**
     * The three boolean properties are held as Boolean so that null can mean "never set", which
     * build() relies on to report them.
     */
    static final class Builder extends My6AccountStatus.Builder {

        private String facebookAccountStatus;
        private String googleAccountStatus;
        private Boolean inFacebook;
        private Boolean inGoogle;
        private Boolean inStormpath;
        private String primaryAccountStatus;
        private String primaryPasswordStatus;
        private String stormpathAccountStatus;

        Builder() {
        }

        /**
         * Each setter stores its argument as given, with no null check, and returns this for
         * chaining; a null passed for a required property shows up only when build() runs.
         */
        @Override
        public My6AccountStatus.Builder facebookAccountStatus(String facebookAccountStatus) {
            this.facebookAccountStatus = facebookAccountStatus;
            return this;
        }

        @Override
        public My6AccountStatus.Builder googleAccountStatus(String googleAccountStatus) {
            this.googleAccountStatus = googleAccountStatus;
            return this;
        }

        @Override
        public My6AccountStatus.Builder inFacebook(boolean inFacebook) {
            this.inFacebook = inFacebook;
            return this;
        }

        @Override
        public My6AccountStatus.Builder inGoogle(boolean inGoogle) {
            this.inGoogle = inGoogle;
            return this;
        }

        @Override
        public My6AccountStatus.Builder inStormpath(boolean inStormpath) {
            this.inStormpath = inStormpath;
            return this;
        }

        @Override
        public My6AccountStatus.Builder primaryAccountStatus(String primaryAccountStatus) {
            this.primaryAccountStatus = primaryAccountStatus;
            return this;
        }

        @Override
        public My6AccountStatus.Builder primaryPasswordStatus(String primaryPasswordStatus) {
            this.primaryPasswordStatus = primaryPasswordStatus;
            return this;
        }

        @Override
        public My6AccountStatus.Builder stormpathAccountStatus(String stormpathAccountStatus) {
            this.stormpathAccountStatus = stormpathAccountStatus;
            return this;
        }

        /**
         * Gathers the name of every unset required property, each with a leading space, before
         * throwing, so one failure reports all gaps. For example, with only inGoogle and
         * stormpathAccountStatus unset the message is "Missing required properties: inGoogle
         * stormpathAccountStatus". The primary* strings are not checked.
         */
        @Override
        public My6AccountStatus build() {
            String missing = "";
            if (this.facebookAccountStatus == null) {
                missing += " facebookAccountStatus";
            }
            if (this.googleAccountStatus == null) {
                missing += " googleAccountStatus";
            }
            if (this.inFacebook == null) {
                missing += " inFacebook";
            }
            if (this.inGoogle == null) {
                missing += " inGoogle";
            }
            if (this.inStormpath == null) {
                missing += " inStormpath";
            }
            if (this.stormpathAccountStatus == null) {
                missing += " stormpathAccountStatus";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The Boolean fields are unboxed in this call, which cannot hit null only because the
            // checks above have already thrown for any unset one.
            return new AutoValue_My6AccountStatus(
                    this.facebookAccountStatus,
                    this.googleAccountStatus,
                    this.inFacebook,
                    this.inGoogle,
                    this.inStormpath,
                    this.primaryAccountStatus,
                    this.primaryPasswordStatus,
                    this.stormpathAccountStatus);
        }

        /**
         * Copies every property from an existing instance so a caller can change a few values and
         * build a modified copy; the booleans are boxed from primitives, so all three are non-null
         * afterwards.
         */
        Builder(My6AccountStatus source) {
            this.facebookAccountStatus = source.facebookAccountStatus();
            this.googleAccountStatus = source.googleAccountStatus();
            this.inFacebook = source.inFacebook();
            this.inGoogle = source.inGoogle();
            this.inStormpath = source.inStormpath();
            this.primaryAccountStatus = source.primaryAccountStatus();
            this.primaryPasswordStatus = source.primaryPasswordStatus();
            this.stormpathAccountStatus = source.stormpathAccountStatus();
        }

    }
}
