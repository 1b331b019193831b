package com.prolificinteractive.heimdall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PasswordValidationViewTest {

    @Test
    public void checksFollowThePasswordFieldItLabels() {
        Application app = RuntimeEnvironment.getApplication();
        LinearLayout form = new LinearLayout(app);
        EditText password = new EditText(app);
        password.setId(1234);
        PasswordValidationView view = new PasswordValidationView(app);
        view.setLabelFor(1234);
        form.addView(password);
        form.addView(view);
        ValidationCheck length = new ValidationCheck(Pattern.compile(".{8,}"), "8 characters");
        ValidationCheck digit = new ValidationCheck(Pattern.compile(".*[0-9].*"), "a number");
        List<Boolean> results = new ArrayList<>();

        view.setChecks(results::add, length, digit);
        password.setText("password");

        assertEquals(2, results.size());
        assertFalse(results.get(1));
        assertTrue(length.checked);
        assertFalse(digit.checked);
        password.setText("password1");
        assertTrue(results.get(results.size() - 1));
    }
}
