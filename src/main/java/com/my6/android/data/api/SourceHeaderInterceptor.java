package com.my6.android.data.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tells the back end which client a request comes from.
 */
public class SourceHeaderInterceptor implements Interceptor {

  static final String SOURCE_HEADER = "X-Source";

  static final String SOURCE = "android";

  @Override public Response intercept(Chain chain) throws IOException {
    return chain.proceed(chain.request().newBuilder().header(SOURCE_HEADER, SOURCE).build());
  }
}
