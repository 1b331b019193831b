/*
 * Shows a dialog with a vertical list of rate types, one radio button per item, titled in English
 * when the language code is "en" and in Spanish otherwise. The caller supplies the list and a
 * selection listener through setters before showing it. Tapping a row dismisses the dialog and
 * then passes that row's item to the listener. With an empty list no rows are bound, so the
 * language provider is never read.
 */
package com.my6.android.ui.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.my6.android.R;
import com.my6.android.data.api.booking.RateTypeListItem;
import com.my6.android.data.repository2.LanguagePreference;

import java.util.ArrayList;
import java.util.List;

public class BookingRateTypeDialogFragment extends DialogFragment {
    private List<RateTypeListItem> rateTypes = new ArrayList<>();
    private final LanguagePreference languageProvider;

    /**
     * Used by the fragment manager when it recreates the dialog; the rate type list then starts empty.
     */
    public BookingRateTypeDialogFragment() {
        this(null);
    }

    public BookingRateTypeDialogFragment(LanguagePreference languageProvider) {
        this.languageProvider = languageProvider;
    }

    /**
     * Stores the caller's list by reference; the adapter reads it at each bind, and replacing it
     * after the view exists does not notify the adapter.
     */
    public void setRateTypes(List<RateTypeListItem> rateTypes) {
        this.rateTypes = rateTypes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, R.style.Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_rate_type_list, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // recyclerView is assigned by the ButterKnife.bind call in onCreateView, so this must run
        // after that method.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(new RateTypeAdapter());
    }

    RecyclerView recyclerView;

    private RateTypeSelectionListener selectionListener;

    class RateTypeAdapter extends RecyclerView.Adapter<RateTypeAdapter.ViewHolder> {
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            RateTypeListItem rateTypeListItem = BookingRateTypeDialogFragment.this.rateTypes.get(position);
            // Any language code other than exactly "en", including regional variants, falls
            // through to the Spanish title.
            String title = BookingRateTypeDialogFragment.this.languageProvider.getLanguageCode().equals("en")
                    ? rateTypeListItem.getEnglishTitle()
                    : rateTypeListItem.getSpanishTitle();

            holder.radioButton.setText(title);
            // The checked state comes from the item's own isSelected flag, so the row shown as
            // selected is whatever the caller marked.
            holder.radioButton.setChecked(rateTypeListItem.isSelected());
            holder.radioButton.setOnClickListener(v -> {
                if (selectionListener != null) {
                    // The dialog is dismissed before the listener runs, so the listener sees it
                    // already closing; with no listener set, a tap leaves the dialog open.
                    BookingRateTypeDialogFragment.this.getDialog().dismiss();

                    selectionListener.onRateTypeSelected(rateTypeListItem);
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rate_type, parent, false);

            return new ViewHolder(v);
        }

        @Override
        public int getItemCount() {
            // Reads the current list size on every call, so the row count follows whatever list
            // was last set.
            return rateTypes.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            RadioButton radioButton;

            public ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Replaces any earlier listener; null disables selection handling.
     */
    public void setSelectionListener(RateTypeSelectionListener listener) {
        selectionListener = listener;
    }

    interface RateTypeSelectionListener {
        void onRateTypeSelected(RateTypeListItem item);
    }
}
