package com.my6.android.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.b_2;
import com.trello.rxlifecycle.c_2;

import h.s.a_2;

/**
 * Emits each lifecycle step into a subject that observers can bind to.
 */
public class RxBottomSheetFragment extends b_2 implements com.trello.rxlifecycle.d_2 {
	private final a_2<c_2> lifecycleSubject = a_2.q();

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		// Start-side events are emitted after super returns, so observers see a completed step.
		lifecycleSubject.b(c_2.ATTACH);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lifecycleSubject.b(c_2.CREATE);
	}

	@Override
	public void onDestroy() {
		// End-side events are emitted before super runs, so observers react while the fragment is
		// still in the outgoing state.
		lifecycleSubject.b(c_2.DESTROY);
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		// Emitted before the view is torn down.
		lifecycleSubject.b(c_2.DESTROY_VIEW);
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		lifecycleSubject.b(c_2.DETACH);
		super.onDetach();
	}

	@Override
	public void onPause() {
		// Emitted before pausing.
		lifecycleSubject.b(c_2.PAUSE);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		lifecycleSubject.b(c_2.RESUME);
	}

	@Override
	public void onStart() {
		super.onStart();
		lifecycleSubject.b(c_2.START);
	}

	@Override
	public void onStop() {
		// Emitted before stopping.
		lifecycleSubject.b(c_2.STOP);
		super.onStop();
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		lifecycleSubject.b(c_2.CREATE_VIEW);
	}

	public final <T> com.trello.rxlifecycle.f_2<T> p() {
		return com.trello.rxlifecycle.g_2.b(lifecycleSubject);
	}
}
