/*
 * Builds the display state for an account-ban dialog from one AppealStatusResponse and carries out
 * whatever the user taps in it. refreshUiState runs buildUiState, which maps up to three server
 * buttons (or a default logout button), turns the inline-link text into a clickable spanned
 * message, and wraps the optional appeal link in a PopupWebViewAction. Button and hyperlink clicks
 * go into handleAppealAction. It rewrites in-app webview URLs, reports tracking events, dismisses
 * the dialog, then opens a browser, a Spark page or a route by action type. isAppealWeb is state
 * written while buttons are mapped and read later when a logout click is handled.
 */
package com.bytedance.snail.compliance.impl.ban.popup.viewmodel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import appeal.ActionButton;
import appeal.ActionType;
import appeal.AppealLink;
import appeal.AppealStatusResponse;
import appealinfo.AppealActionType;
import appeal.UrlHelper;

import accountflow.AccountCallback;

import com.bytedance.hybrid.spark.page.SparkActivity;
import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.feed.model.InlineLink;
import com.ss.android.ugc.aweme.feed.model.TextWithInlineLink;

import app.compat.CompatHelper;

import activityutil.ActivityFragments;

import deeplink.UrlResolver;



import app.popup.SparkActivityCallback;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.params.ParamsBuilder;

import popup.AppealTracker;
import appealstate.AppealAction;
import appealstate.AppealMessage;
import appealstate.AppealViewState;


import resources.Strings;

import app.feed.text.LinkTextUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.bundle.HybridParams;

import eu0.TuxTextStyle;

import tracking2.AppLogEvent;

/**
 * View model behind the ban/appeal dialog. It turns one AppealStatusResponse into a AppealViewState and
 * handles every button, hyperlink and appeal-link action that state exposes.
 */
public final class AppealDialogViewModel extends ViewModel {
    public static final Companion Companion = new Companion(null);
    /**
     * Used for string lookup, the logout call, intent launches and Spark navigation; it is also
     * handed to PopupWebViewAction through getContext.
     */
    private final Context context;
    /**
     * Empty until refreshUiState is first called; each call replaces the value with a newly built
     * state.
     */
    private final MutableLiveData<AppealViewState> uiState;
    private final AppealStatusResponse appealStatusResponse;
    /**
     * locale, region and appVersion may be null; they are appended as common params to appeal
     * URLs, and openSparkPage turns each null into an empty string.
     */
    private final String locale;
    private final String region;
    private final String appVersion;
    /**
     * Reset to false at the start of each build and overwritten by every createActionButton call,
     * so it holds the web-appeal flag of the last button mapped; the logout branch reads it to
     * decide whether to report a logout-after-appeal event.
     */
    private boolean isAppealWeb;
    /**
     * Stays null until setOnAppealDeeplinkClick is called; when set, it runs just before a browser
     * intent or Spark page is opened.
     */
    private Function0<Unit> onAppealDeeplinkClick;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * These static accessors let the local lambda classes and PopupWebViewAction read private
     * fields and call private methods of the view model.
     */
    public static final AppealStatusResponse getAppealStatusResponse(AppealDialogViewModel model) {
        return model.appealStatusResponse;
    }

    public static final String getLocale(AppealDialogViewModel model) {
        return model.locale;
    }

    public static final String getRegion(AppealDialogViewModel model) {
        return model.region;
    }

    public static final String getAppVersion(AppealDialogViewModel model) {
        return model.appVersion;
    }

    public static final void accessHandleAppealAction(AppealDialogViewModel model, Integer typeRaw, String urlString, String source, DialogInterface dialog) {
        model.handleAppealAction(typeRaw, urlString, source, dialog);
    }

    public static final void accessLogout(AppealDialogViewModel model) {
        model.logout();
    }

    public static final void accessOpenBrowserIntent(AppealDialogViewModel model, String url, Context context) {
        model.openBrowserIntent(url, context);
    }

    public static final void accessOpenSparkPage(AppealDialogViewModel model, String url) {
        model.openSparkPage(url);
    }

    /**
     * context and appealStatusResponse must be non-null and are checked here; the three strings
     * may be null.
     */
    public AppealDialogViewModel(Context context, AppealStatusResponse appealStatusResponse, String locale, String region, String appVersion) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appealStatusResponse, "appealStatusResponse");
        this.context = context;
        this.appealStatusResponse = appealStatusResponse;
        this.locale = locale;
        this.region = region;
        this.appVersion = appVersion;
        this.uiState = new MutableLiveData<>();
    }

    public final Context getContext() {
        return this.context;
    }

    public final MutableLiveData<AppealViewState> getUiState() {
        return this.uiState;
    }

    public final void setOnAppealDeeplinkClick(Function0<Unit> onAppealDeeplinkClick) {
        Intrinsics.checkNotNullParameter(onAppealDeeplinkClick, "onAppealDeeplinkClick");
        this.onAppealDeeplinkClick = onAppealDeeplinkClick;
    }

    /**
     * Uses LiveData.setValue, so it must run on the main thread; every call also re-sends the link
     * exposure events that buildUiState reports.
     */
    public final void refreshUiState() {
        this.uiState.setValue(buildUiState());
    }

    private final AppealViewState buildUiState() {
        // Cleared before mapping; createActionButton then overwrites it for each button it maps.
        this.isAppealWeb = false;
        List<ActionButton> btns = this.appealStatusResponse.getButtons();
        // A null or empty list falls back to a single logout button with the localized logout
        // label; otherwise only the first three entries are used, e.g. five buttons yield primary,
        // secondary and tertiary from indices 0 to 2 and the rest are ignored.
        boolean useDefaultButton = btns == null || ((Collection) btns).isEmpty();
        AppealAction primaryAction = null;
        AppealAction secondaryAction = null;
        AppealAction tertiaryAction = null;

        if (useDefaultButton) {
            String string = this.context.getString(Strings.snail_settings_logout);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.snail_settings_logout)");
            ActionButton defaultButton = new ActionButton(string, 0, null, ActionType.LOGOUT.getValue(), 6, null);
            primaryAction = createActionButton(defaultButton);
        } else {
            // getOrNull keeps short lists safe: with two buttons, index 2 yields null and the
            // tertiary slot stays null.
            ActionButton btn0 = (ActionButton) CollectionsKt.getOrNull(btns, 0);
            if (btn0 != null) {
                primaryAction = createActionButton(btn0);
            }
            ActionButton btn1 = (ActionButton) CollectionsKt.getOrNull(btns, 1);
            if (btn1 != null) {
                secondaryAction = createActionButton(btn1);
            }
            ActionButton btn2 = (ActionButton) CollectionsKt.getOrNull(btns, 2);
            if (btn2 != null) {
                tertiaryAction = createActionButton(btn2);
            }
        }

        TextWithInlineLink textWithInlineLink = this.appealStatusResponse.getTextWithInlineLink();
        if (textWithInlineLink != null) {
            // 上报文案中数据下载与年龄申诉链接的曝光
            List<InlineLink> links = textWithInlineLink.getLinks();
            if (links != null) {
                for (InlineLink link : links) {
                    String url = link.getUrl();
                    // Case-sensitive substring test; one exposure event is sent per matching link,
                    // so two matching links send two events.
                    boolean containsDataDownload = url != null && StringsKt.contains(url, "download-your-data", false);
                    if (containsDataDownload) {
                        showDataDownload();
                    }

                    Integer type = link.getLinkType();
                    int externalAppealWeb = ActionType.EXTERNAL_APPEAL_WEB.getValue();
                    // Both appeal-web link types count as an age-appeal exposure.
                    if (type != null && type == externalAppealWeb) {
                        showAgeAppeal();
                    } else {
                        Integer type2 = link.getLinkType();
                        int internalAppealWeb = ActionType.INTERNAL_APPEAL_WEB.getValue();
                        if (type2 != null && type2 == internalAppealWeb) {
                            showAgeAppeal();
                        }
                    }
                }
            }
        }

        CharSequence messageText;
        TextWithInlineLink textWithInlineLink2 = this.appealStatusResponse.getTextWithInlineLink();
        if (textWithInlineLink2 != null) {
            // processedText is null when the response text is null, and the line-break replacement
            // is then skipped.
            String processedText = this.appealStatusResponse.getTextWithInlineLink().getText();
            // 将\n替换为"<br />\n"，以便按HTML解析时保留换行
            if (processedText != null) {
                processedText = StringsKt.replace(processedText, "\n", "<br />\n", false);
            }

            final class HyperlinkClickLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object type, Object url) {
                    onLinkClick((Integer) type, (String) url);
                    return Unit.INSTANCE;
                }

                public final void onLinkClick(Integer type, String url) {
                    Intrinsics.checkNotNullParameter(url, "url");
                    // Hyperlinks have no dialog handle, so a link action never dismisses the
                    // dialog; the click is tracked only after the action has run.
                    AppealDialogViewModel.handleAppealActionDefault(AppealDialogViewModel.this, type, url, "hyperlink",
                            null, 8, null);
                    AppealTracker.instance.trackHyperlinkClick(AppealDialogViewModel.getAppealStatusResponse(AppealDialogViewModel.this), url);
                }

                HyperlinkClickLambda() {
                    super(2);
                }
            }

            // A copy of the original text object with the processed text in place of the raw one.
            TextWithInlineLink processedTextWithLink = TextWithInlineLink.copy$default(textWithInlineLink2, processedText, null, 2, null);
            // The hyperlink lambda receives each link's type and url when it is tapped; if
            // spanning yields null the plain message is used instead.
            messageText = processedTextWithLink != null ? LinkTextUtilsKt.toSpannedWithIndexedLinks(processedTextWithLink, context, new TuxTextStyle().textStyle(0).underline(false).textColor(43), new HyperlinkClickLambda()) : null;
            // Fallback order is spanned linked text, then the plain message, then the localized
            // banned string, so the message is never null.
            if (messageText == null) messageText = appealStatusResponse.getMessage();
            if (messageText == null) {
                messageText = context.getString(Strings.snail_account_status_banned);
                Intrinsics.checkNotNullExpressionValue(messageText, "context.getString(R.stri\u2026il_account_status_banned)");
            }
        } else {
            messageText = appealStatusResponse.getMessage();
            if (messageText == null) {
                messageText = context.getString(Strings.snail_account_status_banned);
                Intrinsics.checkNotNullExpressionValue(messageText, "context.getString(R.stri\u2026il_account_status_banned)");
            }
        }
        String infoLegalText = appealStatusResponse.getInfoLegalText();
        // An empty string rather than null, so the view state always carries legal text.
        if (infoLegalText == null) infoLegalText = "";

        AppealLink appealLink = this.appealStatusResponse.getAppealLink();

        AppealMessage popupAction;
        // Without an appeal link there is no popup action, and DisplayTrackLambda then skips the
        // appeal-link exposure event.
        if (appealLink != null) {
            String buttonText = appealLink.getText();
            // PopupWebViewAction does its work only when invoked, building the popup URL at that
            // moment.
            PopupWebViewAction clickAction = new PopupWebViewAction(appealLink, this);
            popupAction = new AppealMessage(buttonText, clickAction);
        } else {
            popupAction = null;
        }

        final class DisplayTrackLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Nothing is reported while building; the dialog-show event, and the appeal-link
                // exposure when popupAction exists, fire only when this callback is invoked.
                trackDisplay();
                return Unit.INSTANCE;
            }

            public final void trackDisplay() {
                AppealTracker tracker = AppealTracker.instance;
                tracker.trackDialogShow(AppealDialogViewModel.getAppealStatusResponse(AppealDialogViewModel.this),
                        AppealDialogViewModel.getRegion(AppealDialogViewModel.this));
                if (popupAction != null) {
                    tracker.trackAppealLinkShow(AppealDialogViewModel.getAppealStatusResponse(AppealDialogViewModel.this));
                }
            }

            DisplayTrackLambda() {
                super(0);
            }
        }

        return new AppealViewState(
                infoLegalText,
                messageText,
                primaryAction,
                secondaryAction,
                tertiaryAction,
                popupAction,
                new DisplayTrackLambda()
        );
    }

    /**
     * Maps a server button to a AppealAction. It returns null when the button type is null, so that
     * slot shows nothing.
     */
    private final AppealAction createActionButton(ActionButton btn) {
        Integer type = btn.getType();
        int externalAppealWeb = ActionType.EXTERNAL_APPEAL_WEB.getValue();
        // Both appeal-web types mark the button as web; the flag is recomputed for each button.
        boolean isWeb = (type != null && type == externalAppealWeb) || (type != null && type == ActionType.INTERNAL_APPEAL_WEB.getValue());
        this.isAppealWeb = isWeb;
        Number type2 = btn.getType();
        AppealAction buttonState;
        if (type2 != null) {
            final class ButtonClickLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object dialog, Object which) {
                    onClick((DialogInterface) dialog, ((Number) which).intValue());
                    return Unit.INSTANCE;
                }

                public final void onClick(DialogInterface dialog, int which) {
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    // Type and url are read from the button at click time and the dialog is
                    // forwarded, so dismissal happens inside handleAppealAction.
                    AppealDialogViewModel.accessHandleAppealAction(AppealDialogViewModel.this, btn.getType(), btn.getUrl(), "button", dialog);
                }

                ButtonClickLambda() {
                    super(2);
                }
            }
            // The button style is mapped through AppealActionType.fromValue; the text passes
            // through unchanged.
            buttonState = new AppealAction(btn.getText(), AppealActionType.Companion.fromValue(btn.getStyle()), new ButtonClickLambda());
        } else {
            buttonState = null;
        }
        return buttonState;
    }

    // mask 的第 8 位表示 dialog 取默认值 null
    static void handleAppealActionDefault(AppealDialogViewModel model, Integer typeRaw, String urlString, String source, DialogInterface dialog,
            int mask, Object marker) {
        model.handleAppealAction(typeRaw, urlString, source, (mask & 8) != 0 ? null : dialog);
    }

    private final void handleAppealAction(Integer typeRaw, String urlString, String source, DialogInterface dialog) {
        try {
            // finalUrl is what gets opened; urlString stays the raw input and is what the
            // data-download test below checks.
            String finalUrl = urlString;
            // Only in-app webview URLs are rewritten: the inner url query value is decoded, gets
            // region, app id, locale and version appended, and replaces the old value. Other URLs,
            // or a webview URL without a url parameter, pass through unchanged.
            if (finalUrl != null && StringsKt.startsWith(finalUrl, "aweme://webview", false)) {
                String originalUrl = Uri.parse(finalUrl).getQueryParameter("url");
                if (originalUrl != null) {
                    // decode declares a checked exception, which is why the body sits in a try
                    // that rethrows through sneakyThrow.
                    String decodedUrl = URLDecoder.decode(originalUrl, "UTF-8");
                    String urlWithCommonParams = UrlHelper.instance.appendCommonParams(decodedUrl, this.region, String.valueOf(App.holder.get().getAppId()), this.locale, this.appVersion);
                    Intrinsics.checkNotNullExpressionValue(urlWithCommonParams, "innerUrl");
                    finalUrl = appendOrReplaceQueryParam(finalUrl, "url", urlWithCommonParams);
                }
            }
            // Tracking runs before dispatch and for every type, including unknown or null ones; a
            // URL matching either substring sends one enter event.
            if (urlString != null && StringsKt.contains(urlString, "download-your-data", false) || (urlString != null && StringsKt.contains(urlString, "dyd.html", false))) {
                trackEnterDataDownload();
            }
            int externalAppealWeb = ActionType.EXTERNAL_APPEAL_WEB.getValue();
            if (typeRaw != null && typeRaw == externalAppealWeb) {
                trackClickAgeAppeal();
            } else {
                int internalAppealWeb = ActionType.INTERNAL_APPEAL_WEB.getValue();
                if (typeRaw != null && typeRaw == internalAppealWeb) {
                    trackClickAgeAppeal();
                }
            }
            // Dispatch by type: EXTERNAL_WEB and EXTERNAL_APPEAL_WEB open a browser, INTERNAL_WEB
            // and INTERNAL_APPEAL_WEB open a Spark page, LOGOUT logs out, and anything else,
            // including a null type, is routed through HybridParams when a URL exists. The known
            // types dismiss the dialog first when one was passed.
            int externalWeb = ActionType.EXTERNAL_WEB.getValue();
            if (typeRaw != null && typeRaw == externalWeb) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (finalUrl != null) {
                    final class OpenBrowserLambda extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object url) {
                            openUrl((String) url);
                            return Unit.INSTANCE;
                        }

                        public final void openUrl(String url) {
                            Intrinsics.checkNotNullParameter(url, "url");
                            AppealDialogViewModel model = AppealDialogViewModel.this;
                            AppealDialogViewModel.accessOpenBrowserIntent(model, url, model.getContext());
                        }

                        OpenBrowserLambda() {
                            super(1);
                        }
                    }
                    // The resolver gets the rewritten URL and calls back with the URL to open;
                    // with a null URL nothing opens, but the click is still tracked.
                    UrlResolver.instance.resolve(finalUrl, new OpenBrowserLambda());
                }
                AppealTracker.instance.trackButtonClick(this.appealStatusResponse, typeRaw);
            } else {
                int logout = ActionType.LOGOUT.getValue();
                if (typeRaw != null && typeRaw == logout) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The logout-after-appeal event depends on isAppealWeb, the flag of the last
                    // button mapped, not on the button that was clicked.
                    logout();
                    if (isAppealWeb) {
                        AppealTracker.instance.trackLogoutAfterAppeal(this.appealStatusResponse);
                    }
                    AppealTracker.instance.trackButtonClick(this.appealStatusResponse, typeRaw);
                } else {
                    int internalWeb = ActionType.INTERNAL_WEB.getValue();
                    if (typeRaw != null && typeRaw == internalWeb) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (finalUrl != null) {
                            final class OpenSparkPageLambda extends Lambda implements Function1 {
                                @Override
                                public Object invoke(Object url) {
                                    openUrl((String) url);
                                    return Unit.INSTANCE;
                                }

                                public final void openUrl(String url) {
                                    Intrinsics.checkNotNullParameter(url, "url");
                                    AppealDialogViewModel.accessOpenSparkPage(AppealDialogViewModel.this, url);
                                }

                                OpenSparkPageLambda() {
                                    super(1);
                                }
                            }
                            UrlResolver.instance.resolve(finalUrl, new OpenSparkPageLambda());
                        }
                        AppealTracker.instance.trackButtonClick(this.appealStatusResponse, typeRaw);
                    } else {
                        int externalAppeal = ActionType.EXTERNAL_APPEAL_WEB.getValue();
                        if (typeRaw != null && typeRaw == externalAppeal) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (finalUrl != null) {
                                final class OpenAppealBrowserLambda extends Lambda implements Function1 {
                                    @Override
                                    public Object invoke(Object url) {
                                        openUrl((String) url);
                                        return Unit.INSTANCE;
                                    }

                                    public final void openUrl(String url) {
                                        Intrinsics.checkNotNullParameter(url, "url");
                                        AppealDialogViewModel model = AppealDialogViewModel.this;
                                        AppealDialogViewModel.accessOpenBrowserIntent(model, url, model.getContext());
                                    }

                                    OpenAppealBrowserLambda() {
                                        super(1);
                                    }
                                }
                                UrlResolver.instance.resolve(finalUrl, new OpenAppealBrowserLambda());
                            }
                            AppealTracker tracker = AppealTracker.instance;
                            // The source is prefixed, so a button click reports appeal_button and
                            // a hyperlink reports appeal_hyperlink.
                            tracker.trackAppealClick(this.appealStatusResponse, "appeal_" + source, this.region);
                            tracker.trackButtonClick(this.appealStatusResponse, typeRaw);
                        } else {
                            int internalAppeal = ActionType.INTERNAL_APPEAL_WEB.getValue();
                            if (typeRaw != null && typeRaw == internalAppeal) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (finalUrl != null) {
                                    final class OpenAppealSparkPageLambda extends Lambda implements Function1 {
                                        @Override
                                        public Object invoke(Object url) {
                                            openUrl((String) url);
                                            return Unit.INSTANCE;
                                        }

                                        public final void openUrl(String url) {
                                            Intrinsics.checkNotNullParameter(url, "url");
                                            AppealDialogViewModel.accessOpenSparkPage(AppealDialogViewModel.this, url);
                                        }

                                        OpenAppealSparkPageLambda() {
                                            super(1);
                                        }
                                    }
                                    UrlResolver.instance.resolve(finalUrl, new OpenAppealSparkPageLambda());
                                }
                                AppealTracker tracker = AppealTracker.instance;
                                tracker.trackAppealClick(this.appealStatusResponse, "appeal_" + source, this.region);
                                tracker.trackButtonClick(this.appealStatusResponse, typeRaw);
                            } else if (finalUrl != null) {
                                HybridParams.RouteParams routeParams = new HybridParams.RouteParams(context, finalUrl);
                                routeParams.open();
                            }
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, whether checked or not.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only keys already present are written; a missing param is not appended. Keys keep their
     * order, e.g. query a=1&url=X&b=2 becomes a=1&url=NEW&b=2. A repeated key collapses to one
     * entry carrying its first value, because the names come from a set and getQueryParameter
     * returns the first match.
     */
    private final String appendOrReplaceQueryParam(String baseUrl, String param, String value) {
        Uri uri = Uri.parse(baseUrl);
        Uri.Builder builder = uri.buildUpon().clearQuery();
        Set<String> keys = uri.getQueryParameterNames();
        Intrinsics.checkNotNullExpressionValue(keys, "uri.queryParameterNames");
        java.util.Iterator<String> it = new ArrayList<>(keys).iterator();
        while (it.hasNext()) {
            String key = it.next();
            String currentValue = Intrinsics.areEqual(key, param) ? value : uri.getQueryParameter(key);
            builder.appendQueryParameter(key, currentValue);
        }
        String result = builder.build().toString();
        Intrinsics.checkNotNullExpressionValue(result, "builder.build().toString()");
        return result;
    }

    private final void logout() {
        boolean currentUserIdEmpty = this.region == null || this.region.length() == 0;
        if (currentUserIdEmpty) {
            AccountApi.ACCOUNT_API.getApi().logout(this.context, new AccountCallback() {
                @Override
                public void onSuccess() {
                    // On success the activity behind the context, if there is one, is finished,
                    // closing the dialog's host screen.
                    Activity activity = ActivityFragments.findActivity(AppealDialogViewModel.this.getContext());
                    if (activity != null) {
                        activity.finish();
                    }
                }

                @Override
                public void onFail(int code) {}
            });
        }
    }

    /**
     * The deeplink callback fires before any launch attempt, even when context is null and nothing
     * is opened.
     */
    private final void openBrowserIntent(String url, Context context) {
        if (this.onAppealDeeplinkClick != null) {
            this.onAppealDeeplinkClick.invoke();
        }
        // A browsable VIEW intent for the URL, started through CompatHelper with the given
        // context.
        Intent i = new Intent("android.intent.action.VIEW", Uri.parse(url));
        i.addFlags(268435456);
        i.addCategory("android.intent.category.BROWSABLE");
        if (context != null) {
            try {
                CompatHelper.startContextActivity(context, i);
            } catch (Exception e) {
            }
        }
    }

    private final void openSparkPage(String url) {
        // A null URL does nothing, not even the deeplink callback.
        if (url != null) {
            if (this.onAppealDeeplinkClick != null) {
                this.onAppealDeeplinkClick.invoke();
            }

            Context context = this.context;

            // A null region, locale or version becomes an empty string before the Spark params are
            // appended.
            String region = this.region == null ? "" : this.region;

            String language = this.locale == null ? "" : this.locale;

            String appVersion = this.appVersion == null ? "" : this.appVersion;
            String resolvedUrl = UrlHelper.instance.appendSparkParams(url, 1, language, region, appVersion);

            new HybridParams.NavigationParams(context, resolvedUrl).configure(null, null, new SparkActivityCallback() {
                @Override
                public void onDestroy(SparkActivity activity) {
                    // When the page closes, the user is logged out (same region rule; the activity
                    // is finished on success).
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    AppealDialogViewModel.accessLogout(AppealDialogViewModel.this);
                }
            }).open();

        }
    }

    /**
     * All four tracking helpers send the same enter_from=user_ban parameter and differ only in
     * event name; the show events fire while the state is built, the click and enter events while
     * an action is handled.
     */
    private final void trackEnterDataDownload() {
        Map<String, String> params = new ParamsBuilder().putString("enter_from", "user_ban").getParams();
        Intrinsics.checkNotNullExpressionValue(params, "EventMapBuilder()\n      \u2026               .builder()");
        new AppLogEvent("enter_data_download", params).reportEvent();
    }

    private final void showDataDownload() {
        Map<String, String> params = new ParamsBuilder().putString("enter_from", "user_ban").getParams();
        Intrinsics.checkNotNullExpressionValue(params, "EventMapBuilder()\n      \u2026               .builder()");
        new AppLogEvent("show_data_download", params).reportEvent();
    }

    private final void trackClickAgeAppeal() {
        Map<String, String> params = new ParamsBuilder().putString("enter_from", "user_ban").getParams();
        Intrinsics.checkNotNullExpressionValue(params, "EventMapBuilder()\n      \u2026               .builder()");
        new AppLogEvent("click_age_appeal", params).reportEvent();
    }

    private final void showAgeAppeal() {
        Map<String, String> params = new ParamsBuilder().putString("enter_from", "user_ban").getParams();
        Intrinsics.checkNotNullExpressionValue(params, "EventMapBuilder()\n      \u2026               .builder()");
        new AppLogEvent("show_age_appeal", params).reportEvent();
    }

    // 不声明受检异常，直接抛出原异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
