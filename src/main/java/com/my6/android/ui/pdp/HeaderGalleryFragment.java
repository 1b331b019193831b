/*
 * Shows one header image of the property screen and reports taps on it to the host activity, which
 * must implement ImageClickListener. The path travels in the fragment arguments. Dependencies come
 * from the PropertyDetailComponent that PropertyDetailActivity hands out through getSystemService.
 * The host is captured in onAttach, before onViewCreated wires the tap stream.
 */
package com.my6.android.ui.pdp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.jakewharton.rxbinding.view.RxView;

import com.my6.android.R;
import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.core.RxUtils;
import com.my6.android.di.Injector;
import com.my6.android.ui.base.BaseScreenFragment;
import com.my6.android.ui.util.AccessibilityUtilsKt;
import com.my6.android.ui.util.ImageAltTextUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import javax.inject.Inject;

public class HeaderGalleryFragment extends BaseScreenFragment {

    private String imagePath;
    @Inject MotelTracker tracker;
    @Inject Picasso picasso;
    ImageView image;
    private ImageClickListener listener;

    public static HeaderGalleryFragment newInstance(String imagePath) {
        final Bundle bundle = new Bundle();
        // Kept in the arguments rather than a field so it is restored when the system recreates
        // the fragment.
        bundle.putString("image_path", imagePath);
        final HeaderGalleryFragment fragment = new HeaderGalleryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override protected void initViews() {
        Injector.getComponent(getContext(), PropertyDetailComponent.class).inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_gallery;
    }

    @Override public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // A host that does not implement ImageClickListener fails here with a ClassCastException.
        this.listener = (ImageClickListener) activity;
    }

    @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.imagePath = getArguments().getString("image_path");

        final RequestCreator creator = picasso.load(imagePath);
        creator.fit();
        creator.centerCrop();
        creator.into(image);

        // Kept out of keyboard focus; accessibility services still get the usage hint and
        // description set below.
        image.setFocusable(false);
        AccessibilityUtilsKt.setUsageHint(image, R.string.ada_view_larger_image);

        image.setContentDescription(ImageAltTextUtils.describeImage(image.getContext(), imagePath));

        // Each tap is mapped to this fragment's path so the host can open the gallery at that
        // image.
        RxView.clicks(image)
                .compose(RxUtils.throttle300())
                .map(Void -> imagePath)
                .compose(bindToLifecycle())
                .subscribe(listener::onImageClick, this::onError);
    }

    public interface ImageClickListener {
        void onImageClick(String imagePath);
    }
}
