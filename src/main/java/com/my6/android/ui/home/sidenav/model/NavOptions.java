/*
 * Side-navigation options entry whose grid size and compact and enabled flags are fixed when it is
 * built, while only the selected flag can change later. A caller sets values on the nested Builder
 * and calls build, which passes the builder to the private constructor to copy them.
 */
package com.my6.android.ui.home.sidenav.model;

public class NavOptions extends NavBase {
    private final int columns;
    private final int rows;
    private final boolean compact;
    private final boolean enabled;

    /**
     * The builder does not set this, so every built instance starts unselected (false).
     */
    private boolean selected;

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isCompact() {
        return compact;
    }

    /**
     * Reads the builder's values once, so later setter calls on the same builder do not change
     * instances already built.
     */
    private NavOptions(Builder builder) {
        this.columns = builder.columns;
        this.rows = builder.rows;
        this.compact = builder.compact;
        this.enabled = builder.enabled;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static final class Builder {
        /**
         * Columns and rows stay 0 when their setters are never called, and no range check is
         * applied.
         */
        private int columns;
        private int rows;
        private boolean compact = false;
        private boolean enabled = true;

        public Builder() {
        }

        /**
         * Each call returns a new instance, so one builder can produce several objects with the
         * same values.
         */
        public NavOptions build() {
            return new NavOptions(this);
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setCompact(boolean compact) {
            this.compact = compact;
            return this;
        }

        public Builder setColumns(int columns) {
            this.columns = columns;
            return this;
        }

        public Builder setRows(int rows) {
            this.rows = rows;
            return this;
        }
    }
}
