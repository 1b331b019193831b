/*
 * A single-method callback that receives a Throwable raised elsewhere for handling.
 */
package com.my6.android.data;

public interface ErrorHandler {
    void onError2(Throwable t);
}
