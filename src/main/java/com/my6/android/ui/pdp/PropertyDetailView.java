/*
 * Presenter callbacks: showLoading when a fetch starts, then showImages with absolute URLs before
 * showProperty.
 */
package com.my6.android.ui.pdp;

import com.my6.android.data.api.entities.Property;
import com.my6.android.ui.base2.MvpView;

import java.util.List;

public interface PropertyDetailView extends MvpView {

    void showProperty(Property property);

    void showLoading();

    void showImages(List<String> images);
}
