/*
 * Binds the gallery activity's toolbar, pager and indicator views from the inflated layout and
 * loads the indicator format string into the activity. unbind clears the view fields.
 */
package com.my6.android.ui.gallery;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class GalleryActivity_ViewBinding implements Unbinder {
	private GalleryActivity target;

	public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the view is missing or of another type, naming the
		// field in the message.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
		target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TextView.class);

		Context context = source.getContext();
		Resources res = context.getResources();

		// Read once at bind time; unbind leaves this string in place.
		target.pagerIndicatorText = res.getString(R.string.pager_indicator_text);
	}

	@Override
	public void unbind() {
		GalleryActivity target = this.target;
		// A second unbind throws, because target is cleared on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes any later unbind fail instead of touching the activity
		// again.
		this.target = null;

		target.toolbar = null;
		target.pager = null;
		target.indicator = null;
	}
}
