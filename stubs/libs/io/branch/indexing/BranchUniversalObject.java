// Stand-in for Branch's BranchUniversalObject (io.branch.sdk.android:library): with no link service,
// the share sheet is the system chooser over the style's title and text and the content's image URL.
package io.branch.indexing;

import android.app.Activity;
import android.content.Intent;

import io.branch.referral.Branch;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

public class BranchUniversalObject {

  private String title;
  private String description;
  private String imageUrl;

  /** The id names the content in Branch's index, which the stand-in has not. */
  public BranchUniversalObject setCanonicalIdentifier(String canonicalIdentifier) {
    return this;
  }

  public BranchUniversalObject setTitle(String title) {
    this.title = title;
    return this;
  }

  public BranchUniversalObject setContentDescription(String description) {
    this.description = description;
    return this;
  }

  public BranchUniversalObject setContentImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  public void showShareSheet(Activity activity, LinkProperties linkProperties, ShareSheetStyle style,
      Branch.BranchLinkShareListener callback) {
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, style.getMessageTitle() != null ? style.getMessageTitle() : title)
        .putExtra(Intent.EXTRA_TEXT, (style.getMessageBody() != null ? style.getMessageBody() : description)
            + (imageUrl != null ? "\n" + imageUrl : ""));
    activity.startActivity(Intent.createChooser(send, style.getSharingTitle()));
    if (callback != null) {
      callback.onShareLinkDialogLaunched();
    }
  }
}
