/*
 * Builds the settings screen as a sequence of units added to a UnitList that wraps the PowerList
 * found in the fragment's container view. Each row's tap leads to navigation, logout, cache
 * clearing, a feedback email or a footer action. onViewCreated calls buildItems, which adds a
 * header, titled sections and the footer. The PowerList, the UnitList and the cache view model are
 * all resolved lazily on first use, so none of them may be touched before the container view
 * exists. The footer unit is kept in a field so that the version refresh, user-info copying and
 * the hidden debug reveal can later read or change it.
 */
package settings.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import app.compat.CompatHelper;

import app.disclosure.DisclosureItem;
import app.disclosure.DividerItem;
import app.disclosure.ExposeItem;
import app.disclosure.SettingFooterItem;
import app.disclosure.SettingHeaderItem;

import app.drawable.BadgeBuilder;

import app.ext.ViewExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.subscribe.VMScope;

import app.unit.DisclosureUnit;
import app.unit.DividerUnit;
import app.unit.EventUnit;
import app.unit.SettingLogoutUnit;
import app.unit.SettingFooterUnit;

import assem.BaseAssem;

import accountflow.AccountCallback;


import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.settings.impl.clearcache.CacheSettingViewModel;
import com.bytedance.snail.settings.impl.ui.cell.SettingFooterCell;
import com.bytedance.snail.settings.impl.ui.cell.SettingHeaderCell;
import com.ss.android.ugc.aweme.utils.ClipboardUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import logging.LogSink;

import app.cert.api.CertCheckException;

import protocol.ProtocolUtils;

import kotlin.reflect.KClass;

import res.ids.ColorRes;
import res.ids.DrawableRes;
import res.ids.StringRes;
import res.ids.ViewIds;

import resource.ResourceUtils;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import tracking.EventTracker;

import ui.actiongroup.DialogAction;
import ui.actiongroup.TextActionGroup;
import ui.actiongroup.TextActionGroupKt;

import dialog.AppDialog;

import dialog.DialogBuilder;

import ui.toast.ToastBuilder2;

import com.bytedance.bpea.basics.PrivacyCert;

import assem.vm.VMLazyKt;

public final class SettingsFragment extends BaseAssem {

    /**
     * Footer unit created by addFooter. It is null until then, so every reader checks it before
     * use.
     */
    private SettingLogoutUnit footerItem;

    /**
     * Number of quick footer taps after the first one in a run. It resets to 0 on a slow tap and
     * after the debug reveal.
     */
    private int tapCount;

    /**
     * Time of the previous footer tap, in milliseconds from System.currentTimeMillis. It starts at
     * 0, so the first tap is treated as slow.
     */
    private long lastTapTime;

    public Map<Integer, View> viewCache;

    /**
     * Resolves the CacheSettingViewModel through the assem view-model machinery on the first
     * getValue.
     */
    private final AssemVMLazy viewModelLazy;

    /**
     * Finds the PowerList by id in the container view on first access and keeps that reference
     * afterwards.
     */
    private final Lazy powerListLazy;

    /**
     * Holds the UnitList around the PowerList; its first access also forces powerListLazy.
     */
    private final Lazy adapterLazy;

    public SettingsFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
        VMScope.AssemVmPermissionScope viewModelScope = VMScope.AssemVmPermissionScope.INSTANCE;
        KClass kClass = Reflection.getOrCreateKotlinClass(CacheSettingViewModel.class);
        // The key provider names the view model "assem_" plus its Java class name, and
        // IdentityFunction hands the fragment state through unchanged.
        this.viewModelLazy = VMLazyKt.assemViewModels(this, kClass, viewModelScope, new ViewModelKeyProvider(kClass), IdentityFunction.instance, null);
        this.powerListLazy = LazyKt.lazy(new PowerListLazy());
        this.adapterLazy = LazyKt.lazy(new AdapterLazy());
    }

    /**
     * Only the clear-cache confirm action calls this, so the view model is first resolved when the
     * user confirms a clear.
     */
    private final CacheSettingViewModel getViewModel() {
        return (CacheSettingViewModel) this.viewModelLazy.getValue();
    }

    private final PowerList getPowerList() {
        Object value = this.powerListLazy.getValue();
        return (PowerList) value;
    }

    /**
     * Every add method goes through here, so the first call, made from addAccountHeader, is the
     * one that creates the UnitList.
     */
    private final UnitList getAdapter() {
        return (UnitList) this.adapterLazy.getValue();
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Rows are added only after the view exists, because every add method reads the container
        // view and the lazily found PowerList.
        buildItems();
    }

    /**
     * Each section title is added as a DividerUnit just before that section's rows. addFooter runs
     * last, so footerItem is already set when the posted task below reads it.
     */
    private final void buildItems() {
        addAccountHeader();
        getAdapter().addUnit(new DividerUnit(new DividerItem(getContainerView().getContext().getString(StringRes.accountHeader), false, false, null, false, false, null, null, null, null, null, null, null, false, false, 32766, null)));
        addAccountItem();
        addPrivacyItem();
        getAdapter().addUnit(new DividerUnit(new DividerItem(getContainerView().getContext().getString(StringRes.accountActivity), true, false, null, false, false, null, null, null, null, null, null, null, false, false, 32764, null)));
        addNotificationItem();
        addLanguageItem();
        getAdapter().addUnit(new DividerUnit(new DividerItem(getContainerView().getContext().getString(StringRes.cacheHeader), true, false, null, false, false, null, null, null, null, null, null, null, false, false, 32764, null)));
        addClearCacheItem();
        getAdapter().addUnit(new DividerUnit(new DividerItem(getContainerView().getContext().getString(StringRes.supportAbout), true, false, null, false, false, null, null, null, null, null, null, null, false, false, 32764, null)));
        addFeedbackItem();
        addSupportItem();
        addAboutItem();
        getAdapter().addUnit(new DividerUnit(new DividerItem(getContainerView().getContext().getString(StringRes.login), true, false, null, false, false, null, null, null, null, null, null, null, false, false, 32764, null)));
        addLogoutItem();
        addFooter();
        // Selection is normalized once now and once more from a task posted to the container view,
        // which runs on a later turn of the UI message loop.
        getAdapter().normalizeSelection();
        getContainerView().post(() -> {
            // If the container has been detached by the time the posted task runs, the second
            // normalization is skipped, but the footer version is still refreshed.
            if (getContainerView().getParent() != null) {
                getAdapter().normalizeSelection();
            }
            refreshFooterVersion();
        });
    }

    private final void addAccountHeader() {
        getAdapter().getPowerList().Z1(SettingHeaderCell.class);
        getAdapter().addUnit(new SettingFooterUnit(new SettingHeaderItem(false, true, null, getContainerView().getContext().getString(StringRes.generalHeader))));
    }

    private final void addFooter() {
        getAdapter().getPowerList().Z1(SettingFooterCell.class);
        Context context = getContext();
        Integer resolvedColor;
        // The color falls back to 0 when the fragment has no context or resolveColor returns null;
        // otherwise the resolved Integer is unboxed.
        int footerColor = (context == null || (resolvedColor = ResourceUtils.resolveColor(context, ColorRes.footerIcon)) == null) ? 0 : resolvedColor;
        Object[] objArr = new Object[2];
        App.AppHolder appHolder = App.holder;
        objArr[0] = appHolder.getInstance().getVersionName();
        objArr[1] = appHolder.getInstance().getUpdateVersionCode();
        // Writes the version name followed by the update version code in parentheses. For example,
        // name 3.2.1 and code 32105 give "3.2.1(32105)". Arrays.copyOf passes a two-element copy
        // of objArr as the varargs.
        String versionText = String.format("%s(%s)", Arrays.copyOf(objArr, 2));
        SettingsFragment fragment = this;
        // The footer receives the resolved color, two click listeners (copyUserInfo and
        // onFooterVersionTap) and the version text. The unit is then stored so later calls can
        // change its subtitle, text and color.
        SettingLogoutUnit footerUnit = new SettingLogoutUnit(new SettingFooterItem("settings_footer_container", footerColor,
                view -> fragment.copyUserInfo(view),  // View.OnClickListener
                view -> fragment.onFooterVersionTap(view),  // View.OnClickListener
                versionText, 0, null, false, false, null, 992, null));
        getAdapter().addUnit(footerUnit);
        this.footerItem = footerUnit;
    }

    /**
     * Rebuilds the same "name(code)" string as addFooter and sets it as the footer's subtitle. It
     * does nothing if the footer has not been added yet.
     */
    private final void refreshFooterVersion() {
        Object[] objArr = new Object[2];
        App.AppHolder appHolder = App.holder;
        objArr[0] = appHolder.getInstance().getVersionName();
        objArr[1] = appHolder.getInstance().getUpdateVersionCode();
        String versionText = String.format("%s(%s)", Arrays.copyOf(objArr, 2));
        SettingLogoutUnit item = this.footerItem;
        if (item != null) {
            item.setSubtitle(versionText);
        }
    }

    private final void addLogoutItem() {
        String itemName = getContainerView().getContext().getString(StringRes.logout);
        //@formatter:off
        var iconBuilder = new BadgeBuilder();
        iconBuilder.setResId(DrawableRes.logout);
        View.OnClickListener onClickListener = v -> {
            // Taps for which isTapThrottled returns true are ignored. Every row listener built by
            // the add methods in this class starts with this check.
            if (ViewExtKt.isTapThrottled(v)) {
                return;
            }
            AccountApi                            instance = AccountApi.ACCOUNT_API.getApi();
            Context                               context  = v.getContext();
            // onSuccess does nothing here. On failure, a toast is shown only if hostFragment still
            // returns a fragment for this assem.
            instance.logout(context, new AccountCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail(int errCode) {
                    Fragment fragment = LogicAssemExtKt.hostFragment(SettingsFragment.this);
                    if (null != fragment)
                        new ToastBuilder2(fragment)
                                .setMessageRes(StringRes.logoutFailed)
                                .show();
                }
            });
            // The log_out event is tracked straight after logout is requested, without waiting for
            // the callback, so it is recorded whether logout succeeds or fails.
            EventTracker.INSTANCE.track("log_out");
            //add event "log_out"

        };

        DisclosureItem item = new DisclosureItem(itemName, iconBuilder, onClickListener, "logout",
                                                 false, null, null, null, false, false,
                                                 null, false, null, false, false, null,
                                                 null, null, null, false, false, null,
                                                 null, null, 16777200, null);
        DisclosureUnit unit = new DisclosureUnit(item);
        getAdapter().addUnit(unit);
    }

    private final void addAboutItem() {
        String itemName = getContainerView().getContext().getString(StringRes.about);
        //@formatter:off
        var iconBuilder = new BadgeBuilder();
        iconBuilder.setResId(DrawableRes.about);
        View.OnClickListener onClickListener = v -> {
            if (ViewExtKt.isTapThrottled(v)) {
                return;
            }
            // Navigates with a fresh about action through the NavController found from the
            // container view. Unlike the account, privacy and notification rows, this row tracks
            // no event.
            NavDirections action = NavActions.factory
                    .aboutAction();
            Navigation.findNavController(getContainerView()).navigate(action);
        };

        ExposeItem item = new ExposeItem(itemName, iconBuilder, onClickListener, null,
                                         false, null, null, false, false, null,
                                         null, null, null, null, null, false,
                                         null, false, false, null, false, false, null,
                                         8388592, null);
        EventUnit unit = new EventUnit(item);
        getAdapter().addUnit(unit);
    }

    private final void addSupportItem() {
        String itemName = getContainerView().getContext().getString(StringRes.support);
        var 		    iconBuilder = new BadgeBuilder();
        iconBuilder.setResId(DrawableRes.support);
        View.OnClickListener onClickListener = v -> {
            if (ViewExtKt.isTapThrottled(v)) {
                return;
            }
            NavDirections action = NavActions.factory
                    .supportAction();
            // Navigates in the same way as the about row, with the support action and no tracked
            // event.
            Navigation.findNavController(getContainerView()).navigate(action);
        };

        ExposeItem item     = new ExposeItem(itemName, iconBuilder, onClickListener, null,
                                             false, null, null, false, false, null,
                                             null, null, null, null, null, false,
                                             null, false, false, null, false, false,
                                             null, 8388592, null);
        EventUnit unit = new EventUnit(item);
        getAdapter().addUnit(unit);
    }

    private final void addFeedbackItem() {
        String itemName = getContainerView().getContext().getString(StringRes.reportProblem);
        //@formatter:off
        var 		    iconBuilder = new BadgeBuilder();
        iconBuilder.setResId(DrawableRes.feedback);
        View.OnClickListener onClickListener = v -> {
            if (ViewExtKt.isTapThrottled(v)) {
                return;
            }
            // Opens an email composer through sendFeedbackEmail; the tap has no effect when no app
            // can handle the intent.
            sendFeedbackEmail();
        };

        ExposeItem item     = new ExposeItem(itemName, iconBuilder, onClickListener, "feedback_and_help",
                                             false, null, null, false, false, null,
                                             null, null, null, null, null, false,
                                             null, false, false, null, false, false,
                                             null, 8388592, null);
        EventUnit unit = new EventUnit(item);
        getAdapter().addUnit(unit);
    }

    private final void addClearCacheItem() {
        String itemName = getContainerView().getContext().getString(StringRes.freeUpSpace);
        //@formatter:off
        var iconBuilder = new BadgeBuilder();
        iconBuilder.setResId(DrawableRes.clearCache);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewExtKt.isTapThrottled(v)) {
                    return;
                }
                // This only opens the confirmation dialog. The cache is cleared only if the user
                // picks the confirm action there.
                SettingsFragment.this.showClearCacheDialog();
            }
        };
        ExposeItem item = new ExposeItem(itemName, iconBuilder, onClickListener, "clear_cache",
                                         false, null, null, false, false, null,
                                         null, null, null, null, null, false,
                                         null, false, false, null, false, false, null,
                                         8388592, null);
        EventUnit unit = new EventUnit(item);
        getAdapter().addUnit(unit);
    }

    private final void addLanguageItem() {
        String itemName = getContainerView().getContext().getString(StringRes.language);
        //@formatter:off
        var iconBuilder = new BadgeBuilder();
        iconBuilder.setResId(DrawableRes.language);
        View.OnClickListener onClickListener = v -> {
            if (ViewExtKt.isTapThrottled(v)) {
                return;
            }

            NavDirections action = NavActions.factory
                .languageAction();
            Navigation.findNavController(getContainerView()).navigate(action);
        };
        // Among the rows built with ExposeItem, only the language row passes a protocol string; it
        // is read from the fragment's context when the row is built.
        String protocol = ProtocolUtils.getCommonProtocol(getContext());
        ExposeItem item     = new ExposeItem(itemName, iconBuilder, onClickListener, "common_protocol",
                                             false, null, protocol, false, false, null,
                                             null, null, null, null, null, false,
                                             null, false, false, null, false, false, null,
                                             8388528, null);
        EventUnit unit = new EventUnit(item);
        getAdapter().addUnit(unit);
    }

    private final void addNotificationItem() {
        String itemName = getContainerView().getContext().getString(StringRes.notification);
        //@formatter:off
        var       iconBuilder = new BadgeBuilder();
        iconBuilder.setResId(DrawableRes.notification);
        View.OnClickListener onClickListener = v -> {
            if (ViewExtKt.isTapThrottled(v)) {
                return;
            }
            NavDirections action = NavActions.factory
                    .notificationAction();
            Navigation.findNavController(getContainerView()).navigate(action);
            // The notifications event is tracked after navigate returns. The privacy and account
            // rows follow the same navigate-then-track order.
            EventTracker.INSTANCE.track("notifications");
        };

        ExposeItem item = new ExposeItem(itemName, iconBuilder, onClickListener, "notification_manager",
                                         false, null, null, false, false, null,
                                         null, null, null, null, null, false,
                                         null, false, false, null, false, false,
                                         null, 8388592, null);
        EventUnit unit = new EventUnit(item);
        getAdapter().addUnit(unit);
    }

    private final void addPrivacyItem() {
        String itemName = getContainerView().getContext().getString(StringRes.privacyHeader);
        //@formatter:off
        var iconBuilder = new BadgeBuilder();
        iconBuilder.setResId(DrawableRes.privacy);
        View.OnClickListener onClickListener = view -> {
            if (ViewExtKt.isTapThrottled(view)) {
                return;
            }

            NavDirections action = NavActions.factory
                .privacyAction();
            Navigation.findNavController(getContainerView()).navigate(action);
            EventTracker.INSTANCE.track("privacy");
        };

        ExposeItem item = new ExposeItem(itemName, iconBuilder, onClickListener, "privacy_manager",
                                         false, null, null, false, false, null,
                                         null, null, null, null, null, false,
                                         null, false, false, null, false, false,
                                         null, 8388592, null);
        EventUnit unit = new EventUnit(item);
        getAdapter().addUnit(unit);
    }

    private final void addAccountItem() {
        String itemName = getContainerView().getContext().getString(StringRes.account);
        //@formatter:off
        var iconBuilder = new BadgeBuilder();
        iconBuilder.setResId(DrawableRes.account);
        View.OnClickListener onClickListener = view -> {
            if (ViewExtKt.isTapThrottled(view)) {
                return;
            }

            NavDirections action = NavActions.factory
                    .accountAction();
            Navigation.findNavController(getContainerView()).navigate(action);
            EventTracker.INSTANCE.track("account");
        };

        ExposeItem item = new ExposeItem(itemName, iconBuilder, onClickListener, "account_and_safety",
                                         false, null, null, false, false, null,
                                         null, null, null, null, null, false,
                                         null, false, false, null, false, false, null,
                                         8388592, null);
        EventUnit unit = new EventUnit(item);
        getAdapter().addUnit(unit);
    }

    /**
     * Builds a cancelable dialog with a confirm action and a cancel action. Confirming asks the
     * view model to clear the cache and passes a CacheClearedNotifier, which shows the cleared
     * toast when it is invoked.
     */
    private final void showClearCacheDialog() {
        Context context = getContainerView().getContext();
        // A Function1 that fills the TextActionGroup it is invoked with. The confirm item is added
        // first, then the cancel item.
        class ActionGroupBuilder extends Lambda implements Function1 {
            ActionGroupBuilder() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                addActions((TextActionGroup) o);
                return Unit.INSTANCE;
            }

            public final void addActions(TextActionGroup actionGroup) {
                actionGroup.addPlainItemRes(StringRes.clearCacheConfirm, new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        onConfirm((DialogAction) o);
                        return Unit.INSTANCE;
                    }

                    public void onConfirm(DialogAction eventArgs) {
                        // The notifier keeps this fragment so that its toast can attach to the
                        // fragment's container view.
                        SettingsFragment.this.getViewModel().clearCache(new CacheClearedNotifier(SettingsFragment.this));
                    }
                });
                // Cancel uses the platform cancel string and passes no handler of its own.
                TextActionGroup.addPlainItemRes$default(actionGroup, android.R.string.cancel, null, 2, null);
            }
        }

        AppDialog dialog = TextActionGroupKt
                .textActionGroup(new DialogBuilder(context).setTitleRes(StringRes.clearCacheTitle),
                                 new ActionGroupBuilder())
                .setCancelable(true).build();
        //@formatter:on
        try {
            // Any exception thrown by show is printed and swallowed rather than propagated to the
            // click listener.
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void sendFeedbackEmail() {
        // ACTION_SENDTO with a bare mailto: URI limits the handlers to apps that accept email. The
        // recipient goes into EXTRA_EMAIL as a one-element array.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
        //noinspection ConstantConditions
        if (intent.resolveActivity(getContainerView().getContext().getPackageManager()) != null) {
            CompatHelper.startContextActivity(getContainerView().getContext(), intent);
        }
    }

    /**
     * Copies the footer item's footer text to the clipboard under the key "user_info", then
     * confirms with a toast. It returns silently if the footer unit, its item or its text is null,
     * or if no AppCompatActivity is found from the view.
     */
    private final void copyUserInfo(View view) {
        SettingFooterItem footerItem;
        String userinfo;
        SettingLogoutUnit footerUnit = this.footerItem;
        if (!(footerUnit == null || (footerItem = (SettingFooterItem) footerUnit.getItem()) == null || (userinfo = footerItem.getFooterText()) == null)) {
            androidx.appcompat.app.AppCompatActivity activity = ViewExtKt.findAppCompatActivity(view);
            if (activity != null) {
                try {
                    // A CertCheckException thrown by the copy is logged, not rethrown, and the
                    // toast below is shown either way.
                    ClipboardUtils.copy("user_info", userinfo, activity, new PrivacyCert(null, null, null));
                } catch (CertCheckException e) {
                    LogSink.logThrowable(e);
                }
                new ToastBuilder2(activity)
                        .setMessageRes(StringRes.userInfoCopied)
                        .show();
            }
        }
    }

    /**
     * Counts quick taps on the footer version. A tap within 500 ms of the previous one increments
     * tapCount; a slower tap resets it to 0. For example, with taps at 0, 300, 600, 900 and 1200
     * ms, the first sets 0 and the next four raise it to 1, 2, 3 and 4. So five taps, each under
     * 500 ms apart, trigger the reveal.
     */
    private final void onFooterVersionTap(View view) {
        if (System.currentTimeMillis() - this.lastTapTime < 500L) {
            this.tapCount++;
        } else {
            this.tapCount = 0;
        }
        // The reveal sets the footer text color to 0 and replaces its text with one "Label: value"
        // line each for user id, device id, update version code, channel and git SHA. Each line
        // ends with a newline.
        if (this.tapCount >= 4) {
            SettingLogoutUnit footerUnit = this.footerItem;
            if (footerUnit != null) {
                footerUnit.setTextColor(0);
            }
            StringBuilder stringBuilder = new StringBuilder();
            App.AppHolder appHolder = App.holder;
            StringBuilder append = stringBuilder.append("UserId: " + appHolder.getInstance().getUserId()).append("\n").append("DeviceId: " + appHolder.getInstance().getDeviceUuid()).append("\n").append("UpdateVersionCode: " + appHolder.getInstance().getUpdateVersionCode()).append("\n").append("Channel: " + appHolder.getInstance().getChannel()).append("\n").append("GitSHA: " + appHolder.getInstance().getGitSha()).append("\n");
            SettingLogoutUnit footerUnit2 = this.footerItem;
            if (footerUnit2 != null) {
                String debugText = append.toString();
                footerUnit2.setText(debugText);
            }
            // Resetting here means a further reveal needs a fresh run of five quick taps.
            this.tapCount = 0;
        }
        // lastTapTime is updated on every tap, including the one that triggers the reveal.
        this.lastTapTime = System.currentTimeMillis();
    }

    /**
     * Initializer for adapterLazy. It builds the UnitList over the PowerList, which forces
     * powerListLazy first if it has not yet run.
     */
    private final class AdapterLazy extends Lambda<UnitList> implements Function0<UnitList> {

        @Override
        public final UnitList invoke() {
            return new UnitList(SettingsFragment.this.getPowerList());
        }

        AdapterLazy() {
            super(0);
        }
    }

    /**
     * Initializer for powerListLazy. It casts the view with id powerList found in the container
     * view, so it must first run after that view has been created.
     */
    private final class PowerListLazy extends Lambda<PowerList> implements Function0<PowerList> {

        @Override
        public final PowerList invoke() {
            return (PowerList) SettingsFragment.this.getContainerView().findViewById(ViewIds.powerList);
        }

        PowerListLazy() {
            super(0);
        }
    }
}
