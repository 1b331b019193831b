/*
 * Builds the rate-shopping request for a booking by packing stay dates, guest count, currency and
 * room type into the nested request objects. The discount list depends on the inputs: a hotel code
 * selects one list directly, and without one getDiscounts adapts a fixed set of rate codes.
 */
package com.my6.android.data.api.booking

class BookingFetchRateReqHelper {

  companion object {

    @JvmStatic
    fun getBookingFetchRateRequest(
      checkInDate: String, numberOfNights: Int, guestCount: Int, currency: String,
      hotelCode: String? = null, id: String? = null, roomTypeCode: String, currentRateCode: String,
      showMy6Deal: Boolean, partnerRatePlanCode: String? = null, brandCode: String) : BookingFetchRateRequest {

      val occupancy = Occupancy(guestCount)

      val discounts = mutableListOf<String>()
      // With a hotel code, a partner rate plan code gives [partnerRatePlanCode, "RACK"]; otherwise
      // the hotel code is the only discount.
      if (hotelCode != null) {
        if(partnerRatePlanCode != null) {
          discounts.add(partnerRatePlanCode)
          discounts.add("RACK")
        } else {
          discounts.add(hotelCode)
        }
      } else {
        discounts.addAll(getDiscounts(currentRateCode, showMy6Deal))
      }

      val shopRateFactors = ShopRateFactors(id, discounts, rateQuoteCurrencyCode = currency)

      val shopAvailFilters = ShopAvailFilters(roomTypeCodes = listOf(roomTypeCode))

      // Brand "SS" gets sub-channel "S=" and any other brand gets "M="; the channel type is
      // "DIGEX" in both cases.
      val channelSource = if(brandCode == "SS") ChannelSource("DIGEX", SubChannelSource(code = "S=")) else ChannelSource("DIGEX", SubChannelSource(code = "M="))

      return BookingFetchRateRequest(checkInDate, channelSource, numberOfNights, occupancy, shopRateFactors, shopAvailFilters)
    }

    @JvmStatic
    fun getDiscounts(currentRateCode: String, showMy6Deal: Boolean): MutableList<String> {
      val discountList: MutableList<String> = mutableListOf("RACK",
        "MY6DEAL", "MILITARY",
        "60PLUS", "AARP")

      // remove my6deal if shouldn't display
      if(!showMy6Deal)
        discountList.remove("MY6DEAL")

      // a selected rate type that isn't listed replaces Rack, appended at the end
      if(!discountList.contains(currentRateCode)) {
        // Example: "GOV" with showMy6Deal false gives [MILITARY, 60PLUS, AARP, GOV]. "MY6DEAL"
        // with the flag false also lands here, because it was just removed, so it ends up last in
        // place of RACK.
        discountList.remove("RACK")
        discountList.add(currentRateCode)
      }

      return discountList
    }
  }
}
