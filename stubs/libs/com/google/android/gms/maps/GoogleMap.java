// Stand-in for Play services' GoogleMap (com.google.android.gms:play-services-maps; the real map can't
// render under Robolectric): it keeps its markers and camera, draws the markers on a plain view, and
// calls back its listeners: camera idle after each camera change, marker and map clicks on a tap.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

  public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }

  public interface OnMapClickListener {
    void onMapClick(LatLng point);
  }

  public interface OnCameraIdleListener {
    void onCameraIdle();
  }

  final View view;
  private final List<Marker> markers = new ArrayList<>();
  private final UiSettings uiSettings = new UiSettings();
  private LatLng target = new LatLng(0.0, 0.0);
  private float zoom = 2f;
  private OnMarkerClickListener markerClickListener;
  private OnMapClickListener mapClickListener;
  private OnCameraIdleListener cameraIdleListener;

  GoogleMap(Context context) {
    view = new MapView(context);
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options, markers, view);
    markers.add(marker);
    view.invalidate();
    return marker;
  }

  public void clear() {
    markers.clear();
    view.invalidate();
  }

  /**
   * The idle callback is posted to the main looper for each move, so a test sees it only after
   * that looper runs.
   */
  public void moveCamera(CameraUpdate update) {
    target = update.target;
    zoom = update.zoom;
    view.invalidate();
    new Handler(Looper.getMainLooper()).post(() -> {
      if (cameraIdleListener != null) {
        cameraIdleListener.onCameraIdle();
      }
    });
  }

  /** The stand-in has no animation: the camera is where the update puts it at once. */
  public void animateCamera(CameraUpdate update) {
    moveCamera(update);
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  /** Over the view's size, or the screen's before the view is laid out. */
  public Projection getProjection() {
    int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    int height = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    return new Projection(target, zoom, view.getResources().getDisplayMetrics().density, width, height);
  }

  /** The stand-in map has no location layer to show. */
  public void setMyLocationEnabled(boolean enabled) {
  }

  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    markerClickListener = listener;
  }

  public void setOnMapClickListener(OnMapClickListener listener) {
    mapClickListener = listener;
  }

  public void setOnCameraIdleListener(OnCameraIdleListener listener) {
    cameraIdleListener = listener;
  }

  private Rect bounds(Marker marker, Drawable icon, Projection projection) {
    Point point = projection.toScreenLocation(marker.getPosition());
    int width = Math.max(icon.getIntrinsicWidth(), 1);
    int height = Math.max(icon.getIntrinsicHeight(), 1);
    int left = Math.round(point.x - marker.getAnchorU() * width);
    int top = Math.round(point.y - marker.getAnchorV() * height);
    return new Rect(left, top, left + width, top + height);
  }

  private Drawable icon(Marker marker) {
    Drawable icon = marker.getIcon() != null ? marker.getIcon().toDrawable(view.getContext()) : null;
    if (icon == null) {
      ShapeDrawable dot = new ShapeDrawable(new OvalShape());
      dot.setIntrinsicWidth(24);
      dot.setIntrinsicHeight(24);
      icon = dot;
    }
    return icon;
  }

  private final class MapView extends View {

    MapView(Context context) {
      super(context);
      setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
      setContentDescription("map");
    }

    @Override protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      Projection projection = getProjection();
      for (Marker marker : markers) {
        Drawable icon = icon(marker);
        icon.setBounds(bounds(marker, icon, projection));
        icon.draw(canvas);
      }
    }

    /** A tap on a marker (the topmost) is a marker click; elsewhere it is a map click. */
    @SuppressLint("ClickableViewAccessibility")
    @Override public boolean onTouchEvent(MotionEvent event) {
      // Every touch is consumed, yet nothing pans or zooms as on the real map; any ACTION_UP, even
      // one ending a drag, counts as a tap.
      if (event.getAction() != MotionEvent.ACTION_UP) {
        return true;
      }
      Projection projection = getProjection();
      for (int i = markers.size() - 1; i >= 0; i--) {
        Marker marker = markers.get(i);
        if (bounds(marker, icon(marker), projection).contains((int) event.getX(), (int) event.getY())) {
          if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), zoom));
          }
          return true;
        }
      }
      if (mapClickListener != null) {
        mapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) event.getX(), (int) event.getY())));
      }
      return true;
    }
  }
}
