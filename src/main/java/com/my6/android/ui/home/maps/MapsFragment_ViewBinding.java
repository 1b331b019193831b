/*
 * Fills MapsFragment's @BindView and @BindColor fields from an inflated view, and on unbind clears
 * the view fields again. The constructor must get the fragment's root view.
 */
package com.my6.android.ui.home.maps;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class MapsFragment_ViewBinding implements Unbinder {
  private MapsFragment target;

  public MapsFragment_ViewBinding(MapsFragment target, View source) {
    this.target = target;

    // Required lookups throw an IllegalStateException naming the field if the id is missing from
    // the layout.
    target.btnMyLocation = Utils.findRequiredView(source, R.id.btn_my_location, "field 'btnMyLocation'");
    target.propertyContainer = Utils.findRequiredView(source, R.id.property_container, "field 'propertyContainer'");
    target.recyclerMotelList = Utils.findRequiredViewAsType(source, R.id.recycler_motel_list, "field 'recyclerMotelList'", RecyclerView.class);
    // Resolved once from the view's context; unbind leaves this int in place.
    target.colorPrimary = ContextCompat.getColor(source.getContext(), R.color.colorPrimary);
  }

  @Override
  public void unbind() {
    MapsFragment target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMyLocation = null;
    target.propertyContainer = null;
    target.recyclerMotelList = null;
  }
}
