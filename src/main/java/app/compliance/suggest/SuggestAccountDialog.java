/*
 * Drives the suggest-account privacy setting as a two-option row backed by
 * SnailSuggestAccountViewModel. The constructor builds and adds the row, then observes the view
 * model's selected index and enabled LiveData so any change refreshes the adapter through the main
 * thread. Clicks on an option go to interceptSelect, which logs the choice and, for level 1, may
 * show a confirmation dialog once per user; only the dialog's confirm button calls onSelect. A
 * lazily opened Keva repo records which users have seen the dialog.
 */
package app.compliance.suggest;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import ui.actiongroup.DialogAction;
import ui.actiongroup.TextActionGroup;
import ui.actiongroup.TextActionGroupKt;

import page.helper.ToastHolder;

import com.bytedance.keva.Keva;
import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.compliance.privacy.sdk.item.suggestaccount.SnailSuggestAccountViewModel;
import com.bytedance.snail.settings.api.SettingsApi;
import app.ext.MainThreadKt;

import page.config.ConfigBuilder;

import settingcomponents.SettingRow;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import dialog.DialogBuilder;

import java.util.Map;

import app.params.ParamsBuilder;

import app.privacy.PrivacySettingAdapter;


import res.Strings;

import kotlin.jvm.internal.Intrinsics;

import tracking2.AppLogEvent;

public final class SuggestAccountDialog extends PrivacySettingAdapter<SnailSuggestAccountViewModel> {
    public static final Companion Companion = new Companion(null);

    /**
     * Opened on the first getKeva call; nothing is read or written until a level 1 click.
     */
    private final Lazy kevaLazy;

    public SuggestAccountDialog(
            final SnailSuggestAccountViewModel viewModel,
            final Context context,
            final LifecycleOwner lifecycleOwner,
            final ToastHolder toastHolder
    ) {
        super(viewModel, context, toastHolder);

        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(toastHolder, "toastHolder");

        // The row offers values 1 to 2, and its title fills three placeholder strings into the
        // title format. Every click goes to interceptSelect with the clicked value unboxed from
        // Number.
        final SettingRow item =
                ConfigBuilder.ofRange$default(
                        PrivacySettingAdapter.autoConfigItemContext$default(
                                this,
                                new ConfigBuilder.RangeBuilder().setRange(1, 2),
                                false,
                                1,
                                null
                        ),
                        Strings.suggest_account_mode,
                        false,
                        2,
                        null
                )
                        .setTitle(getPlaceholderString(Strings.suggest_account_title))
                        .setOnInterceptClickListener(o -> interceptSelect(((Number) o).intValue()))
                        .build();
        addItem(item);

        // The item is only null-checked; notifyChanged refreshes the whole adapter, scheduled
        // through runOnMainThread.
        Function1 levelObserver = new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((Integer) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Integer it) {
                MainThreadKt.runOnMainThread(() -> { showItem(SuggestAccountDialog.this, item); return Unit.INSTANCE; });
            }

            private static final void showItem(SuggestAccountDialog this$0, SettingRow $item) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($item, "$item");
                this$0.notifyChanged();
            }
        };
        viewModel.getSelectedIndexLiveData().observe(lifecycleOwner, value -> levelObserver.invoke(value));

        // Same refresh as levelObserver, triggered by changes to the enabled state.
        Function1 stateObserver = new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((Boolean) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Boolean it) {
                MainThreadKt.runOnMainThread(() -> {
                    showItem(SuggestAccountDialog.this, item);
                    return Unit.INSTANCE;
                });
            }

            private static final void showItem(SuggestAccountDialog this$0, SettingRow $item) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($item, "$item");
                this$0.notifyChanged();
            }
        };
        viewModel.getEnabledLiveData().observe(lifecycleOwner, value -> stateObserver.invoke(value));

        // The context is captured here and used only when the lazy value is first read.
        kevaLazy = LazyKt.lazy(() -> Keva.getRepoFromSp(context, "compliance_setting", 0));

    }

    /**
     * checkNotNullExpressionValue throws if the repo lookup returned null.
     */
    private final Keva getKeva() {
        Object keva = this.kevaLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(keva, "<get-keva>(...)");
        return (Keva) keva;
    }

    /**
     * The tracked value is 1 for level 1 and 0 for any other level, so level 2 is logged as 0. The
     * result comes straight from showSuggestPopup and is true only when the dialog was shown.
     */
    @Override
    public boolean interceptSelect(int level) {
        int level2 = 0;
        if (level == 1) {
            level2 = 1;
        }
        SettingsApi.locator.getService().trackPrivacySettings("suggest_account", level2);
        return this.showSuggestPopup(level);
    }

    @Override
    public void onSelect(int level) {
        super.onSelect(level);
    }

    /**
     * Only level 1 can show the dialog, and only once per user: the key is
     * has_show_dialog_for_sug_ followed by the current user id, so each account gets its own flag.
     * Returns false when the level is not 1 or the flag is already set.
     */
    private final boolean showSuggestPopup(final int level) {
        if (level != 1) {
            return false;
        } else {
            String userId = AccountApi.ACCOUNT_API.getApi().getCurUserId();
            String repoKey = "has_show_dialog_for_sug_" + userId;
            if (getKeva().getBoolean(repoKey, false)) {
                return false;
            } else {
                TextActionGroupKt.textActionGroup(
                        new DialogBuilder(this.getContext())
                                .setTitleRes(Strings.suggest_account_dialog_title)
                                .setDescriptionRes(Strings.suggest_account_dialog_message),
                        new Function1() {
                            @Override
                            public Object invoke(Object o) {
                                configureActionGroup((TextActionGroup) o);
                                return Unit.INSTANCE;
                            }

                            public final void configureActionGroup(final TextActionGroup $this$actionGroup) {
                                Intrinsics.checkNotNullParameter($this$actionGroup, "$this$actionGroup");
                                // Confirm is a plain item and cancel an accent item; both log
                                // click_suggest_account_pop_up, with status 1 for confirm and 0
                                // for cancel.
                                $this$actionGroup.addPlainItemRes(
                                        Strings.suggest_account_dialog_confirm,
                                        new Function1() {
                                            @Override
                                            public Object invoke(Object o) {
                                                invoke((DialogAction) o);
                                                return Unit.INSTANCE;
                                            }

                                            public final void invoke(DialogAction it) {
                                                // Only confirm calls onSelect; cancel logs and never
                                                // calls it.
                                                onSelect(level);
                                                Map<String, String> params = ParamsBuilder.create()
                                                        .putInt("status", 1)
                                                        .getParams();

                                                AppLogEvent recommCtrl = new AppLogEvent("click_suggest_account_pop_up", params);
                                                recommCtrl.reportEvent();
                                            }
                                        }
                                );
                                $this$actionGroup.addAccentItemRes(
                                        Strings.suggest_account_dialog_cancel,
                                        new Function1() {
                                            @Override
                                            public Object invoke(Object var1) {
                                                invoke((DialogAction) var1);
                                                return Unit.INSTANCE;
                                            }

                                            public final void invoke(DialogAction it) {
                                                Map<String, String> params = ParamsBuilder.create().putInt("status", 0).getParams();
                                                AppLogEvent recommCtrl = new AppLogEvent("click_suggest_account_pop_up", params);
                                                recommCtrl.reportEvent();
                                            }
                                        }
                                );
                            }
                        }
                ).build().show();
                // Stored right after show, before the user answers, so dismissing or cancelling
                // still keeps the dialog from appearing again for this user.
                getKeva().storeBoolean(repoKey, true);

                // Mask 2 leaves the params argument at its default.
                AppLogEvent recommCtrl = new AppLogEvent("show_suggest_account_pop_up", null, 2, null);
                recommCtrl.reportEvent();
                return true;
            }
        }
    }

    /**
     * Returns the parent's hint unchanged, null included.
     */
    @Override
    public String getTopHint() {
        String hint = super.getTopHint();
        return hint == null ? null : hint;
    }

    /**
     * messageRes must be a format string taking three arguments; the three placeholder strings
     * fill them in order.
     */
    private final String getPlaceholderString(final int messageRes) {
        String result = getContext().getString(
                messageRes,
                getContext().getString(Strings.suggest_account_placeholder1),
                getContext().getString(Strings.suggest_account_placeholder2),
                getContext().getString(Strings.suggest_account_placeholder3)
        );
        Intrinsics.checkNotNullExpressionValue(result, "context.getString(\n     \u2026_placeholder3),\n        )");
        return result;
    }

    /**
     * Fixed identifier, returned whatever the state.
     */
    @Override
    public String getPrivacyTitle() {
        return "sug_to_contacts";
    }

    /**
     * Has no members.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
