/*
 * Shows one push notification settings sub-page whose content comes from the fragment's arguments.
 * onCreate parses the JSON under param_content into a ServerPushModel and reads
 * param_require_sys_permission, storing both as HierarchyData. setupContent then has the assem
 * framework publish that data and host PushSettingsListFragment in the settings content container.
 * The list assem reads the published data lazily and binds the model's items to its PowerList with
 * a switch callback that logs, stores and sends each change. On resume it either leaves the page
 * or sets each item's active flag from the system notification permission.
 */
package com.bytedance.snail.settings.impl.notifications.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.meta.AppContext;
import assem.BaseAssem;
import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;
import assem.vm.AssemblyKt;
import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.settings.impl.notifications.network.PushNotificationNetworkManager;
import com.bytedance.snail.settings.impl.ui.BaseSettingFragment;
import com.ss.android.ugc.aweme.setting.serverpush.model.ServerPushModel;
import com.ss.android.ugc.aweme.utils.JsonUtils;
import com.ss.android.ugc.aweme.utils.NotificationPermissionUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ext.NavControllerUtilsKt;
import beauty.callback.EffectListener;
import pushsettings.PushSettingsBinder;
import pushsettings.PushSettingsLogger;
import app.push.settings.PushSettingsStore;
import app.pushsettings.PushSwitchUnit;
import settings.list.UnitList;
import settingsres.R;
import ui.toast.ToastBuilder2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PushSettingsCommonSubFragment extends BaseSettingFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreate, so it is null before that; getHeaderTitle and the hierarchy data block both
     * handle the null case.
     */
    private HierarchyData hierarchyData;
    /**
     * View lookups by id, filled by _$_findCachedViewById and emptied in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();

    /**
     * Static accessor through which the hierarchy data block reads the private field; it may
     * return null.
     */
    public static final HierarchyData access$getHierarchyData(PushSettingsCommonSubFragment fragment) {
        return fragment.hierarchyData;
    }

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Returns the cached view for an id, otherwise searches under getView() and caches only a
     * non-null hit. With no view yet or an absent id it returns null, and since misses are not
     * cached a later call searches again.
     */
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView != null && (view = rootView.findViewById(i)) != null) {
                map.put(Integer.valueOf(i), view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public String getHeaderTitle() {
        ServerPushModel ui;
        String title;
        HierarchyData data = this.hierarchyData;
        // Returns an empty title if onCreate has not run, the model is null, or it has no title.
        if (data == null || (ui = data.getUi()) == null || (title = ui.getTitle()) == null) {
            return "";
        }
        return title;
    }

    @Override
    public void onCreate(Bundle bundle) {
        ServerPushModel ui;
        String string;
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Missing arguments or a missing param_content leave ui null rather than a default model.
        if (arguments != null && (string = arguments.getString("param_content")) != null) {
            ui = (ServerPushModel) JsonUtils.fromJson(string, ServerPushModel.class);
        } else {
            ui = null;
        }
        Bundle arguments2 = getArguments();
        // Without arguments requireSysPermission stays null, which onResume treats like FALSE;
        // Bundle.getBoolean gives false for a missing key. Example: arguments holding
        // param_require_sys_permission=true give HierarchyData(ui, TRUE).
        this.hierarchyData = new HierarchyData(ui, arguments2 != null ? Boolean.valueOf(arguments2.getBoolean("param_require_sys_permission")) : null);
    }

    @Override
    public void setupContent() {
        // Builder block run by AssemblyKt.assemble: it registers the hierarchy data block, then
        // the UI content block that places the list assem.
        final class AssembleContent extends Lambda<Unit> implements Function1<Assembler, Unit> {
            @Override
            public Unit invoke(Assembler assembler) {
                assemble(assembler);
                return Unit.INSTANCE;
            }

            public final void assemble(Assembler assembler) {
                Intrinsics.checkNotNullParameter(assembler, "$this$assemble");
                PushSettingsCommonSubFragment pushSettingsCommonSubFragment = PushSettingsCommonSubFragment.this;
                assembler.hierarchyData(pushSettingsCommonSubFragment, new PushSettingsCommonSubFragment$setupContent$_ass$1$invoke$$inlined$hierarchyData$default$1(pushSettingsCommonSubFragment));
                assembler.uiContentAssem(PushSettingsCommonSubFragment.this, PushSettingsCommonSubFragment$setupContent$_ass$1$invoke$$inlined$given$default$1.INSTANCE);
            }

            AssembleContent() {
                super(1);
            }
        }
        AssemblyKt.assemble(this, false, new AssembleContent());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here keeps lookups from returning views of the destroyed view after
        // it is recreated.
        _$_clearFindViewByIdCache();
    }

    /**
     * UI assem hosted in the page's content container; it extends BaseAssem and reaches its host
     * fragment through LogicAssemExtKt.getFragment.
     */
    public static final class PushSettingsListFragment extends BaseAssem {
        /**
         * Wraps the PowerList with id setting_list on first use; that view must exist under the
         * container view by then, or the not-null check throws.
         */
        private final Lazy settingList$delegate = LazyKt.lazy(() -> {
            PowerList list = (PowerList) _$_findCachedViewById(R.id.setting_list);
            Intrinsics.checkNotNullExpressionValue(list, "setting_list");
            return new UnitList(list);
        });
        private final Lazy items$delegate = LazyKt.lazy(PushSettingsCommonSubFragment$PushSettingsListFragment$items$2.INSTANCE);
        /**
         * Requests the HierarchyData published by the enclosing fragment for param_content; ui and
         * requireSysPermission below read it lazily, so each keeps the value from its first read.
         */
        private final HierarchyDataLazy hierarchy = new HierarchyDataLazy<>(true, HierarchyDataRequests.create(this, HierarchyData.class, "param_content"));
        private final Lazy ui$delegate = LazyKt.lazy(() -> getHierarchy().getUi());
        private final Lazy requireSysPermission$delegate = LazyKt.lazy(() -> getHierarchy().getRequireSysPermission());
        private String pageName = "";
        public Map<Integer, View> _$_findViewCache = new LinkedHashMap();
        /**
         * Runs for each toggled switch with its item id and new status: it logs the change,
         * reports it with pageName, records it in PushSettingsStore, then sends it through
         * PushNotificationNetworkManager with handlers that end in openNextPage and
         * onSwitchUpdated.
         */
        private final PushSwitchUnit.Callback switchListener = new PushSwitchUnit.Callback() {
            @Override
            public void onPushSwitchStatus(String itemId, int i) {
                Intrinsics.checkNotNullParameter(itemId, "itemId");
                PushSettingsLogger pushSettingsLogger = PushSettingsLogger.INSTANCE;
                // Example: item "a" set to 1 logs " onPushSwitchStatus a, status: 1....".
                StringBuilder sb = new StringBuilder();
                sb.append(" onPushSwitchStatus ");
                sb.append(itemId);
                sb.append(", status: ");
                sb.append(i);
                sb.append("....");
                pushSettingsLogger.log(sb.toString());
                pushSettingsLogger.reportSwitch(itemId, i, PushSettingsCommonSubFragment.PushSettingsListFragment.this.pageName);
                // The local store is written first, so it already holds the new status when the
                // request is sent.
                PushSettingsStore.INSTANCE.updateItemStatus(itemId, i);
                PushNotificationNetworkManager.INSTANCE.updateSingleItem2(itemId, i, new SwitchStatusHandler(PushSettingsCommonSubFragment.PushSettingsListFragment.this), new SwitchResponseHandler(PushSettingsCommonSubFragment.PushSettingsListFragment.this));
            }
        };

        private final UnitList getSettingList() {
            return (UnitList) this.settingList$delegate.getValue();
        }

        private final List<EffectListener> getItems() {
            return (List) this.items$delegate.getValue();
        }

        private final HierarchyData getHierarchy() {
            return (HierarchyData) this.hierarchy.getValue();
        }

        private final ServerPushModel getUi() {
            return (ServerPushModel) this.ui$delegate.getValue();
        }

        private final Boolean getRequireSysPermission() {
            return (Boolean) this.requireSysPermission$delegate.getValue();
        }

        @Override
        public void onViewCreated(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view);
            // Without a context there is no LayoutInflater, so nothing is bound and the lazy list
            // wrapper is never created.
            if (getContext() == null) {
                return;
            }
            UnitList settingList = getSettingList();
            ServerPushModel ui = getUi();
            List<EffectListener> items = getItems();
            LayoutInflater from = LayoutInflater.from(getContext());
            Intrinsics.checkNotNullExpressionValue(from, "from(context)");
            // The same items list is what onResume later walks to set each item active or
            // inactive.
            PushSettingsBinder.bind(settingList, ui, items, from, this.switchListener);
        }

        @Override
        public void onResume() {
            super.onResume();
            // Checked on every resume, so turning notifications off in system settings and coming
            // back is caught here.
            boolean b = NotificationPermissionUtils.areNotificationsEnabled(AppContext.INSTANCE.getContext());
            // Leave the page when it needs the system notification permission and it is off
            if (Intrinsics.areEqual(getRequireSysPermission(), Boolean.TRUE) && !b) {
                // areEqual against TRUE makes null count as false. If no host fragment or
                // NavController is found, nothing happens, but the method still returns without
                // touching the items.
                Fragment t = LogicAssemExtKt.getFragment(this);
                if (t != null) {
                    NavController controller = NavControllerUtilsKt.findNavController(t);
                    if (controller != null) {
                        controller.navigateUp();
                    }
                }
                return;
            }
            // Reached when the permission is not required or notifications are on. For example,
            // requireSysPermission FALSE with notifications off marks every item inactive.
            for (EffectListener effectListener : getItems()) {
                effectListener.setActive(b);
            }
        }

        /**
         * Shows the push_setting_update_failed toast on the host fragment, or does nothing when
         * the assem has no fragment; SwitchStatusHandler calls this.
         */
        public final void openNextPage() {
            Fragment t = LogicAssemExtKt.getFragment(this);
            if (t == null) {
                return;
            }
            new ToastBuilder2(t).setMessageRes(R.string.push_setting_update_failed).show();
        }

        /**
         * Same caching lookup as the fragment's, but it searches under the assem's container view.
         */
        public View _$_findCachedViewById(int i) {
            Map<Integer, View> map = this._$_findViewCache;
            View view = map.get(Integer.valueOf(i));
            if (view == null) {
                View containerView = getContainerView();
                if (containerView != null && (view = containerView.findViewById(i)) != null) {
                    map.put(Integer.valueOf(i), view);
                } else {
                    view = null;
                }
            }
            return view;
        }

        /**
         * Called by SwitchResponseHandler for each response; its body is empty.
         */
        public final void onSwitchUpdated() {
        }
    }

    /**
     * Immutable pair of the parsed page model and the permission flag that passes from the
     * fragment to the list assem. Equality compares both fields.
     */
    public static final class HierarchyData implements assem.vm.HierarchyData {
        private final Boolean requireSysPermission;
        private final ServerPushModel ui;

        /**
         * The no-argument form passes mask 3, so both defaults apply: a default-built
         * ServerPushModel and FALSE.
         */
        public HierarchyData() {
            this(null, null, 3, null);
        }

        public final Boolean getRequireSysPermission() {
            return this.requireSysPermission;
        }

        public final ServerPushModel getUi() {
            return this.ui;
        }

        public HierarchyData(ServerPushModel serverPushModel, Boolean bool) {
            this.ui = serverPushModel;
            this.requireSysPermission = bool;
        }

        /**
         * Kotlin default-arguments bridge: bit 1 replaces ui with a new ServerPushModel and bit 2
         * replaces requireSysPermission with FALSE, whatever was passed. Example: mask 2 with (m,
         * null) gives (m, FALSE).
         */
        public HierarchyData(ServerPushModel serverPushModel, Boolean bool, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? new ServerPushModel(null, null, null, null, 15, null) : serverPushModel, (i & 2) != 0 ? Boolean.FALSE : bool);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof HierarchyData)) {
                    return false;
                }
                HierarchyData hierarchyData = (HierarchyData) obj;
                if (!Intrinsics.areEqual(this.ui, hierarchyData.ui) || !Intrinsics.areEqual(this.requireSysPermission, hierarchyData.requireSysPermission)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            ServerPushModel serverPushModel = this.ui;
            int i = 0;
            // Null fields hash to 0. Example: ui null and TRUE gives 0*31 + 1231 = 1231.
            int hashCode = (serverPushModel == null ? 0 : serverPushModel.hashCode()) * 31;
            Boolean bool = this.requireSysPermission;
            if (bool != null) {
                i = bool.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "HierarchyData(ui=" + this.ui + ", requireSysPermission=" + this.requireSysPermission + ')';
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
