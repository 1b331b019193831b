// Stand-in for RxLifecycle 0.6.1's FragmentEvent (com.trello:rxlifecycle; 0.6.1 is built on RxJava 1.1
// and fails to load on the RxJava 1.3.8 of this build).
package com.trello.rxlifecycle;

public enum FragmentEvent {
  ATTACH,
  CREATE,
  CREATE_VIEW,
  START,
  RESUME,
  PAUSE,
  STOP,
  DESTROY_VIEW,
  DESTROY,
  DETACH
}
