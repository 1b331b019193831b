/*
 * Holds a country's code and description and exposes them through the Countries model interface.
 */
package com.my6.android.data.api.entities;

public class Country implements com.my6.android.data.db.model.Countries {

    public String code;
    public String description;

    /**
     * Always 0: this class keeps no id.
     */
    @Override
    public long get_id() {
        return 0;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDescription() {
        return description;
    }

}
