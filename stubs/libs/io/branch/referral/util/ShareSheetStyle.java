// Stand-in for Branch's ShareSheetStyle (io.branch.sdk.android:library): the texts of the share sheet.
package io.branch.referral.util;

import android.content.Context;

public class ShareSheetStyle {

  private final String messageTitle;
  private final String messageBody;
  private String sharingTitle;

  public ShareSheetStyle(Context context, String messageTitle, String messageBody) {
    this.messageTitle = messageTitle;
    this.messageBody = messageBody;
  }

  /** The system chooser the stand-in shows always takes its own width. */
  public ShareSheetStyle setAsFullWidthStyle(boolean fullWidth) {
    return this;
  }

  public ShareSheetStyle setSharingTitle(String title) {
    sharingTitle = title;
    return this;
  }

  public String getMessageTitle() {
    return messageTitle;
  }

  public String getMessageBody() {
    return messageBody;
  }

  public String getSharingTitle() {
    return sharingTitle;
  }
}
