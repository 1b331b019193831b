// Stand-in for RxLifecycle 0.6.1's RxLifecycle (com.trello:rxlifecycle; 0.6.1 is built on RxJava 1.1 and
// fails to load on the RxJava 1.3.8 of this build): the bound stream completes at the given event, or
// at the event that ends the one it was bound in (CREATE until DESTROY, START until STOP, ...); bound
// after the last event, it completes at once.
package com.trello.rxlifecycle;

import rx.Observable;
import rx.functions.Func1;

public final class RxLifecycle {

  public static <T, R> LifecycleTransformer<T> bindUntilEvent(Observable<R> lifecycle, R event) {
    return source -> source.takeUntil(lifecycle.takeFirst(event::equals));
  }

  public static <T> LifecycleTransformer<T> bindActivity(Observable<ActivityEvent> lifecycle) {
    return bind(lifecycle, RxLifecycle::endOf);
  }

  public static <T> LifecycleTransformer<T> bindFragment(Observable<FragmentEvent> lifecycle) {
    return bind(lifecycle, RxLifecycle::endOf);
  }

  /** correspondingEvent answers null for an event that nothing ends. */
  private static <T, R> LifecycleTransformer<T> bind(Observable<R> lifecycle, Func1<R, R> correspondingEvent) {
    Observable<Boolean> ended = lifecycle.take(1).map(correspondingEvent)
        .flatMap(end -> end == null ? Observable.just(true) : lifecycle.skip(1).map(end::equals));
    return source -> source.takeUntil(ended.takeFirst(done -> done));
  }

  private static ActivityEvent endOf(ActivityEvent event) {
    switch (event) {
      case CREATE:
        return ActivityEvent.DESTROY;
      case START:
        return ActivityEvent.STOP;
      case RESUME:
        return ActivityEvent.PAUSE;
      case PAUSE:
        return ActivityEvent.STOP;
      case STOP:
        return ActivityEvent.DESTROY;
      default:
        return null;
    }
  }

  private static FragmentEvent endOf(FragmentEvent event) {
    switch (event) {
      case ATTACH:
        return FragmentEvent.DETACH;
      case CREATE:
        return FragmentEvent.DESTROY;
      case CREATE_VIEW:
        return FragmentEvent.DESTROY_VIEW;
      case START:
        return FragmentEvent.STOP;
      case RESUME:
        return FragmentEvent.PAUSE;
      case PAUSE:
        return FragmentEvent.STOP;
      case STOP:
        return FragmentEvent.DESTROY_VIEW;
      case DESTROY_VIEW:
        return FragmentEvent.DESTROY;
      case DESTROY:
        return FragmentEvent.DETACH;
      default:
        return null;
    }
  }

  private RxLifecycle() {
  }
}
