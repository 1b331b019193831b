/*
 * Renders the presenter's flat list of calendar items as a RecyclerView: month headers, blank
 * spacers, day cells and dividers. The layout resource id doubles as the view type, so
 * getItemViewType and onCreateViewHolder must map each item class to the same id. The state shared
 * across binds is selectedPosition, which says which cell is drawn as selected, and selectedDate,
 * a one-time marker from the caller that claims its matching cell on first bind. A tap on an
 * enabled day updates the selection and reports the date to the listener.
 */
package com.my6.android.ui.home.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.my6.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Owned copy of the items; setItems replaces its contents and never keeps the caller's list.
   */
  private final List<CalendarItem> items = new ArrayList<>();
  private final OnDateSelectedListener listener;
  /**
   * Starts at 0, which is a month header, never a day, so no day looks selected until one is
   * claimed or tapped.
   */
  private int selectedPosition = 0;
  private final ZonedDateTime today;
  private final DateTimeFormatter monthFormatter;
  /**
   * Set by setSelectedDate and cleared once a day cell with this date is bound.
   */
  private LocalDate selectedDate;

  public CalendarAdapter(ZonedDateTime today, OnDateSelectedListener listener) {
    this.today = today;
    this.listener = listener;
    this.monthFormatter = DateTimeFormatter.ofPattern("MMMM yyyy");
  }

  @Override
  public int getItemViewType(int position) {
    CalendarItem item = getItem(position);
    if (item instanceof MonthItem) return R.layout.item_cal_month;
    else if (item instanceof SpaceItem) return R.layout.item_cal_space;
    else if (item instanceof DayItem) return R.layout.item_cal_day;
    else if (item instanceof DividerItem) return R.layout.item_cal_divider;
    else throw new IllegalStateException("unknown index " + position);
  }

  public CalendarItem getItem(int position) {
    return items.get(position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public void setItems(List<CalendarItem> items) {
    // A null list leaves the adapter empty instead of failing.
    this.items.clear();
    if (items != null) {
      this.items.addAll(items);
    }
    notifyDataSetChanged();
  }

  public void setSelectedDate(LocalDateWrapper wrapper) {
    // Rebuilds the month title in the presenter's "MMMM yyyy" format and finds it with indexOf,
    // which relies on MonthItem.equals comparing titles. When no header matches, indexOf returns
    // -1 and that value is passed on.
    this.selectedDate = wrapper.getDate();
    MonthItem monthItem = new MonthItem(monthFormatter.format(selectedDate));
    listener.scrollToPosition(items.indexOf(monthItem));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Item lookup uses the holder's adapter position, while the type switch below uses the given
    // position.
    int adapterPosition = holder.getAdapterPosition();
    CalendarItem item = getItem(adapterPosition);
    // Space cells need no binding, so that type has no case here.
    switch (getItemViewType(position)) {
      case R.layout.item_cal_day:
        ((DayViewHolder) holder).bind((DayItem) item, holder.getAdapterPosition());
        break;
      case R.layout.item_cal_divider:
        ((DividerViewHolder) holder).bind();
        break;
      case R.layout.item_cal_month:
        ((MonthViewHolder) holder).bind((MonthItem) item);
        break;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    switch (viewType) {
      case R.layout.item_cal_day:
        return new DayViewHolder(inflater.inflate(viewType, parent, false));
      case R.layout.item_cal_divider:
        return new DividerViewHolder(inflater.inflate(viewType, parent, false));
      case R.layout.item_cal_month:
        return new MonthViewHolder(inflater.inflate(viewType, parent, false));
      case R.layout.item_cal_space:
        return new SpaceViewHolder(inflater.inflate(viewType, parent, false));
      default:
        throw new IllegalStateException("unknown viewType " + viewType);
    }
  }

  /**
   * Holds an empty cell that only takes up grid columns before or after a month's days.
   */
  class SpaceViewHolder extends RecyclerView.ViewHolder {

    public SpaceViewHolder(View itemView) {
      super(itemView);
    }
  }

  class MonthViewHolder extends RecyclerView.ViewHolder {

    TextView month;

    public MonthViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(MonthItem item) {
      month.setText(item.getTitle());
    }
  }

  class DividerViewHolder extends RecyclerView.ViewHolder {

    public DividerViewHolder(View itemView) {
      super(itemView);
    }

    public void bind() {}
  }

  class DayViewHolder extends RecyclerView.ViewHolder {

    TextView day;

    public DayViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    private void styleAsNormal() {
      day.setBackgroundResource(R.color.transparent);
      day.setTextColor(ContextCompat.getColor(day.getContext(), R.color.colorAccentLight));
    }

    private void styleAsDisabled() {
      day.setBackgroundResource(R.color.transparent);
      day.setTextColor(ContextCompat.getColor(day.getContext(), R.color.gray));
    }

    private void styleAsSelected() {
      day.setBackgroundResource(R.drawable.bg_cal_oval_selected);
      day.setTextColor(ContextCompat.getColor(day.getContext(), R.color.white));
    }

    private void styleAsToday() {
      day.setBackgroundResource(R.drawable.ic_calendar_today);
      day.setTextColor(ContextCompat.getColor(day.getContext(), R.color.colorAccentLight));
    }

    public void bind(final DayItem item, final int currentAdapterPosition) {
      // The listener is reset on each bind so it captures this item and position. Disabled past
      // days ignore taps.
      itemView.setOnClickListener(v -> {
        if (!v.isEnabled()) {
          return;
        }
        int oldAdapterPosition = selectedPosition;
        v.setSelected(!v.isSelected());
        selectedPosition = currentAdapterPosition;
        // Both the old and the new cells are refreshed so the old one loses its selected style and
        // the new one gains it.
        notifyItemChanged(oldAdapterPosition);
        notifyItemChanged(currentAdapterPosition);
        listener.finishWithDate(item.getDate().toLocalDate());
      });

      // A matching day takes over selectedPosition, and selectedDate is then cleared, so later
      // binds rely only on the position.
      if (selectedDate != null && selectedDate.equals(item.getDate().toLocalDate())) {
        itemView.setSelected(true);
        selectedPosition = currentAdapterPosition;
        styleAsSelected();
        selectedDate = null;
      }

      // Style priority: a past day is disabled even if selected, then the selected cell, then
      // today, then a normal day.
      if (item.getDate().isBefore(today)) {  // expired
        styleAsDisabled();
        itemView.setFocusable(false);
      } else {
        if (currentAdapterPosition == selectedPosition) { // currently selected
          styleAsSelected();
          itemView.setFocusable(true);
        } else {
          if (item.getDate().equals(today)) {
            styleAsToday();
            itemView.setFocusable(true);
          } else {
            styleAsNormal();
            itemView.setFocusable(true);
          }
        }
      }

      itemView.setEnabled(!item.getDate().isBefore(today));
      itemView.setSelected(currentAdapterPosition == selectedPosition ? true : false);

      day.setText(String.valueOf(item.getDate().getDayOfMonth()));

      // For example, 5 March in an English locale reads "March 5, ".
      day.setContentDescription(item.getDate().getMonth()
          .getDisplayName(TextStyle.FULL, Locale.getDefault()).concat(" ")
          .concat(String.valueOf(item.getDate().getDayOfMonth())).concat(", "));
    }
  }

  interface OnDateSelectedListener {

    void finishWithDate(LocalDate now);

    void scrollToPosition(int indexOf);
  }

}
