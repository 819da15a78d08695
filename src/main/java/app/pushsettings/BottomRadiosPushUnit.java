/*
 * Shows one push setting as a row whose value is picked from a bottom sheet of radio options, and
 * sends the pick to the server. A click passes permission and notification-channel checks, then
 * showSheet builds one radio per option and marks the one that matches the stored status. Picking
 * an option sends a batch update and dismisses the sheet. The store, the radios and the row label
 * change only when the server reports success, through the sheet and listAdapter fields of the
 * latest sheet.
 */
package app.pushsettings;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.settings.impl.notifications.network.PushNotificationNetworkManager;
import com.bytedance.tux.input.TuxTextView;
import com.bytedance.tux.navigation.TuxNavBar;
import com.bytedance.tux.sheet.sheet.TuxSheet;
import com.ss.android.ugc.aweme.setting.serverpush.model.BatchSettingResponse;
import com.ss.android.ugc.aweme.setting.serverpush.model.DynamicUi;
import com.ss.android.ugc.aweme.setting.serverpush.model.PushItem;
import com.ss.android.ugc.aweme.setting.serverpush.model.PushOption;
import com.ss.android.ugc.aweme.setting.serverpush.model.PushOptionGroup;

import app.disclosure.DisclosureItem;
import app.drawable.BadgeBuilder;
import kotlin.jvm.functions.Function1;
import app.meta.ActivityStack2;
import app.push.settings.PushSettingsStore;
import app.unit.BaseUnit;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import pushsettings.PushSettingsLogger;
import pushsupport.PushUtils;

import res.ids.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import settings.list.UnitList;

import ui.builder.ClickListener;
import ui.builder.IconTextBuilder;
import ui.builder.TitleBuilder;

public final class BottomRadiosPushUnit extends BasePushUnit implements RadioItemUnit.OptionSelectedListener {
    /**
     * Same PushItem the base class holds; this class reads the key, sub key, options and cell text
     * from it.
     */
    private final PushItem pushItem2;
    /**
     * May be null, in which case clicks never open a sheet.
     */
    private final LayoutInflater inflater;
    /**
     * Optional listener that hears only about successful changes to the im_push item.
     */
    private final BatchChangeCallback batchCallback;

    /**
     * Set by each showSheet call and read by the close action and onOptionSelected. It is null
     * before the first sheet, or when the layout root is not a ConstraintLayout.
     */
    private TuxSheet sheet;
    private final View.OnClickListener clickListener;
    /**
     * List of the most recent sheet, whose radios onBatchChangeSuccess re-marks; null until a
     * sheet's list is built.
     */
    private UnitList listAdapter;

    /**
     * These static bridges let BatchFailureCallback and the local success callback reach the
     * private handlers.
     */
    public static final void invokeBatchFailed(BottomRadiosPushUnit bottomRadiosPushUnit, int i, String str) {
        bottomRadiosPushUnit.onBatchChangeFailed(i, str);
    }

    public static final void invokeBatchSuccess(BottomRadiosPushUnit bottomRadiosPushUnit, Map<String, Integer> map) {
        bottomRadiosPushUnit.onBatchChangeSuccess(map);
    }

    public BottomRadiosPushUnit(PushItem pushItem, LayoutInflater layoutInflater, BatchChangeCallback batchChangeCallback) {
        super(pushItem);
        Intrinsics.checkNotNullParameter(pushItem, "pushItem");
        this.pushItem2 = pushItem;
        this.inflater = layoutInflater;
        this.batchCallback = batchChangeCallback;
        // Built once, so the same listener instance goes into both listener slots of every item
        // that createItem builds.
        this.clickListener = this::handleClick;
    }

    public final TuxSheet getSheet() {
        return sheet;
    }

    /**
     * Opens the option sheet. For an enabled item it first needs notification permission and, on
     * API 26 and later where notification channels exist, the item's channel.
     */
    private final void handleClick(View view) {
        String key;
        Context context = view.getContext();
        if (context == null) {
            return;
        }
        if (isPushItemEnabled()) {
            // Without permission the click is swallowed: no sheet opens and nothing is logged.
            if (!PushUtils.hasPermission(context)) {
                return;
            }
            key = pushItem2.getKey();
            // A missing channel sends the user to that channel's system settings instead of the
            // sheet.
            if (Build.VERSION.SDK_INT >= 26 && !PushUtils.isChannelCreated(key)) {
                Intrinsics.checkNotNullExpressionValue(view.getContext(), "view.context");
                PushUtils.openChannelSettings(context, key);
                return;
            }
        }
        // Disabled items skip both checks and always reach this point. The dynamic UI URL, when
        // present, is logged only after the sheet request.
        showSheet();
        DynamicUi dynamicUi = pushItem2.getDynamicUi();
        if (dynamicUi != null) {
            key = dynamicUi.getUrl();
            if (key != null) {
                PushSettingsLogger.openUrl$default(PushSettingsLogger.INSTANCE, key, null, 2, null);
            }
        }
    }

    @Override
    public DisclosureItem createItem() {
        // Rebuilds the row from the push item and the current store. The selected option's label
        // fills the eighth constructor slot, which updateSelectedItem later replaces.
        String identity = pushItem2.getCell().getIdentity();
        BadgeBuilder imageModel = getImageModel();
        String title = pushItem2.getCell().getTitle();
        String key = pushItem2.getKey();
        String subKey = pushItem2.getSubKey();
        PushOptionGroup optionGroup = pushItem2.getOptionGroup();
        // A missing option group passes null options, which resolves to an empty label.
        String selectedOption = resolveSelectedOption(key, subKey, optionGroup != null ? optionGroup.getOptions() : null);
        boolean isNotificationAllowed = isNotificationAllowed();
        
        View.OnClickListener clickListener = this.clickListener;
        // Arguments are positional, so any change must keep each value in its slot of
        // DisclosureItem's constructor; clickListener fills two of those slots.
        return new DisclosureItem(
            identity, imageModel, clickListener, null, 
            isSubscribed(), null, null, selectedOption, 
            false, false, null, false, title, isNotificationAllowed, 
            false, clickListener, null, null, null, 
            false, false, null, null, null, 16732008, 
            null
        );
    }

    /**
     * Builds a fresh sheet on every call and overwrites the sheet and listAdapter fields. It
     * returns without doing anything when no inflater was supplied.
     */
    private final void showSheet() {
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater == null) {
            return;
        }
        View view = layoutInflater.inflate(R.layout.sheet_bottom_radios, null);
        // If the inflated root is not a ConstraintLayout, every lookup below is null, so
        // listAdapter and sheet end up null and nothing is shown.
        ConstraintLayout constraintLayout2 = view instanceof ConstraintLayout ? (ConstraintLayout) view : null;
        PowerList powerList = constraintLayout2 != null ? (PowerList) constraintLayout2.findViewById(R.id.power_list) : null;
        TuxNavBar tuxNavBar = constraintLayout2 != null ? (TuxNavBar) constraintLayout2.findViewById(R.id.nav_bar) : null;
        TuxTextView tuxTextView = constraintLayout2 != null ? (TuxTextView) constraintLayout2.findViewById(R.id.option_title) : null;
        if (tuxTextView != null) {
            PushOptionGroup optionGroup = pushItem2.getOptionGroup();
            tuxTextView.setText(optionGroup != null ? optionGroup.getTitle() : null);
        }
        this.listAdapter = powerList != null ? new UnitList(powerList) : null;
        if (tuxNavBar != null) {
            tuxNavBar.setTitle(new TitleBuilder().withTitle(pushItem2.getCell().getIdentity()));
        }

        // TypedValue.data starts at 0, so with no current activity or theme the nav background is
        // set from 0.
        TypedValue typedValue = new TypedValue();
        Activity currentActivity = ActivityStack2.INSTANCE.getCurrentActivity();
        if (currentActivity != null) {
            Resources.Theme theme = currentActivity.getTheme();
            if (theme != null) {
                theme.resolveAttribute(R.attr.nav_background, typedValue, true);
            }
        }
        if (tuxNavBar != null) {
            tuxNavBar.setNavBackground(typedValue.data);
        }
        if (tuxNavBar != null) {
            tuxNavBar.setShowDivider(false);
        }

        UnitList unitList = this.listAdapter;
        if (unitList != null) {
            unitList.normalizeSelection();
        }

        PushOptionGroup optionGroup = pushItem2.getOptionGroup();
        if (optionGroup != null) {
            List<PushOption> options = optionGroup.getOptions();
            if (options != null) {
                // Adds one radio per option in list order. Each radio reads the store through
                // isOptionSelected, and passing this routes taps to onOptionSelected.
                for (PushOption option : options) {
                    UnitList unitList2 = this.listAdapter;
                    if (unitList2 != null) {
                        unitList2.addUnit(new RadioItemUnit(
                            option,
                            isOptionSelected(pushItem2.getKey(), pushItem2.getSubKey(), option),
                            this
                        ));
                    }
                }
            }
        }

        this.sheet = constraintLayout2 != null ? 
            new TuxSheet.Builder().withContent(constraintLayout2).build() : 
            null;

        if (tuxNavBar != null) {
            tuxNavBar.setNavActions(new TuxNavBar.Actions()
                .withTitle(new TitleBuilder().withTitle(pushItem2.getCell().getIdentity()))
                .withEndAction(new IconTextBuilder()
                    .withIconRes(R.drawable.ic_close)
                    .withListener(new ClickListener() {
                        @Override
                        public void onClick() {
                            // The field is read at click time, so the dismiss goes to whichever sheet is
                            // current then.
                            DialogFragment sheet = getSheet();
                            if (sheet != null) {
                                sheet.dismiss();
                            }
                        }
                    })
                )
            );
        }

        // The sheet is only shown when the current activity is a FragmentActivity.
        // Otherwise it is built but not shown.
        TuxSheet sheet = this.sheet;
        if (sheet != null) {
            Activity activity = ActivityStack2.INSTANCE.getCurrentActivity();
            FragmentActivity fragmentActivity = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
            if (fragmentActivity != null) {
                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "it");
                    sheet.show(fragmentManager, "BottomRadiosSubPagePushUnit");
                }
            }
        }
    }

    /**
     * Dismisses the sheet right after sending. The store and radios are not touched here; they
     * change only when the server reports success.
     */
    @Override
    public void onOptionSelected(PushOption pushOption) {
        Intrinsics.checkNotNullParameter(pushOption, "option");
        PushSettingsLogger.INSTANCE.logInfo("onPushOptionChanged() - " + pushOption);
        sendOptionChange(pushOption);
        DialogFragment dialogFragment = this.sheet;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    /**
     * Encodes the choice as key,value and appends subKey,subValue when a sub key is set. Example:
     * key im_push, value 1, sub key k2 and no sub value give im_push,1,k2,0; without a sub key the
     * result is im_push,1.
     */
    private final void sendOptionChange(PushOption pushOption) {
        StringBuilder sb = new StringBuilder();
        sb.append(pushItem2.getKey());
        sb.append(",");
        sb.append(pushOption.getValue());

        CharSequence subKey = pushItem2.getSubKey();
        // An empty sub key counts as absent here, while resolveSelectedOption and isOptionSelected
        // treat only null as absent.
        if (subKey != null && subKey.length() != 0) {
            Integer subValue = pushOption.getSubValue();
            sb.append(",");
            sb.append(pushItem2.getSubKey());
            sb.append(",");
            // A missing sub value is sent as 0.
            sb.append(subValue != null ? subValue.intValue() : 0);
        }

        PushSettingsLogger.INSTANCE.logInfo("updateOptionChange(" + sb + ")");
        // Success callback: it passes the response's value map to onBatchChangeSuccess on this
        // unit.
        final class BatchSuccessCallback extends Lambda implements Function1 {
            public final void handleResponse(BatchSettingResponse response) {
                Intrinsics.checkNotNullParameter(response, "it");
                BottomRadiosPushUnit.invokeBatchSuccess(
                    BottomRadiosPushUnit.this, 
                    response.getValues()
                );
            }

            @Override
            public Object invoke(Object p1) {
                handleResponse((BatchSettingResponse) p1);
                return Unit.INSTANCE;
            }

            BatchSuccessCallback() {
                super(1);
            }
        }
        // The failure callback takes an int code and a message, and the success callback takes a
        // BatchSettingResponse, matching their invoke signatures.
        PushNotificationNetworkManager.INSTANCE.updateBatchItem2(
            sb.toString(),
            new BatchFailureCallback(this),
            new BatchSuccessCallback()
        );
    }

    /**
     * With no sub key, only the main value is compared, as in isOptionSelected.
     */
    private final String resolveSelectedOption(String key, String subKey, List<PushOption> options) {
        // Returns an empty label without reading the store.
        if (options == null || options.isEmpty()) {
            return "";
        }

        PushSettingsStore store = PushSettingsStore.INSTANCE;
        int status = store.getItemStatus(key);
        // The sub status is read only when a sub key exists; otherwise it stays null and is logged
        // as null.
        Integer subStatus = subKey != null ? store.getItemStatus(subKey) : null;

        // The first matching option wins. Example: status 1, sub status 2, options (1, sub 3) then
        // (1, no sub). The first fails on its sub value, and the second matches because a null sub
        // value accepts any sub status.
        for (PushOption option : options) {
            if (subKey == null ? status == option.getValue() : matchesOption(status, subStatus, option)) {
                PushSettingsLogger.INSTANCE.logInfo(
                    key + "-" + subKey + "(" + status + ", " + subStatus + "): " + option.getLabel()
                );
                return option.getLabel();
            }
        }

        // No match is logged as a warning and yields an empty label.
        PushSettingsLogger.INSTANCE.logWarning(
            key + "-" + subKey + "(" + status + ", " + subStatus + "): Nothing selected!!!"
        );
        return "";
    }

    /**
     * Main values must be equal. An option without a sub value matches any sub status, and one
     * with a sub value needs an equal sub status, so sub value 3 against a null sub status is
     * false.
     */
    private final boolean matchesOption(int status, Integer subStatus, PushOption option) {
        return status == option.getValue() && (
            option.getSubValue() == null || Intrinsics.areEqual(subStatus, option.getSubValue())
        );
    }

    /**
     * Same rule as matchesOption, but both statuses come from the store, and with a null sub key
     * only the main value counts.
     */
    private final boolean isOptionSelected(String key, String subKey, PushOption option) {
        PushSettingsStore store = PushSettingsStore.INSTANCE;
        int status = store.getItemStatus(key);

        if (subKey == null) {
            return status == option.getValue();
        }

        int subStatus = store.getItemStatus(subKey);
        return status == option.getValue() && (
            option.getSubValue() == null || 
            (option.getSubValue() != null && subStatus == option.getSubValue())
        );
    }

    /**
     * Applies the values the server returned, not the tapped option. If the map gives the key 2,
     * the radio with value 2 becomes selected even when another was tapped.
     */
    private final void onBatchChangeSuccess(Map<String, Integer> map) {
        PushSettingsLogger.INSTANCE.logInfo("onBatchChangeSuccess()");
        
        // A null or empty map changes nothing, not even the store.
        if (map == null || map.isEmpty()) {
            return;
        }

        Integer value = map.get(pushItem2.getKey());
        Integer subValue = map.get(pushItem2.getSubKey());

        // Every update depends on the main key being present; without it, a returned sub value is
        // ignored too.
        if (value != null) {
            PushSettingsStore.INSTANCE.updateItemStatus(pushItem2.getKey(), value);
            // The sub status is stored only when both the sub key and its returned value exist.
            if (pushItem2.getSubKey() != null && subValue != null) {
                String subKey = pushItem2.getSubKey();
                PushSettingsStore.INSTANCE.updateItemStatus(subKey != null ? subKey : "", subValue);
            }

            UnitList unitList = this.listAdapter;
            if (unitList != null) {
                List<BaseUnit<?>> units = unitList.getUnits();
                if (units != null) {
                    // Re-marks each radio against the returned values and relabels the row for
                    // each selected one, so if several match, the last label wins. With no list,
                    // the store is updated but the row label is not.
                    for (BaseUnit<?> unit : units) {
                        if (unit instanceof RadioItemUnit) {
                            RadioItemUnit radioItem = (RadioItemUnit) unit;
                            boolean selected = matchesOption(value, subValue, radioItem.getOption());
                            radioItem.setSelected(selected);
                            if (selected) {
                                PushSettingsLogger.INSTANCE.logInfo(
                                    "onBatchChangeSuccess() - '" + pushItem2.getKey() + 
                                    "' select '" + radioItem.getOption().getLabel() + "'"
                                );
                                updateSelectedItem(radioItem.getOption().getLabel());
                            }
                        }
                    }
                }
            }

            // Only the im_push key notifies batchCallback, with the new main status.
            if (Intrinsics.areEqual(pushItem2.getKey(), "im_push")) {
                BatchChangeCallback callback = this.batchCallback;
                if (callback != null) {
                    callback.onBatchChanged(pushItem2.getKey(), value);
                }
            }

            PushSettingsLogger.INSTANCE.logBatchChanged(pushItem2.getKey(), value, subValue);
        }
    }

    /**
     * A failure is only logged. The store, radios and row keep their old values, and
     * onOptionSelected has already dismissed the sheet.
     */
    private final void onBatchChangeFailed(int code, String message) {
        PushSettingsLogger.INSTANCE.logError("onBatchChangeFailed(" + code + ": " + message + ")");
    }

    /**
     * Asks updateItem to swap in a copy of the current item from getItem(). The copy's eighth
     * slot, the one createItem fills with the selected label, now holds the new label.
     */
    private final void updateSelectedItem(String label) {
        final class SelectedLabelUpdate extends Lambda<DisclosureItem> implements Function1<DisclosureItem, DisclosureItem> {
            @Override
            public final DisclosureItem invoke(DisclosureItem item) {
                Intrinsics.checkNotNullParameter(item, "it");
                return DisclosureItem.copy$default(
                    getItem(),
                    null, null, null, null, false, null, null,
                    label,
                    false, false, null, false, null, false, false, null,
                    null, null, null, false, false, null, null, null,
                    16777087, null
                );
            }

            SelectedLabelUpdate() {
                super(1);
            }
        }
        updateItem(new SelectedLabelUpdate());
    }

    /**
     * Implemented by the owner to hear about successful im_push changes; this class calls it only
     * with the key im_push.
     */
    public interface BatchChangeCallback {
        void onBatchChanged(String key, int status);
    }
}
