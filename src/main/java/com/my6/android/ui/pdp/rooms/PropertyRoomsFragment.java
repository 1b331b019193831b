/*
 * Shows the rooms tab of a property: a list of room rates with progress and empty states, driven
 * by a presenter through the RoomRatesView callbacks. The injected adapter is attached in
 * onActivityCreated with this fragment as its listener, so a book tap reaches bind, which forwards
 * the rate to the hosting activity. roomsLoaded records whether rates are on screen and gates
 * scrolling. The change-date button and inactivity handling leave the screen by finishing the
 * activity or restarting at the landing screen.
 */
package com.my6.android.ui.pdp.rooms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;

import com.my6.android.R;
import com.my6.android.data.api.property.RoomRate;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.di.Injector;
import com.my6.android.ui.base2.LoaderSupportFragment;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.android.ui.pdp.PropertyDetailComponent;
import com.my6.android.ui.pdp.SpacingItemDecoration;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.ViewHolderBinder;
import com.my6.android.ui.widget.YesNoDialog;

import java.util.List;

import javax.inject.Inject;

public class PropertyRoomsFragment
        extends LoaderSupportFragment<RoomRatesPresenter, RoomRatesView>
        implements RoomRatesView, ViewHolderBinder<RoomRate, PropertyRoomViewHolder> {

    /**
     * Implemented by the hosting activity; receives the rate whose book button was tapped.
     */
    public interface OnBookRoomListener {
        void onBookRoom(RoomRate rate);
    }

    View empty;
    View btnChangeDate;
    RecyclerView list;
    View progress;

    @Inject int roomIndex;
    @Inject String propertyId;
    @Inject String roomDate;
    @Inject PropertyInfo propertyInfo;
    @Inject PropertyRoomsAdapter adapter;

    private OnBookRoomListener bookRoomListener;
    /**
     * True only between showRates and showNoRooms; hasRooms and scrollToTop read it.
     */
    private boolean roomsLoaded = false;

    public static PropertyRoomsFragment newInstance() {
        return new PropertyRoomsFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_property_rooms;
    }

    @Override
    protected void injectDependencies() {
        Injector.getComponent(getContext(), PropertyDetailComponent.class).inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(new SpacingItemDecoration(getContext()));
        // With no item animator, notifyItemChanged rebinds rows for expansion without a change
        // animation.
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // A host activity of the wrong type causes a ClassCastException naming the activity.
            bookRoomListener = (OnBookRoomListener) getActivity();

        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnBookRoomListener");
        }
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds all rows when the screen comes back.
        adapter.notifyDataSetChanged();
    }

    public boolean hasRooms() {
        return roomsLoaded;
    }

    public void scrollToTop() {
        if(roomsLoaded) {
            list.smoothScrollToPosition(0);
        }
    }

    @Override
    public void showProgress() {
        empty.setVisibility(View.GONE);
        list.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUserInactive(boolean finishActivity) {
        // When true, the activity returns RESULT_OK with a status extra; otherwise a yes/no dialog
        // offers to restart at the landing screen in a new task, clearing the back stack.
        if (finishActivity) {
            if (getActivity() != null) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("status", "user inactive");
                getActivity().setResult(Activity.RESULT_OK,returnIntent);
                getActivity().finish();
            }
        } else {
            DialogUtils.createYesNoDialog(R.string.user_inactive_message,
                    () -> startActivity(new Intent(getContext(), LandingActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)))
                    .show(getChildFragmentManager(), YesNoDialog.class.getCanonicalName());
        }
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();

        // Subscribed on each resume and bound to the lifecycle so the subscription ends with it;
        // taps pass through RxUtils.debounce300, and errors go to handleError.
        RxView.clicks(btnChangeDate)
                .compose(RxUtils.debounce300())
                .compose(bindToLifecycle())
                .subscribe(this::onChangeDateClick, this::handleError);
    }

    @Override
    public void bind(RoomRate item, PropertyRoomViewHolder holder) {
        if (bookRoomListener != null) {
            bookRoomListener.onBookRoom(item);
        }
    }

    /**
     * Leaves this screen by finishing the activity.
     */
    private void onChangeDateClick(Void aVoid) {
        getActivity().finish();
    }

    @Override
    public void showRates(List<RoomRate> rates,PropertyInfo amenities) {
        roomsLoaded = true;
        // The presenter's lowest price is passed along with the rates.
        adapter.setRooms(rates, amenities, presenter.getLowestPrice());
        empty.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoRooms() {
        roomsLoaded = false;
        list.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);

        // Forward focus from the change-date button moves to the back action.
        btnChangeDate.setNextFocusForwardId(R.id.action_back);
    }
}
