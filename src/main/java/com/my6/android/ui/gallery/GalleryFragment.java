/*
 * One gallery page: it shows the image at the path stored in its arguments, scaled with Picasso to
 * fit inside the image view. The Picasso instance comes from the hosting activity's
 * GalleryComponent, which initViews looks up through the context.
 */
package com.my6.android.ui.gallery;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.my6.android.R;
import com.my6.android.di.Injector;
import com.my6.android.ui.base.BaseScreenFragment;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import javax.inject.Inject;

public class GalleryFragment extends BaseScreenFragment {
	ImageView image;
	@Inject
	Picasso picasso;

	public static GalleryFragment newInstance(String path) {
		Bundle args = new Bundle();
		// Stored under the key that onViewCreated reads back, so the path survives fragment
		// recreation.
		args.putString("image_path", path);

		GalleryFragment fragment = new GalleryFragment();

		fragment.setArguments(args);

		return fragment;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_gallery;
	}

	@Override
	protected void initViews() {
		// Works only while hosted by an activity that serves GalleryComponent through
		// getSystemService, as GalleryActivity does.
		Injector.obtain(getContext(), GalleryComponent.class).inject(this);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		RequestCreator creator = picasso.load(getArguments().getString("image_path"));

		// fit waits until the view is measured and scales to its bounds; centerInside keeps the
		// whole image visible.
		creator.fit();
		creator.centerInside();
		creator.into(image);

		image.setFocusable(true);
		// The view takes focus but is skipped by accessibility services, since the activity
		// announces each image when its page is selected.
		image.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
	}
}
