/*
 * Binds PlaceReview items to review rows plus an optional footer, on top of BaseFooterListAdapter,
 * which supplies items, listener, setItems and setShowFooter. Each row shows the author, the time
 * since the review measured against the injected clock, the star rating and the text. In full-text
 * mode the long text always shows; otherwise text that wraps past maxLineCount lines is collapsed
 * behind a blur with a more/less toggle whose state lives in the row's activated flag. A footer
 * click goes to the listener, and enableFocusNavigation makes the rows a focus path that ends at
 * btn_close.
 */
package com.my6.android.ui.pdp.reviews;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.api.places.entities.PlaceReview;
import com.my6.android.ui.base.BaseFooterListAdapter;
import com.my6.android.util.DateUtils;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

public class PropertyReviewsAdapter extends BaseFooterListAdapter<PlaceReview, PropertyReviewViewHolder, PropertyReviewFooterViewHolder> {

    private final Resources resources;
    /**
     * Fixed instant that review dates are compared against; it is set once in the constructor and
     * never refreshed, so relative times are measured from that moment.
     */
    private final ZonedDateTime     clock;
    /**
     * Used only to record clicks on the read-more toggle.
     */
    private final MotelTracker reviewRepository;

    /**
     * Line limit from resources; a collapsed row whose long text wraps past it gets the blur and
     * the toggle.
     */
    private final int maxLineCount;
    /**
     * Read at bind time, so changing it affects only rows bound afterwards.
     */
    private       boolean showFullText = false;
    /**
     * Once turned on it stays on; nothing here turns it off.
     */
    private       boolean focusNavigationEnabled = false;

    @Inject
    public PropertyReviewsAdapter(Resources resources, ZonedDateTime clock, MotelTracker reviewRepository) {
        this.resources = resources;
        this.clock = clock;
        this.reviewRepository = reviewRepository;
        this.maxLineCount = resources.getInteger(R.integer.max_line_count);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 1 gets the footer layout and any other type a review row; attachToRoot is
        // false because RecyclerView attaches the row itself.
        return viewType == 1
                ? new PropertyReviewFooterViewHolder(inflater.inflate(R.layout.view_review_footer, parent, false))
                : new PropertyReviewViewHolder(inflater.inflate(R.layout.view_review, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Only review holders reach items.get; the footer row has no item of its own.
        if (holder instanceof PropertyReviewViewHolder) {
            final PlaceReview review = items.get(i);
            bindReview((PropertyReviewViewHolder) holder, review);
            // With three reviews, position 0 requests focus and position 2 sends forward focus to
            // btn_close.
            if (focusNavigationEnabled && i == 0) {
                holder.itemView.requestFocus();
            }
            if (focusNavigationEnabled && i == items.size() - 1) {
                holder.itemView.setNextFocusForwardId(R.id.btn_close);
            }
        }
        else if (holder instanceof PropertyReviewFooterViewHolder) {
            bindFooter((PropertyReviewFooterViewHolder) holder);
        }
    }

    public void setShowFullText(boolean showFullText) {
        this.showFullText = showFullText;
    }

    public void enableFocusNavigation() {
        focusNavigationEnabled = true;
    }

    private void bindReview(final PropertyReviewViewHolder holder, final PlaceReview review) {

        Context context = holder.itemView.getContext();
        holder.nameText.setText(review.authorName());
        // A null result hides the time view, and the content description then uses an empty string
        // in its place.
        String date = DateUtils.describeTimeSince(resources, clock, review.date());
        if (date != null) {
            holder.timeText.setVisibility(View.VISIBLE);
            holder.timeText.setText(date);
        }
        else {
            holder.timeText.setVisibility(View.GONE);
        }
        holder.ratingBar.setRating(review.rating());
        // The rating both selects the plural form and fills its format argument, so a rating of 1
        // and a rating of 4 can get different wording.
        holder.nameText.setContentDescription(context.getString(R.string.ada_review_content_description,
                review.authorName(), date == null ? "" : date, context.getResources().getQuantityString(R.plurals.ada_star_review, review.rating(), review.rating())));
        // Compared before the setText below: if this recycled holder last showed a different
        // review, its expanded flag is cleared so the new review starts collapsed, while the same
        // review keeps its state.
        if (!TextUtils.equals(holder.reviewLongText.getText(), review.text())) {
            holder.itemView.setActivated(false);
        }
        // Both copies are filled and made visible so the long one is laid out and has a line count
        // by the time the posted check runs.
        holder.reviewShortText.setText(review.text());
        holder.reviewShortText.setVisibility(View.VISIBLE);
        holder.reviewLongText.setText(review.text());
        holder.reviewLongText.setVisibility(View.VISIBLE);

        if (showFullText) {
            holder.reviewShortText.setVisibility(View.GONE);
            holder.reviewLongText.setVisibility(View.VISIBLE);
            holder.blur.setVisibility(View.GONE);
            holder.btnReadMore.setVisibility(View.GONE);
        }
        else {
            // Posted so it runs after layout, when getLineCount reflects the wrapped text; with no
            // layout yet it returns 0. With maxLineCount 4, text wrapping to 6 lines shows the
            // blur and toggle, while text wrapping to 4 lines keeps only the short copy.
            holder.itemView.post(() -> {
                if (holder.reviewLongText.getLineCount() > maxLineCount) {
                    holder.blur.setVisibility(View.VISIBLE);
                    holder.btnReadMore.setVisibility(View.VISIBLE);

                    // Expanded state is kept in itemView's activated flag, so rebinding the same
                    // review keeps its toggle, while a different review starts collapsed.
                    boolean isChecked = holder.itemView.isActivated();
                    holder.reviewLongText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    holder.reviewShortText.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                    holder.blur.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                    holder.btnReadMore.setSelected(isChecked);
                    holder.btnReadMore.setText(isChecked ? resources.getString(R.string.less) : resources.getString(R.string.more));
                } else {
                    // The text fits, so only the short copy stays visible and no toggle is
                    // offered.
                    holder.reviewLongText.setVisibility(View.GONE);
                    holder.blur.setVisibility(View.GONE);
                    holder.btnReadMore.setVisibility(View.GONE);
                }
            });

            // Set on every bind, replacing the listener left over from the holder's previous
            // review; in full-text mode no listener is set and the button stays hidden.
            holder.btnReadMore.setOnClickListener((v) -> {
                // Recorded for every click, whether it expands or collapses.
                reviewRepository.trackReadMoreReviews();
                // The views follow the state before the flip, and activated is toggled at the end,
                // so the posted check and later rebinds of the same review see the new state.
                if (!holder.itemView.isActivated()) {
                    holder.blur.setVisibility(View.GONE);
                    holder.reviewLongText.setVisibility(View.VISIBLE);
                    holder.reviewShortText.setVisibility(View.GONE);
                    holder.blur.setVisibility(View.GONE);
                    holder.btnReadMore.setSelected(true);
                    holder.btnReadMore.setText(resources.getString(R.string.less));
                }
                else {
                    holder.blur.setVisibility(View.VISIBLE);
                    holder.reviewLongText.setVisibility(View.GONE);
                    holder.reviewShortText.setVisibility(View.VISIBLE);
                    holder.blur.setVisibility(View.VISIBLE);
                    holder.btnReadMore.setSelected(false);
                    holder.btnReadMore.setText(resources.getString(R.string.more));
                }
                holder.itemView.setActivated(!holder.itemView.isActivated());
            });
        }
    }

    /**
     * The footer has no review, so the listener gets null as its item; if no listener is set the
     * click does nothing.
     */
    private void bindFooter(final PropertyReviewFooterViewHolder holder) {
        holder.readAllButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.bind(null, holder);
            }
        });
    }
}
