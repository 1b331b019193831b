package com.prolificinteractive.heimdall;

import java.util.regex.Pattern;

/**
 * One rule of the password checklist: the whole password must match the pattern. The text is the
 * line the list shows for it, and checked tells whether the last password checked passed.
 */
public class ValidationCheck {
  private final Pattern pattern;
  public final String text;
  public boolean checked;

  public ValidationCheck(Pattern pattern, String text) {
    this.pattern = pattern;
    this.text = text;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }

  public boolean matches(CharSequence password) {
    return password != null && pattern.matcher(password).matches();
  }
}
