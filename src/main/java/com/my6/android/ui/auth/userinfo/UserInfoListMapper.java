/*
 * Rx mapping step that passes the incoming country list to UserInfoPresenter.sortList and returns
 * that same list object rather than a new one; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.my6.android.ui.auth.userinfo;

import com.my6.android.data.db.model.CountryBrite;

import rx.functions.Func1;

import java.util.List;

public final class UserInfoListMapper implements Func1<List<CountryBrite>, List<CountryBrite>> {
  public static final UserInfoListMapper INSTANCE = new UserInfoListMapper();

  private UserInfoListMapper() {}

  @Override
  public final List<CountryBrite> call(List<CountryBrite> list) {
    UserInfoPresenter.sortList(list);
    return list;
  }
}
