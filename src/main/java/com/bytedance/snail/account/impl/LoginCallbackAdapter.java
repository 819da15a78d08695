/*
 * Adapts the account module's LoginCallback to a host LoginStatusCallback, forwarding success and
 * failure one-to-one. XHostUserDependImpl.login uses it to pass the caller's callback into
 * AccountApi.login.
 */
package com.bytedance.snail.account.impl;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostUserDepend;

import accountflow.LoginCallback;

public final class LoginCallbackAdapter implements LoginCallback {
    final IHostUserDepend.LoginStatusCallback loginStatusCallback;

    LoginCallbackAdapter(IHostUserDepend.LoginStatusCallback iHostUserDependLoginStatusCallback) {
        this.loginStatusCallback = iHostUserDependLoginStatusCallback;
    }

    @Override
    public void onSuccess() {
        this.loginStatusCallback.onSuccess();
    }

    @Override
    public void onFail() {
        this.loginStatusCallback.onFail();
    }
}
