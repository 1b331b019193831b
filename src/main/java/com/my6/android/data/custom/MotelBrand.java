/*
 * Brand catalogue pairing each display name with a two-letter id; the static lookups scan all
 * values and match the id case-insensitively.
 */
package com.my6.android.data.custom;

import androidx.annotation.Nullable;

public enum MotelBrand {
    MOTEL_SIX("Roadside Lodge", "MS"),
    STUDIO_SIX("Extended Lodge", "SS"),
    ESTUDIO_SIX("Extendida Lodge", "ES"),
    HOTEL_SIX("Downtown Lodge", "HS");

    private final String name, id;

    MotelBrand(String name, String id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Returns null when nothing matches, including for a null id, since equalsIgnoreCase(null) is
     * false; for example "ss" gives "Extended Lodge".
     */
    @Nullable
    public static String nameForId(String id) {
        for (MotelBrand val : values()) {
            if (val.getId().equalsIgnoreCase(id)) {
                return val.getName();
            }
        }

        return null;
    }

    @Nullable
    public static String displayNameForId(String id) {
        for (MotelBrand val : values()) {
            if (val.getId().equalsIgnoreCase(id)) {
                // Same lookup as nameForId, with any registered-mark sign removed from the
                // returned name.
                return val.getName().replace("®","");
            }
        }

        return null;
    }

    @Override
    public String toString() {
        return getName();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
