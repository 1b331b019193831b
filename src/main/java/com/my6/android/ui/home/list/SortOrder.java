/*
 * Sort choices that setSortOrder maps to presenter comparators.
 */
package com.my6.android.ui.home.list;

public enum SortOrder {
    CENTER, DISTANCE, PRICE, RATING
}
