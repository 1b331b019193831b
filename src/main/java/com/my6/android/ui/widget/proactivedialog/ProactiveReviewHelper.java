/*
 * Decides when to show the rating dialog, keeping its state in three preferences plus one
 * in-memory flag. A one-day timer is stored as an absolute time in milliseconds.
 * startVersionTimerIfNew restarts the timer once per new version, and deferReview restarts it and
 * clears the booking flag. shouldShowReview needs a finished booking in this instance, no review
 * recorded for the current version, and the stored time to have passed. markVersionReviewed
 * records the version.
 */
package com.my6.android.ui.widget.proactivedialog;

import com.my6.android.data.preferences.LongPreference;
import com.my6.android.data.preferences.StringPreference;

import java.util.Calendar;

import javax.inject.Inject;

public class ProactiveReviewHelper {
  //only ask once per version/release
  private final StringPreference lastVersionReviewed;
  private final LongPreference reviewTimerMark;
  private final StringPreference lastVersionTimerStarted;
  private final String currentVersion;
  //track when booking finished
  private boolean finishedBooking;

  @Inject public ProactiveReviewHelper(StringPreference lastVersionReviewed,
      LongPreference reviewTimerMark,
      StringPreference lastVersionTimerStarted) {
    this.lastVersionReviewed = lastVersionReviewed;
    this.reviewTimerMark = reviewTimerMark;
    this.lastVersionTimerStarted = lastVersionTimerStarted;
    // Keeps the text up to the second dot: indexOf(".", 2) finds the dot at index 3, giving "4.0",
    // so patch releases share one review.
    currentVersion = "4.0.9".substring(0, "4.0.9".indexOf(".", 2));
  }

  private boolean isReviewTimeReached() {
    // The current time must be strictly later than the mark, and it comes from the device clock.
    return Calendar.getInstance().getTimeInMillis() > reviewTimerMark.get();
  }

  private boolean hasReviewedCurrentVersion() {
    return currentVersion.equals(lastVersionReviewed.get());
  }

  private void startReviewTimer() {
    // One day is 86,400,000 ms, which fits in an int before it is widened to long.
    long oneday = 1000 * 60 * 60 * 24;
    reviewTimerMark.set(Calendar.getInstance().getTimeInMillis() + oneday);
  }

  public void startVersionTimerIfNew() {
    String lastVersion = lastVersionTimerStarted.get();
    // A null stored version counts as new, so the first call starts the timer.
    if (lastVersion == null || !lastVersion.equals(currentVersion)) {
      startReviewTimer();
      lastVersionTimerStarted.set(currentVersion);
    }
  }

  public void deferReview() {
    finishedBooking = false;
    startReviewTimer();
  }

  public void markBookingFinished() {
    finishedBooking = true;
  }

  public boolean shouldShowReview() {
    return finishedBooking && !hasReviewedCurrentVersion() && isReviewTimeReached();
  }

  public void markVersionReviewed() {
    lastVersionReviewed.set(currentVersion);
  }

  @Override public String toString() {
    long now = Calendar.getInstance().getTimeInMillis();
    return "ProactiveReviewHelper{" + "lastVersionReviewed="
        + lastVersionReviewed.get()
        + ", currentVersion='"
        + currentVersion
        + '\''
        + ", reviewTimerMark in Millis ="
        + reviewTimerMark.get()
        + ", lastVersionTimerStarted="
        + lastVersionTimerStarted.get()
        + ", finishedBooking="
        + finishedBooking
        + ", time now in Millis="
        + now
        + ", time till review ="
        + (reviewTimerMark.get() - now)
        + '}';
  }
}
