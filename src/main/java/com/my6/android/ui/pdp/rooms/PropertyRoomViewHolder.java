/*
 * Holds the views of one room row and opens the image gallery when the room picture is tapped. The
 * view fields are filled by binding in the constructor, and the image's click listener routes to
 * onRoomImageClick, which reads the URL stored in the view's tag.
 */
package com.my6.android.ui.pdp.rooms;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.ui.gallery.GalleryActivity;

import java.util.ArrayList;
import java.util.List;

class PropertyRoomViewHolder extends RecyclerView.ViewHolder {
    private final MotelTracker tracker;

    ImageView image;
    TextView nameText;
    TextView shortDescText;
    Button bookButton;
    TextView discountText;
    TextView discountTypeText;
    TextView currency;
    TextView priceText;
    View strikeThrough;
    TextView btnMore;
    TextView longDescText;
    View longDescriptionDivider;
    View maxGuestsDivider;
    TextView maxGuestsText;
    TextView needACompanion;

    PropertyRoomViewHolder(View itemView, MotelTracker tracker) {
        super(itemView);

        this.tracker = tracker;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Expects the adapter to have set the image URL as the view's tag; the gallery gets a
     * one-element list, and the tap is tracked before the gallery starts.
     */
    void onRoomImageClick(View imageView) {
        List<String> images = new ArrayList<>();

        if (imageView != null) {
            images.add(imageView.getTag().toString());
            tracker.trackMotelImageSelected();
            GalleryActivity.start(imageView.getContext(), images);
        }
    }
}
