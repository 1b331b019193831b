/*
 * Fragment that asks the user to confirm cancelling a reservation, with a subtitle naming the
 * cancellation hours and Yes and No buttons. The caller sets it up with the chained setters
 * setCancelHours and setCancelListener and then shows it; ReservationDetailActivity passes its
 * presenter as the listener. The view binding fills the view fields, onAfterViewCreated wires the
 * clicks, and onViewCreated builds the subtitle from cancelHours.
 */
package com.my6.android.ui.home.reservations.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;

import com.my6.android.R;
import com.my6.android.data.core.RxUtils;
import com.my6.android.di.Injector;
import com.my6.android.ui.base.BaseFragment;

public class CancelReservationDialog extends BaseFragment {

    /**
     * Called when the user taps Yes; the dialog dismisses itself right after the call returns.
     */
    public interface CancelListener {
        void onConfirm();
    }

    TextView content;
    View btnNo;
    View btnYes;

    private CancelListener cancelListener;
    /**
     * Format argument for cancel_subtitle. The activity passes an empty string when the property
     * has no hours, and if the setter is never called the argument is null.
     */
    private String cancelHours;

    @Override
    protected void onAfterViewCreated() {
        super.onAfterViewCreated();
        // Each click stream goes through RxUtils.debounce300 and bindToLifecycle before it is
        // subscribed, so clicks reach the handlers only while the lifecycle binding lasts; errors
        // go to handleError.
        RxView.clicks(btnNo)
                .compose(RxUtils.debounce300())
                .compose(bindToLifecycle())
                .subscribe(ignored -> onNoClicked(ignored), this::handleError);

        RxView.clicks(btnYes)
                .compose(RxUtils.debounce300())
                .compose(bindToLifecycle())
                .subscribe(ignored -> onYesClicked(ignored), this::handleError);
    }

    public CancelReservationDialog setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public CancelReservationDialog setCancelHours(String cancelHours) {
        this.cancelHours = cancelHours;
        return this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The text is set only once, here, so setCancelHours must be called before the view is
        // created; a later call does not change the subtitle.
        content.setText(getResources().getString(R.string.cancel_subtitle, cancelHours));
    }

    private void onNoClicked(Void aVoid) {
        dismiss();
    }

    private void onYesClicked(Void aVoid) {
        // The listener is notified before dismiss() runs. A dialog shown without setCancelListener
        // throws here when Yes is tapped.
        cancelListener.onConfirm();
        dismiss();
    }

    @Override
    protected void initViews() {
        // Takes ReservationDetailComponent from the context. ReservationDetailActivity answers
        // that lookup in getSystemService, so the dialog relies on being hosted by that activity.
        Injector.obtain(getContext(), ReservationDetailComponent.class).inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_cancel_reservation;
    }
}
