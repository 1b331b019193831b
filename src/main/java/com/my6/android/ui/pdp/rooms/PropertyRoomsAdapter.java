/*
 * Shows a property's room rates as a list, one row per rate, with price, optional discount,
 * expandable details and a book button. onBindViewHolder sets the visibility of each optional view
 * on every bind because rows are recycled. The single expanded row is tracked by position in
 * expandedPosition, and changes go through notifyItemChanged, which rebinds rows. A book tap hands
 * the rate to the listener held by the base adapter. recyclerView must be set in
 * onAttachedToRecyclerView before rows are bound, because bind-time callbacks scroll it.
 */
package com.my6.android.ui.pdp.rooms;

import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.R;
import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.api.property.RoomRate;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.ui.base.BaseListAdapter;
import com.my6.android.ui.util.AccessibilityUtilsKt;
import com.my6.android.util.DateUtils;
import com.my6.android.util.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class PropertyRoomsAdapter extends BaseListAdapter<RoomRate, PropertyRoomViewHolder> {
    /**
     * Passed to each view holder for tracking gallery taps.
     */
    private final MotelTracker session;
    private final Picasso picasso;
    private final CurrencyFormatter currencyFormatter;
    /**
     * Receives, on each book tap, whether the chosen rate code is the deal code.
     */
    private final BehaviorRelay<Boolean> dealTracker;
    private RecyclerView recyclerView;

    /**
     * Adapter position of the one row whose details are shown, or -1 when all rows are collapsed;
     * only one row can be expanded at a time.
     */
    private int expandedPosition = -1;

    @Inject
    public PropertyRoomsAdapter(CurrencyFormatter _currencyFormatter, Picasso _picasso, DealTitle _event, MotelTracker _session, SessionManager prefs, BehaviorRelay<Boolean> _dealTracker) {
        currencyFormatter = _currencyFormatter;
        picasso = _picasso;
        session = _session;
        dealTracker = _dealTracker;
    }

    @Override
    public PropertyRoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new PropertyRoomViewHolder(inflater.inflate(R.layout.view_room, parent, false), session);
    }

    @Override
    public void onBindViewHolder(PropertyRoomViewHolder holder, int position) {
        RoomRate rate = items.get(position);

        // The resolved URL is both loaded into the image and kept as its tag for the gallery.
        String imageUrl = PropertyInfo.absoluteUrl(rate.getRoomType() != null ? rate.getRoomType().getRoomImg() : "");
        Context context = holder.itemView.getContext();

        // The position is captured at bind time; when the row gains accessibility focus, the list
        // scrolls to it.
        AccessibilityUtilsKt.setAccessibilityFocusListener(holder.itemView, () -> recyclerView.smoothScrollToPosition(position));
        // assign tag for gallery activity
        holder.image.setTag(imageUrl);

        loadRoomImage(holder, imageUrl);
        // setup room data
        holder.nameText.setText(DateUtils.firstSegment(rate.getRoomType().getRoom_type_description()));
        // The room type description is split: its first segment becomes the room name and the
        // remaining segments the short description.
        holder.shortDescText.setText(DateUtils.restOfSegments(rate.getRoomType().getRoom_type_description()));

        // For a strikethrough rate, priceText shows the strike-through price, while discountText
        // always shows the daily cost; both use the daily cost's currency.
        boolean isStrikethrough = rate.isStrikeThroughRate();
        if (!isStrikethrough) {
            holder.strikeThrough.setVisibility(View.GONE);
            holder.priceText.setVisibility(View.GONE);
        } else {
            holder.strikeThrough.setVisibility(View.VISIBLE);
            holder.priceText.setVisibility(View.VISIBLE);
            holder.priceText.setText(currencyFormatter.formatPriceHtml(rate.getStrikeThroughPrice(),
                    rate.getRate().getDailyCost().getCurrencyCode()));
        }
        holder.discountText.setText(currencyFormatter.formatPriceHtml(rate.getRate().getDailyCost().getAmount(),
                rate.getRate().getDailyCost().getCurrencyCode()));
        //Add discount type to the rate
        if (isStrikethrough) {
            holder.discountTypeText.setVisibility(View.VISIBLE);
            // For rate codes containing PCT, only the text before it is shown, so 20PCT becomes
            // 20; other codes are shown whole.
            if (rate.getRate().getRateCode().contains("PCT")) {
                int indexOfPCT = rate.getRate().getRateCode().indexOf("PCT");
                String amount = rate.getRate().getRateCode().substring(0, indexOfPCT) + "";
                holder.discountTypeText.setText(amount);
            } else {
                holder.discountTypeText.setText(rate.getRate().getRateCode());
            }
        } else {
            holder.discountTypeText.setVisibility(View.GONE);
        }

        holder.currency.setText(rate.getRate().getDailyCost().getCurrencyCode());

        // Blank additional details hide the more button and all detail views; otherwise the text
        // may hold a companion-room part after a pipe.
        if (!StringUtils.isBlank(rate.getRoomType().getAdditional_details())) {
            holder.btnMore.setVisibility(View.VISIBLE);
            boolean hasCompanionRoomInfo = false;
            SpannableString spanString;
            String longDescription;
            // This branch needs both the phrase companion room, in any letter case, and a pipe;
            // for example, Two beds | Need a companion? gives Two beds as the long description and
            // an underlined, lowercased link text.
            if (rate.getRoomType().getAdditional_details().toLowerCase().contains("companion room")
                    && rate.getRoomType().getAdditional_details().contains("|")) {
                hasCompanionRoomInfo = true;
                // Limit -1 keeps trailing empty parts, and the pipe check above guarantees that
                // parts[1] exists; any text after a second pipe is dropped.
                String[] parts = rate.getRoomType().getAdditional_details().split("\\|", -1);
                String part1 = parts[0].trim();

                String part2 = parts[1];
                spanString = new SpannableString(part2.toLowerCase());
                spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
                holder.needACompanion.setText(spanString, TextView.BufferType.SPANNABLE);
                holder.needACompanion.setContentDescription(context.getString(R.string.ada_need_a_companion));
                holder.needACompanion.setOnClickListener(view -> showCompanionDialog(view));

                longDescription = part1;
            } else {
                longDescription = rate.getRoomType().getAdditional_details();
            }

            holder.longDescText.setText(longDescription);
            AccessibilityUtilsKt.setUsageHint(holder.btnMore, R.string.ada_open_close_action);
            // Expanded rows show the details, the companion link only when one was found above,
            // the divider and the less icon, and they describe the details to screen readers.
            if (position == expandedPosition) {
                holder.longDescText.setVisibility(View.VISIBLE);
                holder.needACompanion.setVisibility(hasCompanionRoomInfo ? View.VISIBLE : View.GONE);
                holder.longDescriptionDivider.setVisibility(View.VISIBLE);
                holder.btnMore.setText(R.string.additional_details_expanded);
                holder.btnMore.setContentDescription(context.getString(R.string.ada_showing_more_details, holder.longDescText.getText()));
                holder.btnMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_less, 0, 0, 0);

                // Brings an expanded row with a companion link into view, except for the first
                // row.
                if (holder.needACompanion.getVisibility() == View.VISIBLE && position > 0) {
                    recyclerView.smoothScrollToPosition(position);
                }
            } else {
                holder.longDescText.setVisibility(View.GONE);
                holder.needACompanion.setVisibility(View.GONE);
                holder.longDescriptionDivider.setVisibility(View.GONE);
                holder.btnMore.setText(R.string.additional_details);
                holder.btnMore.setContentDescription(context.getString(R.string.ada_show_more_details));
                holder.btnMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more, 0, 0, 0);
            }
        } else {
            holder.btnMore.setVisibility(View.GONE);
            holder.longDescriptionDivider.setVisibility(View.GONE);
            holder.longDescText.setVisibility(View.GONE);
            holder.needACompanion.setVisibility(View.GONE);

        }

        // Does nothing until a listener is set; otherwise it first reports whether the code equals
        // MY6DEAL ignoring case, then passes the rate and holder on.
        holder.bookButton.setOnClickListener(v -> {
            if (listener != null) {
                dealTracker.call(rate.getRate().getRateCode().equalsIgnoreCase("MY6DEAL"));
                listener.bind(rate, holder);
            }
        });

        // Toggling collapses the old row, then expands and rebinds the tapped one. With row 2
        // expanded, tapping row 5 rebinds 2 and sets expandedPosition to 5; tapping row 5 again
        // rebinds 5, resets the position to -1 and rebinds 5 once more.
        holder.btnMore.setOnClickListener(view -> {
                    int previousPosition = expandedPosition;
                    // Check for an expanded view, collapse if you find one
                    if (previousPosition >= 0) {
                        notifyItemChanged(previousPosition);
                    }

                    // Set the current position to "expanded"
                    expandedPosition = holder.getAdapterPosition();
                    // The live adapter position is used instead of the captured one because rows
                    // may have moved; a holder that is no longer in the adapter collapses
                    // everything.
                    if (expandedPosition == RecyclerView.NO_POSITION || expandedPosition == previousPosition) {
                        expandedPosition = -1;
                        notifyItemChanged(previousPosition);
                        return;
                    }

                    // The traversal order places the companion link between the more button and
                    // the book button; these calls need API 22.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        holder.needACompanion.setAccessibilityTraversalAfter(R.id.btn_more);
                        holder.needACompanion.setAccessibilityTraversalBefore(R.id.room_book_button);
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        holder.btnMore.announceForAccessibility(context.getString(R.string.ada_showing_more_details, holder.longDescText.getText()));
                    }

                    // Rerun any animations / changes made to the view.
                    notifyItemChanged(expandedPosition);
                }
        );

        // Runs after the price and discount setup, so when the guest count exceeds the room's
        // maximum, hiding the booking and price views overrides the earlier settings.
        if (rate.getExceededMaxOccupancy()) {
            holder.maxGuestsDivider.setVisibility(View.VISIBLE);
            holder.maxGuestsText.setVisibility(View.VISIBLE);
            holder.bookButton.setVisibility(View.GONE);
            holder.priceText.setVisibility(View.GONE);
            holder.discountText.setVisibility(View.GONE);
            holder.discountTypeText.setVisibility(View.GONE);
            holder.currency.setVisibility(View.GONE);
        } else {
            holder.maxGuestsDivider.setVisibility(View.GONE);
            holder.maxGuestsText.setVisibility(View.GONE);
            holder.bookButton.setVisibility(View.VISIBLE);
            // Restores the strikethrough views only for strikethrough rates; for other rates they
            // stay hidden from earlier in this method.
            if (rate.isStrikeThroughRate()) {
                holder.discountTypeText.setVisibility(View.VISIBLE);
                holder.priceText.setVisibility(View.VISIBLE);
            }
            holder.discountText.setVisibility(View.VISIBLE);
            holder.currency.setVisibility(View.VISIBLE);
        }

        setAccessibilityDescription(rate, holder.itemView);
        holder.itemView.requestLayout();
    }


    /**
     * Builds one spoken description for the whole row: the room name; then either the price with
     * the selected currency or, when occupancy is exceeded, the max guest message; then any short
     * description; then the image description. Prices here use the plain formatter instead of the
     * HTML one used for display.
     */
    private void setAccessibilityDescription(RoomRate rate, View view) {
        String roomInfo = view.getContext().getString(R.string.ada_room_info,
                DateUtils.firstSegment(rate.getRoomType().getRoom_type_description()));
        String roomImageDescription = view.getContext().getString(R.string.ada_property_or_room_image_info,
                DateUtils.firstSegment(rate.getRoomType().getRoom_type_description()));

        String price;
        String selectedCurrency;
        if (rate.isStrikeThroughRate()) {
            price = view.getContext().getString(R.string.ada_room_discounted_price, currencyFormatter.formatPrice(rate.getRate().getDailyCost().getAmount(),
                    rate.getRate().getDailyCost().getCurrencyCode()), rate.getRate().getRateCode(),
                    currencyFormatter.formatPrice(rate.getStrikeThroughPrice(), rate.getRate().getDailyCost().getCurrencyCode()));
        } else {
            price = view.getContext().getString(R.string.ada_room_std_price, currencyFormatter.formatPrice(rate.getRate().getDailyCost().getAmount(),
                    rate.getRate().getDailyCost().getCurrencyCode()));
        }

        // The currency named here comes from the formatter, not from the rate.
        selectedCurrency = view.getContext().getString(R.string.ada_selected_currency, currencyFormatter.getCurrencyCode());

        String shortDescription = DateUtils.restOfSegments(rate.getRoomType().getRoom_type_description()).isEmpty() ? "" :
                view.getContext().getString(R.string.ada_room_short_description, DateUtils.restOfSegments(rate.getRoomType().getRoom_type_description()));

        String maxGuest;
        if (rate.getExceededMaxOccupancy()) {
            maxGuest = view.getContext().getString(R.string.ada_room_exceed_max_guest);
            // Clearing the price makes the check below pick the max guest message.
            price = "";
            selectedCurrency = "";
        } else {
            maxGuest = "";
        }
        view.setContentDescription(roomInfo + (!price.isEmpty() ? price + selectedCurrency : maxGuest)
                + shortDescription + roomImageDescription);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        super.onAttachedToRecyclerView(view);
        recyclerView = view;
    }

    /**
     * Gray shows while loading and on failure; fit with centerCrop scales the image to fill the
     * view's measured size.
     */
    private void loadRoomImage(PropertyRoomViewHolder holder, String uri) {
        picasso.load(uri)
                .placeholder(R.color.gray)
                .error(R.color.gray)
                .fit()
                .centerCrop()
                .into(holder.image);
    }

    /**
     * Replaces the displayed rates through the base adapter's setItems.
     */
    public void setRooms(List<RoomRate> rates, PropertyInfo amenities, double lowestPrice) {
        super.setItems(rates);
    }

    /**
     * Shows a cancelable dialog about companion rooms; its single button only dismisses it.
     */
    private void showCompanionDialog(View views) {
        AlertDialog.Builder builder = new AlertDialog.Builder(views.getContext());
        builder.setTitle(views.getContext().getString(R.string.ada_companion_room_dialog_title)).
                setMessage(views.getContext().getString(R.string.ada_companion_room_dialog_message))
                .setPositiveButton("Ok", (dialog, id) -> dialog.cancel());
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
