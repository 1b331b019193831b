/*
 * Adapter delegate that renders the DateItem rows of a mixed FilterItem list as date cells.
 * onCreateViewHolder inflates the cell layout, and the holder binds its views. onBindViewHolder
 * then fills in the texts, the today marker, the selected styling, the accessibility data and a
 * click handler that passes the item to the listener. Any DateItem is accepted whatever its type
 * argument, so the date it holds must still be a LocalDate.
 */
package com.my6.android.ui.widget.mapfilter.delegates;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.my6.android.R;
import com.my6.android.ui.widget.mapfilter.FilterItemListener;
import com.my6.android.ui.widget.mapfilter.model.DateItem;
import com.my6.android.ui.widget.mapfilter.model.FilterItem;

import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;

public class CalendarItemAdapterDelegate<T> extends AbsListItemAdapterDelegate<DateItem<T>, FilterItem, CalendarItemAdapterDelegate.ItemViewHolder> {

    /**
     * ButterKnife.bind in the constructor fills these fields by id from the inflated layout.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        View container;
        TextView primaryText;
        TextView secondaryText;
        View todayIndicator;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private final LayoutInflater inflater;
    private final FilterItemListener<T> listener;
    /**
     * View id applied as the container's next-focus-up target; -1 leaves the default focus order.
     */
    private final int nextFocusUpId;
    private AccessibilityDelegateCompat accessibilityDelegate;

    public CalendarItemAdapterDelegate(final Activity activity, FilterItemListener<T> listener, int nextFocusUpId) {
        this.inflater = activity.getLayoutInflater();
        this.listener = listener;
        this.nextFocusUpId = nextFocusUpId;

        // One delegate object is shared by every bound row; it adds a click action whose spoken
        // label comes from a string resource, so screen readers announce that label for a tap.
        accessibilityDelegate = new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                String actionString = activity.getString(R.string.ada_talkback_instruction_selected_string);
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, actionString));
            }
        };
    }

    @Override
    public boolean isForViewType(FilterItem item, List<FilterItem> list, int i) {
        // Matches on the raw class only; the generic T is erased, so a DateItem of any type
        // argument passes this check.
        return item instanceof DateItem;
    }

    @Override
    public void onBindViewHolder(final DateItem<T> item, final ItemViewHolder vh, List<Object> payloads) {
        ViewCompat.setAccessibilityDelegate(vh.itemView, accessibilityDelegate);

        // Throws ClassCastException if the item's date is not a LocalDate.
        LocalDate date = (LocalDate) item.getDate();
        // The description is the full day-of-week name for the default locale, then the primary
        // title and ", ".
        vh.itemView.setContentDescription(date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault()) + item.getPrimaryTitle().concat(", "));

        if (nextFocusUpId != -1) {
           vh.container.setNextFocusUpId(nextFocusUpId);
        }

        vh.primaryText.setText(item.getPrimaryTitle());
        // Visibility is set in both branches because a recycled holder may still carry GONE or
        // VISIBLE from its previous item.
        if (item.getSecondaryTitle() != null) {
            vh.secondaryText.setVisibility(View.VISIBLE);
            vh.secondaryText.setText(item.getSecondaryTitle());
        } else {
            vh.secondaryText.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the indicator's space, so cells with and without the
        // marker lay out the same.
        vh.todayIndicator.setVisibility(item.isToday() ? View.VISIBLE : View.INVISIBLE);

        if (item.isSelected()) {
            // Above API 23 the single-argument setTextAppearance is used, while API 23 and below
            // use the overload that takes a Context; both branches restyle the primary and
            // secondary text together.
            if (Build.VERSION.SDK_INT > 23) {
                vh.primaryText.setTextAppearance(R.style.FilterItemPrimarySelected);
                vh.secondaryText.setTextAppearance(R.style.FilterItemSecondarySelected);
            } else {
                vh.primaryText.setTextAppearance(vh.itemView.getContext(), R.style.FilterItemPrimarySelected);
                vh.secondaryText.setTextAppearance(vh.itemView.getContext(), R.style.FilterItemSecondarySelected);
            }
        } else {
            if (Build.VERSION.SDK_INT > 23) {
                vh.primaryText.setTextAppearance(R.style.FilterItemPrimaryNormal);
                vh.secondaryText.setTextAppearance(R.style.FilterItemSecondaryNormal);
            } else {
                vh.primaryText.setTextAppearance(vh.itemView.getContext(), R.style.FilterItemPrimaryNormal);
                vh.secondaryText.setTextAppearance(vh.itemView.getContext(), R.style.FilterItemSecondaryNormal);
            }
        }

        // The listener is read at click time and may be null; the lambda captures the bound item,
        // so rebinding replaces it with a handler for the new item.
        vh.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFilterItemSelected(item);
            }
        });

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ItemViewHolder(inflater.inflate(R.layout.view_map_filter_item, parent, false));
    }

}
