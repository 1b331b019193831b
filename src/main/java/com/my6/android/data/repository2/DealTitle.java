/*
 * Builds deal and best-rate titles for a language code, with Spanish text for "es" and English
 * otherwise. getTitle resolves in order: an override title, then a stored title, then a default
 * built from the language. The constructor sets dealEnabled to true and nothing in the class
 * changes it, so the default is always the deal title. A null language makes the constructor
 * throw.
 */
package com.my6.android.data.repository2;

import com.my6.android.data.SessionManager;

public class DealTitle {
    private final String language;
    private String dealTitle;
    private String bestRateTitle;
    private boolean dealEnabled;

    public DealTitle(SessionManager sessionManager, String language, String microsoftMarkets, String includeCarRateMarkets) {
        this.language = language;
        if (language.equals("es")) {
            dealTitle = "My6 Deal";
        } else {
            dealTitle = "My6 Deal";
        }
        if (language.equals("es")) {
            bestRateTitle = "Mejor Tarifa Disponible";
        } else {
            bestRateTitle = "Best Available Rate";
        }

        this.dealEnabled = true;
    }

    private String defaultTitle() {
        if (isDealEnabled()) {
            if (language.equals("es")) {
                dealTitle = "My6 Deal";
            } else {
                dealTitle = "My6 Deal";
            }
            return dealTitle;
        } else {
            if (language.equals("es")) {
                bestRateTitle = "Mejor Tarifa Disponible";
            } else {
                bestRateTitle = "Best Available Rate";
            }

            return bestRateTitle;
        }
    }

    private boolean isDealEnabled() {
        return dealEnabled;
    }

    public String getBestRateTitle() {
        return bestRateTitle;
    }

    /**
     * A non-null override wins even when a stored title is set; with neither set, defaultTitle
     * also rewrites the dealTitle field before returning it.
     */
    public String getTitle() {
        if (overrideTitle != null) {
            return overrideTitle;
        } else {
            return storedTitle != null ? storedTitle : defaultTitle();
        }
    }

    public String getDealTitle() {
        return dealTitle;
    }

    private String overrideTitle = null;

    // Used when no override title is set. May be null
    private String storedTitle = null;

    // Removes the override; getTitle() then falls back to the stored title or defaultTitle()
    public void clearOverrideTitle() {
        setOverrideTitle(null);
    }

    public void setOverrideTitle(String title) {
        overrideTitle = title;
    }

    /**
     * Compares against the literal "MS", so a null code gives false.
     */
    public boolean isMicrosoft(String iataCode) {
        return "MS".equals(iataCode);
    }

    public void setStoredTitle(String title) {
        storedTitle = title;
    }
}
