// Stand-in for Play services' maps Projection (com.google.android.gms:play-services-maps): Web Mercator
// over the map view, the camera target in the middle, 256 dp for the world at zoom 0.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

  private final double worldSize;
  private final double centerX;
  private final double centerY;
  private final int width;
  private final int height;

  Projection(LatLng target, float zoom, float density, int width, int height) {
    worldSize = 256.0 * density * Math.pow(2.0, zoom);
    centerX = x(target.longitude);
    centerY = y(target.latitude);
    this.width = width;
    this.height = height;
  }

  public Point toScreenLocation(LatLng location) {
    return new Point((int) Math.round(x(location.longitude) - centerX + width / 2.0),
        (int) Math.round(y(location.latitude) - centerY + height / 2.0));
  }

  public LatLng fromScreenLocation(Point point) {
    double x = centerX + point.x - width / 2.0;
    double y = centerY + point.y - height / 2.0;
    double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * y / worldSize))));
    return new LatLng(latitude, x / worldSize * 360.0 - 180.0);
  }

  /**
   * Gives only latLngBounds; Play services' VisibleRegion also has its four corner points.
   */
  public VisibleRegion getVisibleRegion() {
    return new VisibleRegion(new LatLngBounds(fromScreenLocation(new Point(0, height)),
        fromScreenLocation(new Point(width, 0))));
  }

  private double x(double longitude) {
    return (longitude + 180.0) / 360.0 * worldSize;
  }

  private double y(double latitude) {
    double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
    return (0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI)) * worldSize;
  }
}
