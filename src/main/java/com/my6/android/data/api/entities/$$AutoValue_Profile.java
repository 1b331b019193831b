/*
 * Immutable profile value made of contact info, optional card info, an email flag, a numeric
 * profileId, an optional guestId and a social account status. contactInfo and socialAccountStatus
 * are required by both the constructor and the nested Builder, and the Builder also requires
 * emailNotSubscribed and profileId to be set. creditCardInfo and guestId may be null everywhere.
 * equals and hashCode cover all six properties and treat the two optional ones null-safely.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Profile extends Profile {

    private final ContactInfo contactInfo;
    private final CreditCardInfo creditCardInfo;
    private final boolean emailNotSubscribed;
    private final int profileId;
    private final String guestId;
    private final SocialAccountStatus socialAccountStatus;

    /**
     * Only contactInfo and socialAccountStatus are null-checked, in that order; creditCardInfo and
     * guestId are stored even when null.
     */
    $$AutoValue_Profile(
            ContactInfo contactInfo,
            CreditCardInfo creditCardInfo,
            boolean emailNotSubscribed,
            int profileId,
            String guestId,
            SocialAccountStatus socialAccountStatus) {
        if (contactInfo == null) {
            throw new NullPointerException("Null contactInfo");
        }
        this.contactInfo = contactInfo;
        this.creditCardInfo = creditCardInfo;
        this.emailNotSubscribed = emailNotSubscribed;
        this.profileId = profileId;
        this.guestId = guestId;
        if (socialAccountStatus == null) {
            throw new NullPointerException("Null socialAccountStatus");
        }
        this.socialAccountStatus = socialAccountStatus;
    }

    @SerializedName("contact_info")
    @Override
    public ContactInfo contactInfo() {
        return contactInfo;
    }

    @SerializedName("creditcard_info")
    @Override
    public CreditCardInfo creditCardInfo() {
        return creditCardInfo;
    }

    /**
     * Several keys here differ from their accessor names (email_unsubscribe for
     * emailNotSubscribed, linked_social_account for socialAccountStatus), so trace a property by
     * its key, not its method name.
     */
    @SerializedName("email_unsubscribe")
    @Override
    public boolean emailNotSubscribed() {
        return emailNotSubscribed;
    }

    @SerializedName("profile_id")
    @Override
    public int profileId() {
        return profileId;
    }

    @SerializedName("guest_id")
    @Override
    public String guestId() {
        return guestId;
    }

    @SerializedName("linked_social_account")
    @Override
    public SocialAccountStatus socialAccountStatus() {
        return socialAccountStatus;
    }

    @Override
    public String toString() {
        return "Profile{"
                + "contactInfo=" + contactInfo + ", "
                + "creditCardInfo=" + creditCardInfo + ", "
                + "emailNotSubscribed=" + emailNotSubscribed + ", "
                + "profileId=" + profileId + ", "
                + "guestId=" + guestId + ", "
                + "socialAccountStatus=" + socialAccountStatus
                + "}";
    }

    /**
     * profileId is compared as a primitive with ==. creditCardInfo and guestId match when both
     * sides are null. The required objects are compared with their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Profile) {
            Profile that = (Profile) o;
            return (this.contactInfo.equals(that.contactInfo()))
                    && ((this.creditCardInfo == null) ? (that.creditCardInfo() == null) : this.creditCardInfo.equals(that.creditCardInfo()))
                    && (this.emailNotSubscribed == that.emailNotSubscribed())
                    && (this.profileId == that.profileId())
                    && ((this.guestId == null) ? (that.guestId() == null) : this.guestId.equals(that.guestId()))
                    && (this.socialAccountStatus.equals(that.socialAccountStatus()));
        }
        return false;
    }

    /**
     * profileId enters as its raw int value; with profileId 0 that step only multiplies by
     * 1000003, because XOR with 0 leaves h unchanged.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.contactInfo.hashCode();
        h *= 1000003;
        h ^= (creditCardInfo == null) ? 0 : this.creditCardInfo.hashCode();
        h *= 1000003;
        h ^= this.emailNotSubscribed ? 1231 : 1237;
        h *= 1000003;
        h ^= this.profileId;
        h *= 1000003;
        h ^= (guestId == null) ? 0 : this.guestId.hashCode();
        h *= 1000003;
        h ^= this.socialAccountStatus.hashCode();
        return h;
    }

    /**
     * emailNotSubscribed and profileId are held as Boolean and Integer so that null can mean
     * unset; a profileId of 0 is a real value and passes build().
     */
    static final class Builder extends Profile.Builder {

        private ContactInfo contactInfo;
        private CreditCardInfo creditCardInfo;
        private Boolean emailNotSubscribed;
        private Integer profileId;
        private String guestId;
        private SocialAccountStatus socialAccountStatus;

        Builder() {
        }

        @Override
        public Profile.Builder contactInfo(ContactInfo contactInfo) {
            this.contactInfo = contactInfo;
            return this;
        }

        /**
         * No check here: creditCardInfo and guestId are the two properties that build() lets stay
         * null.
         */
        @Override
        public Profile.Builder creditCardInfo(CreditCardInfo creditCardInfo) {
            this.creditCardInfo = creditCardInfo;
            return this;
        }

        @Override
        public Profile.Builder emailNotSubscribed(boolean emailNotSubscribed) {
            this.emailNotSubscribed = emailNotSubscribed;
            return this;
        }

        @Override
        public Profile.Builder profileId(int profileId) {
            this.profileId = profileId;
            return this;
        }

        @Override
        public Profile.Builder guestId(String guestId) {
            this.guestId = guestId;
            return this;
        }

        @Override
        public Profile.Builder socialAccountStatus(SocialAccountStatus socialAccountStatus) {
            this.socialAccountStatus = socialAccountStatus;
            return this;
        }

        /**
         * Reports all unset required properties together. For example, a Builder with only
         * contactInfo set throws "Missing required properties: emailNotSubscribed profileId
         * socialAccountStatus". The unboxing in the constructor call comes after these checks, so
         * it cannot hit null.
         */
        @Override
        public Profile build() {
            String missing = "";
            if (this.contactInfo == null) {
                missing += " contactInfo";
            }
            if (this.emailNotSubscribed == null) {
                missing += " emailNotSubscribed";
            }
            if (this.profileId == null) {
                missing += " profileId";
            }
            if (this.socialAccountStatus == null) {
                missing += " socialAccountStatus";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Profile(
                    this.contactInfo,
                    this.creditCardInfo,
                    this.emailNotSubscribed,
                    this.profileId,
                    this.guestId,
                    this.socialAccountStatus);
        }

        /**
         * Copies all six properties from an existing Profile, null optionals included, so calling
         * one setter and then build() yields a copy that differs only in that property.
         */
        Builder(Profile source) {
            this.contactInfo = source.contactInfo();
            this.creditCardInfo = source.creditCardInfo();
            this.emailNotSubscribed = source.emailNotSubscribed();
            this.profileId = source.profileId();
            this.guestId = source.guestId();
            this.socialAccountStatus = source.socialAccountStatus();
        }

    }
}
