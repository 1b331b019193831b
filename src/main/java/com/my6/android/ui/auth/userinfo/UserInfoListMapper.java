package com.my6.android.ui.auth.userinfo;

import rx.functions.Func1;

import java.util.List;

/**
 * Stateless singleton that sorts the given list in place and returns that same list.
 */
public final class UserInfoListMapper implements Func1<List, List> {
  public static final UserInfoListMapper INSTANCE = new UserInfoListMapper();

  private UserInfoListMapper() {}

  @Override
  public final List call(List list) {
    UserInfoPresenter.sortList(list);
    return list;
  }
}
