/*
 * Shows the nightly rates passed to newInstance as a vertical, divided list with an OK button that
 * closes it. The rates travel through the fragment arguments under the "rates" key, and
 * onActivityCreated reads them back and hands them to a NightlyCostAdapter. Clicks on OK are
 * throttled and tied to the fragment lifecycle, so later clicks are dropped after the fragment
 * goes away.
 */
package com.my6.android.ui.booking.nightlycost;

import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.NightlyRate;
import com.my6.android.di.Injector;
import com.my6.android.ui.base.BaseFragment;
import com.my6.android.ui.base.BaseListAdapter;
import com.my6.android.ui.pdp.PropertyDetailComponent;
import com.my6.android.ui.util.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NightlyCostDialog extends BaseFragment {


    /**
     * The list must be an ArrayList, since it is cast before being stored as a parcelable list;
     * keeping the rates in the arguments lets them be restored when the fragment is recreated.
     */
    public static NightlyCostDialog newInstance(List<NightlyRate> rates) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("rates", (ArrayList<NightlyRate>) rates);
        NightlyCostDialog nightlyCostDialog = new NightlyCostDialog();
        nightlyCostDialog.setArguments(args);
        return nightlyCostDialog;
    }

    Button btnOk;
    RecyclerView nightlyCostList;
    int listMargin;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_nightly_cost;
    }

    @Override
    protected void initViews() {
        // Needs a context that can supply a PropertyDetailComponent through Injector.obtain;
        // otherwise the injection cannot run.
        Injector.obtain(getContext(), PropertyDetailComponent.class).inject(this);
    }

    @Override
    protected void onAfterViewCreated() {
        super.onAfterViewCreated();
        // Throttling with throttle300 keeps rapid double taps from calling dismiss more than once
        // in a burst; errors go to handleError.
        com.jakewharton.rxbinding.view.RxView.clicks(btnOk).compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::onOkClick, this::handleError);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments are read here rather than in a field, so a recreated fragment rebuilds the
        // list from the saved bundle.
        List<NightlyRate> nightlyRates = getArguments().getParcelableArrayList("rates");
        nightlyCostList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        nightlyCostList.addItemDecoration(new DividerItemDecoration(getActivity(), 1, false));
        BaseListAdapter<NightlyRate, NightlyCostViewHolder> adapter = new NightlyCostAdapter();
        adapter.setItems(nightlyRates);
        nightlyCostList.setAdapter(adapter);
    }

    private void onOkClick(Void ignore) {
        dismiss();
    }
}
