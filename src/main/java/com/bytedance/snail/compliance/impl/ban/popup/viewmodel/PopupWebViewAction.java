/*
 * Deferred click action for the dialog's appeal link. When invoked, it appends region, app id,
 * locale and version to the link URL and wraps the result as the url parameter of an in-app
 * webview popup route. It then opens that route and reports an appeal-link click.
 */
package com.bytedance.snail.compliance.impl.ban.popup.viewmodel;

import android.content.Context;
import android.net.Uri;

import appeal.AppealLink;
import appeal.UrlHelper;

import com.bytedance.snail.common.base.appinst.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import popup.AppealTracker;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.bundle.HybridParams;

final class PopupWebViewAction extends Lambda implements Function0 {
    final AppealLink appealLink;
    final AppealDialogViewModel viewModel;

    @Override
    public Object invoke() {
        openPopup();
        return Unit.INSTANCE;
    }

    public final void openPopup() {
        String url = UrlHelper.instance.appendCommonParams(
                appealLink.getUrl(),
                AppealDialogViewModel.getRegion(viewModel),
                String.valueOf(App.holder.get().getAppId()),
                AppealDialogViewModel.getLocale(viewModel),
                AppealDialogViewModel.getAppVersion(viewModel)
        );
        // Popup options are fixed: 90 percent height, Spark rendering and radius 12;
        // appendQueryParameter encodes the url value.
        Uri.Builder builder = Uri.parse("aweme://webview_popup/").buildUpon()
                .appendQueryParameter("url", url)
                .appendQueryParameter("height_percent", "90")
                .appendQueryParameter("use_spark", "1")
                .appendQueryParameter("keyboard_adjust", "2") // 键盘高度调整
                .appendQueryParameter("radius", "12");
        Context context = viewModel.getContext();
        String uriString = builder.build().toString();
        Intrinsics.checkNotNullExpressionValue(uriString, "uriBuilder.build().toString()");
        HybridParams.RouteParams routeParams = new HybridParams.RouteParams(context, uriString);
        routeParams.open();

        AppealTracker.instance.trackAppealLinkClick(AppealDialogViewModel.getAppealStatusResponse(viewModel));
    }

    /**
     * Keeps the view model to read its region, locale, version, context and response through the
     * static accessors at click time.
     */
    PopupWebViewAction(AppealLink appealLink, AppealDialogViewModel model) {
        super(0);
        this.appealLink = appealLink;
        this.viewModel = model;
    }
}
