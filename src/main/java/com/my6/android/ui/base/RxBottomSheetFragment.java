/*
 * Bottom sheet dialog fragment that publishes each lifecycle callback as a FragmentEvent on a
 * BehaviorSubject, so RxLifecycle can end subscriptions at the matching event. Events on the way
 * up (attach, create, view creation, start, resume) are emitted after the superclass call. Events
 * on the way down (pause, stop, destroy view, destroy, detach) are emitted before it, so
 * subscribers are stopped while the fragment's state is still intact.
 */
package com.my6.android.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import rx.subjects.BehaviorSubject;

public class RxBottomSheetFragment extends BottomSheetDialogFragment {
	/**
	 * A BehaviorSubject replays the latest event to new subscribers, which lets bindFragment know
	 * the current stage.
	 */
	private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		lifecycleSubject.onNext(FragmentEvent.ATTACH);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lifecycleSubject.onNext(FragmentEvent.CREATE);
	}

	@Override
	public void onDestroy() {
		lifecycleSubject.onNext(FragmentEvent.DESTROY);
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		lifecycleSubject.onNext(FragmentEvent.DETACH);
		super.onDetach();
	}

	@Override
	public void onPause() {
		lifecycleSubject.onNext(FragmentEvent.PAUSE);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		lifecycleSubject.onNext(FragmentEvent.RESUME);
	}

	@Override
	public void onStart() {
		super.onStart();
		lifecycleSubject.onNext(FragmentEvent.START);
	}

	@Override
	public void onStop() {
		lifecycleSubject.onNext(FragmentEvent.STOP);
		super.onStop();
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
	}

	/**
	 * RxLifecycle ends the stream at the event that mirrors the latest one; for example, a stream
	 * bound after RESUME completes on PAUSE.
	 */
	public final <T> LifecycleTransformer<T> bindToLifecycle() {
		return RxLifecycle.bindFragment(lifecycleSubject);
	}
}
