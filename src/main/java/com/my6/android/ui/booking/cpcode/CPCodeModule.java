/*
 * Empty module passed to plus() when CPCodeActivity builds its component.
 */
package com.my6.android.ui.booking.cpcode;

public class CPCodeModule {

}
