// Stand-in for the privacy-compliance SDK's core checker (an outside library): no policy engine here,
// so no check takes a call over (null: the call runs).
package com.bytedance.bpea.core.checker;

import app.cert.api.CertCheckResult;
import app.cert.api.CertContext;

import com.bytedance.bpea.basics.ICorePowerProvider;

import kotlin.jvm.functions.Function1;

public final class CorePowerProvider implements ICorePowerProvider {
    public static final CorePowerProvider INSTANCE = new CorePowerProvider();

    private CorePowerProvider() {
    }

    @Override
    public CertCheckResult check(CertContext context, Function1<? super CertCheckResult, ? extends Object> block) {
        return null;
    }
}
