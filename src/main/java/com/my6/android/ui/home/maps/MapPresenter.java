/*
 * Keeps the map screen in step with shared relays. attachView subscribes to the location, centre,
 * count, date and property relays and pushes each change to the MapView. observeBounds debounces
 * camera bounds and republishes those small enough. Property emissions are kept only with a list
 * item, indexed by position, sorted by distance from the bounds centre and paged to the view.
 * Selecting a marker finds its property by position, checks PropertyCache, loads any missing place
 * details or list item and writes the result back; setup cancels every subscription so the next
 * attach starts fresh.
 */
package com.my6.android.ui.home.maps;

import android.location.Location;

import androidx.collection.ArrayMap;

import com.google.maps.android.SphericalUtil;
import com.jakewharton.rxrelay.BehaviorRelay;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.PropertyCache;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.places.PlacesApiClient;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.api.property.PropertyListItem;
import com.my6.android.data.api.property.PropertyListResponse;
import com.my6.android.data.api.property.ShopPropertyRequestHelper;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.data.search.Search;
import com.my6.android.ui.base2.BasePresenter;

import org.javatuples.Triplet;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

/**
 * Presents properties, markers and search bounds on the map screen.
 */
public class MapPresenter extends BasePresenter<MapView> {

  /**
   * Rebuilt from every properties emission and updated after a selected property finishes loading.
   * Keys are property positions, so a lookup needs a LatLng equal to the stored one, and two
   * properties at the same position keep only the later one.
   */
  private final Map<LatLng, PropertyInfo> propertiesByLatLng = new HashMap<>();
  /**
   * Markers keyed by property id, filled by putMarker and read by getMarker and getMarkers; a
   * second putMarker for the same id replaces the earlier marker.
   */
  private final ArrayMap<Integer, Marker> markersById = new ArrayMap<>();

  /**
   * Set by onMarkerSelected or the setters; selectedProperty becomes null when the marker's
   * position has no entry in propertiesByLatLng.
   */
  private Marker selectedMarker;
  private PropertyInfo selectedProperty;
  /**
   * Null until locationSubject emits; requestCurrentLocation only moves the map when this is set.
   */
  private Location currentLocation;

  /**
   * Latest value from adultsSubject, sent with the rate request in loadPropertyList.
   */
  private int adultCount;
  /**
   * The count from childrenSubject: the number of nights, which sets the check-out date and the
   * nights of a rate request.
   */
  private int childCount;
  /**
   * Start date of the stay, null until datesSubject emits; getStayDatesText and
   * getFormattedStayDate need it set.
   */
  private LocalDate stayDates;

  private final String apiKey;
  private final PlacesApiClient placesClient;
  private final MotelSixApiClient motelSixClient;
  private final CurrencyFormatter currencyFormatter;
  private final PropertyCache propertyRepository;
  private final BehaviorRelay<Search> searchSubject;
  private final BehaviorRelay<LatLng> latLngSubject;
  private final BehaviorRelay<Location> locationSubject;
  private final BehaviorRelay<Integer> adultsSubject;
  private final BehaviorRelay<Integer> childrenSubject;
  private final BehaviorRelay<LocalDate> datesSubject;
  private final BehaviorRelay<LatLngBounds> boundsSubject;
  private final BehaviorRelay<Map<Integer, PropertyInfo>> propertiesSubject;

  /**
   * attachView and observeBounds check RxUtils.isSubscribed before subscribing, so a repeated
   * attach adds no duplicate listeners; setup cancels all eight. searchSubscription holds the
   * latLngSubject stream.
   */
  private Subscription locationSubscription;
  private Subscription loadSubscription;
  private Subscription propertiesSubscription;
  private Subscription adultsSubscription;
  private Subscription childrenSubscription;
  private Subscription datesSubscription;
  private Subscription searchSubscription;
  private Subscription boundsSubscription;

  @Inject public MapPresenter(
      BehaviorRelay<Location> locationSubject,
      BehaviorRelay<LatLng> latLngSubject,
      BehaviorRelay<Search> searchSubject,
      BehaviorRelay<Map<Integer, PropertyInfo>> propertiesSubject,
      BehaviorRelay<Integer> adultsSubject,
      BehaviorRelay<Integer> childrenSubject,
      BehaviorRelay<LocalDate> datesSubject,
      BehaviorRelay<LatLngBounds> boundsSubject,
      PlacesApiClient placesClient,
      MotelSixApiClient motelSixClient,
      PropertyCache propertyRepository,
      String apiKey,
      DealTitle dealTitle,
      CurrencyFormatter currencyFormatter) {
    this.searchSubject = searchSubject;
    this.locationSubject = locationSubject;
    this.propertiesSubject = propertiesSubject;
    this.adultsSubject = adultsSubject;
    this.childrenSubject = childrenSubject;
    this.datesSubject = datesSubject;
    this.boundsSubject = boundsSubject;
    this.latLngSubject = latLngSubject;
    this.propertyRepository = propertyRepository;
    this.placesClient = placesClient;
    this.motelSixClient = motelSixClient;
    this.apiKey = apiKey;
    this.currencyFormatter = currencyFormatter;
  }

  @Override protected String getErrorTag() {
    return "Find a Room";
  }

  @Override
  protected void setup() {
    // Because the subscribe calls are skipped while a subscription is live, cancelling here is
    // what lets attachView and observeBounds subscribe again.
    RxUtils.unsubscribeAll(
        loadSubscription,
        boundsSubscription,
        searchSubscription,
        locationSubscription,
        adultsSubscription,
        childrenSubscription,
        datesSubscription,
        propertiesSubscription
    );
  }

  public void clearMarkers() {
    markersById.clear();
  }

  public String getStayDatesText() {
    return stayDates.toString();
  }

  public String getFormattedStayDate() {
    // Adds childCount days to the start, so a count of 3 gives the start date plus three days,
    // formatted with MotelSixApiClient.DATE_FORMAT.
    return stayDates.plusDays(childCount).format(MotelSixApiClient.DATE_FORMAT);
  }

  public Location getLocation() {
    return currentLocation;
  }

  /**
   * Retrieve all the {@link Marker markers} currently mapped by this presenter.
   *
   * @return Collection
   */
  public Collection<Marker> getMarkers() {
    return markersById.values();
  }

  public Integer getAdultCount() {
    return adultCount;
  }

  public int getChildCount() {
    return childCount;
  }

  public Marker getSelectedMarker() {
    return selectedMarker;
  }

  public PropertyInfo getSelectedProperty() {
    return selectedProperty;
  }

  public Location getCurrentLocation() {
    return currentLocation;
  }

  public void requestCurrentLocation() {
    boolean granted = view != null && view.isLocationGranted();
    Timber.d("### requestCurrentLocation() called with: granted = [%s]", granted);
    // Moves only when permission is granted and locationSubject has delivered a fix; otherwise it
    // only logs, and the last branch also covers a denied permission.
    if (granted && currentLocation != null && view != null) {
      view.moveMapTo(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
    } else if (granted && (currentLocation == null)) {
      Timber.d("### requestCurrentLocation: need to request location again");
    } else {
      Timber.d("### requestCurrentLocation: view is null");
    }
  }

  @Override protected void attachView(MapView view) {
    super.attachView(view);

    // latLngSubject is a BehaviorRelay, so subscribing replays its latest centre, if any, and the
    // map moves there right away.
    if (!RxUtils.isSubscribed(searchSubscription)) {
      searchSubscription = latLngSubject.asObservable()
          .subscribe(this::updateMapCenter, this::onError2);
    }

    if (!RxUtils.isSubscribed(locationSubscription)) {
      locationSubscription = locationSubject.asObservable()
          .subscribe(location -> currentLocation = location, this::onError2);
    }

    // Each count or date handler stores the value before refreshMap, so a redraw that reads it
    // back from this presenter gets the new value.
    if (!RxUtils.isSubscribed(adultsSubscription)) {
      adultsSubscription = adultsSubject.asObservable()
          .subscribe(count -> {
            adultCount = count;
            view.refreshMap();
          }, this::onError2);
    }

    if (!RxUtils.isSubscribed(childrenSubscription)) {
      childrenSubscription = childrenSubject.asObservable()
          .subscribe(count -> {
            childCount = count;
            view.refreshMap();
          }, this::onError2);
    }

    if (!RxUtils.isSubscribed(datesSubscription)) {
      datesSubscription = datesSubject.asObservable()
          .subscribe(dates -> {
            this.stayDates = dates;
            view.refreshMap();
          }, this::onError2);
    }

    if (!RxUtils.isSubscribed(propertiesSubscription)) {
      propertiesSubscription = propertiesSubject.asObservable()

          // only extract those properties that have already had a rate lookup executed
          // and are therefore able to be shown within our list
          .map(this::filterMappableProperties)

          .doOnNext(properties -> {
            Timber.d("### Received Properties -> %s", properties.size());
            // Clearing first drops properties missing from this emission, so selectPropertyAt
            // finds only currently mappable ones.
            propertiesByLatLng.clear();
            propertiesByLatLng.putAll(properties);
          })

          .map(Map::values)
          .map(ArrayList::new)
          .doOnNext(properties -> Collections.sort(
              properties,
              // sort by distance between bounds center
              (o1, o2) -> Double.compare(
                  SphericalUtil.computeDistanceBetween(
                      boundsSubject.getValue().getCenter(),
                      o1.getPropertyBrite().getPosition()),
                  SphericalUtil.computeDistanceBetween(
                      boundsSubject.getValue().getCenter(),
                      o2.getPropertyBrite().getPosition())
              )))

          .compose(SchedulerTransformer.IO_SCHEDULERS.applySchedulers())
          .subscribe(properties -> {
            // Properties arrive nearest first, ranked by SphericalUtil distance in metres from the
            // centre of boundsSubject's current value, which the sort reads for every comparison.
            if (view != null) {
              // More than ten are split into the first ten and the rest as subList views: 14
              // properties give a page of 10 and a remainder of 4. Ten or fewer go whole, with
              // null as the remainder.
              if (properties.size() > 10) {
                view.showPropertyPage(
                    properties.subList(0, 10),
                    properties.subList(10, properties.size()),
                    searchSubject.getValue());
              } else {
                view.showPropertyPage(properties, null, searchSubject.getValue());
              }
            }
          }, this::onError2);
    }
  }

  /**
   * Keeps only properties with a list item, keyed by position in the relay map's iteration order;
   * an empty input yields an empty page.
   */
  private Map<LatLng, PropertyInfo> filterMappableProperties(Map<Integer, PropertyInfo> vehicles) {
    Map<LatLng, PropertyInfo> filtered = new LinkedHashMap<>(vehicles.size());
    for (PropertyInfo property : vehicles.values()) {
      if (property.hasListItem()) {
        filtered.put(property.getPropertyBrite().getPosition(), property);
      }
    }
    return filtered;
  }

  public void setSelectedMarker(Marker selectedMarker) {
    this.selectedMarker = selectedMarker;
  }

  private void updateMapCenter(LatLng latLng) {
    if (this.view != null && latLng != null) {
      view.moveMapTo(latLng);
      view.refreshMap();
    }
  }

  /**
   * Store a new {@link Marker} within this presenter.
   */
  public void putMarker(int propertyId, Marker marker) {
    markersById.put(propertyId, marker);
  }

  public boolean isWithinSearchRange(LatLngBounds bounds) {
    if (bounds == null) return false;
    // Measures the southwest-to-northeast diagonal in metres; null bounds count as out of range.
    double meters = SphericalUtil.computeDistanceBetween(bounds.southwest, bounds.northeast);
    Timber.d("## distance between bounds in meters -> %s", meters);
    // convert meters to miles
    double miles = meters * 0.000621371;
    Timber.d("## distance between bounds in miles -> %s", miles);
    return miles <= 800;
  }

  public Marker getMarker(int propertyId) {
    return markersById.get(propertyId);
  }

  /**
   * @param position the key to lookup in our {@link Map} of properties which we use to keep
   * track of which {@link PropertyInfo} is currently selected.
   */
  public void selectPropertyAt(LatLng position) {
    // Exact LatLng equality lookup; a position with no mappable property clears the selection to
    // null.
    selectedProperty = propertiesByLatLng.get(position);
  }

  public void setSelectedProperty(PropertyInfo property) {
    selectedProperty = property;
  }

  public void observeBounds(boolean skip, Observable<LatLngBounds> bounds) {
    // Only the first call while subscribed takes effect; a later Observable is ignored until setup
    // cancels boundsSubscription.
    if (!RxUtils.isSubscribed(boundsSubscription)) {
      // With skip set, the first bounds are dropped. debounce passes only the last bounds after
      // 500 ms of quiet. An error becomes one null, after which the stream ends. Handling moves to
      // the main thread because it reaches the view.
      boundsSubscription = bounds
          // optionally skip the first bounds change event
          .skip(skip ? 1 : 0)
          .debounce(500, TimeUnit.MILLISECONDS)
          .onErrorResumeNext(ignored -> Observable.just(null))
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(bounds1 -> {
            Timber.d("## received observeBoundsChange event");
            // In range, the view shows the search area and the bounds go to boundsSubject for the
            // property sort. Out of range or null, only showOutOfRange runs and boundsSubject
            // keeps its previous value.
            if (isWithinSearchRange(bounds1)) {
              if (view != null) {
                view.showSearchArea();
              }
              boundsSubject.call(bounds1);
            } else {
              if (view != null) {
                view.showOutOfRange();
              }
            }
          }, this::onError2);
    }
  }

  /**
   * Selects the given marker and loads any details its property is still missing.
   *
   * @param selectedMarker the marker that was selected.
   */
  public void onMarkerSelected(Marker selectedMarker) {
    if (view != null && selectedMarker != null) {

      // a load for an earlier selection must not replace this one
      if (loadSubscription != null) {
        loadSubscription.unsubscribe();
      }

      // update current selection
      setSelectedMarker(selectedMarker);
      // The marker's position must equal a stored property position, since the cache lookup below
      // reads the selected property's id.
      selectPropertyAt(selectedMarker.getPosition());
      view.showProperties(propertiesByLatLng.values());

      // check to see if the current property is cached
      PropertyInfo propertyFromCache = propertyRepository.getProperty(
          getSelectedProperty()
              .getPropertyBrite()
              .property_id());

      boolean isCached = propertyFromCache != null;

      boolean hasRate = isCached && propertyFromCache.hasListItem();
      boolean hasPlaceDetails = isCached && propertyFromCache.hasPlaceDetails();

      if (hasRate) {
        Timber.d("## selected property has rate, update to selected state");
        view.showMarkerSelected(this.selectedMarker, selectedProperty);
      }

      // Fully cached: the marker is refreshed from the cache and nothing loads. Otherwise the
      // flags above only decide what is shown while loading.
      if (isCached && hasRate && hasPlaceDetails) {
        view.updateMarker(selectedMarker, propertyFromCache);
        Timber.d("## property already cached");
      } else {
        Timber.d("## property not fully cached");
        Timber.d("## property info -> %s", selectedProperty.toString());

        view.showLoading();

        if (propertyFromCache != null) {
          // show the cached property while the missing data loads
          view.showMarkerSelected(this.selectedMarker, selectedProperty);
          view.updateMarker(selectedMarker, propertyFromCache);
        }

        // Both loaders read selectedProperty now, while the zip is built, so they target this
        // selection. zip waits for one value from each source; if the list response has no items,
        // take(1) completes empty and zip ends without calling either callback.
        loadSubscription = Observable.zip(
            Observable.just(selectedProperty),
            loadPlaceDetails(),
            loadPropertyList(),
            Triplet::new
        ).map(results -> {
          // Copies the selected property and sets both its place details and its list item from
          // the loaded or reused values.
          PropertyInfo.Builder reload = results.getValue0().toBuilder();
          reload.setPlaceDetails(results.getValue1());
          reload.setListItem(results.getValue2());
          return reload.build();

        }).compose(SchedulerTransformer.IO_SCHEDULERS.applySchedulers())
            .subscribe(newProperty -> {
              selectedProperty = newProperty;
              // keep the loaded property by its position and in the cache
              propertiesByLatLng.put(newProperty.getPropertyBrite().getPosition(), newProperty);
              propertyRepository.addProperty(newProperty);
              // The state and cache updates above happen even with no view attached; only the
              // display calls wait for one.
              if (view != null) {
                view.showMarkerSelected(selectedMarker, newProperty);
                view.updateMarker(selectedMarker, newProperty);
                view.showProperties(propertiesByLatLng.values());
              }
            }, error -> {
              Timber.e(error, error.getMessage());
              if (view != null) {
                view.showError();
              }
            });
      }
    }
  }

  /**
   * Loads the place details of the selected property from the Places API when it needs a lookup.
   *
   * @return observable emitting the {@link PlaceDetails}.
   */
  private Observable<PlaceDetails> loadPlaceDetails() {
    // Reuses the stored details when no lookup is needed; otherwise it sends the property's
    // google_place_id with apiKey to placeDetails and emits only the result part.
    if (!selectedProperty.needsPlaceLookup()) {
      return Observable.just(selectedProperty.getPlaceDetails());
    }
    return placesClient.placeDetails(
        selectedProperty.getPropertyBrite().google_place_id(), apiKey)
        .map(details -> details.result);
  }

  /**
   * Loads the property list item of the selected property unless it already has one.
   *
   * @return observable emitting the {@link PropertyListItem}.
   */
  private Observable<PropertyListItem> loadPropertyList() {
    // Reuses an existing list item; otherwise it requests just this property using the stay date
    // text, childCount, adultCount and the currency code, and emits only the first item of the
    // response.
    if (selectedProperty.hasListItem()) {
      return Observable.just(selectedProperty.getListItem());
    }
    List<PropertyInfo> toLoad = new ArrayList<>();
    toLoad.add(selectedProperty);
    return motelSixClient.listProperties(ShopPropertyRequestHelper.getPropertyListRequest(
        getStayDatesText(),
        getChildCount(),
        getAdultCount(),
        toLoad,
        currencyFormatter.getCurrencyCode())
    ).map(PropertyListResponse::getPropertyListItemList)
        .flatMap(Observable::from).take(1);
  }
}
