/*
 * Gives Gson an adapter for any class that has a public static typeAdapter(Gson) method returning
 * a TypeAdapter, by calling that method through reflection. For any other type it returns null, so
 * Gson moves on to its next factory.
 */
package com.my6.android.data.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Hands every class with a static typeAdapter(Gson) (the AutoValue entities, and their generated
 * subclasses, which inherit it) to that method's adapter.
 */
public class AutoValueGsonFactory implements TypeAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Method method;
    try {
      method = type.getRawType().getMethod("typeAdapter", Gson.class);
    } catch (NoSuchMethodException e) {
      return null;
    }
    // An instance method, or one returning something other than a TypeAdapter, is declined with
    // null just as a missing method is.
    if (!Modifier.isStatic(method.getModifiers()) || !TypeAdapter.class.isAssignableFrom(method.getReturnType())) {
      return null;
    }
    try {
      return (TypeAdapter<T>) method.invoke(null, gson);
    } catch (IllegalAccessException | InvocationTargetException e) {
      throw new IllegalStateException("typeAdapter of " + type, e);
    }
  }
}
