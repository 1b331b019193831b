/*
 * Shows a list of nightly rates in a RecyclerView, inflating one view_nightly_cost row per rate
 * and filling the two text views that NightlyCostViewHolder holds from that rate.
 */
package com.my6.android.ui.booking.nightlycost;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.my6.android.R;
import com.my6.android.data.custom.NightlyRate;
import com.my6.android.ui.base.BaseListAdapter;

public class NightlyCostAdapter extends BaseListAdapter<NightlyRate, NightlyCostViewHolder> {

    @Override
    public void onBindViewHolder(NightlyCostViewHolder holder, int position) {
        // Reads the rate for this row, then writes its currency and amount strings straight into
        // the holder's text views without formatting.
        NightlyRate nightlyRate = getItem(position);
        holder.datePriceText.setText(nightlyRate.getCurrency());
        holder.dateText.setText(nightlyRate.getAmount());
    }

    @Override
    public NightlyCostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NightlyCostViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_nightly_cost, parent, false));
    }
}
