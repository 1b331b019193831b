/*
 * Builds analytics events for the motel detail, booking and payment screens and hands each one to
 * the injected EventDispatcher, which passes it to every registered listener. Most methods send a
 * fixed ActionEvent or PageEvent built from constant strings. trackPurchase, trackViewItem and
 * trackBeginCheckout instead build a key/value map from property and rate data and send it as a
 * named CustomEvent. The class keeps no state besides the dispatcher, so its methods can be called
 * in any order.
 */
package com.my6.android.data.analytics;

import com.my6.android.data.analytics.event.ActionEvent;
import com.my6.android.data.analytics.event.CustomEvent;
import com.my6.android.data.analytics.event.PageEvent;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.property.Cost;
import com.my6.android.data.api.property.DailyCost;
import com.my6.android.data.api.property.RoomRate;
import com.my6.android.data.custom.MotelBrand;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.util.DateUtils;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Custom Events
 * Send analytic events regarding interactions with Motel Detail,
 * Booking and Payment screens.
 */
public class MotelTracker {
    /**
     * The only sink for every event built here; the constructor sets it, and MotelTrackerFactory
     * calls that constructor through newInstance.
     */
    private EventDispatcher dispatcher;

    @Inject public MotelTracker(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void trackBookMotel() {
        dispatcher.dispatch(new ActionEvent("action", "Book Motel", "book_motel"));
    }

    public void trackCallToBook() {
        dispatcher.dispatch(new ActionEvent("calltobook", "More Details", "call_to_book"));
    }

    public void trackConfirmReservation() {
        dispatcher.dispatch(new PageEvent("Confirm Reservation"));
    }

    public void trackGuestCommentsSubmitted() {
        dispatcher.dispatch(new ActionEvent("action", "Guest Comments Submitted", "guest_comments_submitted"));
    }

    public void trackGuestInfoSubmitted() {
        dispatcher.dispatch(new ActionEvent("action", "Guest Information Submitted", "guest_info_submitted"));
    }

    public void trackMotelImageSelected() {
        dispatcher.dispatch(new ActionEvent("action", "Motel Image Select", "motel_image_selected"));
    }

    public void trackPaymentMethodSubmitted() {
        dispatcher.dispatch(new ActionEvent("action", "Payment Method Submitted", "payment_method_submitted"));
    }

    public void trackReadAllReviews() {
        dispatcher.dispatch(new ActionEvent("action", "Reviews | Read All Reviews", "reviews_read_all_reviews"));
    }

    public void trackReadMoreDetails() {
        dispatcher.dispatch(new ActionEvent("action", "Details | Read More", "details_read_more"));
    }

    public void trackReadMoreReviews() {
        dispatcher.dispatch(new ActionEvent("action", "Reviews | Read More", "reviews_read_more"));
    }

    public void trackScanCard() {
        dispatcher.dispatch(new ActionEvent("action", "Scan your Card", "scan_your_card"));
    }

    /**
     * Sends the 'purchase' event for a confirmed booking. The room must carry a rate with a cost
     * and a daily cost, and the after-tax amount must be set, because those are read without null
     * checks. Only total taxes may be missing.
     */
    public void trackPurchase(PropertyInfo propertyInfo,
                              String coupon, String itemId,
                              String numGuests, RoomRate room,
                              String searchDate, int numNights) {

        Cost cost = room.getRate().getCost();
        DailyCost dailyCost = room.getRate().getDailyCost();

        double amount = cost.getAmountAfterTax().getAmount();
        // Missing total taxes count as zero, so revenue then equals the full after-tax amount.
        double taxes = cost.getTotalTaxes()!=null ? cost.getTotalTaxes().getAmount() : 0.00;

        // The booking window runs from today to the search date; both are LocalDate values, so
        // time of day plays no part.
        LocalDate fromDate = LocalDate.now();
        LocalDate toDate = DateUtils.parseIsoDate(searchDate);

        // Counts whole days between the two dates. A search date three days after today gives 3; a
        // date before today gives a negative count.
        Long days = ChronoUnit.DAYS.between(fromDate, toDate);
        Map<String, Object> params = new HashMap<>();
        params.put("motel_location_purchase", propertyInfo.getPropertyBrite().getFormattedAddress());
        params.put("room_type", room.getRoomTypeCode());
        params.put("action", "Booking Success");
        // Nights are widened to long, while the guest count stays the caller's string; listeners
        // receive the values with the types they are put here.
        params.put("number_of_nights", (long) numNights);
        params.put("number_of_guests", numGuests);
        params.put("booking_window", days.toString());
        // The weekday name of today's date in upper case, such as MONDAY, as returned by
        // DayOfWeek.name().
        params.put("days_of_week_booked", fromDate.getDayOfWeek().name());
        params.put("brand_booked", MotelBrand.nameForId(propertyInfo.getPropertyBrite().brand_id()));
        params.put("motel_name_reserved", propertyInfo.getPropertyBrite().name());
        // The same daily amount is sent twice: as text under room_price and as the raw value under
        // average_nightly_rate.
        params.put("room_price", String.valueOf(dailyCost.getAmount()));
        params.put("average_nightly_rate", dailyCost.getAmount());
        params.put("purchase_price", String.valueOf(amount));
        params.put("event", "Booking Confirmation");
        params.put("transaction_id", itemId);
        // Revenue excludes tax. An after-tax amount of 120.0 with 15.0 in taxes sends 105.0 here,
        // 15.0 as tax and 120.0 as value.
        params.put("revenue", amount-taxes);
        params.put("tax", taxes);
        params.put("coupon", coupon);
        params.put("currency", dailyCost.getCurrencyCode());
        params.put("value", amount);
        params.put("item_id", String.valueOf(propertyInfo.getPropertyId()));
        params.put("item_name", propertyInfo.getPropertyBrite().name());
        dispatcher.dispatch(new CustomEvent("purchase", params));
    }


    /**
     * Sends 'view_item' with the property's identity, brand, best rate and stay size. A property
     * with no rate reports a price of 0.0.
     */
    public void trackViewItem(PropertyInfo propertyInfo, int numNights, String numGuests) {

        Map<String, Object> params = new HashMap<>();
        params.put("motel_location_view", propertyInfo.getPropertyBrite().getFormattedAddress());
        params.put("item_id", String.valueOf(propertyInfo.getPropertyId()));
        params.put("item_brand", MotelBrand.nameForId(propertyInfo.getPropertyBrite().brand_id()));
        params.put("item_name", propertyInfo.getPropertyBrite().name());
        params.put("price",  propertyInfo.getRate()!=null ? propertyInfo.getRate().bestRate() : 0.00);
        params.put("number_of_nights", (long) numNights);
        params.put("number_of_guests", numGuests);
        dispatcher.dispatch(new CustomEvent("view_item", params));
    }

    public void trackReserveRoom(Void ph) {
        dispatcher.dispatch(new ActionEvent("action", "Reserve Your Room", "reserve_your_room"));
    }

    /**
     * Sends the same item fields as trackViewItem under 'begin_checkout', adds the event label
     * 'Confirm Reservation', and leaves out the address.
     */
    public void trackBeginCheckout(PropertyInfo propertyInfo, int nights, String num_guests) {
        Map<String, Object> params = new HashMap<>();
        params.put("event", "Confirm Reservation");

        params.put("item_id", String.valueOf(propertyInfo.getPropertyId()));
        params.put("item_name", propertyInfo.getPropertyBrite().name());
        params.put("item_brand", MotelBrand.nameForId(propertyInfo.getPropertyBrite().brand_id()));
        params.put("price", propertyInfo.getRate()!=null ? propertyInfo.getRate().bestRate() : 0.0);
        params.put("number_of_nights", (long) nights);
        params.put("number_of_guests", num_guests);
        dispatcher.dispatch(new CustomEvent("begin_checkout", params));

    }

    public void trackRegistrationConfirmed(Void ph) {
        dispatcher.dispatch(new ActionEvent("action", "Confirm Registration | Privacy Policy", "confirm_registration_privacy_policy"));
    }

    public void trackPetsToggle(boolean onOff) {
        // The switch state is sent as the label text, 'On' or 'Off', under the fixed name
        // pets_toggle.
        dispatcher.dispatch(new ActionEvent("action", onOff ? "On" : "Off", "pets_toggle"));
    }

    public void trackMotelDetailTab(int tab) {
        // Maps the tab index to a label: 0 gives Room, 1 gives Detail and 2 gives Review. Any
        // other index, such as 3 or -1, still sends an event, with an empty label.
        String var = tab==0 ? "Room" : tab ==1 ? "Detail" : tab==2 ? "Review" : "";
        dispatcher.dispatch(new ActionEvent("action", var, "motel_detail_tab"));
    }
}
