/*
 * Shows a list of validation checks in a RecyclerView, one TextView row per check. Each row shows
 * the check's text, an optional left icon and a selected state, all taken from whether the check
 * is checked. setChecks replaces the stored list and rebinds every row. markChecked and
 * markUnchecked only flip the stored check, so a row reflects the change the next time it is
 * bound.
 */
package com.prolificinteractive.heimdall;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link RecyclerView.Adapter} showing a list of validation checks.
 */
public class ValidationAdapter extends RecyclerView.Adapter<ValidationAdapter.ValidationViewHolder> {

  /**
   * This is the adapter's own list. setChecks copies elements into it, so adding to or removing
   * from the caller's list later does not change the rows.
   */
  private final List<ValidationCheck> checks = new ArrayList<>();

  private final int textAppearance;
  private final Drawable checkedIcon;
  private final Drawable uncheckedIcon;

  public ValidationAdapter(int textAppearance, Drawable checkedIcon, Drawable uncheckedIcon) {
    this.textAppearance = textAppearance;
    this.checkedIcon = checkedIcon;
    this.uncheckedIcon = uncheckedIcon;
  }

  @Override public ValidationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View validationItemView =
        LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_validation, parent, false);
    return new ValidationViewHolder(validationItemView);
  }

  @Override public void onBindViewHolder(ValidationViewHolder holder, int position) {
    final ValidationCheck check = checks.get(position);
    holder.titleView.setText(check.text);

    // Icons are applied only when both drawables are non-null. Otherwise this method sets no
    // compound drawable.
    if (checkedIcon != null && uncheckedIcon != null) {
      final Drawable icon = check.checked ? checkedIcon : uncheckedIcon;
      holder.titleView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    // The Context-taking overload is used below API 23 because the single-argument
    // setTextAppearance exists only from API 23.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // Requires API 23+
      holder.titleView.setTextAppearance(textAppearance);
    } else {
      // This is deprecated in APIs 23+
      holder.titleView.setTextAppearance(holder.titleView.getContext(), textAppearance);
    }

    // The row's selected state mirrors checked, so state-based styling can tell the two cases
    // apart.
    holder.titleView.setSelected(check.checked);
  }

  @Override public int getItemCount() {
    return checks.size();
  }

  /**
   * The check must already be in the list, matched by equals. If it is not, indexOf returns -1 and
   * get(-1) throws IndexOutOfBoundsException. No notify call is made here.
   */
  public void markUnchecked(ValidationCheck check) {
    final int pos = checks.indexOf(check);
    checks.get(pos).setChecked(false);
  }

  public void markChecked(ValidationCheck check) {
    final int pos = checks.indexOf(check);
    checks.get(pos).setChecked(true);
  }

  /**
   * A null list leaves the adapter empty. notifyDataSetChanged then rebinds every row either way.
   */
  public void setChecks(List<ValidationCheck> checks) {
    this.checks.clear();
    if (checks != null) {
      this.checks.addAll(checks);
    }
    notifyDataSetChanged();
  }

  public static class ValidationViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public ValidationViewHolder(View itemView) {
      super(itemView);
      // The TextView is looked up once per holder and then reused on every bind.
      titleView = itemView.findViewById(ViewIdRes.validation_item_title_text);
    }
  }
}
