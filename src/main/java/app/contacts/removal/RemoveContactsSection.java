/*
 * Builds one settings row for removing synced contacts and wires it to the view model. The row's
 * loading state follows the view model's remove-in-progress data, and it is enabled only while
 * sync-enabled data holds TRUE. Selecting it records the tap, shows a dialog with remove and
 * cancel actions, and logs that the dialog appeared. Confirming asks the view model to remove
 * contacts and logs status 1, while cancelling logs status 0. A tap while the row is disabled asks
 * the view model to show a contacts dialog, and each sync-enabled change calls notifyChanged.
 */
package app.contacts.removal;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import ui.actiongroup.DialogAction;
import ui.actiongroup.TextActionGroup;
import ui.actiongroup.TextActionGroupKt;
import dialog.DialogBuilder;
import app.params.ParamsBuilder;
import app.resources.DrawableIds;
import app.resources.StringIds;
import page.adapter.BaseSettingAdapter;
import app.textcell.accessory.ActionStyle;

import com.bytedance.snail.compliance.privacy.sdk.item.removecontacts.SnailContactsViewModel;
import com.bytedance.snail.settings.api.SettingsApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import page.config.ConfigBuilder;
import page.config.ExtraStatesGetter;


import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracking2.AppLogEvent;

import java.util.Map;

public final class RemoveContactsSection extends BaseSettingAdapter {
    /**
     * Shared by every nested handler through getViewModel, since each of them holds only the
     * section.
     */
    private final SnailContactsViewModel viewModel;

    public RemoveContactsSection(SnailContactsViewModel viewModel, Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.viewModel = viewModel;
        // The loading indicator is tied to lifecycleOwner, so it follows the remove-in-progress
        // data only while that owner is active.
        ConfigBuilder loadingConfig = new ConfigBuilder.LoadingBuilder().bindLoading(lifecycleOwner, viewModel.getRemoveInProgressLiveData()).setIconRes(DrawableIds.ICON_REMOVE_CONTACTS);
        String title = context.getString(StringIds.REMOVAL_TITLE);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.stri…yncContacts_removalTitle)");
        ConfigBuilder titledConfig = ConfigBuilder.setText$default(loadingConfig, title, false, 2, null);
        String description = context.getString(StringIds.REMOVAL_DESCRIPTION);
        Intrinsics.checkNotNullExpressionValue(description, "context.getString(R.stri…tacts_removalDescription)");
        ExtraStatesGetter extraStatesGetter = new ExtraStatesGetter() {
            @Override
            public boolean isVisible() {
                return true;
            }

            @Override
            public boolean isEnabled() {
                // Compares against Boolean.TRUE, so the row is also disabled while the data holds
                // null (no value set yet), not only when it holds FALSE.
                return Intrinsics.areEqual(RemoveContactsSection.getViewModel(RemoveContactsSection.this).getSyncEnabledLiveData().getValue(), Boolean.TRUE);
            }
        };
        // Normal selection goes to onSelect through SelectIndexHandler, and a tap while isEnabled
        // is false goes to RemoveAction. The row is added before any observer exists, so the first
        // notifyChanged always has an item to refresh.
        addItem(titledConfig.setTitle(description).setOnSelectListener(new SelectIndexHandler(this)).setExtraStatesGetter(extraStatesGetter).setOnDisabledClickListener(new RemoveAction(this, context)).setVariant(ActionStyle.DESTRUCTIVE).build());
        LiveData<Boolean> syncEnabledLiveData = viewModel.getSyncEnabledLiveData();
        Function1 syncObserver = new SyncObserver(this);
        // The observer is registered before updateSyncEnabled runs below, so a value published by
        // that call can reach SyncObserver. LiveData removes this observer when the owner is
        // destroyed.
        syncEnabledLiveData.observe(lifecycleOwner, value -> dispatchChange(syncObserver, value));
        viewModel.updateSyncEnabled(false);
    }

    /**
     * Forwards a LiveData value to the Function1 handler; a null handler throws before anything is
     * invoked.
     */
    private static final void dispatchChange(Function1 handler, Object obj) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(obj);
    }

    /**
     * The index is unused, because the section has only one row. Tracking runs first, then the
     * dialog is shown, then the pop-up display event is logged.
     */
    private final void onSelect(int index) {
        SettingsApi.SettingsApiDefaults.trackPrivacySettings(SettingsApi.locator.getService(), "remove_contacts", null, 2, null);
        TextActionGroupKt.textActionGroup(new DialogBuilder(getContext()).setTitleRes(StringIds.DIALOG_TITLE).setDescriptionRes(StringIds.DIALOG_DESCRIPTION), new ActionGroupBuilder(this)).build().show();
        new AppLogEvent("show_remove_contacts_pop_up", null, 2, null).reportEvent();
    }

    /**
     * Static accessor that lets the nested handler classes reach the private viewModel field.
     */
    public static final SnailContactsViewModel getViewModel(RemoveContactsSection removeContactsSection) {
        return removeContactsSection.viewModel;
    }

    /**
     * Fills the dialog's action group with an emphasised remove action, which is bound to this
     * section, and an accented cancel action.
     */
    static final class ActionGroupBuilder extends Lambda implements Function1 {
        final RemoveContactsSection section;

        @Override
        public Object invoke(Object obj) {
            buildActions((TextActionGroup) obj);
            return Unit.INSTANCE;
        }

        ActionGroupBuilder(RemoveContactsSection section) {
            super(1);
            this.section = section;
        }

        public final void buildActions(TextActionGroup actionGroup) {
            Intrinsics.checkNotNullParameter(actionGroup, "$this$actionGroup");
            actionGroup.addEmphasisItemRes(StringIds.REMOVE_ACTION, new ConfirmClickHandler(this.section));
            actionGroup.addAccentItemRes(StringIds.CANCEL_ACTION, CancelClickHandler.INSTANCE);
        }
    }

    /**
     * Runs when the dialog's remove action is chosen, starting removal with the section's own
     * context before logging.
     */
    static final class ConfirmClickHandler extends Lambda implements Function1 {
        final RemoveContactsSection section;

        @Override
        public Object invoke(Object obj) {
            onConfirmClick((DialogAction) obj);
            return Unit.INSTANCE;
        }

        ConfirmClickHandler(RemoveContactsSection section) {
            super(1);
            this.section = section;
        }

        public final void onConfirmClick(DialogAction it) {
            Intrinsics.checkNotNullParameter(it, "it");
            RemoveContactsSection.getViewModel(this.section).removeContacts(this.section.getContext());
            // Status 1 marks a confirmed removal; CancelClickHandler logs the same event with
            // status 0.
            Map<String, String> params = ParamsBuilder.create().putInt("status", 1).getParams();
            Intrinsics.checkNotNullExpressionValue(params, "newBuilder().appendParam(\"status\", 1).builder()");
            new AppLogEvent("click_remove_contacts_pop_up", params).reportEvent();
        }
    }

    static final class CancelClickHandler extends Lambda implements Function1 {
        /**
         * Holds no state, so this one instance serves every dialog.
         */
        public static final CancelClickHandler INSTANCE = new CancelClickHandler();

        @Override
        public Object invoke(Object obj) {
            onCancelClick((DialogAction) obj);
            return Unit.INSTANCE;
        }

        CancelClickHandler() {
            super(1);
        }

        public final void onCancelClick(DialogAction it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Map<String, String> params = ParamsBuilder.create().putInt("status", 0).getParams();
            Intrinsics.checkNotNullExpressionValue(params, "newBuilder().appendParam(\"status\", 0).builder()");
            new AppLogEvent("click_remove_contacts_pop_up", params).reportEvent();
        }
    }

    /**
     * Handles taps on the disabled row, using the context passed to the section's constructor
     * rather than the adapter's stored one.
     */
    static final class RemoveAction extends Lambda implements Function0 {
        final Context $context;
        final RemoveContactsSection this$0;

        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        RemoveAction(RemoveContactsSection removeContactsSection, Context context) {
            super(0);
            this.this$0 = removeContactsSection;
            this.$context = context;
        }

        public final void invokeAction() {
            RemoveContactsSection.getViewModel(this.this$0).showContactsDialog(this.$context);
        }
    }

    /**
     * Ignores the new value and calls notifyChanged on every change, including a change to null,
     * so the row's enabled state is evaluated again.
     */
    static final class SyncObserver extends Lambda implements Function1 {
        final RemoveContactsSection this$0;

        @Override
        public Object invoke(Object obj) {
            onSyncEnabledChanged((Boolean) obj);
            return Unit.INSTANCE;
        }

        SyncObserver(RemoveContactsSection removeContactsSection) {
            super(1);
            this.this$0 = removeContactsSection;
        }

        public final void onSyncEnabledChanged(Boolean bool) {
            this.this$0.notifyChanged();
        }
    }

    // Function reference to onSelect, bound to the section instance.
    static final class SelectIndexHandler extends FunctionReferenceImpl implements Function1 {
        @Override
        public Object invoke(Object obj) {
            // The argument must be a Number; any other type throws ClassCastException here.
            selectIndex(((Number) obj).intValue());
            return Unit.INSTANCE;
        }

        SelectIndexHandler(Object receiver) {
            // Records arity 1, the receiver and the target onSelect taking an int and returning
            // void, so the reference describes the private method it calls.
            super(1, receiver, RemoveContactsSection.class, "onSelect", "onSelect(I)V", 0);
        }

        public final void selectIndex(int i) {
            // Goes through onItemSelected because onSelect is private to the outer class.
            RemoveContactsSection.onItemSelected((RemoveContactsSection) this.receiver, i);
        }
    }

    /**
     * Public static bridge into the private onSelect, used by SelectIndexHandler.
     */
    public static final void onItemSelected(RemoveContactsSection removeContactsSection, int index) {
        removeContactsSection.onSelect(index);
    }
}
