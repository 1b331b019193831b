/*
 * Records search-screen actions as analytics events sent to one injected dispatcher, covering view
 * mode, filters, sorting, navigation and motel selection. Most methods send an ActionEvent whose
 * strings are either fixed for that method or passed in by the caller. The view and sort methods
 * funnel into trackSearchView and trackListSortBy. trackMotelSelected builds a custom item event
 * from a PropertyInfo.
 */
package com.my6.android.data.analytics;

import com.my6.android.data.analytics.event.ActionEvent;
import com.my6.android.data.analytics.event.CustomEvent;
import com.my6.android.data.analytics.event.NavigationEvent;
import com.my6.android.data.analytics.event.PageEvent;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.custom.MotelBrand;
import com.my6.android.data.custom.PropertyInfo;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class SearchTracker {

  private EventDispatcher analytics;

  @Inject
  public SearchTracker(EventDispatcher analytics) {
    this.analytics = analytics;
  }

  public void trackCalendarDateSelected(LocalDate date) {
    // The date must be non-null. It is formatted as an abbreviated month, a two-digit day and a
    // four-digit year, and ofPattern without a locale uses the default locale for the month text.
    analytics.dispatch(
        new ActionEvent("action",
                            date.format(DateTimeFormatter.ofPattern("MMM dd yyyy")),
                            "calendar_view_select"
        )
    );
  }

  /**
   * Same event as trackSearchView with the value "list"; trackMapView sends "map".
   */
  public void trackListView() {
    trackSearchView("list");
  }

  public void trackMapView() {
    trackSearchView("map");
  }

  public void trackMapNotFound() {
    // Sent as a page event rather than as an action event.
    analytics.dispatch(new PageEvent("Map | We Can't Find You"));
  }

  public void trackGoToStore() {
    analytics.dispatch(new ActionEvent("action", "Go to Store", "go_to_store"));
  }

  public void trackFindRoom() {
    // The four navigation methods differ only in the destination name on the NavigationEvent.
    analytics.dispatch(new NavigationEvent("Find a Room"));
  }

  public void trackProfileOpened() {
    analytics.dispatch(new NavigationEvent("Profile"));
  }

  public void trackReservationsOpened() {
    analytics.dispatch(new NavigationEvent("Reservations"));
  }

  public void trackSettingsOpened() {
    analytics.dispatch(new NavigationEvent("Settings"));
  }

  public void trackSortAgain() {
    analytics.dispatch(new ActionEvent("action", "Sort Again", "sort_again"));
  }

  public void trackShowMore() {
    analytics.dispatch(new ActionEvent("action", "Show More", "show_more"));
  }

  /**
   * The three sort methods all go through trackListSortBy, so every sort shares the "sort_list_by"
   * event and differs only in the value.
   */
  public void trackSortByDistance() {
    trackListSortBy("distance");
  }

  public void trackSortByPrice() {
    trackListSortBy("price");
  }

  public void trackSortByRating() {
    trackListSortBy("rating");
  }

  public void trackDateFilter(LocalDate date) {
    // Uses the same date pattern as trackCalendarDateSelected, under the "date_filter" event name.
    analytics.dispatch(new ActionEvent("action",
                                            date.format(DateTimeFormatter.ofPattern("MMM dd yyyy")),
                                            "date_filter"));
  }

  public void trackNightFilter(String nights) {
    analytics.dispatch(new ActionEvent("night_filter", nights, "night_filter"));
  }

  public void trackPropertiesDisplayed(String totalProperties) {
    // A null count is sent as "0", so the event always carries a value; any other string, even an
    // empty one, passes through unchanged.
    totalProperties = totalProperties == null ? "0" : totalProperties;
    analytics.dispatch(new ActionEvent("properties_displayed",
                                            totalProperties,
                                            "post_motel_search"
    ));
  }

  public void trackSearchView(String search) {
    analytics.dispatch(new ActionEvent("search_view", search, "find_a_room_view"));
  }

  public void trackCalendarView() {
    analytics.dispatch(new ActionEvent("action", "Calendar View", "calendar_view"));
  }

  public void trackListSortBy(String sortType) {
    analytics.dispatch(new ActionEvent("list_sort_by", sortType, "sort_list_by"));
  }

  public void trackGuestFilter(String guests) {
    analytics.dispatch(new ActionEvent("guest_filter", guests, "guest_filter"));
  }

  /**
   * property and property.getPropertyBrite() must be non-null. The name is sent twice, under
   * "motel_detail_select" and "item_name".
   */
  public void trackMotelSelected(PropertyInfo property, boolean fromMap, int numberOfNights) {
    // A new map is built per call, and its values mix types: strings for names and ids, a Double
    // for price and a Long for nights.
    Map<String, Object> params = new HashMap<>();
    params.put("action", "Motel Select");
    params.put("motel_detail_select", property.getPropertyBrite()
                                           .name());
    params.put("product_finding_method", fromMap ? "Map" : "List");
    params.put("motel_location_view", property.getPropertyBrite()
                                           .city());
    params.put("event", "Motel Selected");
    params.put("item_id", String.valueOf(property.getPropertyId()));
    params.put("item_name", property.getPropertyBrite()
                                           .name());
    // MotelBrand.nameForId converts the brand id into a brand name before it is sent.
    params.put("item_brand", MotelBrand.nameForId(property.getPropertyBrite()
                                                          .brand_id()));
    // When the property has no rate the price is 0.0, so the key is always present; otherwise the
    // best rate is sent.
    params.put("price", property.getRate() != null ? property.getRate()
                                                           .bestRate() : 0.0);
    // The value is boxed as a Long, so 3 nights arrives as 3L rather than as an Integer.
    params.put("number_of_nights", Long.valueOf(numberOfNights));
    analytics.dispatch(new CustomEvent("select_item", params));
  }
}
