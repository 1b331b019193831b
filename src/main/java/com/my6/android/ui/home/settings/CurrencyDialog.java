/*
 * Shows a single-choice currency picker as a dialog whose rows come from the options_currency
 * string array. The selected row index starts from the formatter's stored currency index and is
 * kept in selectedIndex, which the adapter reads to decide which row is checked and highlighted.
 * Tapping a row updates that index, redraws every row and reports the index to the listener given
 * at construction. Saving the choice is left to that listener.
 */
package com.my6.android.ui.home.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.my6.android.R;
import com.my6.android.data.CurrencyFormatter;
import com.my6.android.ui.base.BaseListAdapter;

import java.util.Arrays;

class CurrencyDialog extends AlertDialog {

    TextView currencyIndicator;
    RecyclerView currencyTypes;

    private Context context;
    private CurrencyAdapter adapter;
    private CurrencyFormatter currencyPrefs;
    private DialogInterface.OnClickListener selectionListener;

    /**
     * Index 0 colors the labels of unselected rows, and index 1 colors the label of the selected
     * row.
     */
    private int[] priceColors;
    private int selectedIndex;

    public CurrencyDialog(Context context,
                   int themeResId,
                   CurrencyFormatter prefs,
                   DialogInterface.OnClickListener selectionListener) {
        super(context, themeResId);
        this.context = context;
        this.adapter = new CurrencyAdapter();
        this.currencyPrefs = prefs;
        this.selectionListener = selectionListener;
        // The preference is read only here, so a reused dialog object keeps showing the last
        // tapped row rather than reading the preference again.
        this.selectedIndex = currencyPrefs.getCurrencyIndex();
        this.priceColors = new int[]{
                context.getResources().getColor(R.color.primaryText),
                context.getResources().getColor(R.color.colorPrimaryDark)
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_currency_select, null, false);
        setContentView(view);
        // Fills currencyTypes and currencyIndicator from the inflated layout, so it must run
        // before currencyTypes is used on the next lines.
        ButterKnife.bind(this, view);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        currencyTypes.setLayoutManager(lm);
        currencyTypes.setAdapter(adapter);
        String[] currencyArray = context.getResources().getStringArray(R.array.options_currency);
        // Row positions equal array positions, so the index passed to the listener is the
        // currency's position in options_currency.
        adapter.setItems(Arrays.asList(currencyArray));
    }

    public void selectCurrency(int index) {
        // Passes this dialog as the DialogInterface so the listener can dismiss it.
        selectionListener.onClick(this, index);
    }

    class CurrencyAdapter extends BaseListAdapter<String, CurrencyAdapter.ViewHolder> {

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String category = items.get(position);
            holder.discountPrice.setText(category);
            // Example: with selectedIndex 2, row 2 is checked and drawn in the darker color, and
            // every other row is unchecked in the normal text color. Both branches set both
            // properties because a recycled holder keeps the state of the row it showed before.
            if (selectedIndex == position) {
                holder.radioButton.setChecked(true);
                holder.discountPrice.setTextColor(priceColors[1]);
            } else {
                holder.radioButton.setChecked(false);
                holder.discountPrice.setTextColor(priceColors[0]);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_currency_cell, parent, false));
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

            RadioButton radioButton;
            TextView discountPrice;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
                radioButton.setOnCheckedChangeListener(this);
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }

            @Override
            public void onClick(View v) {
                radioButton.setChecked(true);
                // notifyDataSetChanged rebinds every row, which unchecks the previously selected
                // one. Checking this radio button alone would leave two rows checked.
                selectedIndex = getAdapterPosition();
                CurrencyAdapter.this.notifyDataSetChanged();
                selectCurrency(selectedIndex);
            }
        }
    }
}
