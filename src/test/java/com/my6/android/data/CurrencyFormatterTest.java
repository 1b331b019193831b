/*
 * Checks CurrencyFormatter's price strings and currency switching under Robolectric. The formatter
 * is built from real parts: preferences in a private "currency" file that start at currency index
 * 0 and rate 1, an unnamed in-memory SQLite database behind the conversion repository, and an app
 * object attached to the test context by hand.
 */
package com.my6.android.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.my6.android.AppDatabase;
import com.my6.android.MotelSixApp;
import com.my6.android.data.preferences.FloatPreference;
import com.my6.android.data.preferences.IntPreference;
import com.my6.android.data.repository.ConversionRateRepository;
import com.squareup.sqldelight.android.AndroidSqliteDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class CurrencyFormatterTest {

    @Test
    public void pricesShowDollarsAndSuperscriptCentsAndMarkOtherCurrencies() {
        Application context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("currency", Context.MODE_PRIVATE);
        // Only the app's assets (the fonts) are read from it.
        MotelSixApp app = new MotelSixApp();
        // A MotelSixApp made with new has no base context. Calling Application's hidden attach
        // method gives it the test context, so asset lookups through the app work.
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach", ClassParameter.from(Context.class, context));
        AppDatabase db = AppDatabase.Companion.invoke(new AndroidSqliteDriver(AppDatabase.Companion.getSchema(), context, null));
        CurrencyFormatter formatter = new CurrencyFormatter(new IntPreference(prefs, "option_currency", 0),
                new FloatPreference(prefs, "rate", 1F), context.getResources(), new ConversionRateRepository(db), app);

        assertEquals("$59.50", formatter.formatPrice(59.5, "USD"));
        // toString keeps only the text of the styled result, so the superscript cents "50" run
        // straight on after "$59".
        assertEquals("$5950", formatter.formatPriceHtml(59.5, "USD").toString());
        // The MXN price gets a trailing dagger mark, which the USD price above does not.
        assertEquals("$5950\u2020", formatter.formatPriceHtml(59.5, "MXN").toString());
        assertEquals("USD", formatter.getCurrencyCode());
        formatter.setCurrencyIndex(2);
        assertEquals("CAD", formatter.getCurrencyCode());
        assertEquals("CAD", formatter.getCurrencyName());
    }
}
