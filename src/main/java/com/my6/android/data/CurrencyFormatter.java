/*
 * Formats prices for display and tracks the user's currency choice. The choice is stored as an
 * index in an IntPreference. That index picks the display name from a string-array resource and
 * the code from the CurrencyCode enum. Conversion rates are loaded once from the repository on a
 * background thread into an in-memory map, and a separate rate can be stored through the
 * FloatPreference. formatPriceHtml splits a price into whole and cents parts and returns styled
 * text with superscript cents and bold or light typefaces loaded at construction.
 */
package com.my6.android.data;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.db.model.ConversionRateBrite;
import com.my6.android.data.preferences.FloatPreference;
import com.my6.android.data.preferences.IntPreference;
import com.my6.android.data.repository.ConversionRateRepository;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import rx.schedulers.Schedulers;
import timber.log.Timber;

public class CurrencyFormatter {
    /**
     * Shared pattern with no grouping and exactly two decimals: 5 becomes "5.00", 12.5 becomes
     * "12.50" and 0.5 becomes ".50" because the integer digit is optional. The decimal separator
     * follows the default locale, so it may be a comma.
     */
    private static final DecimalFormat priceFormat = new DecimalFormat("#.00");

    private final IntPreference currencyPreferences;
    private final FloatPreference rateStore;
    private final String[] currencyOptions;
    private final ConversionRateRepository rateSource;
    /**
     * Maps a currency code to its rate against USD. It is filled asynchronously after the
     * constructor returns, so it may still be empty when first read.
     */
    private Map<String, Float> rates;

    private Typeface boldTypeface, lightTypeface;

    @Inject
    public CurrencyFormatter(IntPreference currencyPreferences, FloatPreference rateStore, Resources resources, ConversionRateRepository rateSource, MotelSixApp app) {
        this.currencyPreferences = currencyPreferences;
        this.rateStore = rateStore;
        this.currencyOptions = resources.getStringArray(R.array.options_currency);

        this.rateSource  = rateSource;
        this.rates = new HashMap<>();
        // The subscription is observed on a new thread, and errors are only printed. Rates
        // therefore arrive some time after construction.
        rateSource.getAll().observeOn(Schedulers.newThread()).subscribe(this::storeRates, Throwable::printStackTrace);

        boldTypeface = TypefaceUtils.load(app.getAssets(), "fonts/HelveticaNeueLTStd-Hv.otf");
        lightTypeface = TypefaceUtils.load(app.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
    }

    /**
     * Repeated codes overwrite earlier entries, so the last rate seen for a code wins.
     */
    private void storeRates(List<ConversionRateBrite> rates) {
        for (ConversionRateBrite c: rates){
            this.rates.put(c.code(), Float.valueOf(c.conversion()));
            Timber.d("Conversion Rate for %s wrt USD is %s", c.code(), c.conversion());
        }
    }

    public String getCurrencyName() {
        // The stored index selects from the options_currency array. An index outside that array
        // throws ArrayIndexOutOfBoundsException.
        return currencyOptions[currencyPreferences.get()];
    }

    public String getCurrencyCode(){
        // Index 0 gives USD, 1 gives MXN and 2 gives CAD, via the enum's declaration order. The
        // enum order must therefore match the order of the preference indices.
        return currencyPreferences.get() == 0 ? CurrencyCode.USD.toString() : CurrencyCode.values()[currencyPreferences.get()].toString();
    }

    // Always prefixed with '$'; the currency code is not used here.
    public String formatPrice(double price, String currencyCode) {
        return "$" + priceFormat.format(price);
    }

    public int getCurrencyIndex() {
        return currencyPreferences.get();
    }

    public void setConversionRate(Float rate) {
        // Writes only to the FloatPreference; the in-memory rates map is left unchanged.
        rateStore.set(rate);
    }

    public void setCurrencyIndex(int option) {
        currencyPreferences.set(option);
    }

    /**
     * The declaration order is significant because getCurrencyCode indexes values() with the
     * stored currency index.
     */
    public enum CurrencyCode {
        USD("USD"),
        MXN("MXN"),
        CAD("CAD");

        private final String code;

        CurrencyCode(final String code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return code;
        }

    }

    public CharSequence formatPriceHtml(double price, String currencyCode) {
        String formattedPrice = priceFormat.format(price);
        String[] priceParts;
        // A comma appears only when the locale uses it as the decimal separator, since the pattern
        // has no grouping.
        if (formattedPrice.contains(",")) {
            priceParts = formattedPrice.split(",");
        } else {
            // For example, 12.50 splits into ["12", "50"] and .50 into ["", "50"], so a price
            // below one renders as "$" followed by superscript cents.
            priceParts = formattedPrice.split("\\.");
        }
        if(!"USD".equals(currencyCode)){
            // Any code other than exactly "USD", including null, appends a grey dagger mark after
            // the cents.
            priceParts[1] = priceParts[1] + "<font color=#888888>†</font>";
        }

        // The dollar sign is literal text in the format string, and the cents are shrunk twice and
        // raised as a superscript.
        Spanned actualPrice = Html.fromHtml(String.format(Locale.getDefault(), "$%s<sup><small><small>%s</small></small></sup>", priceParts[0], priceParts[1]));
        SpannableStringBuilder styledActualPrice = new SpannableStringBuilder(actualPrice);
        if(!"USD".equals(currencyCode)){
            // Once the HTML is parsed, the dagger is the last character of the text. Bold
            // therefore covers everything before it, and the light face covers that final
            // character.
            styledActualPrice.setSpan(new CalligraphyTypefaceSpan(boldTypeface), 0, actualPrice.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            styledActualPrice.setSpan(new CalligraphyTypefaceSpan(lightTypeface), actualPrice.length() - 1, actualPrice.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }else{
            styledActualPrice.setSpan(new CalligraphyTypefaceSpan(boldTypeface), 0, actualPrice.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return styledActualPrice;
    }
}
