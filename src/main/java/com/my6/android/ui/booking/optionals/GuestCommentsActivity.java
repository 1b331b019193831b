/*
 * Lets the guest edit free text comments for a booking and returns them to the caller as an
 * activity result. The caller starts it with start, which places the current comments in the
 * intent; the module reads them back, and the injected presenter both prefills the field and
 * decides on save whether to return new text or just close. A live counter shows how many
 * characters remain of the configured maximum, and back presses with any text in the field ask for
 * confirmation first.
 */
package com.my6.android.ui.booking.optionals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.SessionManager;
import com.my6.android.data.core.RxUtils;
import com.my6.android.di.Injector;
import com.my6.android.ui.base2.LoaderActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.YesNoDialog;

import javax.inject.Inject;

public class GuestCommentsActivity
        extends LoaderActivity<GuestCommentsPresenter, GuestCommentsView>
        implements GuestCommentsView {

    Toolbar toolbar;

    TextInputLayout guestCommentsTil;

    EditText guestCommentsText;

    TextView counter;

    int maxLength;

    @Inject
    SessionManager userSession;


    private GuestCommentsComponent component;



    @Override
    protected void initViews() {
        // Builds the screen's component from the app component with a module wrapping this
        // activity, so the comments extra comes from this activity's intent.
        component = MotelSixApp.get(this).getComponent().plus(new GuestCommentsModule(this));
        component.inject(this);

    }

    public String getCommentsText() {
        return this.guestCommentsText.getText().toString();
    }

    @Override
    public void closeWithoutChanges(){
        finish();
    }

    @Override
    public Object getSystemService(String name) {
        // Hands out the component when Injector asks for it by name, so code holding this context
        // can reach the same injection graph.
        if (Injector.matches(name, GuestCommentsComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }


    /**
     * Shows the remaining count over the maximum; with a maximum of 200 and 15 characters typed,
     * left is 185 and the text reads "185/200", and the same numbers fill the spoken content
     * description.
     */
    void updateCounter(int left) {

                counter.setText(String.format("%s%s%s",left,"/",maxLength ));
                counter.setContentDescription(getString(R.string.ada_letter_count_description,
                        left,
                        maxLength));


    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_guest_comments;
    }

    @Override
    protected boolean needsConnectivityMonitoring() {
        return true;
    }




    @Override
    public void onBackPressed() {
        // Any text counts, including unchanged prefilled comments, so reopening with existing
        // comments also prompts before leaving.
        if(getCommentsText().length() > 0){
            confirmDiscard();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithIcon(toolbar, getString(R.string.title_guest_comments), R.drawable.ic_arrow_back_white);

        // The presenter holds the comments from the intent extra, so the field starts with the
        // caller's current text.
        guestCommentsText.setText(presenter.getComments());

        com.jakewharton.rxbinding.widget.RxTextView.textChanges(guestCommentsText)
                .compose(bindToLifecycle())
                .subscribe(this::onTextChanged);

        // Sets the counter from the prefilled text so it is right even before any change is
        // reported.
        updateCounter(maxLength - getCommentsText().length());

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps a repeated call from adding a second done item.
        menu.clear();
        getMenuInflater().inflate(R.menu.check_mark, menu);
        // Done taps are throttled, stop at DESTROY, and are mapped to the current field text so
        // the presenter compares it with the original.
        com.jakewharton.rxbinding.view.RxMenuItem.clicks(menu.findItem(R.id.action_done))
                .compose(RxUtils.throttle300())
                .compose(bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY))
                .map(ignored -> getCommentsText())
                .subscribe(presenter::onSave, this::handleError);

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void returnComments(String comments) {
        // Uses the same "guest_comments" key that start writes, so the caller reads the result
        // under the key it sent.
        setResult(RESULT_OK, new Intent().putExtra("guest_comments", comments));
        finish();
    }

    public void onTextChanged(CharSequence c){
        updateCounter(maxLength - c.length());
    }

    /**
     * The request code comes back in the caller's onActivityResult together with the edited
     * comments when the guest saves a change.
     */
    public static void start(Activity activity, int requestCode, String comments) {
        final Intent starter = new Intent(activity, GuestCommentsActivity.class);
        starter.putExtra("guest_comments", comments);
        activity.startActivityForResult(starter, requestCode);
    }

    /**
     * Asks for confirmation before discarding the entered comments.
     */
    private void confirmDiscard() {
        // The yes action calls the superclass back handling directly, so it leaves without running
        // this class's text check again; the no choice passes no action.
        DialogUtils.createYesNoDialog(R.string.confirm_dialog_text,
                R.string.confirm_dialog_yes,
                GuestCommentsActivity.super::onBackPressed,
                R.string.confirm_dialog_no, null)
                .show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
    }


}
