// Stand-in for the privacy-compliance SDK's core checker type (an outside library): checks a sensitive
// call's context; a result takes the call over, null lets it run.
package com.bytedance.bpea.basics;

import app.cert.api.CertCheckResult;
import app.cert.api.CertContext;

import kotlin.jvm.functions.Function1;

public interface ICorePowerProvider {
    CertCheckResult check(CertContext context, Function1<? super CertCheckResult, ? extends Object> block);
}
