/*
 * Shows a bottom-anchored verification window that hosts a VerifyWebView with JavaScript enabled
 * and a JsBridge. The web view's outcome goes to BdTuring.notifyTwiceVerifyResult, with success
 * reported as code 0 and "success" and failures passed through unchanged. onCreate asks the
 * TwiceVerifyManager singleton for its listener and calls onVerify before wiring the web view.
 * onDestroy drops the web view and resets the manager.
 */
package com.bytedance.bdturing.twiceverify;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.bytedance.bdturing.BdTuring;
import com.bytedance.bdturing.VerifyWebView;
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer;

import java.util.HashMap;

import app.util3.UiUtils;

import bridge.BridgeHost;
import bridge.JsBridge;

import base.Colors;
import base.Ids;
import base.Layouts;
import base.VerifyCallback;

import androidx.appcompat.app.AppCompatActivity;

public class TwiceVerifyWebActivity extends AppCompatActivity {

    private VerifyWebView webView = null;
    private View contentView = null;
    private JsBridge jsBridge;
    private VerifyCallback verifyCallback = new VerifyCallback() {
        @Override
        public void onSuccess() {
            BdTuring.notifyTwiceVerifyResult(0, "success");
        }

        @Override
        public void onFailure(int i, String str) {
            BdTuring.notifyTwiceVerifyResult(i, str);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.twiceVerifyActivity);
        TwiceVerifyListener listener = TwiceVerifyManager.getInstance().getListener();
        // There is no null check here, so a listener must be set on the manager before this
        // activity starts, or this line throws NullPointerException.
        listener.onVerify(this, "");
        TwiceVerifyManager.getInstance().getStatistics();
        setupWebView();
        this.contentView = findViewById(Ids.contentView);
        TwiceVerifyManager.getInstance().getSettings();
    }

    /**
     * The view is looked up only on the first call, so the callback is attached once and later
     * calls reuse the cached view. setContentView must run first, otherwise findViewById returns
     * null and the getSettings call throws.
     */
    void setupWebView() {
        if (this.webView == null) {
            this.webView = (VerifyWebView) findViewById(Ids.webView);
            VerifyWebView verifyWebView = this.webView;
            verifyWebView.setVerifyCallback(this.verifyCallback);
        }
        VerifyWebView verifyWebView2 = this.webView;
        if (verifyWebView2 != null) {
            verifyWebView2.setParentActivity(this);
        }
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.jsBridge = new JsBridge(new BridgeHost(this), this.webView);
        new HashMap<>();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.webView = null;
        TwiceVerifyManager.getInstance().reset();
    }

    @Override
    public void onBackPressed() {
        finish();
        TwiceVerifyManager.getInstance().getSession();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View decorView = getWindow().getDecorView();
        setFinishOnTouchOutside(false);
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) decorView.getLayoutParams();
        // Gravity 80 is Gravity.BOTTOM, so the window sits at the bottom of the screen, spans its
        // full width and is 304 dp tall.
        layoutParams.gravity = 80;
        layoutParams.width = UiUtils.getScreenWidth(this);
        TwiceVerifyManager.getInstance().getSettings();
        layoutParams.height = (int) UiUtils.dpToPx(this, 304.0f);
        getWindowManager().updateViewLayout(decorView, layoutParams);
    }

    public void showError(int code) {
        getWindow().getDecorView().setBackgroundColor(getResources().getColor(Colors.errorBackground));
        // Duration 1 is Toast.LENGTH_LONG; for example, code 3 shows "ERROR:3".
        Toast.makeText(this, "ERROR:" + code, 1).show();
        VerifyWebView verifyWebView = this.webView;
        if (verifyWebView != null) {
            verifyWebView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs the platform onStop through callSuperOnStop. Then, only when
     * EnterTransitionCrashOptimizer has a context, it forces a pre-draw pass on the decor view and
     * swallows any throwable from that pass.
     */
    public static void redrawAfterStop(TwiceVerifyWebActivity activity) {
        activity.callSuperOnStop();
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            try {
                activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
            } catch (Throwable e) {
                // ignored
            }
        }
    }

    public void callSuperOnStop() {
        super.onStop();
    }

    @Override
    protected void onStop() {
        // Super.onStop is not called here directly; redrawAfterStop reaches it through
        // callSuperOnStop.
        redrawAfterStop(this);
    }
}
