/*
 * Empty common supertype extended by the side-navigation models NavItem and NavOptions.
 */
package com.my6.android.ui.home.sidenav.model;

public class NavBase {
}
