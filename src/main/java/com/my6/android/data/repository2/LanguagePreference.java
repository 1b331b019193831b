package com.my6.android.data.repository2;

import android.content.res.Resources;

import com.my6.android.R;
import com.my6.android.data.preferences.IntPreference;

import javax.inject.Inject;

public class LanguagePreference {

    private final IntPreference prefs;
    private final Resources resources;

    @Inject
    public LanguagePreference(IntPreference prefs, Resources resources) {
        this.prefs = prefs;
        this.resources = resources;
    }

    /**
     * Only index 1 counts as Spanish; every other index, including unknown ones, gives "en".
     */
    public String getLanguageCode() {
        return isSpanish() ? "es" : "en";
    }

    public int getLanguageIndex() {
        return prefs.get();
    }

    public String getLanguageName() {
        // Read when asked, so that it follows the locale the app restarted in. Throws if the stored
        // index is outside language_choices.
        return resources.getStringArray(R.array.language_choices)[getLanguageIndex()];
    }

    public boolean isSpanish() {
        return prefs.get() == 1;
    }

    public void setLanguageIndex(int value) {
        prefs.set(value);
    }
}
