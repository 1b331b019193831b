/*
 * Feeds a RecyclerView of property amenities that switches between a short list of free amenities
 * and a longer list of every amenity with a known label. setItems sorts the incoming amenities,
 * copies the free ones into a reused list, builds the full list, and prepares one diff callback
 * for each direction. toggleShowingAll then flips the flag and dispatches the matching diff.
 * getItems picks the list by that flag, so binding follows whichever list is showing. Each row
 * shows the amenity's own description as text and a left icon from a fixed id-to-drawable table,
 * and errors from building the lists go to an optional injected ErrorHandler.
 */
package com.my6.android.ui.pdp.details;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.my6.android.R;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.api.entities.Amenity;
import com.my6.android.ui.base.BaseListAdapter;

import rx.Observable;
import rx.functions.Action1;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AmenityAdapter extends BaseListAdapter<Amenity, PropertyAmenityViewHolder> implements ErrorHandler {

    /**
     * Maps each id to the drawable for its left icon, and several ids share one drawable, such as
     * both pool ids and both airport ids. An id missing here still gets its text, but bind logs an
     * error and sets no icon.
     */
    private static final Map<String, Integer> amenityIcons = new HashMap<String, Integer>() {{
        put("PROPERTY_AMENITIES_G6_PETS_ALLOWED", R.drawable.ic_pets);
        put("PROPERTY_AMENITIES_G6_POOL_INDOOR", R.drawable.ic_pool);
        put("PROPERTY_AMENITIES_G6_COIN_LAUNDRY", R.drawable.ic_laundry);
        put("PROPERTY_AMENITIES_G6_RESTAURANT_NEARBY", R.drawable.ic_restaurant);
        put("PROPERTY_AMENITIES_G6_ACCESSIBLE_ROOMS", R.drawable.ic_accessible);
        put("PROPERTY_AMENITIES_G6_COFFEE_FREE", R.drawable.ic_coffee);
        put("PROPERTY_AMENITIES_G6_COFFEE_MAKER_ROOM", R.drawable.ic_coffee_maker);
        put("PROPERTY_AMENITIES_G6_CABLE_EXPANDED", R.drawable.ic_cable);
        put("PROPERTY_AMENITIES_G6_LOCAL_CALLS_FREE", R.drawable.ic_call);
        put("PROPERTY_AMENITIES_G6_BEACH_10M", R.drawable.ic_beach);
        put("PROPERTY_AMENITIES_G6_MASS_TRANSIT", R.drawable.ic_masstransit);
        put("PROPERTY_AMENITIES_G6_ELEVATOR", R.drawable.ic_elevator);
        put("PROPERTY_AMENITIES_G6_NEWLY_BUILT_5YR", R.drawable.ic_newly_built_property);
        put("PROPERTY_AMENITIES_G6_TRUCK_PARKING", R.drawable.ic_truckparking);
        put("PROPERTY_AMENITIES_G6_POOL_OUTDOOR", R.drawable.ic_pool);
        put("PROPERTY_AMENITIES_G6_GRILL", R.drawable.ic_grill);
        put("PROPERTY_AMENITIES_G6_KIDS_STAY_FREE", R.drawable.ic_kids);
        put("PROPERTY_AMENITIES_G6_AIRPORT_SHUTTLE_20M", R.drawable.ic_airport);
        put("PROPERTY_AMENITIES_G6_AIRPORT_SHUTTLE", R.drawable.ic_airport);
        put("PROPERTY_AMENITIES_G6_WIFI", R.drawable.ic_wifi);
        put("PROPERTY_AMENITIES_G6_KITCHENETTE", R.drawable.ic_kitchenette);
        put("PROPERTY_AMENITIES_G6_CASINO", R.drawable.ic_casino);
        put("PROPERTY_AMENITIES_G6_RESTAURANT_ONSITE", R.drawable.ic_restaurant);
        put("PROPERTY_AMENITIES_G6_ACCESSIBLE_ROOMS_PLUS", R.drawable.ic_accessible_plus);
        put("PROPERTY_AMENITIES_G6_SMOKE_FREE", R.drawable.ic_smoke_free);
        put("PROPERTY_AMENITIES_G6_WIFI_FREE", R.drawable.ic_wifi);
        put("PROPERTY_AMENITIES_G6_RACING", R.drawable.ic_racing);
        put("PROPERTY_AMENITIES_G6_BREAKFAST_INCLUDED", R.drawable.ic_breakfast);
        put("PROPERTY_AMENITIES_G6_SKI_AREA", R.drawable.ic_ski_area);
        put("PROPERTY_AMENITIES_G6_VENDING", R.drawable.ic_vending);
        put("PROPERTY_AMENITIES_G6_GOLF", R.drawable.ic_golf);
        put("PROPERTY_AMENITIES_G6_CONFERENCE_ROOM", R.drawable.ic_conference_room);
        put("PROPERTY_AMENITIES_G6_GYM", R.drawable.ic_gym);
    }};

    /**
     * Only whether a key has a value is read in this class: setItems keeps an amenity in the full
     * list only when its id appears here. The text shown comes from the amenity's own description,
     * not from these values.
     */
    private static final Map<String, String> amenityLabels = new HashMap<String, String>() {{
        put("PROPERTY_AMENITIES_G6_PETS_ALLOWED", "Pets Allowed");
        put("PROPERTY_AMENITIES_G6_POOL_INDOOR", "Indoor Pool");
        put("PROPERTY_AMENITIES_G6_COIN_LAUNDRY", "Coin Laundry");
        put("PROPERTY_AMENITIES_G6_RESTAURANT_NEARBY", "Restaurant Nearby");
        put("PROPERTY_AMENITIES_G6_ACCESSIBLE_ROOMS", "Accessible Rooms");
        put("PROPERTY_AMENITIES_G6_COFFEE_FREE", "Free Coffee");
        put("PROPERTY_AMENITIES_G6_CABLE_EXPANDED", "Free Expanded Cable");
        put("PROPERTY_AMENITIES_G6_LOCAL_CALLS_FREE", "Free Local Calls");
        put("PROPERTY_AMENITIES_G6_BEACH_10M", "Beach within 10 miles");
        put("PROPERTY_AMENITIES_G6_MASS_TRANSIT", "Mass Transit");
        put("PROPERTY_AMENITIES_G6_ELEVATOR", "Elevator");
        put("PROPERTY_AMENITIES_G6_NEWLY_BUILT_5YR", "Newly Built (last 5 years)");
        put("PROPERTY_AMENITIES_G6_TRUCK_PARKING", "Truck Parking");
        put("PROPERTY_AMENITIES_G6_POOL_OUTDOOR", "Outdoor Pool");
        put("PROPERTY_AMENITIES_G6_GRILL", "Grill");
        put("PROPERTY_AMENITIES_G6_KIDS_STAY_FREE", "Kids Stay Free");
        put("PROPERTY_AMENITIES_G6_AIRPORT_SHUTTLE_20M", "Airport within 20 miles");
        put("PROPERTY_AMENITIES_G6_AIRPORT_SHUTTLE", "Airport Shuttle");
        put("PROPERTY_AMENITIES_G6_WIFI", "Wifi");
        put("PROPERTY_AMENITIES_G6_KITCHENETTE", "Kitchenette");
        put("PROPERTY_AMENITIES_G6_CASINO", "Casino");
        put("PROPERTY_AMENITIES_G6_RESTAURANT_ONSITE", "Restaurant On-Site");
        put("PROPERTY_AMENITIES_G6_ACCESSIBLE_ROOMS_PLUS", "Accessible Rooms Plus");
        put("PROPERTY_AMENITIES_G6_SMOKE_FREE", "Smoke Free");
        put("PROPERTY_AMENITIES_G6_WIFI_FREE", "Free Wifi");
        put("PROPERTY_AMENITIES_G6_RACING", "Racing");
        put("PROPERTY_AMENITIES_G6_BREAKFAST_INCLUDED", "Breakfast Included");
        put("PROPERTY_AMENITIES_G6_SKI_AREA", "Ski Area");
        put("PROPERTY_AMENITIES_G6_COFFEE_MAKER_ROOM", "Coffee Maker in Room");
        put("PROPERTY_AMENITIES_G6_VENDING", "Vending Machines");
        put("PROPERTY_AMENITIES_G6_GOLF", "Golf");
        put("PROPERTY_AMENITIES_G6_CONFERENCE_ROOM", "Conference Room");
        put("PROPERTY_AMENITIES_G6_GYM", "Gym");
    }};

    /**
     * This order is the display order of free amenities and of the stubs built in the constructor,
     * because the comparator ranks free ids by indexOf in this list.
     */
    private static final List<String> freeAmenityIds = new ArrayList<String>(6) {{
        add("PROPERTY_AMENITIES_G6_WIFI_FREE");
        add("PROPERTY_AMENITIES_G6_COFFEE_FREE");
        add("PROPERTY_AMENITIES_G6_PETS_ALLOWED");
        add("PROPERTY_AMENITIES_G6_LOCAL_CALLS_FREE");
        add("PROPERTY_AMENITIES_G6_KIDS_STAY_FREE");
        add("PROPERTY_AMENITIES_G6_CABLE_EXPANDED");
    }};

    /**
     * Free ids sort before non-free ones, in the order of freeAmenityIds, and the rest go by id string. For example, left GYM and
     * right WIFI_FREE returns 1, so WIFI_FREE comes first.
     */
    private static final Comparator<Amenity> amenityComparator = (left, right) -> {
        if (freeAmenityIds.contains(left.id()) && freeAmenityIds.contains(right.id()))
            return Integer.compare(freeAmenityIds.indexOf(left.id()), freeAmenityIds.indexOf(right.id()));
        if (freeAmenityIds.contains(right.id())) return 1;
        if (freeAmenityIds.contains(left.id())) return -1;
        return left.id().compareTo(right.id());
    };

    /**
     * May be null; onError2 checks before forwarding.
     */
    private final ErrorHandler errorCallback;

    /**
     * The collapsed list is cleared and refilled by each setItems call rather than replaced, and
     * this same object is handed to the diff callbacks.
     */
    private final List<Amenity> freeAmenities = new ArrayList<>(6);
    /**
     * Holds one amenity per free id, with only the id set. It is built once and shown when
     * setItems receives an empty list.
     */
    private final List<Amenity> freeAmenityStubs = new ArrayList<>();

    /**
     * Starts false, so the collapsed free list is shown until the first toggle.
     */
    private boolean showingAll = false;

    /**
     * forwardDiff turns the free list into the full list and reverseDiff does the opposite; both
     * are rebuilt on each setItems.
     */
    private AmenityDiffCallback forwardDiff, reverseDiff;

    @Inject
    public AmenityAdapter(ErrorHandler errorCallback) {
        this.errorCallback = errorCallback;
        for (String id: freeAmenityIds) this.freeAmenityStubs.add(Amenity.builder().id(id).build());
    }

    @Override
    public List<Amenity> getItems() {
        // Binding reads its position from this list, so the flag alone decides which amenity a row
        // shows.
        return showingAll ? items : freeAmenities;
    }

    /**
     * Gives the number of free amenities found, or six after an empty setItems, since the stubs
     * fill the list then.
     */
    public int getFreeCount() {
        return freeAmenities.size();
    }

    public void toggleShowingAll() {
        // The flag flips before dispatch so positions read during the update come from the new
        // list. The diff callbacks exist only after a setItems() call.
        showingAll = !showingAll;
        // Expanding uses forwardDiff (free to full) and collapsing uses reverseDiff, and the
        // result is dispatched to this adapter as item-level updates.
        DiffUtil.calculateDiff(showingAll ? forwardDiff : reverseDiff).dispatchUpdatesTo(this);
    }

    @Override
    public void onError2(Throwable e) {
        if (errorCallback != null) errorCallback.onError2(e);
    }

    @Override
    public PropertyAmenityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates view_amenity without attaching it to the parent; the holder's single text view
        // carries both the label and the icon.
        return new PropertyAmenityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_amenity, parent, false));
    }

    /**
     * Deprecation warnings are suppressed because the branch for versions below API 21 calls
     * Resources.getDrawable.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onBindViewHolder(PropertyAmenityViewHolder holder, int position) {
        Amenity amenity = getItems().get(position);
        Integer iconId = amenityIcons.get(amenity.id());
        String label = amenity.amenityDescription();
        // Text is set before the icon check so an amenity without an icon still shows its
        // description; a null description skips setText.
        if (label != null) holder.text.setText(label);
        if (iconId == null) {
            Timber.e("Icon not found for %s, id %s", amenity.amenityDescription(), amenity.id());
            return;
        }

        // API 21 and later go through ContextCompat; older versions call Resources.getDrawable
        // directly.
        Drawable image = Build.VERSION.SDK_INT >= 21 ?
                androidx.core.content.ContextCompat.getDrawable(holder.text.getContext(), iconId) :
                holder.text.getContext().getResources().getDrawable(iconId);
        // The icon goes on the left side at its intrinsic size.
        if (image  != null)
            holder.text.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
    }

    @Override
    public void setItems(List<Amenity> newItems) {
        // An empty list shows the free stubs, and both directions compare the stub list with
        // itself.
        if (newItems != null && newItems.isEmpty()) {
            freeAmenities.clear();
            freeAmenities.addAll(freeAmenityStubs);
            forwardDiff = new AmenityDiffCallback(freeAmenities, freeAmenities);
            reverseDiff = new AmenityDiffCallback(freeAmenities, freeAmenities);
            super.setItems(this.freeAmenities);
        } else {
            freeAmenities.clear();
            // Sorts the caller's list in place so both filtered lists share the free-first order.
            // Example: GYM, WIFI_FREE, POOL_INDOOR becomes WIFI_FREE, GYM, POOL_INDOOR, since the
            // free id ranks first and the other two compare by id string.
            Collections.sort(newItems, amenityComparator);
            // Directly modify free amenities list rather than making subset of showAll list.
            Observable.from(newItems).filter(amenity -> freeAmenityIds.contains(amenity.id())).subscribe((Action1<Amenity>) freeAmenities::add, (Action1<Throwable>) this::onError2);
            List<Amenity> showAll = new ArrayList<>();
            // Drops any amenity whose id has no label entry. The example keeps all three, with the
            // free one first.
            Observable.from(newItems).filter(a -> amenityLabels.get(a.id()) != null).subscribe((Action1<Amenity>) showAll::add, (Action1<Throwable>) this::onError2);
            // Built only after both lists are filled, since each callback takes the lists as they
            // stand.
            forwardDiff = new AmenityDiffCallback(freeAmenities, showAll);
            reverseDiff = new AmenityDiffCallback(showAll, freeAmenities);
            // The full list goes to the base class, while the free list stays in freeAmenities for
            // the collapsed view.
            super.setItems(showAll);
        }
    }
}
