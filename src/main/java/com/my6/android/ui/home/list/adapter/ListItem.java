/*
 * Marker type for the rows of the property list; property rows and sort-divider rows both
 * implement it, so they can share one adapter list.
 */
package com.my6.android.ui.home.list.adapter;

public interface ListItem {
}
