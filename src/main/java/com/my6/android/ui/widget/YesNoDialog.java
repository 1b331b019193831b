/*
 * Dialog fragment with an optional title, an optional body and up to two buttons, configured
 * through chained setters called before it is shown. The setters only store resource ids, the body
 * and the callbacks. onViewCreated reads these values after the views are bound, shows each
 * element whose value was set and wires debounced click streams. A click runs the matching
 * callback, if there is one, and then dismisses the dialog.
 */
package com.my6.android.ui.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.my6.android.R;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.base.BaseFragment;
import com.my6.android.util.StringUtils;

import rx.android.schedulers.AndroidSchedulers;

public class YesNoDialog extends BaseFragment {

    TextView btnNo;
    TextView btnYes;
    TextView dialogTitle;
    TextView dialogBody;

    /**
     * Holds either a String or an Integer resource id, whichever setter ran last; onViewCreated
     * checks the type to decide how to display it.
     */
    private Object body;

    /**
     * Zero, the default, leaves the matching view as the layout defines it, since onViewCreated
     * acts only on values above 0.
     */
    private int titleResId;
    private int noTextResId;
    private int yesTextResId;

    private NoCallback noCallback;
    private YesCallback yesCallback;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_positive_negative;
    }

    @Override
    protected void initViews() {
    }

    public interface NoCallback {
        void onNo();
    }

    public interface YesCallback {
        void onYes();
    }

    /**
     * Runs the no callback, if any, before dismissing.
     */
    private void onNoClicked(Void click) {
        if (noCallback != null) {
            noCallback.onNo();
        }
        dismiss();
    }

    /**
     * Runs the yes callback, if any, before dismissing.
     */
    private void onYesClicked(Void click) {
        if (yesCallback != null) {
            yesCallback.onYes();
        }
        dismiss();
    }

    public YesNoDialog setTitleResId(int titleResId) {
        this.titleResId = titleResId;
        return this;
    }

    public YesNoDialog setBody(String body) {
        this.body = body;
        return this;
    }

    /**
     * Stores the id boxed as an Integer in the same field setBody uses, so calling one setter
     * replaces the value of the other.
     */
    public YesNoDialog setBodyResId(int body) {
        this.body = body;
        return this;
    }

    public YesNoDialog setNoButton(int noTextResId, NoCallback noCallback) {
        this.noTextResId = noTextResId;
        this.noCallback = noCallback;
        return this;
    }

    public YesNoDialog setYesButton(int yesTextResId, YesCallback yesCallback) {
        this.yesTextResId = yesTextResId;
        this.yesCallback = yesCallback;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asked for before the dialog gets its content, which the window requires.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Because of observeOn, the callbacks run on the main thread and may touch views; both
        // buttons get click streams even when they stay hidden.
        RxView.clicks(btnNo)
                .compose(RxUtils.debounce300())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle())
                .subscribe(this::onNoClicked, this::handleError);
        RxView.clicks(btnYes)
                .compose(RxUtils.debounce300())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle())
                .subscribe(this::onYesClicked, this::handleError);

        // No/yes buttons
        if (noTextResId > 0) {
            btnNo.setVisibility(View.VISIBLE);
            btnNo.setText(noTextResId);
        }
        if (yesTextResId > 0) {
            btnYes.setVisibility(View.VISIBLE);
            btnYes.setText(yesTextResId);
        }

        // Title
        if (titleResId > 0) {
            dialogTitle.setVisibility(View.VISIBLE);
            dialogTitle.setText(titleResId);
        }

        // Body
        if (body instanceof Integer && ((Integer) body) > 0) {
            dialogBody.setVisibility(View.VISIBLE);
            dialogBody.setText(((Integer) body).intValue());
        } else if (body instanceof String && StringUtils.isNotBlank((CharSequence) body)) {
            dialogBody.setVisibility(View.VISIBLE);
            dialogBody.setText((CharSequence) body);
        }
    }
}
