/*
 * Read-only property reference for loadingPageData on LoginVMState, whose value is an Async. The
 * fragment passes its single INSTANCE to asyncSubscribe, and get casts the receiver to
 * LoginVMState and returns that property.
 */
package app.login2;

import com.bytedance.snail.account.impl.login.LoginFragment;

import kotlin.jvm.internal.PropertyReference1Impl;

final class LoadingPageDataGetter extends PropertyReference1Impl {
    @Override
    public Object get(Object receiver) {
        return ((LoginFragment.LoginVMState) receiver).getLoadingPageData();
    }

    public static final LoadingPageDataGetter INSTANCE;

    LoadingPageDataGetter() {
        super(LoginFragment.LoginVMState.class, "loadingPageData", "getLoadingPageData()Lapp/webview3/Async;", 0);
    }

    static {
        LoadingPageDataGetter instance = new LoadingPageDataGetter();
        INSTANCE = instance;
    }
}
