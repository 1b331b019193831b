/*
 * Callback invoked with the DateItem a user selects in the filter list.
 */
package com.my6.android.ui.widget.mapfilter;

import com.my6.android.ui.widget.mapfilter.model.DateItem;

public interface FilterItemListener<T> {

    void onFilterItemSelected(DateItem<T> item);

}
