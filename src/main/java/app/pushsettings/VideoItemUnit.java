package app.pushsettings;

import com.ss.android.ugc.aweme.setting.serverpush.model.PushItem;

import app.push.settings.PushSettingsStore;

/**
 * A row of the video push sheet: a switch for one push item's field, on while its stored status
 * is 1; a tap tells the listener the new status (it stores and sends it).
 */
public final class VideoItemUnit extends PushSwitchUnit {
    /** Told of the status the user sets for an item's field. */
    public interface ItemSelectedListener {
        void onItemSelected(String key, int value);
    }

    public VideoItemUnit(PushItem item, ItemSelectedListener listener) {
        super(item.getKey(), item.getCell().getIdentity(), PushSettingsStore.INSTANCE.getItemStatus(item.getKey()) == 1,
                listener == null ? null : listener::onItemSelected);
    }
}
