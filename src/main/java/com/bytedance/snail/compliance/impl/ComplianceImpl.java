/*
 * Implements ComplianceApi by handing each call to a module singleton or a new object: the
 * interceptor config, a new ComplianceAssem on every call, sheets built by ComplianceSheetFactory,
 * and URL opening through UrlOpener. The class holds no state, so its calls can come in any order.
 */
package com.bytedance.snail.compliance.impl;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import assem.BaseAssem;

import com.bytedance.snail.compliance.api.ComplianceApi;
import com.bytedance.tux.sheet.sheet.TuxSheet;
import com.ss.android.ugc.aweme.comment.model.CommentHint;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

import complianceassem.ComplianceAssem;

import complianceconfig.ComplianceConfigs;

import compliancesheet.ComplianceSheetFactory;

import intercept.Interceptor;

import kotlin.jvm.internal.Intrinsics;

import app.compliance.ComplianceListener;

import urlopener.UrlOpener;

@ServiceImpl
public final class ComplianceImpl implements ComplianceApi {

    @Override
    public Interceptor getComplianceConfig() {
        return ComplianceConfigs.INSTANCE;
    }

    @Override
    public BaseAssem getComplianceDialog() {
        return new ComplianceAssem();
    }

    /**
     * context, scene and aid are checked up front and throw on null through the Kotlin runtime
     * check. commentHint and sheetConfig go to the factory without a check.
     */
    @Override
    public TuxSheet createSheet(
            Context context,
            CommentHint commentHint,
            ComplianceListener sheetConfig,
            boolean hasObject,
            String scene,
            String aid) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(aid, "aid");
        return ComplianceSheetFactory.INSTANCE.createComplianceSheet(
                context, commentHint, sheetConfig, hasObject, scene, aid
        );
    }

    @Override
    public void openUrl(Activity activity, Uri.Builder scheme, Bundle bundle) {
        // Only activity is checked; scheme and bundle go to UrlOpener as given.
        Intrinsics.checkNotNullParameter(activity, "activity");
        UrlOpener.INSTANCE.openUrl(activity, scheme, bundle);
    }
}
