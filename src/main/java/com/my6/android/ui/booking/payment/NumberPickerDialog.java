/*
 * Hosts a number picker whose range comes from the "min" and "max" arguments, with OK and Cancel
 * buttons. The three view fields are filled by NumberPickerDialog_ViewBinding. Once the view
 * exists, onAfterViewCreated subscribes to both buttons. OK looks up a listener on first use,
 * passes it the picked value, and then dismisses. Cancel only dismisses. Arguments must be set
 * before the view is created, because onViewCreated reads them without a null check.
 */
package com.my6.android.ui.booking.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.jakewharton.rxbinding.view.RxView;

import com.my6.android.R;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.base.BaseFragment;

public class NumberPickerDialog extends BaseFragment {

    /**
     * Callback that receives the picker's current value when OK is pressed.
     */
    public interface OnNumberSelectedListener {

        void onNumberSelected(int number);

    }

    NumberPicker number;

    Button btnCancel;

    Button btnOk;

    /**
     * Cached after the first successful lookup; if no candidate implements the interface it stays
     * null, so each OK click tries the lookup again.
     */
    private OnNumberSelectedListener listener;

    @Override
    protected void initViews() {
    }

    @Override
    protected void onAfterViewCreated() {
        super.onAfterViewCreated();
        // Both click streams go through RxUtils.debounce300 and end with the fragment lifecycle,
        // so a click handler cannot run after the view is torn down.
        RxView.clicks(btnCancel)
                .compose(RxUtils.debounce300())
                .compose(bindToLifecycle())
                .subscribe(this::onCancelClicked, this::onError);

        RxView.clicks(btnOk)
                .compose(RxUtils.debounce300())
                .compose(bindToLifecycle())
                .subscribe(this::onOkClicked, this::onError);
    }

    private void onOkClicked(Void aVoid) {
        // The lookup is deferred to the click because the target, parent and activity are only
        // reliably attached once the fragment is running.
        if (listener == null) {
            listener = resolveListener();
        }
        if (listener != null) {
            listener.onNumberSelected(number.getValue());
        }
        // Dismisses even when no listener was found, so the value is then dropped without notice.
        dismiss();
    }

    /**
     * Checks the target fragment first, then the parent fragment, then the activity, and returns
     * the first that implements the interface, or null if none does.
     */
    private OnNumberSelectedListener resolveListener() {
        if (getTargetFragment() instanceof OnNumberSelectedListener) {
            return (OnNumberSelectedListener) getTargetFragment();
        }
        if (getParentFragment() instanceof OnNumberSelectedListener) {
            return (OnNumberSelectedListener) getParentFragment();
        }
        if (getActivity() instanceof OnNumberSelectedListener) {
            return (OnNumberSelectedListener) getActivity();
        }
        return null;
    }

    private void onCancelClicked(Void aVoid) {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arg = getArguments();
        // Bundle.getInt yields 0 for a missing key. For example, min 1 and max 9 offer the nine
        // values 1 to 9.
        number.setMinValue(arg.getInt("min"));
        number.setMaxValue(arg.getInt("max"));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_number_picker;
    }
}
