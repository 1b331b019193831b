/*
 * Component contract whose inject fills the activity's @Inject fields.
 */
package com.my6.android.ui.booking.info;

public interface GuestInfoComponent {

    public void inject(GuestInfoActivity activity);

}
