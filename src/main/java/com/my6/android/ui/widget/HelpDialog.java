/*
 * Bottom sheet with four help actions: emailing support, leaving feedback through the proactive
 * review dialog, calling the assistance number after a yes/no prompt, and emailing guest
 * relations. HelpDialog_ViewBinding fills the four text views and assistancePhoneNumber, and the
 * HomeComponent injection in initViews fills analytics. Each click stream passes through
 * RxUtils.throttle300() and lifecycle() before it is subscribed, with errors sent to handleError.
 */
package com.my6.android.ui.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.my6.android.R;
import com.my6.android.data.analytics.FeedbackTracker;
import com.my6.android.data.core.RxUtils;
import com.my6.android.di.Injector;
import com.my6.android.ui.base.BaseBottomSheetFragment;
import com.my6.android.ui.home.HomeComponent;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.IntentFactory;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewDialog;

import javax.inject.Inject;

public class HelpDialog extends BaseBottomSheetFragment {
    /**
     * Only the feedback and phone handlers use this, so it must be injected before either of those
     * clicks arrives.
     */
    @Inject FeedbackTracker analytics;

    TextView txtTechSupport;
    TextView txtLeaveFeedback;
    TextView txtNeedHelp;
    TextView txtStayConcern;

    String assistancePhoneNumber;

    /**
     * Handlers take a Void because RxView.clicks emits Void items; the value is ignored.
     */
    private void showReviewDialog(Void v) {
        analytics.trackHelpFeedback();
        // Create the fragment and show it as a dialog.
        DialogUtils.createProactiveReviewDialog().show(getActivity().getSupportFragmentManager(), ProactiveReviewDialog.class.getCanonicalName());
    }

    private void callSupportPhone(Void v) {
        analytics.trackHelp();
        // The call intent is built and started only when the user picks Call; Cancel does nothing.
        // This prompt is shown with getFragmentManager(), while the review dialog uses the
        // activity's support fragment manager.
        DialogUtils.createYesNoDialog(R.string.assistance_phone_call_text, R.string.call, ()->{
            Intent phoneIntent = IntentFactory.createCallIntent(assistancePhoneNumber);
            getContext().startActivity(phoneIntent);
        }, R.string.cancel, () -> {}).show(getFragmentManager(), HelpDialog.class.getCanonicalName());
    }

    private void emailGuestRelations(Void v) {
        // Starts the intent that IntentFactory.createEmailIntent builds from the guest relations
        // address and subject, with an empty body. The support email below also passes a body
        // string.
        Intent emailIntent = IntentFactory.createEmailIntent(getContext().getString(R.string.guest_relations_email), getContext()
            .getString(R.string.guest_relations_email_subject), "");
        startActivity(emailIntent);
    }

    private void emailSupport(Void v) {
        Intent emailIntent = IntentFactory.createEmailIntent(getContext().getString(R.string.support_email_address),
            getContext().getString(R.string.support_email_subject), getContext().getString(R.string.support_email_body));
        startActivity(emailIntent);
    }

    @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RxView.clicks(txtTechSupport).compose(RxUtils.throttle300()).compose(lifecycle()).subscribe(this::emailSupport, this::handleError);
        RxView.clicks(txtLeaveFeedback).compose(RxUtils.throttle300()).compose(lifecycle()).subscribe(this::showReviewDialog, this::handleError);
        RxView.clicks(txtNeedHelp).compose(RxUtils.throttle300()).compose(lifecycle()).subscribe(this::callSupportPhone, this::handleError);
        RxView.clicks(txtStayConcern).compose(RxUtils.throttle300()).compose(lifecycle()).subscribe(this::emailGuestRelations, this::handleError);
    }

    @Override protected int getLayoutResId() {
        return R.layout.dialog_help_feedback;
    }

    @Override protected void initViews() {
        HomeComponent component = Injector.obtain(getContext(), HomeComponent.class);
        component.inject(this);
    }
}
