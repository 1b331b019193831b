/*
 * Callback that receives the NavOptions row a user tapped in the side navigation.
 */
package com.my6.android.ui.home.sidenav;

import com.my6.android.ui.home.sidenav.model.NavOptions;

public interface OnNavItemClickListener {

    void onItemSelected(NavOptions item);
}
