// Stand-in for Play services' maps BitmapDescriptor (com.google.android.gms:play-services-maps): a
// marker image, a bitmap or a drawable resource.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class BitmapDescriptor {

  private final Bitmap bitmap;
  private final int resourceId;

  BitmapDescriptor(Bitmap bitmap, int resourceId) {
    this.bitmap = bitmap;
    this.resourceId = resourceId;
  }

  public Drawable toDrawable(Context context) {
    return bitmap != null ? new BitmapDrawable(context.getResources(), bitmap)
        : ContextCompat.getDrawable(context, resourceId);
  }
}
