/*
 * Edit-text field that works as a picker: it is kept from taking focus or typed input, and tapping
 * it opens an AlertDialog that lists the adapter's items. setAdapter stores the adapter and
 * installs the click handler, so no dialog opens until an adapter has been set. A choice made in
 * the dialog, or a match found by selectItemByText, is reported through the optional
 * OnItemSelectedListener.
 */
package com.my6.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

public class SpinnerEditText<T> extends AppCompatEditText {

    public interface OnItemSelectedListener<T> {

        void onItemSelected(T item, int position);
    }

    private OnItemSelectedListener<T> listener;

    private ListAdapter adapter;

    public SpinnerEditText(Context context) {
        super(context);

        getHint();
    }

    /**
     * Linear scan that compares each item's toString to text, ignoring case; the first match
     * notifies the listener and stops the scan, and no match or a null listener does nothing.
     */
    public void selectItemByText(String text) {
        if (adapter == null) {
            timber.log.Timber.e("spinnerAdapter is null");
            return;
        }
        for (int idx = 0; idx < adapter.getCount(); idx++) {
            Object adapterItem = adapter.getItem(idx);

            if (adapterItem.toString().equalsIgnoreCase(text)) {
                if (listener != null) {
                    listener.onItemSelected((T) adapterItem, idx);
                }
                break;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // These flags are reapplied on every draw, which keeps the field from taking focus or
        // raising a keyboard whatever the layout attributes set.
        setFocusable(false);
        setClickable(true);
        setInputType(InputType.TYPE_NULL);

        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        showDropdown();
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    public SpinnerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHint();
    }

    public SpinnerEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getHint();
    }

    private void showDropdown() {
        setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    v.getContext());
            builder.setAdapter(adapter, (dialog, which) -> {
                OnItemSelectedListener listener = SpinnerEditText.this.listener;
                if (listener != null) {
                    listener.onItemSelected(adapter.getItem(which), which);
                }
            });

            builder.create().show();
        });
    }
}
