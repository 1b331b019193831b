/*
 * Full-screen image gallery over a list of paths passed in the launching intent. initViews builds
 * a GalleryComponent and injects the pager adapter and start index. getSystemService then exposes
 * that component so the image fragments can inject themselves. In onCreate, page selections are
 * reduced to a real image index. That index drives the "n of total" indicator, an accessibility
 * announcement and initialIndex, which the pager's accessibility delegate reports. With more than
 * one image the adapter holds the list twice, and setupLooping keeps the pager away from either
 * end so swiping appears endless.
 */
package com.my6.android.ui.gallery;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.di.Injector;
import com.my6.android.ui.base.BaseActivity;
import com.my6.android.ui.util.ImageAltTextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.jakewharton.rxbinding.support.v4.view.RxViewPager;

public class GalleryActivity extends BaseActivity {
	Toolbar toolbar;
	ViewPager pager;
	TextView indicator;
	/**
	 * Format string from resources; it takes the 1-based image number and the real image count.
	 */
	String pagerIndicatorText;
	@Inject
	GalleryPagerAdapter adapter;
	/**
	 * Starts as the intent's requested index, then is overwritten with the real index of every
	 * selected page.
	 */
	@Inject
	int initialIndex;
	private GalleryComponent component;

	public static void start(Context context, List<String> paths) {
		start(context, paths, 0);
	}

	public static void start(Context context, List<String> paths, int index) {
		// The extra needs an ArrayList, so the paths are copied into one; GalleryActivityModule
		// reads both extras back.
		Intent intent = new Intent(context, GalleryActivity.class).putStringArrayListExtra(GalleryActivityModule.EXTRA_IMAGE_PATHS, new ArrayList<>(paths))
				.putExtra(GalleryActivityModule.EXTRA_IMAGE_INDEX, index);

		context.startActivity(intent);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_gallery;
	}

	@Override
	protected boolean needsConnectivityMonitoring() {
		return false;
	}

	@Override
	protected void initViews() {
		component = MotelSixApp.get(this).getComponent().plus(new GalleryActivityModule(this));
		component.inject(this);
	}

	@Override
	public Object getSystemService(String name) {
		// Child fragments reach this activity's component through the context
		// (GalleryFragment.initViews); any other name goes to the platform.
		if (Injector.matches(name, GalleryComponent.class)) {
			return component;
		}
		return super.getSystemService(name);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Lets the gallery rotate freely.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
		toolbar.setNavigationContentDescription(R.string.ada_content_description_back);

		pager.setAdapter(adapter);
		// Reports scroll events as coming from a ViewPager with the real image count and the
		// current image as both from and to index. A looping pager of 6 pages over 3 images is
		// therefore described as 3 items.
		pager.setAccessibilityDelegate(new View.AccessibilityDelegate() {
			@Override
			public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
				super.onInitializeAccessibilityEvent(host, event);

				event.setClassName(ViewPager.class.getName());

				if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
					if (adapter != null) {
						event.setItemCount(adapter.getRealCount());
						event.setFromIndex(initialIndex);
						event.setToIndex(initialIndex);
					}
				}
			}
		});

		if (adapter.isLooping()) {
			// Must run before the subscription below, so that subscription's first emission is the
			// realCount page and not the requested one.
			setupLooping();
		}

		// Kept before the subscription below, whose first emission sets initialIndex to the current page.
		int requestedIndex = initialIndex;

		RxViewPager.pageSelections(pager)
				.map(integer -> integer % adapter.getRealCount())
				.doOnNext(integer -> {
					initialIndex = integer;

					// getPath takes the reduced index, which points into the first copy and so
					// gives the same path.
					pager.announceForAccessibility(ImageAltTextUtils.describeImage(this, adapter.getPath(integer)));
				})
				.map(index -> String.format(pagerIndicatorText, index + 1, adapter.getRealCount()))
				.compose(bindToLifecycle())
				.subscribe((rx.functions.Action1<String>) indicator::setText, (rx.functions.Action1<Throwable>) this::onError2);

		// Moves to the requested image in the first copy. With looping and index 0 this lands on
		// page 0, which onPageChanged then moves to the same image at page realCount.
		pager.setCurrentItem(requestedIndex);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// The toolbar's up arrow closes the gallery.
				finish();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	private void setupLooping() {
		// Starts on the first page of the second copy, e.g. page 3 of 6 for three images, without
		// animation, so the user can swipe left at once.
		pager.setCurrentItem(adapter.getRealCount(), false);

		RxViewPager.pageSelections(pager).compose(bindToLifecycle()).subscribe(this::onPageChanged, (rx.functions.Action1<Throwable>) this::onError2);
	}

	// The pages are held twice; reaching either end jumps back to the same image in the middle.
	private void onPageChanged(Integer position) {
		int count = adapter.getCount();

		// With 3 images (count 6), page 5 jumps to page 2 and page 0 jumps to page 3. Both targets
		// show the same image, so only the position changes.
		if (position + 1 == count) {
			pager.setCurrentItem(adapter.getRealCount() - 1, false);
		} else if (position == 0) {
			pager.setCurrentItem(adapter.getRealCount(), false);
		}
	}
}
