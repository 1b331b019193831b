/*
 * Describes one property record with identifier, location, contact, policy, Google place and
 * amenity fields, and Impl holds one record as a data class. Apart from _id, property_id and
 * remodeled, every field is nullable, so readers must handle missing values. Equality and hashCode
 * come from the data class over all fields, while toString is overridden to give a readable
 * multi-line dump.
 */
package com.my6.android.data.db.model

interface Property {
    val _id: Long
    /**
     * property_id is an Int held apart from the Long _id; nothing here ties the two values
     * together.
     */
    val property_id: Int
    val brand_id: String?
    val name: String?
    val address: String?
    val city: String?
    val state: String?
    val zip: String?
    val country_code: String?
    val phone: String?
    val fax: String?
    val remodeled: Boolean
    val special_policy: String?
    val special_amenity: String?
    val longitude: Double?
    val latitude: Double?
    val live_date: String?
    val sizzle_text: String?
    val modified_date_time: String?
    val web_non_std_policy: String?
    val hours_to_cancel_before_close: String?
    val google_place_id: String?
    val google_place_url: String?
    val amenities: String?

    /**
     * Data transport object.
     */
    data class Impl(
      override val _id: Long,
      override val property_id: Int,
      override val brand_id: String?,
      override val name: String?,
      override val address: String?,
      override val city: String?,
      override val state: String?,
      override val zip: String?,
      override val country_code: String?,
      override val phone: String?,
      override val fax: String?,
      override val remodeled: Boolean,
      override val special_policy: String?,
      override val special_amenity: String?,
      override val longitude: Double?,
      override val latitude: Double?,
      override val live_date: String?,
      override val sizzle_text: String?,
      override val modified_date_time: String?,
      override val web_non_std_policy: String?,
      override val hours_to_cancel_before_close: String?,
      override val google_place_id: String?,
      override val google_place_url: String?,
      override val amenities: String?
    ) : Property {
        override fun toString(): String {
            // Overrides the data class toString; trimMargin cuts each line up to its pipe, so
            // every field prints on its own line and null values appear as null.
            return """
            |Property.Impl [
            |  _id: ${_id}
            |  property_id: ${property_id}
            |  brand_id: ${brand_id}
            |  name: ${name}
            |  address: ${address}
            |  city: ${city}
            |  state: ${state}
            |  zip: ${zip}
            |  country_code: ${country_code}
            |  phone: ${phone}
            |  fax: ${fax}
            |  remodeled: ${remodeled}
            |  special_policy: ${special_policy}
            |  special_amenity: ${special_amenity}
            |  longitude: ${longitude}
            |  latitude: ${latitude}
            |  live_date: ${live_date}
            |  sizzle_text: ${sizzle_text}
            |  modified_date_time: ${modified_date_time}
            |  web_non_std_policy: ${web_non_std_policy}
            |  hours_to_cancel_before_close: ${hours_to_cancel_before_close}
            |  google_place_id: ${google_place_id}
            |  google_place_url: ${google_place_url}
            |  amenities: ${amenities}
            |]
            """.trimMargin()
        }
    }
}
