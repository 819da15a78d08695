package app.configstore;

import com.bytedance.keva.Keva;
import com.google.gson.JsonObject;

/** Keeps the client data of the last A/B config (Keva repo "ab_triggers"). */
public final class TriggerStore {
    private static final TriggerStore INSTANCE = new TriggerStore();

    private TriggerStore() {
    }

    public static TriggerStore getInstance() {
        return INSTANCE;
    }

    public void update(JsonObject triggers) {
        Keva.getRepo("ab_triggers").storeString("triggers", triggers.toString());
    }
}
