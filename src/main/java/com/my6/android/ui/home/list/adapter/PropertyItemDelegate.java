/*
 * Binds PropertyItem rows into MapListViewHolder views: photo, name, brand subtitle, rates or
 * sold-out state, reviews and rating, distance, a spoken content description and a click handler.
 * The adapter pushes in the map point, the device location, the distance switch, the focus
 * position and the click listener through setters; these are read only at bind time, so a change
 * shows up only in rows bound afterwards. Each bind sets every conditional widget in both
 * branches, because holders are recycled and would otherwise keep the state of an earlier
 * property.
 */
package com.my6.android.ui.home.list.adapter;

import android.content.res.Resources;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ViewCollections;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import com.google.android.gms.maps.model.LatLng;
import com.my6.android.R;
import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.SessionManager;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.api.places.entities.PlaceReview;
import com.my6.android.data.core.LocationUtils;
import com.my6.android.data.custom.MotelBrand;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.data.repository2.DistancePreference;
import com.my6.android.ui.util.ViewHolderBinder;
import com.my6.android.ui.util.ViewVisibility;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import javax.inject.Inject;

public class PropertyItemDelegate extends AbsListItemAdapterDelegate<PropertyItem, ListItem, MapListViewHolder> {
    private final Picasso picasso;
    private final Resources resources;
    private final DealTitle brandTracker;
    private final CurrencyFormatter currencyFormatter;
    private final DistancePreference distanceFormatter;
    /**
     * Adapter position whose row should take focus when bound; -1 means no row.
     */
    private int focusPosition = -1;

    /**
     * May be null, in which case clicks on a row do nothing.
     */
    private ViewHolderBinder<PropertyInfo, MapListViewHolder> listener;
    /**
     * Point used to measure distance when there is no device location or distance is disabled.
     */
    private LatLng latLng;
    private Location location;
    private boolean distanceDisabled = false;

    @Inject
    public PropertyItemDelegate(Picasso picasso, Resources resources, CurrencyFormatter currencyFormatter,
                                DistancePreference distanceFormatter, DealTitle brandTracker, SessionManager sessionManager) {
        this.resources = resources;
        this.currencyFormatter = currencyFormatter;
        this.picasso = picasso;
        this.distanceFormatter = distanceFormatter;
        this.brandTracker = brandTracker;
    }

    void setFocusPosition(int position) {
        focusPosition = position;
    }

    /**
     * The checks of this delegate and the divider delegate are disjoint, so each row goes to
     * exactly one of them.
     */
    @Override protected boolean isForViewType(ListItem listItem, List<ListItem> data, int position) {
        return listItem instanceof PropertyItem;
    }

    @Override protected void onBindViewHolder(PropertyItem item, MapListViewHolder holder, List<Object> payloads) {
        final PropertyInfo propertyInfo = item.getPropertyInfo();

        // Focus is requested only when the bound holder's current adapter position equals the
        // stored one.
        if (focusPosition != -1 && holder.getAdapterPosition() == focusPosition) {
            holder.itemView.requestFocus();
        }

        // Resets the eleven grouped widgets to visible, undoing the GONE states a recycled holder
        // may carry from a sold-out or unrated property.
        ViewCollections.set(holder.views, ViewVisibility.VISIBILITY, View.VISIBLE);

        // Gray shows while the photo loads and if it fails; fit waits until the ImageView is
        // measured and centerCrop fills it without distortion.
        final RequestCreator requestCreator = picasso.load(PropertyInfo.thumbnailUrl(propertyInfo.getPropertyId()));
        requestCreator.placeholder(R.color.gray);
        requestCreator.error(R.color.gray);
        requestCreator.centerCrop();
        requestCreator.fit();
        requestCreator.into(holder.image);

        holder.name.setText(propertyInfo.getPropertyBrite().name());
        String brand = MotelBrand.nameForId(propertyInfo.getPropertyBrite().brand_id());

        // For a remodeled property the brand string is replaced by the remodeled wording, so the
        // spoken description below uses it as well as the subtitle.
        if (propertyInfo.getPropertyBrite().getRemodeled()) {
            holder.subtitle.setText(resources.getString(R.string.motel_brands_remodeled, brand));
            brand = resources.getString(R.string.motel_brands_remodeled,
                    MotelBrand.nameForId(propertyInfo.getPropertyBrite().brand_id()));
        } else {
            holder.subtitle.setText(MotelBrand.nameForId(propertyInfo.getPropertyBrite().brand_id()));
        }
        final String ratingsDesc;
        final String distanceDesc;
        final String priceDesc;
        final String currencyDesc;

        final String description = resources.getString(R.string.ada_property_info,
                propertyInfo.getPropertyBrite().name(), brand);
        final String imageDesc = resources.getString(R.string.ada_property_or_room_image_info,
                propertyInfo.getPropertyBrite().name());

        // A bookable property shows rates; rooms below 10 get a black badge with the count, e.g. 3
        // rooms selects the rooms_left plural for quantity 3, while 10 or more hides the badge.
        if (propertyInfo.hasBookableRate()) {
            if (propertyInfo.getRoomsAvailable() < 10) {
                holder.soldOut.setVisibility(View.VISIBLE);
                holder.soldOut.setBackgroundColor(resources.getColor(R.color.black));
                final String rooms = resources.getQuantityString(R.plurals.rooms_left, propertyInfo.getRoomsAvailable(), propertyInfo.getRoomsAvailable());
                holder.soldOut.setText(rooms);
            } else {
                holder.soldOut.setVisibility(View.GONE);
            }

            holder.divider.setVisibility(View.GONE);
            holder.soldOutError.setVisibility(View.GONE);

            if (propertyInfo.hasFromRate()) {
                holder.discountPrice.setVisibility(View.VISIBLE);
                holder.discountPrice.setText(currencyFormatter.formatPriceHtml(propertyInfo.getListItem().getFromRate().getAmount(),
                        propertyInfo.getListItem().getFromRate().getCurrencyCode()));
            } else {
                holder.discountPrice.setVisibility(View.GONE);
            }
            if (propertyInfo.hasStrikeThroughRate()) {
                holder.price.setVisibility(View.VISIBLE);
                holder.price.setText(currencyFormatter.formatPriceHtml(propertyInfo.getListItem().getStrikeThroughRate().getAmount(),
                        propertyInfo.getListItem().getStrikeThroughRate().getCurrencyCode()));
            } else {
                holder.price.setVisibility(View.GONE);
            }
            if (propertyInfo.hasFromRate() && propertyInfo.hasStrikeThroughRate()) {
                holder.discountType.setVisibility(View.VISIBLE);
                // The label is the rate plan code cut before its first "PCT", e.g. "20PCTOFF"
                // becomes "20"; a code without "PCT" is shown whole.
                if (propertyInfo.getRatePlanCode().contains("PCT")) {
                    holder.discountType.setText(propertyInfo.getRatePlanCode().substring(0, propertyInfo.getRatePlanCode().indexOf("PCT")));
                } else {
                    holder.discountType.setText(propertyInfo.getRatePlanCode());
                }
            } else {
                holder.discountType.setVisibility(View.GONE);
            }

            // The return value is not used here.
            brandTracker.isMicrosoft(propertyInfo.getPropertyBrite().brand_id());
            holder.currency.setText(currencyFormatter.getCurrencyCode());

            // With both rates the spoken text names the from rate and then the strike-through
            // rate; otherwise it names the from rate alone.
            if (propertyInfo.hasFromRate() && propertyInfo.hasStrikeThroughRate()) {
                priceDesc = resources.getString(R.string.ada_property_discounted_price,
                        currencyFormatter.formatPrice(propertyInfo.getListItem().getFromRate().getAmount(),
                                propertyInfo.getListItem().getFromRate().getCurrencyCode()),
                        currencyFormatter.formatPrice(propertyInfo.getListItem().getStrikeThroughRate().getAmount(),
                                propertyInfo.getListItem().getStrikeThroughRate().getCurrencyCode()));
            } else {
                priceDesc = resources.getString(R.string.ada_property_price,
                        currencyFormatter.formatPrice(propertyInfo.getListItem().getFromRate().getAmount(),
                                propertyInfo.getListItem().getFromRate().getCurrencyCode()));
            }
            currencyDesc = resources.getString(R.string.ada_selected_currency, currencyFormatter.getCurrencyCode());

        } else {
            // Sold out: all price widgets, including currency, are hidden, the badge turns red,
            // and the divider and error text appear.
            holder.price.setVisibility(View.GONE);
            holder.discountPrice.setVisibility(View.GONE);
            holder.currency.setVisibility(View.GONE);
            holder.discountType.setVisibility(View.GONE);

            holder.soldOut.setVisibility(View.VISIBLE);
            holder.soldOut.setBackgroundColor(resources.getColor(R.color.red));
            holder.soldOut.setText(resources.getString(R.string.sold_out));

            holder.divider.setVisibility(View.VISIBLE);
            holder.soldOutError.setVisibility(View.VISIBLE);

            priceDesc = resources.getString(R.string.ada_property_sold_out);
            // Empty so it adds nothing when the description parts are joined.
            currencyDesc = "";
        }

        PlaceDetails details = propertyInfo.getPlaceDetails();

        // Null reviews count as 0, and the rating is read only when hasPlaceDetails is true,
        // otherwise 0 is shown and spoken.
        if (details != null) {
            List<PlaceReview> reviews = details.reviews();

            holder.reviews.setText(resources.getString(R.string.reviews_count, reviews != null
                    ? reviews.size() : 0));
            holder.rating.setRating((float) (propertyInfo.hasPlaceDetails() ? details.rating() : 0));

            ratingsDesc = resources.getString(R.string.ada_property_reviews_and_ratings,
                    resources.getString(R.string.reviews_count, reviews != null ? reviews.size() : 0),
                    propertyInfo.hasPlaceDetails() ? String.valueOf((float) details.rating()) : "0");

        } else {
            // With no place details the row shows zero reviews and an empty rating, and a fixed
            // no-reviews phrase is spoken.
            holder.reviews.setText(resources.getString(R.string.reviews_count, 0));
            holder.rating.setRating(0);
            ratingsDesc = resources.getString(R.string.ada_property_no_reviews_and_ratings);
        }

        // Device location wins when present and distance is enabled; then the distance is also
        // spoken.
        if (location != null && !distanceDisabled) {
            final LatLng latLng = LocationUtils.toLatLng(this.location);
            final String dist = distanceFormatter.formatDistance(latLng, propertyInfo.getPropertyBrite().getPosition());
            holder.distance.setText(dist);
            distanceDesc = resources.getString(R.string.ada_property_distance_from_your_location, dist);

        } else {
            // Otherwise distance is measured from the stored map point and nothing about distance
            // is spoken.
            final String dist = distanceFormatter.formatDistance(latLng, propertyInfo.getPropertyBrite().getPosition());
            holder.distance.setText(dist);
            distanceDesc = "";
        }

        setAccessibilityDescription(holder.itemView, description, priceDesc, currencyDesc, ratingsDesc, distanceDesc, imageDesc);

        // The handler captures this bind's PropertyInfo and reads the listener field at click
        // time, so a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.bind(propertyInfo, holder);
            }
        });
    }

    /**
     * The parts are joined with no separators; the formatted resource strings are what keep them
     * apart when spoken.
     */
    private void setAccessibilityDescription(View view, String description, String priceDesc, String currencyDesc, String ratingsDesc, String distanceDesc, String imageDesc) {
            CharSequence contentDescription = description + priceDesc +
                    currencyDesc + ratingsDesc + distanceDesc + imageDesc;
            view.setContentDescription(contentDescription);
    }

    /**
     * Inflated with attachToRoot false because the RecyclerView attaches the row itself.
     */
    @Override public MapListViewHolder onCreateViewHolder(ViewGroup parent) {
        return new MapListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_motel, parent, false));
    }

    public void setOnPropertyClickListener(ViewHolderBinder<PropertyInfo, MapListViewHolder> listener) {
        this.listener = listener;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setDistanceDisabled(boolean distanceDisabled) {
        this.distanceDisabled = distanceDisabled;
    }
}
