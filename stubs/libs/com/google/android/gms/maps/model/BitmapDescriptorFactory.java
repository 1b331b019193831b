// Stand-in for Play services' maps BitmapDescriptorFactory (com.google.android.gms:play-services-maps).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Unlike Play services, these work before the maps are initialized.
 */
public final class BitmapDescriptorFactory {

  public static BitmapDescriptor fromBitmap(Bitmap image) {
    return new BitmapDescriptor(image, 0);
  }

  public static BitmapDescriptor fromResource(int resourceId) {
    return new BitmapDescriptor(null, resourceId);
  }

  private BitmapDescriptorFactory() {
  }
}
