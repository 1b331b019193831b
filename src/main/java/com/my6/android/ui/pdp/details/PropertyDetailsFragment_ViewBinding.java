/*
 * Wires PropertyDetailsFragment to its layout: the constructor looks up each view field by id in
 * the fragment's root view and copies integer and string resources into its config fields, and
 * unbind nulls the view fields again. The fragment's methods dereference these fields, so they
 * rely on this binding having run first.
 */
package com.my6.android.ui.pdp.details;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class PropertyDetailsFragment_ViewBinding implements Unbinder {
  private PropertyDetailsFragment target;

  public PropertyDetailsFragment_ViewBinding(PropertyDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks a view with that id or the view has another type, so
    // a missing view fails at bind time rather than on first use.
    target.propertyAddress = Utils.findRequiredViewAsType(source, R.id.property_address, "field 'propertyAddress'", TextView.class);
    target.mapImage = Utils.findRequiredViewAsType(source, R.id.map_image, "field 'mapImage'", ImageView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.desc_text, "field 'descriptionText'", TextView.class);
    target.property_desc_container = Utils.findRequiredViewAsType(source, R.id.property_desc_container, "field 'property_desc_container'", LinearLayout.class);
    target.btnDescReadMore = Utils.findRequiredViewAsType(source, R.id.btn_desc_read_more, "field 'btnDescReadMore'", TextView.class);
    target.btnMoreAmenities = Utils.findRequiredViewAsType(source, R.id.btn_more_amenities, "field 'btnMoreAmenities'", TextView.class);
    target.specialAmenitiesText = Utils.findRequiredViewAsType(source, R.id.special_amenities_text, "field 'specialAmenitiesText'", TextView.class);
    target.specialAmenitiesContainer = Utils.findRequiredViewAsType(source, R.id.special_amenities_container, "field 'specialAmenitiesContainer'", LinearLayout.class);
    target.specialPoliciesText = Utils.findRequiredViewAsType(source, R.id.special_policies_text, "field 'specialPoliciesText'", TextView.class);
    target.specialPolicyContainer = Utils.findRequiredViewAsType(source, R.id.special_policy_container, "field 'specialPolicyContainer'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.btnGetDirections = Utils.findRequiredViewAsType(source, R.id.btn_get_directions, "field 'btnGetDirections'", TextView.class);
    target.btnAccessibilityAmenities = Utils.findRequiredViewAsType(source, R.id.btn_accessibility_amenities, "field 'btnAccessibilityAmenities'", TextView.class);
    // Resources come from the root view's context, so configuration-qualified values resolve for
    // the current device and orientation.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.columnCount = res.getInteger(R.integer.amenity_column_count);
    target.maxLineCount = res.getInteger(R.integer.max_line_count);
    target.animDuration = res.getInteger(R.integer.expand_anim_duration);
    target.readLessString = res.getString(R.string.read_less);
    target.readMoreString = res.getString(R.string.read_more);
    // The maps key and the Base64 signing secret are plain string resources; the fragment's
    // signUrl decodes the secret before use.
    target.googleMapsKey = res.getString(R.string.google_maps_key);
    target.googleClientSecret = res.getString(R.string.google_client_secret);
  }

  /**
   * Only the view fields are cleared; the integer and string values set in the constructor stay on
   * the fragment. A second call throws because target was nulled by the first.
   */
  @Override
  public void unbind() {
    PropertyDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.propertyAddress = null;
    target.mapImage = null;
    target.descriptionText = null;
    target.property_desc_container = null;
    target.btnDescReadMore = null;
    target.btnMoreAmenities = null;
    target.specialAmenitiesText = null;
    target.specialAmenitiesContainer = null;
    target.specialPoliciesText = null;
    target.specialPolicyContainer = null;
    target.list = null;
    target.btnGetDirections = null;
    target.btnAccessibilityAmenities = null;
  }
}
