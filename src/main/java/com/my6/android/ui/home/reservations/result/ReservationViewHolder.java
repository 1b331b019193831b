/*
 * Holds a single reservation card. The constructor binds its views with Butter Knife, and bind
 * fills them from a reservation and its property, loads the property thumbnail with Picasso and
 * wires the two buttons to the listener. Holders are reused across rows, so bind sets every view
 * each time, including the cancelled label's visibility.
 */
package com.my6.android.ui.home.reservations.result;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.my6.android.R;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.custom.MotelBrand;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.util.DateUtils;
import com.my6.android.util.StringUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ReservationViewHolder extends RecyclerView.ViewHolder {

    /**
     * Package-visible so the Butter Knife binding class can assign them.
     */
    TextView cancelled;
    TextView name;
    TextView brandText;
    TextView propertyAddress;
    ImageView propertyImage;
    TextView confirmation;
    TextView checkInDate;
    TextView checkOutDate;
    TextView nightsCount;
    TextView adultsCount;
    View btnMoreDetails;
    ImageButton btnDirections;

    private final Picasso picasso;

    public ReservationViewHolder(View view, Picasso picasso) {
        super(view);
        this.picasso = picasso;
        // Views must be bound here in the constructor, because bind reads them right away.
        ButterKnife.bind(this, view);
    }

    public void bind(ReservationAdapter.ReservationClickListener listener, Reservation reservation, Property property) {
        // A cancellation number that is not blank marks the card as cancelled; the label is set
        // back to GONE otherwise, so a recycled holder does not keep a previous row's label.
        boolean isCancelled = StringUtils.isNotBlank(reservation.cancellationNumber());
        cancelled.setVisibility(isCancelled ? View.VISIBLE : View.GONE);

        RequestCreator creator = picasso.load(PropertyInfo.thumbnailUrl(property.propertyId()));
        // Gray is shown while the image loads and when loading fails; fit waits for the
        // ImageView's measured size, and centerCrop fills it without distortion.
        creator.placeholder(R.color.gray);
        creator.error(R.color.gray);
        creator.fit();
        creator.centerCrop();
        creator.into(propertyImage);

        name.setText(StringUtils.toTitleCase(property.name()));

        brandText.setText(MotelBrand.nameForId(property.brandId()));

        propertyAddress.setText(StringUtils.toTitleCase(property.getFormattedAddress()));

        confirmation.setText(DateUtils.formatConfirmation(itemView.getResources(), reservation.confirmationNumber()));
        // Both dates are parsed from the reservation's stored form and then written in long form.
        checkInDate.setText(DateUtils.formatLongDate(DateUtils.parseDate(reservation.checkInDate())).toString());
        checkOutDate.setText(DateUtils.formatLongDate(DateUtils.parseDate(reservation.checkOutDate())).toString());
        nightsCount.setText(String.valueOf(reservation.numberOfNights()));
        adultsCount.setText(String.valueOf(reservation.numberOfAdults()));

        // The listeners are replaced on each bind so a reused holder reports the reservation and
        // property it is showing now.
        btnMoreDetails.setOnClickListener(view -> listener.onMoreDetailsClicked(reservation, property));
        btnDirections.setOnClickListener(view -> listener.onDirectionsClicked(property));
    }
}
