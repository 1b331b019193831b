/*
 * Serializes a Profile as a JSON object and rebuilds it. Contact, card and linked social account
 * data go to the adapters that Gson supplies for those types, while the flag, id and guest id use
 * boxed-type adapters. GsonTypeAdapter resolves all six delegates once at construction, and write
 * and read then share them. Several JSON keys differ from the property names: email_unsubscribe
 * for emailNotSubscribed, linked_social_account for socialAccountStatus, and creditcard_info for
 * creditCardInfo.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $AutoValue_Profile extends $$AutoValue_Profile {

  $AutoValue_Profile(
      ContactInfo contactInfo,
      CreditCardInfo creditCardInfo,
      boolean emailNotSubscribed,
      int profileId,
      String guestId,
      SocialAccountStatus socialAccountStatus) {
    super(
        contactInfo,
        creditCardInfo,
        emailNotSubscribed,
        profileId,
        guestId,
        socialAccountStatus);
  }

  @SuppressWarnings("all")
  public static final class GsonTypeAdapter extends TypeAdapter<Profile> {

    private final TypeAdapter<ContactInfo> contactInfoAdapter;
    private final TypeAdapter<CreditCardInfo> creditCardInfoAdapter;
    private final TypeAdapter<Boolean> emailNotSubscribedAdapter;
    private final TypeAdapter<Integer> profileIdAdapter;
    private final TypeAdapter<String> guestIdAdapter;
    private final TypeAdapter<SocialAccountStatus> socialAccountStatusAdapter;

    /**
     * Because the nested types are looked up through gson, changing how ContactInfo,
     * CreditCardInfo or SocialAccountStatus is encoded means changing the adapter registered for
     * that type, not this class.
     */
    public GsonTypeAdapter(Gson gson) {
      this.contactInfoAdapter = gson.getAdapter(ContactInfo.class);
      this.creditCardInfoAdapter = gson.getAdapter(CreditCardInfo.class);
      this.emailNotSubscribedAdapter = gson.getAdapter(Boolean.class);
      this.profileIdAdapter = gson.getAdapter(Integer.class);
      this.guestIdAdapter = gson.getAdapter(String.class);
      this.socialAccountStatusAdapter = gson.getAdapter(SocialAccountStatus.class);
    }

    @Override
    public void write(JsonWriter out, Profile value) throws IOException {
      out.beginObject();
      out.name("contact_info");
      contactInfoAdapter.write(out, value.contactInfo());
      // creditcard_info and guest_id are left out entirely when null, whereas contact_info and
      // linked_social_account are written even when their values are null.
      if (value.creditCardInfo() != null) {
        out.name("creditcard_info");
        creditCardInfoAdapter.write(out, value.creditCardInfo());
      }
      out.name("email_unsubscribe");
      emailNotSubscribedAdapter.write(out, value.emailNotSubscribed());
      out.name("profile_id");
      // profileId is boxed to Integer on the way out, so a value of 0 is written as 0 rather than
      // omitted.
      profileIdAdapter.write(out, value.profileId());
      if (value.guestId() != null) {
        out.name("guest_id");
        guestIdAdapter.write(out, value.guestId());
      }
      out.name("linked_social_account");
      socialAccountStatusAdapter.write(out, value.socialAccountStatus());
      out.endObject();
    }

    @Override
    public Profile read(JsonReader in) throws IOException {
      in.beginObject();
      ContactInfo contactInfo = null;
      CreditCardInfo creditCardInfo = null;
      boolean emailNotSubscribed = false;
      // With no profile_id key, or a null one, profileId stays 0, which after reading cannot be
      // told apart from a real id of 0.
      int profileId = 0;
      String guestId = null;
      SocialAccountStatus socialAccountStatus = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (_name) {
          case "contact_info": {
            contactInfo = contactInfoAdapter.read(in);
            break;
          }
          case "creditcard_info": {
            creditCardInfo = creditCardInfoAdapter.read(in);
            break;
          }
          case "email_unsubscribe": {
            emailNotSubscribed = emailNotSubscribedAdapter.read(in);
            break;
          }
          case "profile_id": {
            // The Integer result is unboxed here. A JSON number outside int range makes Gson's
            // Integer adapter throw rather than wrap around.
            profileId = profileIdAdapter.read(in);
            break;
          }
          case "guest_id": {
            guestId = guestIdAdapter.read(in);
            break;
          }
          case "linked_social_account": {
            socialAccountStatus = socialAccountStatusAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_Profile(
          contactInfo,
          creditCardInfo,
          emailNotSubscribed,
          profileId,
          guestId,
          socialAccountStatus);
    }
  }

}
