/*
 * Defines the two outcomes the presenter can ask the screen for after a save.
 */
package com.my6.android.ui.booking.optionals;

import com.my6.android.ui.base2.MvpView;

public interface GuestCommentsView extends MvpView {


    void closeWithoutChanges();

    void returnComments(String s);
}
