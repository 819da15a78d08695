/*
 * Adapts the account module's AccountCallback to a host LogoutStatusCallback, so
 * XHostUserDependImpl.logout can route AccountApi's result back to the caller.
 */
package com.bytedance.snail.account.impl;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostUserDepend;

import accountflow.AccountCallback;

public final class LogoutCallbackAdapter implements AccountCallback {
    final IHostUserDepend.LogoutStatusCallback logoutStatusCallback;

    LogoutCallbackAdapter(IHostUserDepend.LogoutStatusCallback iHostUserDependLogoutStatusCallback) {
        this.logoutStatusCallback = iHostUserDependLogoutStatusCallback;
    }

    @Override
    public void onSuccess() {
        this.logoutStatusCallback.onSuccess();
    }

    /**
     * The host onFail is called without errorCode, so the caller cannot tell which error occurred.
     */
    @Override
    public void onFail(int errorCode) {
        this.logoutStatusCallback.onFail();
    }
}
