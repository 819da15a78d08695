/*
 * One-shot login listener. After a successful login event with action 1, it fetches the user
 * settings and then unregisters itself, so later logins trigger no further fetch.
 */
package com.bytedance.snail.settings.impl;

import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.settings.impl.usersetting.SnailUserSettingService;
import com.ss.android.ugc.aweme.profile.model.User;

public final class LoginCallback implements AccountApi.LoginStateListener {
  @Override
  public void onLoginStateChanged(int action, boolean success, int type, User t) {
    if (!success) {
      return;
    }
    if (action == 1) {
      SnailUserSettingService.COMPANION.fetchUserSettings();
      AccountApi.ACCOUNT_API.getApi().removeLoginStateListener(this);
    }
  }

  LoginCallback() {
  }
}
