package com.my6.android.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.my6.android.R;
import com.my6.android.ui.util.DialogUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class YesNoDialogTest {
    private final TestScheduler clock = new TestScheduler();

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    @Test
    public void yesRunsTheYesCallbackAndClosesTheDialog() {
        assertEquals("yes", click(R.id.btn_yes));
    }

    @Test
    public void noRunsTheNoCallbackAndClosesTheDialog() {
        assertEquals("no", click(R.id.btn_no));
    }

    private String click(int button) {
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        YesNoDialog dialog = DialogUtils.createYesNoDialog(R.string.connectivity_error,
                R.string.ok, () -> calls.add("yes"), R.string.cancel, () -> calls.add("no"));
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        View view = dialog.getDialog().findViewById(button);
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        // the handler is posted back to the main thread, by RxUtils.debounce300 and again by the dialog
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();

        assertFalse(dialog.getDialog().isShowing());
        return String.join(",", calls);
    }
}
