/*
 * A month header that fills a whole grid row.
 */
package com.my6.android.ui.home.calendar;

class MonthItem implements CalendarItem {

  private String title;

  public MonthItem(String title) {
    this.title = title;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Equality uses the title text alone, which lets the adapter find a header by building a new
   * MonthItem with the same formatted title.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MonthItem)) {
      return false;
    }
    MonthItem monthItem = (MonthItem) o;
    return title != null ? title.equals(monthItem.title) : monthItem.title == null;
  }

  @Override
  public int getSpanSize() {
    return 7;
  }

}
