/*
 * Shows a screen listing every MotelBrand by display name, and hooks the home drawer's menu toggle
 * to this screen's toolbar. onViewCreated builds the list once, with one inflated TextView row per
 * brand. onResume and onPause work as a pair: each resume adds a fresh ActionBarDrawerToggle to
 * the shared drawer, and each pause removes it, so listeners never stack up.
 */
package com.my6.android.ui.home.brandinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.my6.android.R;
import com.my6.android.data.custom.MotelBrand;
import com.my6.android.di.Injector;
import com.my6.android.ui.base.BaseScreenFragment;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.HomeComponent;

/**
 * The side nav's "more info" page: the brands the motels are run under, one row each.
 */
public class BrandInfoFragment extends BaseScreenFragment {

    Toolbar toolbar;
    ViewGroup brandList;
    private DrawerLayout drawer;
    private ActionBarDrawerToggle toggle;

    public static BrandInfoFragment newInstance() {
        return new BrandInfoFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_brand_info;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void injectDependencies() {
        Injector.obtain(getContext(), HomeComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.nav_more_info);
        brandList = view.findViewById(R.id.list);
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        for (MotelBrand brand : MotelBrand.values()) {
            // Inflating against brandList with attachToRoot false gives the row the list's layout
            // params but returns the TextView itself. Passing true would return brandList and
            // break the cast, which is why the row is added by hand on the next line.
            TextView row = (TextView) inflater.inflate(R.layout.view_brand_info_item, brandList, false);
            row.setText(MotelBrand.displayNameForId(brand.getId()));
            brandList.addView(row);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The host must be HomeActivity, because the drawer lives there; any other activity makes
        // this cast throw ClassCastException.
        final HomeActivity activity = (HomeActivity) getActivity();
        drawer = activity.getDrawer();
        toggle = new ActionBarDrawerToggle(activity, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState sets the toolbar icon to match whether the drawer is open right now.
        toggle.syncState();
    }

    @Override
    public void onPause() {
        if (drawer != null && toggle != null) {
            drawer.removeDrawerListener(toggle);
        }
        super.onPause();
    }
}
