/*
 * Renders each DateItem<Integer> of a filter list as a selectable RecyclerView row through
 * AdapterDelegates. The constructor fixes the focus-chain targets and one accessibility delegate
 * that every row shares. onCreateViewHolder uses the forward-focus id to pick the night or adult
 * layout, and ItemViewHolder uses the same id to pick the matching container. onBindViewHolder
 * then fills the text, the today marker and the selected or normal styling for each item. It also
 * wires a click that announces the choice and forwards the item to the listener.
 */
package com.my6.android.ui.widget.mapfilter.delegates;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.my6.android.R;
import com.my6.android.ui.widget.mapfilter.FilterItemListener;
import com.my6.android.ui.widget.mapfilter.model.DateItem;

import java.util.List;

/** Adapter delegate to display filter options */
public class IntegerItemAdapterDelegate extends AdapterDelegate<List<DateItem<Integer>>> {
  private final LayoutInflater inflater;
  private final FilterItemListener<Integer> listener;
  /**
   * A value of -1 in either focus id means no focus link is set for that direction.
   */
  private final int nextFocusUpId;
  /**
   * This also acts as a mode switch: R.id.night_filter_text selects the night layout and
   * container, and any other value selects the adult ones.
   */
  private final int nextFocusForwardId;
  private AccessibilityDelegateCompat accessibilityDelegate;

  public IntegerItemAdapterDelegate(final Activity activity, FilterItemListener<Integer> listener,
      int nextFocusUpId,
      int nextFocusForwardId) {
    this.inflater = activity.getLayoutInflater();
    this.listener = listener;
    this.nextFocusUpId = nextFocusUpId;
    this.nextFocusForwardId = nextFocusForwardId;

    // One delegate instance is shared by every bound row. It adds a click action labelled with the
    // selected-string resource, so TalkBack reads that text for each row's click.
    accessibilityDelegate = new AccessibilityDelegateCompat() {
      @Override
      public void onInitializeAccessibilityNodeInfo(View host,
          AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        String string = activity.getString(R.string.ada_talkback_instruction_selected_string);
        AccessibilityNodeInfoCompat.AccessibilityActionCompat action =
            new AccessibilityNodeInfoCompat.AccessibilityActionCompat
                (AccessibilityNodeInfoCompat.ACTION_CLICK, string);
        info.addAction(action);
      }
    };
  }

  @Override public boolean isForViewType(List<DateItem<Integer>> items, int position) {
    // The list's element type is DateItem, so this is true for any non-null element at the
    // position.
    return items.get(position) instanceof DateItem;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // For example, R.id.night_filter_text inflates view_night_filter_item, while anything else,
    // including -1, inflates view_adult_filter_item.
    int layout = nextFocusForwardId == R.id.night_filter_text ? R.layout
        .view_night_filter_item : R.layout.view_adult_filter_item;

    return new ItemViewHolder(inflater.inflate(layout, parent, false),
        nextFocusForwardId);
  }

  @Override
  public void onBindViewHolder(List<DateItem<Integer>> items, int position,
      RecyclerView.ViewHolder holder, List<Object> payloads) {
    ItemViewHolder vh = (ItemViewHolder) holder;
    final DateItem<Integer> item = items.get(position);
    ViewCompat.setAccessibilityDelegate(holder.itemView, accessibilityDelegate);
    //set the next focus for viewability for accessibility
    if (nextFocusUpId != -1) {
      vh.container.setNextFocusUpId(nextFocusUpId);
    }
    if (nextFocusForwardId != -1) {
      // Only the first and last rows link forward focus out of the list; for five items those are
      // positions 0 and 4.
      if (position == items.size() - 1 || position == 0) {
        vh.container.setNextFocusForwardId(nextFocusForwardId);
      }
    }

    vh.primaryText.setText(item.getPrimaryTitle());
    // A null secondary title hides the view with GONE, so it takes no space.
    if (item.getSecondaryTitle() != null) {
      vh.secondaryText.setVisibility(View.VISIBLE);
      vh.secondaryText.setText(item.getSecondaryTitle());
    } else {
      vh.secondaryText.setVisibility(View.GONE);
    }

    // INVISIBLE rather than GONE keeps the marker's space, so rows stay aligned whether or not
    // they are today.
    vh.todayIndicator.setVisibility(item.isToday() ? View.VISIBLE : View.INVISIBLE);

    if (item.isSelected()) {
      // The one-argument setTextAppearance needs API 23 or later. Under this check, API 24 and up
      // use it and everything older uses the Context overload.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        vh.primaryText.setTextAppearance(R.style.FilterItemPrimarySelected);
        vh.secondaryText.setTextAppearance(R.style.FilterItemSecondarySelected);
      } else {
        vh.primaryText.setTextAppearance(vh.itemView.getContext(), R.style.FilterItemPrimarySelected);
        vh.secondaryText.setTextAppearance(vh.itemView.getContext(), R.style.FilterItemSecondarySelected);
      }
    } else {
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        vh.primaryText.setTextAppearance(R.style.FilterItemPrimaryNormal);
        vh.secondaryText.setTextAppearance(R.style.FilterItemSecondaryNormal);
      } else {
        vh.primaryText.setTextAppearance(vh.itemView.getContext(), R.style.FilterItemPrimaryNormal);
        vh.secondaryText.setTextAppearance(vh.itemView.getContext(), R.style.FilterItemSecondaryNormal);
      }
    }

    vh.container.setOnClickListener(v -> {

      String announcement;
      // The container id shows which layout the row came from. Night rows announce nights, all
      // others announce adults, and each announcement includes the item's date text.
      if (v.getId() == R.id.container_night) {
        announcement =
            v.getResources()
                .getString(R.string.ada_announcement_nights_selected,
                    item.getDate().toString());
      } else {
        announcement =
            v.getResources()
                .getString(R.string.ada_announcement_adults_selected,
                    item.getDate().toString());
      }
      v.announceForAccessibility(announcement);
      // listener may be null; the announcement still happens in that case.
      if (listener != null) {
        listener.onFilterItemSelected(item);
      }
    });
  }

  static class ItemViewHolder extends RecyclerView.ViewHolder {

    TextView primaryText;
    TextView secondaryText;
    View todayIndicator;
    LinearLayout container;

    /**
     * id is the forward-focus id passed from onCreateViewHolder. The container is found only when
     * this id matches the layout chosen there.
     */
    public ItemViewHolder(View itemView, int id) {
      super(itemView);
      // ButterKnife.bind fills primaryText, secondaryText and todayIndicator; container is looked
      // up by hand after it.
      ButterKnife.bind(this, itemView);
      if (id == R.id.night_filter_text) {
        container = (LinearLayout) itemView.findViewById(R.id.container_night);
      } else {
        container = (LinearLayout) itemView.findViewById(R.id.container_adult);
      }
    }
  }
}
