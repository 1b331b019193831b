/*
 * Shows property search results as price markers on a Google Map next to a horizontal, snapping
 * card list, and keeps the selected marker and the visible card in step. The presenter owns the
 * marker registry keyed by property id and the selected marker and property; this fragment draws
 * markers, registers each one through putMarker and restyles them on selection. Each time the
 * camera settles, the visible bounds go into visibleBoundsSubject, which the presenter observes
 * once the map is ready (from onMapReady, then from every onResume). The shared IconGenerator is
 * configured by updateMarkerIcon and then rendered by makeIcon, so that call order is kept
 * wherever a price bubble is drawn. The location button either requests permission or checks
 * location settings, and the answer comes back through the LocationSettingsListener callbacks.
 */
package com.my6.android.ui.home.maps;

import android.app.Activity;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindColor;
import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxrelay.BehaviorRelay;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.maps.android.ui.IconGenerator;
import com.my6.android.R;
import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.SearchTracker;
import com.my6.android.data.core.LocationSettingsListener;
import com.my6.android.data.core.LocationUtils;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.data.repository2.DistancePreference;
import com.my6.android.data.search.Search;
import com.my6.android.di.Injector;
import com.my6.android.ui.base2.LoaderSupportFragment;
import com.my6.android.ui.home.HomeComponent;
import com.my6.android.ui.home.HomePresenter;
import com.my6.android.ui.home.list.MapListFragment;
import com.my6.android.ui.home.list.adapter.MapListViewHolder;
import com.my6.android.ui.home.list.adapter.PropertyItem;
import com.my6.android.ui.home.list.adapter.PropertyListAdapter;
import com.my6.android.ui.pdp.PropertyDetailActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.IntentFactory;
import com.my6.android.ui.util.ViewHolderBinder;
import com.squareup.picasso.Picasso;

import java.util.Collection;

import javax.inject.Inject;

import timber.log.Timber;

public class MapsFragment extends LoaderSupportFragment<MapPresenter, MapView> implements MapView,
        OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, GoogleMap.OnCameraIdleListener, LocationSettingsListener,
        ViewHolderBinder<PropertyInfo, MapListViewHolder> {

    @BindView(R.id.btn_my_location) View btnMyLocation;
    @BindView(R.id.property_container) View propertyContainer;
    @BindView(R.id.recycler_motel_list) RecyclerView recyclerMotelList;
    @Inject PropertyListAdapter listAdapter;
    @Inject Picasso picasso;
    @Inject SearchTracker tracker;
    @Inject CurrencyFormatter priceFormatter;
    @Inject DistancePreference propertyRepository;
    @Inject SessionManager sessionManager;
    @Inject DealTitle locationRepository;
    @Inject BehaviorRelay<LatLng> cameraCenterSubject;
    @Inject BehaviorRelay<Location> locationSubject;
    @Inject BehaviorRelay<Boolean> locationEnabledSubject;

    @Inject GoogleApiClient.Builder apiClientBuilder;
    @Inject LocationRequest locationRequest;

    /**
     * Latest visible map bounds; it is fed by onCameraIdle and handed to the presenter in
     * loadMotels, and as a BehaviorRelay it replays the last bounds to each new subscriber.
     */
    private final BehaviorRelay<LatLngBounds> visibleBoundsSubject = BehaviorRelay.create();


    @BindColor(R.color.colorPrimary) int colorPrimary;

    private GoogleMap map;
    /**
     * Shared and stateful: its background and content view are replaced before each price bubble
     * is rendered, so an icon shows whatever was configured last.
     */
    private IconGenerator iconGenerator;
    private PropertyInfo selectedProperty;
    /**
     * Result set kept by showPropertyPage so redrawMarkers can rebuild the price markers without a
     * new search.
     */
    private Collection<PropertyInfo> properties;
    /**
     * Set when the list is shown and consumed by the next onCameraIdle, which clears it whether or
     * not bounds were sent.
     */
    private boolean suppressCameraUpdate;
    private Toast toast;
    private Snackbar permissionSnackbar;
    /**
     * Built lazily on the first location-button click, disconnected in onPause and reconnected on
     * a later click.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Lets showOutOfRange skip clearing the map on its first call only.
     */
    private boolean firstResume = true;


    public static MapsFragment newInstance() {
        return new MapsFragment();
    }

    @Override protected int getLayoutResId() {
        return R.layout.fragment_maps;
    }

    @Override protected void initViews() {
        Injector.getComponent(getContext(), HomeComponent.class).inject(this);
    }

    public void hidePermissionSnackbar() {
        // hide location disabled if it was showing
        if(permissionSnackbar.isShown()) {
            permissionSnackbar.dismiss();
        }
    }

    // redraws the markers of the last shown properties
    public void redrawMarkers() {
        // clearMap does nothing before the map is ready, and addMarkerWithIcon adds nothing then
        // either, so an early call leaves the map empty.
        clearMap();
        if (properties == null) {
            return;
        }

        for (final PropertyInfo property : properties) {
            if (property.hasListItem()) {
                // Must come before addMarkerWithIcon because makeIcon renders the content that
                // updateMarkerIcon just set.
                updateMarkerIcon(property, false);
            }
            addMarkerWithIcon(iconGenerator, property);
        }

        if (selectedProperty != null) {
            onMarkerClick(presenter.getMarker(selectedProperty.getPropertyId()));
            scrollListTo(selectedProperty);
        }
    }

    @Override public void showLoading() {
        propertyContainer.setVisibility(View.VISIBLE);
    }

    @Override public void showError() {
        DialogUtils.createErrorDialog(getActivity(), R.string.rates_error_message).show();
    }


    /**
     * propertyInfos must not be null, since its size is read. Only propertyInfos is kept for
     * redrawMarkers, so the close-location markers are not redrawn there.
     */
    @Override public void showPropertyPage(final Collection<PropertyInfo> propertyInfos,
                                           final Collection<PropertyInfo> closeLocations, Search search) {
        properties = propertyInfos;
        // Throws if propertyInfos is null, before any marker is touched.
        Timber.d("### updateClosetLocations: %d", propertyInfos.size());

        clearMap();
        // Everything that was drawn before is removed here, including close-location markers and
        // the selection.
        tracker.trackPropertiesDisplayed(String.valueOf(propertyInfos.size()));

        for (final PropertyInfo property : propertyInfos) {
            if (property.hasListItem()) {
                updateMarkerIcon(property, false);
            }
            Timber.d("## ADD: %s with position %s", property.getPropertyBrite().name(),
                    property.getPropertyBrite().getPosition().toString());
            addMarkerWithIcon(iconGenerator, property);
        }

        if (closeLocations != null) {
            for (final PropertyInfo property : closeLocations) {
                Timber.d("## ADD: %s with position %s", property.getPropertyBrite().name(),
                        property.getPropertyBrite().getPosition().toString());
                // Close locations get a plain gray pin with no price bubble and no selection
                // styling, but are still registered so getMarker can find them.
                addMarker(property);
            }
        }

        if(search != null && search.hasPropertyId()) {
            // Preselects the searched property as if its marker had been tapped; the selection was
            // just reset by clearMap, so nothing is deselected first.
            onMarkerClick(presenter.getMarker(search.getPropertyId()));
        }
    }

    @Override public void showOutOfRange() {
        // The first call leaves the map as it is; each later call clears it.
        if (!firstResume) {
            clearMap();
        }
        firstResume = false;
    }

    @Override public void showSearchArea() {
        if (toast != null)
            toast.cancel();

        refreshMap();
    }

    @Override public void showMarkerSelected(final Marker marker, final PropertyInfo p) {
        selectMarker(marker, p);
    }

    /**
     * Returning true consumes the click, so the map skips its default behaviour of centering on
     * the marker and opening an info window.
     */
    @Override public boolean onMarkerClick(final Marker marker) {
        hidePermissionSnackbar();

        final Marker selectedMarker = presenter.getSelectedMarker();
        // Compares by reference, so only the very same Marker object counts as a repeat tap.
        if (selectedMarker != null && marker == selectedMarker) {
            // the selected marker was clicked again
            return true;
        }
        else if (selectedMarker != null) {
            // deselect the previously selected marker
            deselectMarker(selectedMarker, presenter.getSelectedProperty());
        }

        presenter.onMarkerSelected(marker);

        return true;
    }

    /**
     * Uses the same isShown() check as hidePermissionSnackbar, so repeated enabled emissions do not show the
     * snackbar again.
     */
    public void showPermissionSnackbar() {
        if(!permissionSnackbar.isShown())
            permissionSnackbar.show();
    }

    @Override public void onSettingsSatisfied() {
        Timber.d("## Location Status - Success");
        presenter.requestCurrentLocation();
    }

    @Override public void onSettingsUnavailable() {
        tracker.trackMapNotFound();
        Timber.d("## Location Status - Settings Change Unavailable");
    }

    @Override
    public void onResolutionRequired(Status status) {
        tracker.trackMapNotFound();
        Timber.d("## Location Status - Resolution Required");

        try {
            // Opens the system dialog for changing location settings; its result goes to the host
            // activity's onActivityResult with request code 2020, and if the intent cannot be sent
            // no dialog appears.
            status.startResolutionForResult(getActivity(), 2020);
        } catch (IntentSender.SendIntentException e) {
            // ignored
        }
    }

    @Override public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The map lives in a child fragment of this layout, so it is looked up through the child
        // fragment manager.
        final SupportMapFragment mapFragment = (SupportMapFragment)
                getChildFragmentManager()
                        .findFragmentById(R.id.map);

        // setup location permissions snackbar
        final Snackbar snackbar = Snackbar.make(getView(), R.string.location_permissions_disabled, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.btn_enable_location_permissions, view -> startActivity(IntentFactory.createLocationPermissionIntent(getActivity())));
        snackbar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.snackbar_action));
        // Created here because it needs getView(); showPermissionSnackbar and
        // hidePermissionSnackbar dereference it and must not run before this point.
        permissionSnackbar = snackbar;

        // onMapReady is called later, once the map can be used; until then map stays null.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view or map exists, so every marker draw can rely on it.
        iconGenerator = new IconGenerator(getActivity());
        iconGenerator.setStyle(IconGenerator.STYLE_WHITE);
        setHasOptionsMenu(true);

    }

    @Override public void onDestroy() {
        super.onDestroy();

        if (map != null) {
            try {
                // Turns off the my-location layer; the SecurityException thrown when location
                // permission is no longer granted is swallowed.
                map.setMyLocationEnabled(false);
            }
            catch (SecurityException ignored) {
            }
        }


    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_list) {
            final FragmentManager fm = getFragmentManager();
            // The list fragment is found by its class simple name as the tag, so it must already
            // have been added under that tag.
            final Fragment showFragment = fm.findFragmentByTag(MapListFragment.class.getSimpleName());
            final FragmentTransaction transaction = fm.beginTransaction();
            // hide the map and show the list
            transaction.hide(MapsFragment.this);
            transaction.show(showFragment);
            transaction.commit();
            // skip the bounds update of the next camera idle
            suppressCameraUpdate = true;
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public void onPause() {
        super.onPause();

        // Calling disconnect only when connected or connecting leaves an unbuilt or idle client
        // untouched.
        if(googleApiClient != null && (googleApiClient.isConnected() || googleApiClient.isConnecting()))
            googleApiClient.disconnect();

        if (toast != null)
            toast.cancel();
    }

    @Override public void onResume() {
        super.onResume();

        // Before onMapReady this does nothing; onMapReady then starts loading without animation.
        loadMotels(true);
        updateMyLocationEnabled();

        // Both subscriptions are created again on every resume and end with the lifecycle; the
        // relays replay their latest value at once on subscribe.
        cameraCenterSubject.asObservable()
                .compose(bindToLifecycle())
                .subscribe(this::onCenterChanged, this::handleError);
        locationEnabledSubject.asObservable()
                .compose(bindToLifecycle())
                .subscribe(enabled -> {
                    // Shows the snackbar only when the value is true and no property card is
                    // visible; any other value hides it.
                    if (propertyContainer != null && propertyContainer.getVisibility() != View.VISIBLE && enabled)
                        showPermissionSnackbar();
                    else
                        hidePermissionSnackbar();
                }, this::handleError);

        listAdapter.notifyDataSetChanged();
    }


    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Horizontal with reverseLayout true, so items are laid out from the right edge.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
        recyclerMotelList.setLayoutManager(linearLayoutManager);
        final LinearSnapHelper snapHelper =
                new LinearSnapHelper();
        // Snaps each scroll to a single card, so the first visible item is the one that ends up
        // selected.
        snapHelper.attachToRecyclerView(recyclerMotelList);

        recyclerMotelList.setAdapter(listAdapter);
        recyclerMotelList.setHasFixedSize(true);
        recyclerMotelList.setNestedScrollingEnabled(false);

        recyclerMotelList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // getFirstVisibleItemPosition returns -1 when nothing is visible, which makes get
                // throw, so this relies on the list having items.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && listAdapter.getItems().get(getFirstVisibleItemPosition()) instanceof PropertyItem) {
                    // Needs a ready map and a non-empty adapter. The first visible item becomes
                    // the selection: the old marker is deselected, presenter state is set, and
                    // then the selected icon is drawn. A sort divider row selects nothing.
                    final int firstPosition = getFirstVisibleItemPosition();
                    final PropertyInfo property = listAdapter.getItem(firstPosition).getPropertyInfo();
                    // A card whose property has no registered marker (for example before the map
                    // is ready) leaves the current selection unchanged.
                    final Marker newMarker = presenter.getMarker(property.getPropertyId());
                    if (newMarker == null) {
                        return;
                    }
                    // deselect the current marker before selecting the one of the visible item
                    if (presenter.getSelectedMarker() != null) {
                        deselectMarker(presenter.getSelectedMarker(), presenter.getSelectedProperty());
                    }
                    presenter.setSelectedMarker(newMarker);
                    presenter.setSelectedProperty(property);
                    selectMarker(newMarker, property);
                }
            }
        });

        // Row clicks come back through bind, which opens the property detail.
        listAdapter.setOnPropertyClickListener(this);


    }

    @Override protected void onAfterResume() {
        super.onAfterResume();
        // Both taps are throttled by RxUtils.throttle300 and unsubscribed with the lifecycle.
        RxView.clicks(btnMyLocation).compose(RxUtils.throttle300()).compose(bindToLifecycle()).subscribe(this::connectLocationClient, this::handleError);
        RxView.clicks(propertyContainer).compose(RxUtils.throttle300()).compose(bindToLifecycle()).subscribe(this::openPropertyDetail, this::handleError);
    }

    @Override public void onCameraIdle() {
        Timber.d("## onCameraIdle event");

        // Bounds are read from the projection's visible region, so every pan or zoom that settles
        // sends a new query area to the presenter.
        if (map != null && !suppressCameraUpdate)
            visibleBoundsSubject.call(map.getProjection().getVisibleRegion().latLngBounds);

        suppressCameraUpdate = false;
    }

    private void updateMyLocationEnabled() {
        // The my-location layer needs location permission at runtime, so it is turned on only
        // while permission is held.
        if (map != null)
            map.setMyLocationEnabled(LocationUtils.hasLocationPermission(getContext()));
    }

    private void loadMotels(final boolean animateCamera) {
        if (map != null) {
            // Each call hands the presenter a fresh lifecycle-bound view of the bounds relay;
            // animateCamera is true when called from onResume and false from onMapReady.
            presenter.observeBounds(animateCamera, visibleBoundsSubject.asObservable()
                    .compose(bindToLifecycle()));
        }
    }

    private void clearMap() {
        if (map != null) {
            // map.clear removes every marker from the map; the presenter's registry and selection
            // are then reset so nothing points at a marker that is no longer shown.
            map.clear();
            presenter.setSelectedMarker(null);

            for (Marker marker: presenter.getMarkers())
                marker.remove();

            presenter.clearMarkers();
        }
    }

    @Override public void refreshMap() {
        // Hides the property card; the marker selection is left as it is.
        propertyContainer.setVisibility(View.GONE);
    }

    @Override public void onMapClick(LatLng latLng) {
        // unselect selected marker on map click
        final Marker marker = presenter.getSelectedMarker();
        if (marker != null) {
            deselectMarker(marker, presenter.getSelectedProperty());
        }
        // The selected property in the presenter is not cleared, only the marker.
        presenter.setSelectedMarker(null);
        refreshMap();
    }

    @Override public void bind(final PropertyInfo property, final MapListViewHolder holder) {
        // Opens the detail screen for a tapped list row, using presenter.getLocation, while
        // openPropertyDetail uses getCurrentLocation.
        tracker.trackMotelSelected(property, false, presenter.getChildCount());
        PropertyDetailActivity.start(getActivity(), presenter.getLocation(), property,
                presenter.getAdultCount(), presenter.getStayDatesText(), presenter.getFormattedStayDate(), presenter.getChildCount());
    }

    @Override public void updateMarker(final Marker p1,
                                       final PropertyInfo property) {
        // Called for a chosen marker: the list scrolls to that property's card and the card
        // container is shown.
        scrollListTo(property);
        propertyContainer.setVisibility(View.VISIBLE);
    }

    @Override public void moveMapTo(LatLng latLng) {
        // Needs onMapReady to have run, since map is dereferenced directly; zoom level 10 is
        // fixed.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10f));
    }

    private void deselectMarker(final Marker marker, final PropertyInfo p) {
        // restore the unselected icon
        updateMarkerIcon(p, false);
        if (p.hasBookableRate())
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()));
        else
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_sold_out_marker));
    }

    private void openPropertyDetail(Void v) {
        // Opens details for the presenter's selected property when the card container is tapped.
        PropertyDetailActivity.start(getActivity(), presenter.getCurrentLocation(), presenter.getSelectedProperty(),
                presenter.getAdultCount(), presenter.getStayDatesText(), presenter.getFormattedStayDate(), presenter.getChildCount());
    }

    private void selectMarker(final Marker marker, final PropertyInfo p) {
        // Configures the selected background and price before makeIcon renders them.
        updateMarkerIcon(p, true);

        if (p.hasBookableRate())
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()));
        else
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_sold_out_selected_marker));

        // Anchors the marker with the generator's anchor values, so the bubble's pointer sits on
        // the property position.
        marker.setAnchor(iconGenerator.getAnchorU(), iconGenerator.getAnchorV());
    }

    private void scrollListTo(final PropertyInfo p) {
        // Moves the list to the card at the adapter index of this property, so the card matches
        // the chosen marker.
        recyclerMotelList.scrollToPosition(listAdapter.indexOfProperty(p));
    }

    @Override public void onMapReady(final GoogleMap googleMap) {
        map = googleMap;
        // Hides the map toolbar that would otherwise appear when a marker is tapped.
        map.getUiSettings().setMapToolbarEnabled(false);
        map.setOnMarkerClickListener(this);
        map.setOnMapClickListener(this);
        tracker.trackPropertiesDisplayed(null);
        // Starts at HomePresenter.USA_CENTER at zoom 3; the idle listener is set afterwards and
        // then reports each later settled camera position.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(HomePresenter.USA_CENTER, 3));
        map.setOnCameraIdleListener(this);

        loadMotels(false);
        updateMyLocationEnabled();
    }

    @Override public void showProperties(final Collection<PropertyInfo> properties) {
        // Only fills the card list; markers are drawn separately by showPropertyPage.
        listAdapter.setProperties(properties);
    }

    void connectLocationClient(Void v) {
        // Without permission, the system permission request is started and nothing else runs on
        // this click.
        if (!LocationUtils.hasLocationPermission(getContext())) {
            LocationUtils.requestLocationPermission(this);
        }
        else {
            if(googleApiClient == null) {
                // build() only creates the client; later clicks reconnect it if onPause
                // disconnected it.
                googleApiClient = apiClientBuilder.build();
            }
            else if(!googleApiClient.isConnected()) {
                googleApiClient.connect();
            }

            // The outcome arrives in onSettingsSatisfied, onSettingsUnavailable or
            // onResolutionRequired.
            LocationUtils.checkLocationSettings(locationRequest, googleApiClient, this);
        }
    }

    private void onCenterChanged(LatLng latLng) {
        // camera center changes need no handling here
    }

    private void addMarker(final PropertyInfo property) {
        final MarkerOptions markerOptions = new MarkerOptions();

        // Gray pins keep the icon's default anchor because no generator bubble is used.
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_gray));
        markerOptions.position(property.getPropertyBrite().getPosition());


        if (map != null) {
            final Marker marker = map.addMarker(markerOptions);
            // The marker is registered only when the map exists, so getMarker returns nothing for
            // properties added before onMapReady.
            presenter.putMarker(property.getPropertyId(), marker);
        }
    }

    private void addMarkerWithIcon(final IconGenerator iconGenerator, final PropertyInfo property) {
        final MarkerOptions markerOptions = new MarkerOptions();

        if (property.hasBookableRate()) {
            // Renders whatever the generator was last configured with, so callers run
            // updateMarkerIcon first.
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()));
            markerOptions.position(property.getPropertyBrite().getPosition());
            markerOptions.anchor(iconGenerator.getAnchorU(),iconGenerator.getAnchorV());
        }
        else {
            // Sold-out properties get a fixed drawable and keep the default anchor.
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_sold_out_marker));
            markerOptions.position(property.getPropertyBrite().getPosition());
        }


        if (map != null) {
            final Marker marker = map.addMarker(markerOptions);
            presenter.putMarker(property.getPropertyId(), marker);
        }
    }

    // changes marker icon background
    private void updateMarkerIcon(final PropertyInfo property, final boolean selected) {
        final Activity activity = getActivity();
        if (activity == null) {
            // A detached fragment has no activity to inflate with, so the generator keeps its
            // previous setup.
            return;
        }
        final View markerLayout = activity.getLayoutInflater().inflate(
                (selected) ? R.layout.selected_marker_motel : R.layout.unselected_marker_motel, null);
        final TextView text = (TextView) markerLayout.findViewById(R.id.text);
        if (property.hasListItem()) {
            // The bubble text is the list item's from-rate amount, formatted in its currency;
            // without a list item the layout's own text stays.
            text.setText(priceFormatter.formatPriceHtml(property.getListItem().getFromRate().getAmount(), property.getListItem().getFromRate().getCurrencyCode()));
        }

        iconGenerator.setBackground(getResources().getDrawable(
                (selected) ? R.drawable.bg_selected_marker : R.drawable.bg_unselected_marker));
        // Nothing is rendered here; the next makeIcon call draws this background and content.
        iconGenerator.setContentView(markerLayout);

    }

    private int getFirstVisibleItemPosition() {
        // Assumes the LinearLayoutManager set in onViewCreated; returns -1 when no item is
        // visible.
        return ((LinearLayoutManager)recyclerMotelList.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Override public boolean isLocationGranted() {
        return LocationUtils.hasLocationPermission(getContext());
    }

}
