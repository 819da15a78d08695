/*
 * Declares the compliance service: opening URLs, the compliance config interceptor and dialog, and
 * building a comment action sheet. A Companion resolves the implementation on first use through a
 * lazily evaluated factory.
 */
package com.bytedance.snail.compliance.api;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import assem.BaseAssem;

import com.bytedance.tux.sheet.sheet.TuxSheet;
import com.ss.android.ugc.aweme.comment.model.CommentHint;

import app.compliance.ComplianceListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import intercept.Interceptor;

public interface ComplianceApi {

    void openUrl(Activity activity, Uri.Builder url, Bundle extra);

    Interceptor getComplianceConfig();

    BaseAssem getComplianceDialog();

    TuxSheet createSheet(Context context,
                         CommentHint commentHint,
                         ComplianceListener itemClickListener,
                         boolean hideReport,
                         String replyType,
                         String deleteType);

    Companion INSTANCE = Companion.INSTANCE;

    final class Companion {

        static final Companion INSTANCE = new Companion();

        /**
         * LazyKt.lazy defaults to synchronized initialization, so the service locator is queried
         * once, on the first getApi call, and the result is cached.
         */
        private static final Lazy<ComplianceApi> lazyApi =
            LazyKt.lazy(ComplianceApiFactory.INSTANCE);

        public final ComplianceApi getApi() {
            return lazyApi.getValue();
        }

        private Companion() {}
    }
}
