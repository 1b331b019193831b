package com.prolificinteractive.heimdall;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

/**
 * A checklist of password rules that ticks each rule the password passes. The password is read
 * from the text field this view is a label for (android:labelFor in the layout); every change of
 * that text checks the rules again and tells the listener whether all of them pass.
 */
public class PasswordValidationView extends RecyclerView {

  /**
   * Gets the combined result each time the password is checked.
   */
  public interface ValidationListener {
    void onValidationResult(boolean isValid);
  }

  private final ValidationAdapter adapter;
  private List<ValidationCheck> checks = Arrays.asList();
  private ValidationListener listener;
  private TextView passwordField;

  private final TextWatcher passwordWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override public void afterTextChanged(Editable s) {
      validate(s);
    }
  };

  public PasswordValidationView(Context context) {
    this(context, null);
  }

  public PasswordValidationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PasswordValidationView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    adapter = new ValidationAdapter(android.R.style.TextAppearance_Small,
        ContextCompat.getDrawable(context, android.R.drawable.checkbox_on_background),
        ContextCompat.getDrawable(context, android.R.drawable.checkbox_off_background));
    setLayoutManager(new LinearLayoutManager(context));
    setAdapter(adapter);
  }

  /**
   * Shows these checks, replacing any earlier ones, and checks the current password against them.
   */
  public void setChecks(ValidationListener listener, ValidationCheck... checks) {
    this.listener = listener;
    this.checks = Arrays.asList(checks);
    adapter.setChecks(this.checks);
    attachPasswordField();
    if (passwordField != null) {
      validate(passwordField.getText());
    }
  }

  /**
   * Checks the password against every rule, updates the list and reports whether all pass.
   */
  public void validate(CharSequence password) {
    boolean valid = true;
    for (ValidationCheck check : checks) {
      if (check.matches(password)) {
        adapter.markChecked(check);
      } else {
        adapter.markUnchecked(check);
        valid = false;
      }
    }
    adapter.notifyDataSetChanged();
    if (listener != null) {
      listener.onValidationResult(valid);
    }
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    attachPasswordField();
  }

  @Override protected void onDetachedFromWindow() {
    if (passwordField != null) {
      passwordField.removeTextChangedListener(passwordWatcher);
      passwordField = null;
    }
    super.onDetachedFromWindow();
  }

  private void attachPasswordField() {
    if (passwordField != null || getLabelFor() == View.NO_ID) {
      return;
    }
    final View field = getRootView().findViewById(getLabelFor());
    if (field instanceof TextView) {
      passwordField = (TextView) field;
      passwordField.addTextChangedListener(passwordWatcher);
    }
  }
}
