/*
 * Shows a five-star rating dialog and routes the user according to the rating. On view creation it
 * pushes back the review timer through ProactiveReviewHelper, then subscribes to clicks on each
 * star and on both buttons. A star click stores the rating, lights the stars up to it and swaps
 * the header, body, button labels and image. The feedback button then defers, opens an email or
 * opens the store URL, depending on that rating. Done records the rating, marks this version
 * reviewed and dismisses. reviewHelper must be injected through initViews before onViewCreated
 * runs.
 */
package com.my6.android.ui.widget.proactivedialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;

import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.analytics.FeedbackTracker;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.base.BaseFragment;
import com.my6.android.ui.util.IntentFactory;

import java.util.List;

import javax.inject.Inject;

public class ProactiveReviewDialog extends BaseFragment {

  @Inject ProactiveReviewHelper reviewHelper;
  @Inject FeedbackTracker reviewAnalytics;

  ImageView starImage;
  TextView header;
  TextView dialogBody;
  TextView btnDone;
  TextView btnFeedback;
  List<ImageView> stars;

  /**
   * This is 0 until a star is clicked; star clicks set it to a value from 1 to 5.
   */
  private int rating = 0;

  @Override protected int getLayoutResId() {
    return R.layout.proactive_feedback_dialog;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_TITLE, 0);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // This clears the booking flag and moves the review time one day ahead. The helper will not
    // ask again until another booking finishes and that day has passed.
    reviewHelper.deferReview();

    for (int i = 0; i < stars.size(); i++) {
      // Star i in the list becomes rating i + 1; for example, the third star (i = 2) emits 3.
      final int starIndex = i + 1;
      // Each click stream passes through RxUtils.throttle300 and bindToLifecycle before
      // subscribing, and errors go to onError.
      RxView.clicks(stars.get(i)).compose(RxUtils.throttle300()).compose(bindToLifecycle())
          .map(aVoid -> starIndex).subscribe(this::onRatingSelected, this::onError);
    }

    RxView.clicks(btnDone).compose(RxUtils.throttle300()).compose(bindToLifecycle()).subscribe(this::onDoneClicked,
        this::onError);
    RxView.clicks(btnFeedback).compose(RxUtils.throttle300()).compose(bindToLifecycle()).subscribe(this::onFeedbackClicked,
        this::onError);
  }

  @Override protected void initViews() {
    MotelSixApp.get(getActivity()).component().inject(this);
  }

  private void onDoneClicked(Void aVoid) {
    // Tracks whatever rating is current, which is 0 if no star was chosen.
    reviewAnalytics.trackFeedbackRating(rating);
    reviewHelper.markVersionReviewed();
    this.dismiss();
  }

  private void onFeedbackClicked(Void aVoid) {
    Context context = getContext();
    // A rating of 0 defers and closes. Ratings 1 to 3 mark the version reviewed and open an email,
    // and 4 or 5 mark it reviewed and open the Play Store URL. Only the 0 branch dismisses here.
    if (rating == 0) {
      reviewHelper.deferReview();
      this.dismiss();
    } else if (rating > 0 && rating < 4) {
      reviewAnalytics.trackLeaveComments();
      reviewHelper.markVersionReviewed();
      String emailAddress = getString(R.string.feedback_email);
      // For example, rating 2 is substituted into feedback_email_subject through String.format.
      String subject = String.format(getString(R.string.feedback_email_subject), rating);
      String body = getString(R.string.feedback_email_body);
      context.startActivity(IntentFactory.createEmailIntent(emailAddress, subject, body));
    } else if (rating > 3) {
      reviewAnalytics.trackAppStoreClick();
      reviewHelper.markVersionReviewed();
      context.startActivity(IntentFactory.createUrlIntent(getString(R.string.play_store_url)));
    }
  }

  private void onRatingSelected(int rating) {
    this.rating = rating;
    // This converts the rating to a zero-based star index: rating 3 passes 2, which lights stars
    // 0, 1 and 2 and dims 3 and 4.
    updateStarImages(rating - 1);

    // Ratings 1 to 3 show comment texts with a comments button, and 4 or 5 show a store prompt.
    // Case 0 binds the rate-your-experience texts with the ask-later and no-thanks labels.
    switch (rating) {
      case 0:
        bindContent(R.string.rate_your_experience, R.string.we_value_your_feed_back, R.string.ask_later,
            R.string.no_thanks_review, R.drawable.bg_star_0);
        break;
      case 1:
        bindContent(R.string.thanks_for_your_honesty, R.string.we_want_to_improve, R.string.comments,
            R.string.done, R.drawable.bg_star_1);
        break;
      case 2:
        bindContent(R.string.thanks_for_your_honesty, R.string.we_want_to_improve, R.string.comments,
            R.string.done, R.drawable.bg_star_2);
        break;
      case 3:
        bindContent(R.string.thanks_for_sharing, R.string.we_want_to_improve, R.string.comments,
            R.string.done, R.drawable.bg_star_3);
        break;
      case 4:
        bindContent(R.string.nice, R.string.care_to_share, R.string.go_to_play_store,
            R.string.done, R.drawable.bg_star_4);
        break;
      case 5:
        bindContent(R.string.wow, R.string.care_to_share, R.string.go_to_play_store,
            R.string.done, R.drawable.bg_star_5);
        break;
    }
  }

  private void updateStarImages(int rating) {
    for (int i = 0; i < stars.size(); i++) {
      // The test is i <= rating, so passing -1 turns every star off.
      stars.get(i).setImageResource(i <= rating ? R.drawable.ic_star_ratings_on : R.drawable.ic_star_ratings_off);
    }
  }

  /**
   * The parameters come in the order header, body, feedback label, done label, image, so callers
   * pass the feedback label before the done label.
   */
  private void bindContent(int header, int body,
      int btnFeedback, int btnDone, int drawable) {
    this.header.setText(header);
    this.dialogBody.setText(body);
    this.btnDone.setText(btnDone);
    this.btnFeedback.setText(btnFeedback);
    this.starImage.setImageResource(drawable);
  }
}
