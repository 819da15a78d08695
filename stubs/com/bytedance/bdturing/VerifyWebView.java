// Stand-in for the verification SDK's web view (com.bytedance.bdturing): the page a verification
// runs in, with the callback its result goes to and the activity that shows it.
package com.bytedance.bdturing;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import base.VerifyCallback;

public class VerifyWebView extends WebView {
    private VerifyCallback verifyCallback;
    private Activity parentActivity;

    public VerifyWebView(Context context) {
        super(context);
    }

    public VerifyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVerifyCallback(VerifyCallback callback) {
        this.verifyCallback = callback;
    }

    public void setParentActivity(Activity activity) {
        this.parentActivity = activity;
    }
}
