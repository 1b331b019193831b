/*
 * Keeps the comments the screen was opened with and, on save, compares the edited text with them
 * to either return the new text or close without a result.
 */
package com.my6.android.ui.booking.optionals;

import com.my6.android.ui.base2.BasePresenter;

import javax.inject.Inject;

public class GuestCommentsPresenter extends BasePresenter<GuestCommentsView> {
    private final String comments;

    @Inject
    public GuestCommentsPresenter(String comments) {
        this.comments = comments;

    }

    @Override
    protected void setup() {}

    @Override
    protected String getErrorTag() {
        return "Profile";
    }


    /**
     * With original "late arrival", saving "late arrival" closes without changes, while "late
     * arrival 11pm" is returned; nothing happens once the view has detached.
     */
    public void onSave(String s) {
        if (view == null) return;
        if(!s.equals(comments)) {
            view.returnComments(s);

        } else {
            view.closeWithoutChanges();
        }

    }

    public String getComments() {
        return comments;
    }
}
