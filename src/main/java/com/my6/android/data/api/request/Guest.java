/*
 * Bundles a guest's name, address, one contact entry and profile GUID for JSON, reusing FSUser's
 * nested types so they serialize under the same keys. Those types are non-static inner classes of
 * FSUser, so values built in code must come from an FSUser instance, such as those its getters
 * return.
 */
package com.my6.android.data.api.request;

import com.google.gson.annotations.SerializedName;

class Guest {
  @SerializedName("name")
  public FSUser.Name name;

  @SerializedName("address")
  public FSUser.Address address;

  @SerializedName("contactInfo")
  public FSUser.ContactInfo contactInfo;

  @SerializedName("customerProfileGUID")
  public String customerProfileGUID;

  public FSUser.Address getAddress() {
    return address;
  }

  public FSUser.ContactInfo getContactInfo() {
    return contactInfo;
  }

  public String getCustomerProfileGUID() {
    return customerProfileGUID;
  }

  public FSUser.Name getName() {
    return name;
  }

  public void setAddress(FSUser.Address address) {
    this.address = address;
  }

  public void setContactInfo(FSUser.ContactInfo contactInfo) {
    this.contactInfo = contactInfo;
  }

  public void setCustomerProfileGUID(String customerProfileGUID) {
    this.customerProfileGUID = customerProfileGUID;
  }

  public void setName(FSUser.Name name) {
    this.name = name;
  }
}
