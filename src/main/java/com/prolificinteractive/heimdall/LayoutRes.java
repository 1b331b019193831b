package com.prolificinteractive.heimdall;

/**
 * Layout resource IDs referenced by the library code, pinned in res/values/public.xml.
 */
public final class LayoutRes {
  public static final int item_validation = 0x7f0c0070;
}
