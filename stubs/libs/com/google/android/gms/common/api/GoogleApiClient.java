// Stand-in for Play services' GoogleApiClient (com.google.android.gms:play-services-base; the real
// services can't connect under Robolectric): connect() succeeds at once and calls back on the main
// thread; an auto-managed client connects while its activity is started.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleApiClient {

  public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
  }

  public interface OnConnectionFailedListener {
    void onConnectionFailed(com.google.android.gms.common.ConnectionResult result);
  }

  private final Context context;
  private final Map<Api<?>, Object> apis;
  private final List<ConnectionCallbacks> callbacks;
  private boolean connected;

  GoogleApiClient(Context context, Map<Api<?>, Object> apis, List<ConnectionCallbacks> callbacks) {
    this.context = context;
    this.apis = apis;
    this.callbacks = callbacks;
  }

  public Context getContext() {
    return context;
  }

  /** The options the client was built with for the api, or null. */
  public Object getOptions(Api<?> api) {
    return apis.get(api);
  }

  public void connect() {
    if (connected) {
      return;
    }
    connected = true;
    new Handler(Looper.getMainLooper()).post(() -> {
      for (ConnectionCallbacks callback : callbacks) {
        if (connected) {
          callback.onConnected(null);
        }
      }
    });
  }

  public void disconnect() {
    connected = false;
  }

  public boolean isConnected() {
    return connected;
  }

  /** connect() connects at once, so the client is never between the two states. */
  public boolean isConnecting() {
    return false;
  }

  public static final class Builder {
    private final Context context;
    private final Map<Api<?>, Object> apis = new HashMap<>();
    private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
    private FragmentActivity managingActivity;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder addApi(Api<?> api) {
      apis.put(api, null);
      return this;
    }

    public <O> Builder addApi(Api<O> api, O options) {
      apis.put(api, options);
      return this;
    }

    public Builder addConnectionCallbacks(ConnectionCallbacks callback) {
      callbacks.add(callback);
      return this;
    }

    /** The stand-in never fails to connect, so the listener is never called. */
    public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
      return this;
    }

    public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
      managingActivity = activity;
      return this;
    }

    public GoogleApiClient build() {
      GoogleApiClient client = new GoogleApiClient(context, new HashMap<>(apis), new ArrayList<>(callbacks));
      if (managingActivity != null) {
        managingActivity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
          if (event == Lifecycle.Event.ON_START) {
            client.connect();
          } else if (event == Lifecycle.Event.ON_STOP) {
            client.disconnect();
          }
        });
      }
      return client;
    }
  }
}
