package com.my6.android.ui.util;

import android.app.Application;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.my6.android.R;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

/**
 * Load android typeface objects and converts styled html strings to spanned objects supporting them.
 * Must call loadAssets first. Bold uses the bold font; italic, bold+italic and plain use the light font,
 * both defined in the string resources.
 */
public class FontUtils {
    private static Typeface boldTypeface;
    private static Typeface lightTypeface;
    /**
     * Set only by loadAssets; toStyledHtml throws until it is true.
     */
    public static boolean initialized;

    /**
     * Must run before any toStyledHtml call. Loading from the Application assets ties the
     * typefaces to no activity.
     */
    public static void loadAssets(Application application) {
        AssetManager assetManager = application.getAssets();
        boldTypeface = TypefaceUtils.load(assetManager, application.getString(R.string.__font_helvetica_neue_lt_std_bd));
        lightTypeface = TypefaceUtils.load(assetManager, application.getString(R.string.__font_helvetica_neue_lt_std_lt));
        initialized = true;
    }

    /**
     * Get spanned text with styles and fonts properly applied.
     *
     * @param styledHtml styled text to support
     * @return styled spanned object with fonts replaced by those loaded by us.
     */
    public static Spanned toStyledHtml(String styledHtml) {
        if (!initialized) {
            throw new AssertionError("Not initialized, must call loadAssets()");
        }
        //noinspection deprecation
        Spanned fromHtml = Html.fromHtml(styledHtml);
        SpannableStringBuilder spannable = new SpannableStringBuilder(fromHtml);
        // Positions and flags are read from fromHtml, which the loop never changes, so they stay
        // valid while spans on the copy are swapped.
        for (StyleSpan span : spannable.getSpans(0, fromHtml.length(), StyleSpan.class)) {
            int start = fromHtml.getSpanStart(span);
            int end = fromHtml.getSpanEnd(span);
            int flags = fromHtml.getSpanFlags(span);
            CalligraphyTypefaceSpan styledSpan;
            int style = span.getStyle();
            // Only BOLD gets the bold face; bold-italic, italic and plain all map to the light
            // face.
            switch (style) {
                case Typeface.BOLD:
                    styledSpan = new CalligraphyTypefaceSpan(boldTypeface);
                    break;
                case Typeface.BOLD_ITALIC:
                    styledSpan = new CalligraphyTypefaceSpan(lightTypeface);
                    break;
                case Typeface.ITALIC:
                    styledSpan = new CalligraphyTypefaceSpan(lightTypeface);
                    break;
                case Typeface.NORMAL:
                default:
                    styledSpan = new CalligraphyTypefaceSpan(lightTypeface);
                    break;
            }
            spannable.removeSpan(span);
            // The original flags are reused so the new span behaves at its edges like the removed
            // one.
            spannable.setSpan(styledSpan, start, end, flags);
        }
        return spannable;
    }
}
