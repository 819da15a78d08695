package pushsupport;

import com.ss.android.ugc.aweme.setting.serverpush.model.PushItem;

import app.push.settings.PushSettingsStore;

/**
 * Whether the user has a push item: a row that sets a push field shows only when the user's push
 * settings hold that field; a row that sets none (it opens a sheet of further items) always shows.
 */
public final class PushItemFilter {
    public static final PushItemFilter INSTANCE = new PushItemFilter();

    private PushItemFilter() {
    }

    public boolean isSubscribed(PushItem item) {
        String key = item.getKey();
        return key == null || key.isEmpty() || PushSettingsStore.INSTANCE.getItemStatus(key) != -1;
    }
}
