/*
 * Shows reservation cards in a RecyclerView, each paired with the property it belongs to.
 * Reservations are stored by the base list adapter, and properties are kept in a map keyed by the
 * string form of each property's id. At bind time the reservation's propertyId selects the
 * property from that map, and the view holder receives the click listener, the reservation and
 * that property. Properties should be supplied before items, because setProperties only fills the
 * map and does not trigger a rebind.
 */
package com.my6.android.ui.home.reservations.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.ui.base.BaseListAdapter;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ReservationAdapter extends BaseListAdapter<Reservation, ReservationViewHolder> {

    private final Picasso picasso;
    /**
     * Filled only by setProperties, with keys produced by String.valueOf on each property's id;
     * onBindViewHolder reads it using reservation.propertyId().
     */
    private final Map<String, Property> propertiesById = new HashMap<>();

    private ReservationClickListener listener;

    @Inject public ReservationAdapter(Picasso picasso) {this.picasso = picasso;}

    @Override
    public void onBindViewHolder(ReservationViewHolder holder, int position) {
        // The holder's current adapter position is used instead of the position argument;
        // RecyclerView reports NO_POSITION while the item is being removed or the data is
        // changing, and binding is skipped in that case.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }

        Reservation reservation = getItem(adapterPosition);
        Property property = propertiesById.get(reservation.propertyId());
        holder.bind(listener, reservation, property);
    }

    @Override
    public ReservationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent lets the layout params resolve; attachToRoot is false because the
        // RecyclerView adds the card itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_reservation_card, parent, false);
        return new ReservationViewHolder(view, picasso);
    }

    public void setClickListener(ReservationClickListener listener) {
        this.listener = listener;
    }

    /**
     * Delegates to setClickListener, so both setters write the same single listener field.
     */
    public void setListener(ReservationClickListener listener) {
        setClickListener(listener);
    }

    public void setReservations(List<Reservation> reservations) {
        setItems(reservations);
    }

    /**
     * Replaces the whole map, and null simply leaves it empty; if two properties share an id, the
     * later one wins. Bound rows are not refreshed, so callers set properties before setItems.
     */
    public void setProperties(List<Property> properties) {
        propertiesById.clear();
        if (properties == null) {
            return;
        }
        for (Property p : properties) {
            propertiesById.put(String.valueOf(p.propertyId()), p);
        }
    }

    public interface ReservationClickListener {

        void onDirectionsClicked(Property property);

        void onMoreDetailsClicked(Reservation item, Property property);
    }
}
