/*
 * Stateless row marking where the sort divider is shown.
 */
package com.my6.android.ui.home.list.adapter;

public class SortDividerItem implements ListItem {
}
