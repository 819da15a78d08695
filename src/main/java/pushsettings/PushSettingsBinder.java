package pushsettings;

import android.view.LayoutInflater;

import com.ss.android.ugc.aweme.setting.serverpush.model.ServerPushModel;

import java.util.List;

import app.push.settings.PushSettingsStore;
import app.pushsettings.PushSwitchUnit;
import app.unit.BaseUnit;
import beauty.callback.EffectListener;
import settings.list.UnitList;

/**
 * Fills a settings list with a push group's switches: one PushSwitchUnit per item of the group, on
 * when PushSettingsStore holds status 1 for its field; each also goes into items, the page's
 * listeners of permission and status changes.
 */
public final class PushSettingsBinder {
    private PushSettingsBinder() {
    }

    public static void bind(UnitList list, ServerPushModel group, List<EffectListener> items, LayoutInflater inflater, PushSwitchUnit.Callback callback) {
        if (group == null || group.getItems() == null) {
            return;
        }
        for (ServerPushModel.Item item : group.getItems()) {
            if (item == null || item.getField() == null) {
                continue;
            }
            boolean on = PushSettingsStore.INSTANCE.getItemStatus(item.getField()) == 1;
            PushSwitchUnit unit = new PushSwitchUnit(item.getField(), item.getTitle() == null ? "" : item.getTitle(), on, callback);
            list.addUnit((BaseUnit<?>) unit);
            items.add(unit);
        }
        list.normalizeSelection();
    }
}
