/*
 * Empty base type shared by header and date rows in the filter list.
 */
package com.my6.android.ui.widget.mapfilter.model;

public class FilterItem {
}
