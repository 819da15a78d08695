/*
 * Shows one push setting as a row that opens a bottom sheet listing the push items of its dynamic
 * UI's first section. Each entry is a VideoItemUnit that reports back through onItemSelected. That
 * method writes the new value to the local store and sends it as a single-item update right away.
 * Unlike BottomRadiosPushUnit, this class keeps the sheet only in a local variable, and the row
 * carries no selected-option label.
 */
package app.pushsettings;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.settings.impl.notifications.network.PushNotificationNetworkManager;
import com.bytedance.tux.navigation.TuxNavBar;
import com.bytedance.tux.sheet.sheet.TuxSheet;
import com.ss.android.ugc.aweme.setting.serverpush.model.DynamicUi;
import com.ss.android.ugc.aweme.setting.serverpush.model.DynamicUiSection;
import com.ss.android.ugc.aweme.setting.serverpush.model.PushItem;

import app.disclosure.DisclosureItem;
import app.meta.ActivityStack2;
import app.meta.AppContext;
import app.push.settings.PushSettingsStore;
import app.util3.UiUtils;

import java.util.List;

import pushsettings.PushSettingsLogger;
import pushsupport.PushUtils;

import res.ids.R;

import kotlin.jvm.internal.Intrinsics;

import settings.list.UnitList;

import ui.builder.IconTextBuilder;
import ui.builder.TitleBuilder;

public final class VideoSheetPushUnit extends BasePushUnit implements VideoItemUnit.ItemSelectedListener {
    /**
     * Same PushItem the base class holds; it supplies the row text and the dynamic UI sections.
     */
    private final PushItem pushItem3;
    /**
     * May be null, in which case clicks open nothing, though the dynamic UI URL is still logged.
     */
    private final LayoutInflater inflater;

    public VideoSheetPushUnit(PushItem pushItem, LayoutInflater layoutInflater) {
        super(pushItem);
        Intrinsics.checkNotNullParameter(pushItem, "pushItem");
        this.pushItem3 = pushItem;
        this.inflater = layoutInflater;
    }

    @Override
    public DisclosureItem createItem() {
        VideoSheetPushUnit unit = this;
        // One lambda fills both listener slots of the item and calls the static handleClick with
        // this unit.
        View.OnClickListener listener = v -> handleClick(unit, v);
        // Passes null where BottomRadiosPushUnit passes its selected-option label.
        return new DisclosureItem(
            pushItem3.getCell().getIdentity(),
            getImageModel(),
            listener,
            null, isSubscribed(), null, null, null, false, false, null, false,
            pushItem3.getCell().getTitle(),
            isNotificationAllowed(), 
            false, 
            listener,
            null, null, null, false, false, null, null, null,
            16732136, null
        );
    }

    private static final void handleClick(VideoSheetPushUnit unit, View view) {
        Intrinsics.checkNotNullParameter(unit, "this$0");
        // Enabled items open only with notification permission, and disabled items always open.
        // Unlike BottomRadiosPushUnit, no notification channel is checked.
        if (!unit.isPushItemEnabled() || PushUtils.hasPermission(view.getContext())) {
            unit.showVideoSheet();
            DynamicUi dynamicUi = unit.pushItem3.getDynamicUi();
            if (dynamicUi != null) {
                String url = dynamicUi.getUrl();
                if (url != null) {
                    // The URL is logged after the sheet request, and only when the click passed
                    // the check above.
                    PushSettingsLogger.openUrl$default(PushSettingsLogger.INSTANCE, url, null, 2, null);
                }
            }
        }
    }

    /**
     * Builds and shows a fresh sheet on each call. Nothing is stored on the unit, so each click
     * gives an independent sheet.
     */
    private final void showVideoSheet() {
        int dpToPx;
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater == null) {
            return;
        }
        View inflatedView = layoutInflater.inflate(R.layout.sheet_video_push, null);
        // A root that is not a ConstraintLayout leaves every lookup null, so no list, nav bar or
        // sheet is created.
        ConstraintLayout constraintLayout = inflatedView instanceof ConstraintLayout ? (ConstraintLayout) inflatedView : null;
        // Sets 6 dp of vertical list padding, converted with the application context; at density
        // 3.0 that is 18 px, applied to top and bottom only.
        dpToPx = (int) UiUtils.dpToPx(AppContext.INSTANCE.getContext(), 6.0f);
        PowerList powerList = constraintLayout != null ? (PowerList) constraintLayout.findViewById(R.id.power_list) : null;
        if (powerList != null) {
            powerList.setPadding(0, dpToPx, 0, dpToPx);
        }
        TuxNavBar tuxNavBar = constraintLayout != null ? (TuxNavBar) constraintLayout.findViewById(R.id.nav_bar) : null;
        UnitList unitList = powerList != null ? new UnitList(powerList) : null;
        if (tuxNavBar != null) {
            tuxNavBar.setTitle(new TitleBuilder().withTitle(pushItem3.getCell().getIdentity()));
        }

        // TypedValue.data starts at 0, so without a current activity or theme the nav background
        // is set from 0.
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
        if (unitList != null) {
            unitList.normalizeSelection();
        }

        DynamicUi dynamicUi = pushItem3.getDynamicUi();
        if (dynamicUi != null) {
            List<DynamicUiSection> sections = dynamicUi.getSections();
            // Only the first section is used. An empty or null section list, or a null first
            // section, leaves the list empty.
            if (sections != null && !sections.isEmpty()) {
                DynamicUiSection section = sections.get(0);
                if (section != null) {
                    List<PushItem> items = section.getItems();
                    if (items != null) {
                        for (PushItem item : items) {
                            if (unitList != null) {
                                // Adds one unit per push item in order; passing this routes
                                // selections to onItemSelected.
                                unitList.addUnit(new VideoItemUnit(item, this));
                            }
                        }
                    }
                }
            }
        }

        // Kept local, so the close action bound below is the only reference this class holds to
        // it, and selecting an item does not dismiss it.
        TuxSheet sheet = constraintLayout != null 
            ? new TuxSheet.Builder().withContent(constraintLayout).build() 
            : null;

        if (tuxNavBar != null) {
            tuxNavBar.setNavActions(
                new TuxNavBar.Actions()
                    .withTitle(new TitleBuilder().withTitle(pushItem3.getCell().getIdentity()))
                    .withEndAction(new IconTextBuilder()
                        .withIconRes(R.drawable.ic_close)
                        .withListener(new SheetDismissAction(sheet)))
            );
        }

        // The sheet is only shown when the current activity is a FragmentActivity.
        if (sheet != null) {
            Activity activity = ActivityStack2.INSTANCE.getCurrentActivity();
            FragmentActivity fragmentActivity = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
            if (fragmentActivity != null) {
                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "it");
                    // Tag under which the fragment manager records this sheet.
                    sheet.show(fragmentManager, "Video Sheet");
                }
            }
        }
    }

    /**
     * Writes the value to the store before sending it, so the local status changes without waiting
     * for the server.
     */
    @Override
    public void onItemSelected(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "itemId");
        PushSettingsStore.INSTANCE.updateItemStatus(key, value);
        // Only the key and value are given; the other parameters keep the call's defaults.
        PushNotificationNetworkManager.updateSingleItem2$default(
            PushNotificationNetworkManager.INSTANCE,
            key, value, null, null, 12, null
        );
        // Logged for every selection, whatever the outcome of the request.
        PushSettingsLogger.INSTANCE.logItemChanged(key, value);
    }
}
