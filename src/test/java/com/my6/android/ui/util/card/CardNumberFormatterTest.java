/*
 * Attaches CardNumberFormatter as a text watcher to a plain EditText and checks that typing
 * regroups the digits. It also checks the brand reported to the callback after each edit.
 */
package com.my6.android.ui.util.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CardNumberFormatterTest {

    @Test
    public void typingRegroupsTheNumberAndReportsTheBrand() {
        List<CardType> detected = new ArrayList<>();
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.addTextChangedListener(new CardNumberFormatter(detected::add));

        field.append("378");
        // Three digits are too few for a brand, so null is reported.
        assertNull(detected.get(detected.size() - 1));

        field.append("2822463");
        // The number is grouped Amex style, four digits then six.
        assertEquals("3782 822463", field.getText().toString());
        assertEquals(CardBrand.AMEX, detected.get(detected.size() - 1));

        field.getText().delete(4, 5);
        // Deleting the separator at index 4 does not stick: the formatter puts the group break
        // back.
        assertEquals("3782 822463", field.getText().toString());
    }
}
