/*
 * Declares close and verify callbacks plus an empty nested callback type.
 */
package com.bytedance.bdturing.twiceverify;

import android.app.Activity;

public interface TwiceVerifyListener {

    void onClose();

    void onVerify(Activity context, String scene);

    interface EmptyCallback {
    }

}
