/*
 * Mutable side-navigation entry that holds only a text label, set through the constructor or
 * setLabel.
 */
package com.my6.android.ui.home.sidenav.model;

public class NavItem extends NavBase {
    private String label;

    public NavItem(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
