/*
 * Hosts a permission request with its enter and exit animations turned off. It reads a request key
 * from the intent extras, gets the stored function for that key, and passes itself to that
 * function. If the key is missing or blank, or no function is found, it finishes at once. Its
 * onStop runs the real onStop and then, when the optimizer has a context, forces a pre-draw pass
 * on the window, ignoring any error that pass throws.
 */
package com.bytedance.ies.powerpermissions;

import kotlin.text.StringsKt;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import app.permission2.RequestStore;

import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FakeActivity extends AppCompatActivity {
    public Map<Integer, View> viewCache;

    public FakeActivity() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so that no enter animation plays.
        this.overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);

        Bundle intentExtras = this.getIntent().getExtras();
        String requestKey;
        // requestKey ends up null when there are no extras or the key is absent.
        readKey: {
            if (intentExtras != null) {
                requestKey = intentExtras.getString("power_permission_request_key", null);
                if (requestKey != null) {
                    break readKey;
                }
            }

            requestKey = null;
        }

        if (requestKey == null || StringsKt.isBlank(requestKey)) {
            this.finish();
        } else {
            Function1<FragmentActivity, Unit> oneArgFunction = RequestStore.INSTANCE
                    .takeRequest(requestKey);
            if (oneArgFunction == null) {
                this.finish();
            } else {
                // The activity stays open after this call; FakeFragment.finishRequest finishes it
                // when this activity hosts that fragment.
                oneArgFunction.invoke(this);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so that no exit animation plays.
        this.overridePendingTransition(0, 0);
    }

    // Runs the real onStop, then forces a pre-draw pass when the optimizer is active.
    public static void flushPendingDraw(FakeActivity activity) {
        activity.superOnStop();
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            try {
                // Any throwable is swallowed, so this extra pass can never make onStop fail.
                activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
            } catch (Throwable ignored) {
            }
        }

    }

    @Override
    protected void onStop() {
        // The static helper reaches super.onStop through superOnStop, because super calls cannot
        // be made from a static method.
        flushPendingDraw(this);
    }

    public void superOnStop() {
        super.onStop();
    }
}
