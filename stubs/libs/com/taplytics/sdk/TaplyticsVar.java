// Stand-in for Taplytics' TaplyticsVar (com.taplytics.sdk:taplytics, not served): with no experiments,
// a variable's value is its default.
package com.taplytics.sdk;

public class TaplyticsVar<T> {

  private final T value;

  public TaplyticsVar(String name, T defaultValue) {
    value = defaultValue;
  }

  public T get() {
    return value;
  }
}
