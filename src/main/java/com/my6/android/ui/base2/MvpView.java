package com.my6.android.ui.base2;

/**
 * Every View extends from {@link MvpView}
 */
public interface MvpView {

}
