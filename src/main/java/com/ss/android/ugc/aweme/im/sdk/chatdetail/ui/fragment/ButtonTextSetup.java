package com.ss.android.ugc.aweme.im.sdk.chatdetail.ui.fragment;

import android.content.Context;

import kotlinfunctions.Function1;
import app.resources.ResourceIds4;

import com.bytedance.tux.button.TuxButton;

import kotlinstd.Unit;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;

/**
 * Sets only the text of the newer error state's retry button. Clicks are handled separately
 * through RetryClickAdapter.
 */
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
