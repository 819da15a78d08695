/*
 * Account callback that ignores both success and failure. onResume passes it to refreshUserInfo
 * just before finishing the activity.
 */
package com.bytedance.snail.compliance.impl.ban.popup.ui;

import accountflow.AccountCallback;

public final class LoginCallback implements AccountCallback {
    LoginCallback() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFail(int failReasonCode) {
    }
  }
