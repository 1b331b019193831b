/*
 * Maps a JSON response body onto plain objects. The top-level "reservationList" array becomes
 * FSReservation entries. Each entry nests status, property, guest, cost, policy, guarantee and
 * cancellation blocks as inner classes whose fields are bound to JSON keys by @SerializedName. The
 * getters and setters only read and write those fields, with no checks or defaults.
 * FSReservation.getReservation is the one conversion: it flattens an entry into the app's
 * Reservation entity and uses getDays to compute the night count from the two date strings.
 */
package com.my6.android.data.api.responses;

import com.google.gson.annotations.SerializedName;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.api.entities.Total;
import com.my6.android.data.api.request.FSUser;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Root of the response; it holds only the reservation list, and every other type in this file is
 * nested inside it.
 */
public class Reservations {
    /**
     * The JSON key is "reservationList" while the field is named FSReservation, the same as its
     * element type; Java resolves the name inside List<FSReservation> as the type, so the two do
     * not clash. The field has no initializer, so if nothing sets it the list is null and callers
     * must check before iterating.
     */
    @SerializedName("reservationList")
    public List<FSReservation> FSReservation;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     */
    public List<FSReservation> getFSReservation() {
        return FSReservation;
    }

    /**
     * Stores the passed list as is; later changes the caller makes to that list show here too.
     */
    public void setFSReservation(List<FSReservation> FSReservation) {
        this.FSReservation = FSReservation;
    }

    /**
     * Records a guest's agreement to a policy as sent in an entry's "policyCheckBox" object: a
     * flag, an IP address kept as a plain string, and the Policy it refers to.
     */
    class PolicyCheckBox{
        @SerializedName("ipAddress")
        public String ipAddress;

        /**
         * Primitive boolean, so if nothing sets it, it stays false, which looks the same as an
         * explicit false.
         */
        @SerializedName("guestAgreed")
        public boolean guestAgreed;

        @SerializedName("policy")
        public Policy policy;

        public String getIpAddress() {
            return ipAddress;
        }

        public Policy getPolicy() {
            return policy;
        }

        public boolean isGuestAgreed() {
            return guestAgreed;
        }

        public void setGuestAgreed(boolean guestAgreed) {
            this.guestAgreed = guestAgreed;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public void setPolicy(Policy policy) {
            this.policy = policy;
        }
    }

    /**
     * Holds only a description string and is used by PolicyCheckBox; GuaranteePolicy and
     * CancelPolicy carry their own policyDescription plus a code and a period instead.
     */
    class Policy{
        @SerializedName("policyDescription")
        public String policyDescription;

        public String getPolicyDescription() {
            return policyDescription;
        }

        public void setPolicyDescription(String policyDescription) {
            this.policyDescription = policyDescription;
        }
    }

    /**
     * One element of an entry's "communications" array: a list of email strings, a letter type and
     * a sent date kept as raw strings, and a confirmation number stored apart from
     * FSReservation.confirmationNumber; nothing here checks that the two match.
     */
    class Communication{
        @SerializedName("emails")
        public List<String> emails;

        @SerializedName("letterType")
        public String letterType;

        @SerializedName("confirmationNumber")
        public String confirmationNumber;

        /**
         * Kept as text; unlike FSReservation's start and end dates, nothing in this file parses
         * it.
         */
        @SerializedName("sentDate")
        public String sentDate;

        public String getConfirmationNumber() {
            return confirmationNumber;
        }

        public List<String> getEmails() {
            return emails;
        }

        public String getLetterType() {
            return letterType;
        }

        public String getSentDate() {
            return sentDate;
        }

        public void setConfirmationNumber(String confirmationNumber) {
            this.confirmationNumber = confirmationNumber;
        }

        public void setEmails(List<String> emails) {
            this.emails = emails;
        }

        public void setLetterType(String letterType) {
            this.letterType = letterType;
        }

        public void setSentDate(String sentDate) {
            this.sentDate = sentDate;
        }
    }

    /**
     * Wraps a single GuranteeMethod under the JSON key "guranteeMethod"; the key is matched
     * exactly as spelled, so it must stay in step with what the response sends.
     */
    class Guarantee{

        @SerializedName("guranteeMethod")
        public GuranteeMethod guranteeMethod;

        public GuranteeMethod getGuranteeMethod() {
            return guranteeMethod;
        }

        public void setGuranteeMethod(GuranteeMethod guranteeMethod) {
            this.guranteeMethod = guranteeMethod;
        }
    }

    /**
     * Pairs a guarantee code with card details shaped by FSUser.CreditCard, the same type
     * TokenResponse uses, so a change to that class changes how both are read.
     */
    class GuranteeMethod{
        @SerializedName("guaranteeCode")
        public String guaranteeCode;

        @SerializedName("creditCard")
        public FSUser.CreditCard creditCard;

        public FSUser.CreditCard getCreditCard() {
            return creditCard;
        }

        public String getGuaranteeCode() {
            return guaranteeCode;
        }

        public void setCreditCard(FSUser.CreditCard creditCard) {
            this.creditCard = creditCard;
        }

        public void setGuaranteeCode(String guaranteeCode) {
            this.guaranteeCode = guaranteeCode;
        }
    }


    /**
     * Price breakdown of an entry: three summary money values, each its own currency-and-amount
     * type, plus per-date rate lines and per-tax lines. getReservation reads only
     * totalCost.amount, so if totalCost is null that conversion throws a NullPointerException.
     */
    class Cost{
        @SerializedName("totalCost")
        public TotalCost totalCost;

        @SerializedName("averageCost")
        public AverageCost averageCost;

        @SerializedName("totalTaxesFees")
        public TotalTaxesFees totalTaxesFees;

        /**
         * One RateDetail per element of the "rateDetails" array, in the order the JSON lists them;
         * nothing here sums them or compares the sum with totalCost.
         */
        @SerializedName("rateDetails")
        public List<RateDetail> rateDetails;

        @SerializedName("taxDetails")
        public List<TaxDetail> taxDetails;

        public AverageCost getAverageCost() {
            return averageCost;
        }

        public List<RateDetail> getRateDetails() {
            return rateDetails;
        }

        public List<TaxDetail> getTaxDetails() {
            return taxDetails;
        }

        public TotalCost getTotalCost() {
            return totalCost;
        }

        public TotalTaxesFees getTotalTaxesFees() {
            return totalTaxesFees;
        }

        public void setAverageCost(AverageCost averageCost) {
            this.averageCost = averageCost;
        }

        public void setRateDetails(List<RateDetail> rateDetails) {
            this.rateDetails = rateDetails;
        }

        public void setTaxDetails(List<TaxDetail> taxDetails) {
            this.taxDetails = taxDetails;
        }

        public void setTotalCost(TotalCost totalCost) {
            this.totalCost = totalCost;
        }

        public void setTotalTaxesFees(TotalTaxesFees totalTaxesFees) {
            this.totalTaxesFees = totalTaxesFees;
        }
    }


    /**
     * A single dated price line; the date stays a string and the price is a QuotedPrice.
     */
    class RateDetail{
        @SerializedName("date")
        public String date;

        @SerializedName("quotedPrice")
        public QuotedPrice quotedPrice;

        public String getDate() {
            return date;
        }

        public QuotedPrice getQuotedPrice() {
            return quotedPrice;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setQuotedPrice(QuotedPrice quotedPrice) {
            this.quotedPrice = quotedPrice;
        }
    }


    /**
     * Has the same shape as Amount, TotalTaxesFees, TotalCost and AverageCost (a currency code
     * plus a double amount), yet it is a separate class, so values cannot be moved between those
     * fields without copying.
     */
    class QuotedPrice{
        @SerializedName("currencyCode")
        public String currencyCode;

        /**
         * A double holds a value such as 89.99 as the nearest binary double, not an exact decimal,
         * so sums of several amounts can show rounding in the last digits.
         */
        @SerializedName("amount")
        public double amount;

        public double getAmount() {
            return amount;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }
    }


    /**
     * One tax line: its money value as an Amount object, plus base and description as free-text
     * strings.
     */
    class TaxDetail{

        @SerializedName("amount")
        public Amount amount;

        @SerializedName("base")
        public String base;

        @SerializedName("description")
        public String description;

        public Amount getAmount() {
            return amount;
        }

        public String getBase() {
            return base;
        }

        public String getDescription() {
            return description;
        }

        public void setAmount(Amount amount) {
            this.amount = amount;
        }

        public void setBase(String base) {
            this.base = base;
        }

        public void setDescription(String description) {
            this.description = description;
        }


    }

    /**
     * Money value used only by TaxDetail in this file.
     */
    class Amount{
        @SerializedName("currencyCode")
        public String currencyCode;

        @SerializedName("amount")
        public double amount;

        public double getAmount() {
            return amount;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }
    }


    /**
     * Summary of all taxes and fees, kept as stored; nothing here recomputes it from taxDetails.
     */
    class TotalTaxesFees{
        @SerializedName("currencyCode")
        public String currencyCode;

        @SerializedName("amount")
        public double amount;

        public double getAmount() {
            return amount;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }
    }


    /**
     * The amount that getReservation reads. Its currencyCode is not carried into the Reservation,
     * so that entity gets a bare number.
     */
    class TotalCost{
        @SerializedName("currencyCode")
        public String currencyCode;

        @SerializedName("amount")
        public double amount;

        public double getAmount() {
            return amount;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }
    }


    /**
     * Average price as stored; nothing in this file derives it by dividing totalCost by the night
     * count.
     */
    class AverageCost{
        @SerializedName("currencyCode")
        public String currencyCode;

        @SerializedName("amount")
        public double amount;

        public double getAmount() {
            return amount;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }
    }


    /**
     * Guarantee terms: a code, a description and an EffectivePeriod2 whose start date stays a
     * string.
     */
    class GuaranteePolicy{
        @SerializedName("policyCode")
        public String policyCode;

        @SerializedName("policyDescription")
        public String policyDescription;

        @SerializedName("effectivePeriod")
        public EffectivePeriod2 effectivePeriod;

        public EffectivePeriod2 getEffectivePeriod() {
            return effectivePeriod;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public String getPolicyDescription() {
            return policyDescription;
        }

        public void setEffectivePeriod(EffectivePeriod2 effectivePeriod) {
            this.effectivePeriod = effectivePeriod;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public void setPolicyDescription(String policyDescription) {
            this.policyDescription = policyDescription;
        }
    }


    /**
     * Has the same single startDate field as EffectivePeriod. GuaranteePolicy uses this one and
     * CancelPolicy uses the other, so a change to one type does not reach the other.
     */
    class EffectivePeriod2{
        @SerializedName("startDate")
        public String startDate;

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }

    /**
     * Cancellation terms. This type is public, unlike GuaranteePolicy, so code outside the package
     * can name the type that getCancelPolicy returns.
     */
    public class CancelPolicy{
        @SerializedName("policyCode")
        public String policyCode;

        @SerializedName("policyDescription")
        public String policyDescription;

        @SerializedName("effectivePeriod")
        public EffectivePeriod effectivePeriod;

        public EffectivePeriod getEffectivePeriod() {
            return effectivePeriod;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public String getPolicyDescription() {
            return policyDescription;
        }

        public void setEffectivePeriod(EffectivePeriod effectivePeriod) {
            this.effectivePeriod = effectivePeriod;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public void setPolicyDescription(String policyDescription) {
            this.policyDescription = policyDescription;
        }
    }

    class EffectivePeriod{
        @SerializedName("startDate")
        public String startDate;

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }

    /**
     * Guest counts as ints, 0 when nothing sets them. getReservation passes on only
     * numberOfAdults, so numberOfChildren stays on this object.
     */
    class Occupancy{
        @SerializedName("numberOfAdults")
        public int numberOfAdults;

        @SerializedName("numberOfChildren")
        public int numberOfChildren;

        public int getNumberOfAdults() {
            return numberOfAdults;
        }

        public int getNumberOfChildren() {
            return numberOfChildren;
        }

        public void setNumberOfAdults(int numberOfAdults) {
            this.numberOfAdults = numberOfAdults;
        }

        public void setNumberOfChildren(int numberOfChildren) {
            this.numberOfChildren = numberOfChildren;
        }
    }


    class AdditionalNames{

    }

    /**
     * The booking guest: a profile identifier, a Name, an Address and a ContactInfo, each a
     * separate nested object that is null when nothing sets it.
     */
    class Guest{
        @SerializedName("customerProfileGUID")
        public String customerProfileGUID;

        @SerializedName("name")
        public Name name;

        @SerializedName("address")
        public Address address;

        @SerializedName("contactInfo")
        public ContactInfo contactInfo;

        public Address getAddress() {
            return address;
        }

        public ContactInfo getContactInfo() {
            return contactInfo;
        }

        public String getCustomerProfileGUID() {
            return customerProfileGUID;
        }

        public Name getName() {
            return name;
        }

        public void setAddress(Address address) {
            this.address = address;
        }

        public void setContactInfo(ContactInfo contactInfo) {
            this.contactInfo = contactInfo;
        }

        public void setCustomerProfileGUID(String customerProfileGUID) {
            this.customerProfileGUID = customerProfileGUID;
        }

        public void setName(Name name) {
            this.name = name;
        }
    }

    /**
     * Holds lists of Telephone and Email entries; the fully qualified names point at the nested
     * classes in this file. Each entry carries its own preferred flag and category, and this class
     * does no selection among them.
     */
    class ContactInfo{
        @SerializedName("telephone")
        public List<com.my6.android.data.api.responses.Reservations.Telephone> telephone;

        @SerializedName("email")
        public List<com.my6.android.data.api.responses.Reservations.Email> email;

        public List<com.my6.android.data.api.responses.Reservations.Email> getEmail() {
            return email;
        }

        public List<com.my6.android.data.api.responses.Reservations.Telephone> getTelephone() {
            return telephone;
        }

        public void setEmail(List<com.my6.android.data.api.responses.Reservations.Email> email) {
            this.email = email;
        }

        public void setTelephone(List<com.my6.android.data.api.responses.Reservations.Telephone> telephone) {
            this.telephone = telephone;
        }
    }

    /**
     * The number is kept as a string in value, so formatting and leading zeros stay as sent.
     */
    class Telephone{
        @SerializedName("preferred")
        public boolean preferred;

        @SerializedName("value")
        public String value;

        @SerializedName("category")
        public String category;

        public String getCategory() {
            return category;
        }

        public String getValue() {
            return value;
        }

        public boolean isPreferred() {
            return preferred;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setPreferred(boolean preferred) {
            this.preferred = preferred;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Has the same fields as Telephone but is a separate type; value holds the address text.
     */
    class Email{
        @SerializedName("preferred")
        public boolean preferred;

        @SerializedName("value")
        public String value;

        @SerializedName("category")
        public String category;

        public String getCategory() {
            return category;
        }

        public String getValue() {
            return value;
        }

        public boolean isPreferred() {
            return preferred;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setPreferred(boolean preferred) {
            this.preferred = preferred;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Street lines as a list of strings in the order given, city and postal code as strings, and
     * state and country as small objects that each hold a code.
     */
    class Address{
        @SerializedName("addressLines")
        public List<String> addressLines;

        @SerializedName("city")
        public String city;

        /**
         * A string, so codes that contain letters or start with zeros keep their exact form.
         */
        @SerializedName("postalCode")
        public String postalCode;

        @SerializedName("state")
        public State state;

        @SerializedName("country")
        public Country country;

        public List<String> getAddressLines() {
            return addressLines;
        }

        public String getCity() {
            return city;
        }

        public Country getCountry() {
            return country;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public State getState() {
            return state;
        }

        public void setAddressLines(List<String> addressLines) {
            this.addressLines = addressLines;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(Country country) {
            this.country = country;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public void setState(State state) {
            this.state = state;
        }
    }

    class Country{
        @SerializedName("code")
        public String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    class State{
        @SerializedName("code")
        public String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    /**
     * Holds first and last name only.
     */
    class Name{
        @SerializedName("firstName")
        public String firstName;

        @SerializedName("lastName")
        public String lastName;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }
    }

    /**
     * Source of the booking: a channel type string plus a nested SubBookingSource that holds a
     * code.
     */
    public class ChannelSource{
        @SerializedName("channelType")
        public String channelType;

        @SerializedName("subBookingSource")
        public SubBookingSource subBookingSource;

        public String getChannelType() {
            return channelType;
        }

        public SubBookingSource getSubBookingSource() {
            return subBookingSource;
        }

        public void setChannelType(String channelType) {
            this.channelType = channelType;
        }

        public void setSubBookingSource(SubBookingSource subBookingSource) {
            this.subBookingSource = subBookingSource;
        }
    }

    public class SubBookingSource{
        @SerializedName("code")
        public String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }


    }

    /**
     * Status as a code plus a readable description. getReservation does not copy it, so the
     * resulting Reservation carries no status.
     */
    public class ReservationStatus{
        @SerializedName("code")
        public String code;

        @SerializedName("description")
        public String description;

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }


    /**
     * Two identifiers for the property. getReservation uses only propertyGUID, as the
     * Reservation's propertyId, and throws if this PropertyId object is null.
     */
    public class PropertyId{
        @SerializedName("propertyGUID")
        public String propertyGUID;

        @SerializedName("propertyIdentifier")
        public String propertyIdentifier;

        public String getPropertyGUID() {
            return propertyGUID;
        }

        public String getPropertyIdentifier() {
            return propertyIdentifier;
        }

        public void setPropertyGUID(String propertyGUID) {
            this.propertyGUID = propertyGUID;
        }

        public void setPropertyIdentifier(String propertyIdentifier) {
            this.propertyIdentifier = propertyIdentifier;
        }
    }


    /**
     * cancellationNumber and cancelActionDate are private while the three flags are public, so
     * outside this class the two strings can be reached only through their accessors. The flags
     * are primitives and stay false when nothing sets them.
     */
    public class Cancellation{
        @SerializedName("cancellationNumber")
        private String cancellationNumber;

        @SerializedName("forceCancel")
        public boolean forceCancel;

        @SerializedName("sendEmail")
        public boolean sendEmail;

        @SerializedName("waiveCancel")
        public boolean waiveCancel;

        @SerializedName("cancelActionDate")
        private String cancelActionDate;

        public String getCancelActionDate() {
            return cancelActionDate;
        }

        public String getCancellationNumber() {
            return cancellationNumber;
        }

        public boolean isForceCancel() {
            return forceCancel;
        }

        public boolean isSendEmail() {
            return sendEmail;
        }

        public boolean isWaiveCancel() {
            return waiveCancel;
        }

        public void setCancelActionDate(String cancelActionDate) {
            this.cancelActionDate = cancelActionDate;
        }

        public void setCancellationNumber(String cancellationNumber) {
            this.cancellationNumber = cancellationNumber;
        }

        public void setForceCancel(boolean forceCancel) {
            this.forceCancel = forceCancel;
        }

        public void setSendEmail(boolean sendEmail) {
            this.sendEmail = sendEmail;
        }

        public void setWaiveCancel(boolean waiveCancel) {
            this.waiveCancel = waiveCancel;
        }
    }

    /**
     * One reservation as the response describes it; getReservation turns it into the app's
     * Reservation entity.
     */
    public class FSReservation{

        @SerializedName("reservationId")
        public String reservationId;

        @SerializedName("reservationStatus")
        public ReservationStatus reservationStatus;

        @SerializedName("propertyId")
        public PropertyId propertyId;

        @SerializedName("confirmationNumber")
        public String confirmationNumber;

        @SerializedName("ratePlanId")
        public String ratePlanId;

        @SerializedName("ratePlanCode")
        public String ratePlanCode;

        @SerializedName("roomTypeId")
        public String roomTypeId;

        @SerializedName("roomTypeCode")
        public String roomTypeCode;

        /**
         * startDate and endDate must be in yyyy-MM-dd form, because getReservation calls getDays
         * on them and any other form makes that conversion throw.
         */
        @SerializedName("startDate")
        public String startDate;

        @SerializedName("endDate")
        public String endDate;

        @SerializedName("occupancy")
        public Occupancy occupancy;

        @SerializedName("additionalNames")
        public AdditionalNames additionalNames;

        @SerializedName("guest")
        public Guest guest;

        @SerializedName("channelSource")
        public ChannelSource channelSource;

        @SerializedName("cost")
        public Cost cost;

        /**
         * Elements are typed only as Object, so this file maps them to no class of its own;
         * comments below has the same type.
         */
        @SerializedName("guestSpecialRequests")
        public List<Object> guestSpecialRequests;

        @SerializedName("comments")
        public List<Object> comments;

        @SerializedName("policyCheckBox")
        public PolicyCheckBox policyCheckBox;

        /**
         * Written fully qualified, but it names the same nested Cancellation class as the getter
         * and setter below.
         */
        @SerializedName("cancellation")
        public com.my6.android.data.api.responses.Reservations.Cancellation cancellation;

        @SerializedName("guarantee")
        public Guarantee guarantee;

        @SerializedName("communications")
        public List<Communication> communications;

        @SerializedName("guaranteePolicy")
        public GuaranteePolicy guaranteePolicy;

        @SerializedName("cancelPolicy")
        public CancelPolicy cancelPolicy;



        // Number of nights between the check-in and check-out dates
        private int getDays(){
           // These two lines read the String fields startDate and endDate because they run before
           // the local Calendar variables of the same names are declared. Moved below those
           // declarations, they would pass the Calendars and fail to compile. A null string throws
           // NullPointerException, and a string not in yyyy-MM-dd form throws
           // DateTimeParseException.
           LocalDate start= LocalDate.parse(startDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            LocalDate end= LocalDate.parse(endDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            // getInstance starts at the current time in UTC, which has no daylight-saving shifts,
            // and set(year, month, day) keeps that time of day. Start is built before end, so
            // end's time of day is equal or a few milliseconds later, and the division drops the
            // excess. Built the other way round, the difference could fall just short of a whole
            // day and lose one night.
            Calendar startDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // From here on, startDate names the local Calendar, which shadows the field. Calendar
            // counts months from 0 and LocalDate from 1, hence the minus one: for March,
            // getMonthValue gives 3 and set receives 2.
            startDate.set(start.getYear(),start.getMonthValue() - 1,start.getDayOfMonth());
            Calendar endDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            endDate.set(end.getYear(),end.getMonthValue() - 1,end.getDayOfMonth());
            // The difference in milliseconds is divided by 86,400,000, the milliseconds in one
            // day; that product fits in an int. Example: check-in on the 9th and check-out on the
            // 12th of one month gives 3 days plus a few milliseconds, which divides to 3. From the
            // 30th of a 30-day month to the 2nd of the next, the calendar arithmetic gives 2.
            // Equal dates give 0.
            long numberOfDay = (endDate.getTimeInMillis() - startDate.getTimeInMillis()) / (1000 * 60 * 60 * 24);
            // numberOfDay is already whole; Math.round widens it to float and returns an int,
            // which leaves realistic night counts unchanged.
            int numDays = (int) Math.round(numberOfDay);
            return numDays;
        }


        public CancelPolicy getCancelPolicy() {
            return cancelPolicy;
        }

        public AdditionalNames getAdditionalNames() {
            return additionalNames;
        }

        public Cancellation getCancellation() {
            return cancellation;
        }

        public ChannelSource getChannelSource() {
            return channelSource;
        }

        public String getConfirmationNumber() {
            return confirmationNumber;
        }

        public Cost getCost() {
            return cost;
        }

        public String getEndDate() {
            return endDate;
        }

        public Guarantee getGuarantee() {
            return guarantee;
        }

        public GuaranteePolicy getGuaranteePolicy() {
            return guaranteePolicy;
        }

        public Guest getGuest() {
            return guest;
        }

        public List<Communication> getCommunications() {
            return communications;
        }

        public List<Object> getComments() {
            return comments;
        }

        public List<Object> getGuestSpecialRequests() {
            return guestSpecialRequests;
        }

        public Occupancy getOccupancy() {
            return occupancy;
        }

        public PropertyId getPropertyId() {
            return propertyId;
        }

        public PolicyCheckBox getPolicyCheckBox() {
            return policyCheckBox;
        }

        public String getRatePlanCode() {
            return ratePlanCode;
        }

        public String getRatePlanId() {
            return ratePlanId;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getRoomTypeCode() {
            return roomTypeCode;
        }

        public String getRoomTypeId() {
            return roomTypeId;
        }

        public ReservationStatus getReservationStatus() {
            return reservationStatus;
        }

        public String getReservationId() {
            return reservationId;
        }

        public void setCancelPolicy(CancelPolicy cancelPolicy) {
            this.cancelPolicy = cancelPolicy;
        }

        public void setAdditionalNames(AdditionalNames additionalNames) {
            this.additionalNames = additionalNames;
        }

        public void setCancellation(Cancellation cancellation) {
            this.cancellation = cancellation;
        }

        public void setChannelSource(ChannelSource channelSource) {
            this.channelSource = channelSource;
        }

        public void setConfirmationNumber(String confirmationNumber) {
            this.confirmationNumber = confirmationNumber;
        }

        public void setCost(Cost cost) {
            this.cost = cost;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setGuarantee(Guarantee guarantee) {
            this.guarantee = guarantee;
        }

        public void setGuaranteePolicy(GuaranteePolicy guaranteePolicy) {
            this.guaranteePolicy = guaranteePolicy;
        }

        public void setGuest(Guest guest) {
            this.guest = guest;
        }

        public void setCommunications(List<Communication> communications) {
            this.communications = communications;
        }

        public void setComments(List<Object> comments) {
            this.comments = comments;
        }

        public void setGuestSpecialRequests(List<Object> guestSpecialRequests) {
            this.guestSpecialRequests = guestSpecialRequests;
        }

        public void setOccupancy(Occupancy occupancy) {
            this.occupancy = occupancy;
        }

        public void setPropertyId(PropertyId propertyId) {
            this.propertyId = propertyId;
        }

        public void setPolicyCheckBox(PolicyCheckBox policyCheckBox) {
            this.policyCheckBox = policyCheckBox;
        }

        public void setRatePlanCode(String ratePlanCode) {
            this.ratePlanCode = ratePlanCode;
        }

        public void setRatePlanId(String ratePlanId) {
            this.ratePlanId = ratePlanId;
        }

        public void setReservationId(String reservationId) {
            this.reservationId = reservationId;
        }

        public void setReservationStatus(ReservationStatus reservationStatus) {
            this.reservationStatus = reservationStatus;
        }

        public void setRoomTypeCode(String roomTypeCode) {
            this.roomTypeCode = roomTypeCode;
        }

        public void setRoomTypeId(String roomTypeId) {
            this.roomTypeId = roomTypeId;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
        /**
         * Flattens this entry into a Reservation. It dereferences propertyId, occupancy, cost and
         * cost.totalCost without checks, so a missing one throws NullPointerException. It also
         * calls getDays, so both dates must parse. The total appears twice: cast to float inside a
         * Total, and as the double totalRate. For an amount of 89.99 these hold the nearest float
         * and the nearest double, which differ in their late digits. brandId, roomDescription and
         * propertyName are set to empty strings and index to 0; none of them comes from the
         * response.
         */
        public Reservation getReservation() {

             // The builder calls run left to right, so the property and occupancy lookups happen
             // before getDays; a null there throws before any date is parsed.
             Reservation reservation = Reservation.builder().reservationId(getReservationId())
                    .checkInDate(getStartDate()).checkOutDate(getEndDate()).propertyId(getPropertyId().getPropertyGUID())
                    .numberOfAdults(getOccupancy().getNumberOfAdults()).confirmationNumber(getConfirmationNumber())
                    .numberOfNights(getDays()).total(Total.builder().amount((float)getCost().getTotalCost().getAmount()).build()).brandId("")
                    .index(0).roomDescription("").propertyName("").totalRate(getCost().getTotalCost().getAmount()).build();

            return reservation;


        }
    }
}
