/*
 * Supplies the guest comments string from a GuestCommentsModule as a Dagger factory, refusing null
 * results.
 */
package com.my6.android.ui.booking.optionals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentsFactory implements Factory<String> {
  private final GuestCommentsModule module;

  public CommentsFactory(GuestCommentsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyGetCommentsExtra(module);
  }

  public static CommentsFactory create(GuestCommentsModule module) {
    return new CommentsFactory(module);
  }

  /**
   * Throws with the given message when the module returns null, which happens when the launching
   * intent carries no "guest_comments" extra, because getStringExtra returns null for a missing
   * key.
   */
  public static String proxyGetCommentsExtra(GuestCommentsModule instance) {
    String comments = instance.getCommentsExtra();
    Preconditions.checkNotNull(
        comments, "Cannot return null from a non-@Nullable @Provides method");
    return comments;
  }
}
