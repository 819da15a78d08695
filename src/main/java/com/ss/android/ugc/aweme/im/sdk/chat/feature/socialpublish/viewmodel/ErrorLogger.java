/*
 * A stateless singleton one-argument function, used as an error callback, that writes a
 * throwable's full stack trace to the IM error log under a fixed tag and returns Unit. invoke
 * casts its argument to Throwable, so any other type fails with a ClassCastException, and a null
 * argument fails the not-null check in logError.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.socialpublish.viewmodel;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import im.util.IMLog;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        logError((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        String str = "NowStatusViewModelImpl";
        StringBuilder sb = new StringBuilder();
        sb.append("request error: ");
        sb.append(ExceptionsKt.stackTraceToString(th));
        IMLog.error(str, sb.toString());
    }
}
