/*
 * Sets the label of the status view's retry button to the retry string from the given Context;
 * invoke casts its argument to TuxButton, calls apply and returns Unit. RetryClickAdapter attaches
 * the click handling separately.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.ui.fragment;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.resources.ResourceIds4;

import com.bytedance.tux.button.TuxButton;



final class ButtonTextSetup extends Lambda implements Function1 {
    final Context context;

    public final void apply(TuxButton tuxButton) {
        Intrinsics.checkNotNullParameter(tuxButton, "it");
        tuxButton.setText(this.context.getString(ResourceIds4.retry));
    }

    @Override
    public Object invoke(Object obj) {
        apply((TuxButton) obj);
        return Unit.INSTANCE;
    }

    ButtonTextSetup(Context context) {
        super(1);
        this.context = context;
    }
}
