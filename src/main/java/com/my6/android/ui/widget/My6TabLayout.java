/*
 * TabLayout that loads a font from assets in its constructor. After setupWithViewPager it rebuilds
 * every tab from the adapter's page titles so each label can get that font. The typeface is
 * static, so all instances share it, and the most recently constructed one sets it.
 */
package com.my6.android.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.my6.android.R;

import io.github.inflationx.calligraphy3.TypefaceUtils;

public class My6TabLayout extends TabLayout {
    private static Typeface typeface;

    public My6TabLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // This is the only constructor and it takes attributes, so the view is built through XML
        // inflation or with an AttributeSet.
        typeface = TypefaceUtils.load(context.getAssets(), context.getString(R.string.__font_helvetica_neue_lt_std_md));
    }

    @Override public void setupWithViewPager(final ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        // Rebuild the tabs with the custom font once it is loaded
        if (typeface != null) {
            removeAllTabs();
            // Looping tabs
            ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);
            // The pager must have its adapter set before this call, since the tab count and titles
            // are read from it.
            final PagerAdapter adapter = viewPager.getAdapter();
            final int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                final TabLayout.Tab tab = newTab();
                tab.setText(adapter.getPageTitle(i));
                addTab(tab);
                ViewGroup tabView = (ViewGroup) slidingTabStrip.getChildAt(i);
                AppCompatTextView textView = (AppCompatTextView) tabView.getChildAt(1);
                textView.setTypeface(typeface, Typeface.NORMAL);
            }
        }
    }
}
