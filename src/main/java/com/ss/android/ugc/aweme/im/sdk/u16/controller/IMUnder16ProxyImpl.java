/*
 * Answers whether under-16 messaging limits apply, and applies them only for restricted accounts,
 * delegating the work to Under16Gate.
 */
package com.ss.android.ugc.aweme.im.sdk.u16.controller;

import app.im.config.ImReversal2023Holder;

import category.AccountCategory;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.IIMUnder16Proxy;

import under16.Under16Gate;

@ServiceImpl
public final class IMUnder16ProxyImpl implements IIMUnder16Proxy {

    @Override
    public boolean isUnder16() {
        // The $default helper with mask 3 uses defaults for both leading arguments; if the gate
        // reports active, ImReversal2023Holder is not consulted, and otherwise its flag alone
        // decides.
        return Under16Gate.isActive$default(Under16Gate.INSTANCE, null, false, 3, null)
                || ImReversal2023Holder.INSTANCE.isEnabled();
    }

    @Override
    public void applyRestriction() {
        if (AccountCategory.INSTANCE.isRestricted()) {
            Under16Gate.INSTANCE.applyRestriction();
        }
    }
}
