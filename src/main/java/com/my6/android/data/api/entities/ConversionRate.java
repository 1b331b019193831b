/*
 * ConversionRate exposes its public code and conversion fields through the database model
 * interface it implements.
 */
package com.my6.android.data.api.entities;

public class ConversionRate implements com.my6.android.data.db.model.ConversionRate {

    public String code;
    public String conversion;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getConversion() {
        return conversion;
    }

    /**
     * Always 0; no id is stored in this object.
     */
    @Override
    public long get_id() {
        return 0;
    }


}
