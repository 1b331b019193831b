// Stand-in for RxLifecycle 0.6.1's components.support.RxAppCompatActivity (com.trello:rxlifecycle-components),
// which is built on the support library: the same class on androidx's AppCompatActivity, over the
// RxLifecycle stand-in.
package com.trello.rxlifecycle.components.support;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import rx.subjects.BehaviorSubject;

/**
 * Unlike RxLifecycle's class, it has no lifecycle() observable and implements no provider
 * interface; only the two bind methods are offered.
 */
public class RxAppCompatActivity extends AppCompatActivity {

  private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

  public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
    return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
  }

  public final <T> LifecycleTransformer<T> bindToLifecycle() {
    return RxLifecycle.bindActivity(lifecycleSubject);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleSubject.onNext(ActivityEvent.CREATE);
  }

  @Override protected void onStart() {
    super.onStart();
    lifecycleSubject.onNext(ActivityEvent.START);
  }

  @Override protected void onResume() {
    super.onResume();
    lifecycleSubject.onNext(ActivityEvent.RESUME);
  }

  @Override protected void onPause() {
    lifecycleSubject.onNext(ActivityEvent.PAUSE);
    super.onPause();
  }

  @Override protected void onStop() {
    lifecycleSubject.onNext(ActivityEvent.STOP);
    super.onStop();
  }

  @Override protected void onDestroy() {
    lifecycleSubject.onNext(ActivityEvent.DESTROY);
    super.onDestroy();
  }
}
