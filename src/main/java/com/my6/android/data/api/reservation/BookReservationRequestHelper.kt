/*
 * Assembles a BookReservationRequest from the stay dates, selected rate, property, locally entered
 * guest details and payment choice. The single static builder reads many fields off LocalUserInfo
 * and PropertyInfo with !!, so a null in any of those throws before a request is built. Payment
 * goes one of two ways: direct billing sends no card, otherwise the card comes either from the
 * logged-in user's stored profile or from JSON in LocalCardInfo.details. It also stamps the policy
 * acceptance with the current UTC time and flags pet travel from the special requests.
 */
package com.my6.android.data.api.reservation

import com.google.gson.Gson
import com.my6.android.data.SessionManager
import com.my6.android.data.api.cpcode.State
import com.my6.android.data.api.property.Occupancy
import com.my6.android.data.api.property.RoomRate
import com.my6.android.data.api.request.FSUser
import com.my6.android.data.custom.LocalCardInfo
import com.my6.android.data.custom.LocalUserInfo
import com.my6.android.data.custom.PropertyInfo
import com.my6.android.data.repository2.LanguagePreference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class BookReservationRequestHelper {
    companion object {

        @JvmStatic
        fun getBookReservationRequest(arrivalDate: String, departureDate: String, adultCount: Int,
                                      sessionManager: SessionManager, localUserInfo: LocalUserInfo,
                                      localCardInfo: LocalCardInfo? = null, directBill: Boolean,
                                      roomRate: RoomRate, propertyInfo: PropertyInfo,
                                      specialRequestMessage: String? = null,
                                      languageHelper: LanguagePreference, policyString: String,
                                      guestId: String? = null, gson: Gson): BookReservationRequest {

            val rateCode = roomRate.rate.rateCode
            val roomTypeCode = roomRate.roomTypeCode
            val occupancy = Occupancy(adultCount)
            val listedPropertyId = propertyInfo.listItem?.propertyId
            // Throws if the listing, its property id or its brandCode is null.
            val propertyId = PropertyId(listedPropertyId?.brandCode!!,
                    listedPropertyId.propertyIdentifier,
                    listedPropertyId.propertyNumber)
            // Brand "SS" gets sub-booking source "S="; every other brand gets "M=".
            val source = if (listedPropertyId.brandCode == "SS")
                ChannelSource("DIGEX", SubBookingSource("S="))
            else ChannelSource("DIGEX", SubBookingSource("M="))


            var specialRequests: List<String> = emptyList()

            // A null or empty message leaves specialRequests empty rather than holding a blank
            // entry.
            if (specialRequestMessage != null && !specialRequestMessage.isEmpty()) {
                specialRequests = listOf(specialRequestMessage)
            }

            val confirmation = SendConfirmation(languageHelper.languageCode)
            val curentDate = Calendar.getInstance().time
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            // Setting UTC here makes the literal 'Z' in the pattern match the formatted time.
            format.timeZone = TimeZone.getTimeZone("UTC")
            val policyCheckBox = PolicyCheckBox(format.format(curentDate), "",
                    Policy(policyString))
            // This matches only when the list holds exactly this string, leading space included,
            // so any other wording leaves the flag false.
            val isPetFriendly = specialRequests.contains(" Traveling with pets Maximum of two (2) per room.")

            val countryCode = if (localUserInfo.lastName2 == null) "NA" else localUserInfo.lastName2!!
            val country = Country(countryCode, localUserInfo.profileId2!!)

            // State code and name each fall back to "NA" when null or empty; for example, country
            // "US" with state code "CA" gives the combined code "US-CA", and with no state it
            // gives "US-NA".
            val stateCode = if (localUserInfo.password != null && !localUserInfo.password!!.isEmpty()) localUserInfo.password!! else "NA"
            val stateName = if (localUserInfo.securityQuestion != null && !localUserInfo.securityQuestion!!.isEmpty()) localUserInfo.securityQuestion!! else "NA"
            val state = State(stateCode, stateCode, countryCode + "-" + stateCode, stateName)

            val address = Address(listOf(localUserInfo.countryCode!!, localUserInfo.email!!), localUserInfo.firstName2!!,
                    country, localUserInfo.userRole!!, state)

            val itineraryName = Name(localUserInfo.phone1!!, localUserInfo.phone3!!)
            // The session user's guid is sent only when logged in; otherwise that field is null.
            val guest = Guest(address, ContactInfo(listOf(Email(localUserInfo.middleName)), listOf(Telephone(localUserInfo.phoneType1!!))),
                    guestId, if (sessionManager.isLoggedIn) sessionManager.user.guid else null, itineraryName, isPetFriendly)

            val guestCard: CreditCard?

            if (!directBill) {
                val userCard: FSUser.CreditCard
                if (sessionManager.isLoggedIn && sessionManager.user.hasCreditCardInfo()) {
                    // a newly entered card wins over the one stored in the profile
                    userCard = if (localCardInfo!!.isPrimary) {
                        // details is parsed as a JSON card object here, not read as a plain
                        // number.
                        gson.fromJson(localCardInfo.details, FSUser.CreditCard::class.java)
                    } else {
                        sessionManager.user.guestPrivateInfo.creditCard
                    }
                } else {
                    // Reached when the guest is not logged in, or is logged in without stored card
                    // info, so the card must be parsed from details.
                    userCard = gson.fromJson(localCardInfo!!.details, FSUser.CreditCard::class.java)
                }

                val creditToken = Token(userCard.token.expiration, userCard.token.value)
                guestCard = CreditCard(userCard.billingPostalCode, userCard.expiryMonth, userCard.expiryYear, userCard.issuerName, userCard.nameOnCard, userCard.numberMasked, creditToken)
            } else {
                guestCard = null

            }
            // The guarantee type label follows directBill; in the DirectBill case the card passed
            // along is null.
            val guarantees = if (directBill) GuranteeMethod("DirectBill", guestCard) else GuranteeMethod("CreditCard", guestCard)
            val guarNew = Guarantee(guarantees)


            return BookReservationRequest(arrivalDate,
                    departureDate, rateCode, roomTypeCode, propertyId, source, guarNew,
                    guest, specialRequests, occupancy, policyCheckBox, confirmation)

        }
    }
}
