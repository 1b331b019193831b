// Stand-in for Play services' SupportMapFragment (com.google.android.gms:play-services-maps): a fragment
// whose view is the stand-in GoogleMap's plain view; getMapAsync answers on the main thread once the
// view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

  private final List<OnMapReadyCallback> pending = new ArrayList<>();
  private GoogleMap map;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    map = new GoogleMap(inflater.getContext());
    return map.view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    for (OnMapReadyCallback callback : pending) {
      getMapAsync(callback);
    }
    pending.clear();
  }

  public void getMapAsync(OnMapReadyCallback callback) {
    GoogleMap ready = map;
    if (ready == null) {
      pending.add(callback);
    } else {
      new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(ready));
    }
  }
}
