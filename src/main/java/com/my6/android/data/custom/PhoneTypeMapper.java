/*
 * Translates phone-type codes to localized labels and back, using a fixed code list and the
 * phone_types string array read once from resources at construction.
 */
package com.my6.android.data.custom;

import android.content.res.Resources;

import com.my6.android.R;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PhoneTypeMapper {

    /**
     * Position pairs the lists: codes.get(i) goes with labels[i], so the resource array must use
     * this same order and hold at least five entries.
     */
    private List<String> codes = Arrays.asList("M", "H", "W", "F", "O");
    private String[] labels;

    @Inject
    public PhoneTypeMapper(Resources resources) {
        labels = resources.getStringArray(R.array.phone_types);
        Timber.d("### PhoneType Constructor local %s %s", resources.getConfiguration().locale.toString(), Arrays.toString(labels));
    }

    /**
     * An unknown or null code gives null; "W" gives labels[2].
     */
    public String labelForCode(String code) {
        int i = codes.indexOf(code);
        if (i > -1) {
            return labels[i];
        }

        return null;
    }

    public String[] getLabels() {
        return labels;
    }

    /**
     * Needs an exact text match and throws IllegalStateException when none is found, unlike
     * labelForCode, which returns null.
     */
    public String codeForLabel(CharSequence label) {
        int i = Arrays.asList(labels).indexOf(label.toString());
        if (i > -1) {
            return codes.get(i);
        }

        throw new IllegalStateException("cant find phone type value for [" + label + "]");
    }
}
