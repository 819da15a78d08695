package settings;

import com.google.gson.JsonObject;

/**
 * The IM client's settings (ImServiceProvider.getSettings): at login updated from the init
 * message when there is one, then loaded; cleared at logout.
 */
public interface ImSettings {
    void update(JsonObject initMessage);

    void load();

    void clear();
}
