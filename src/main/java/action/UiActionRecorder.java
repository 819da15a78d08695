package action;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** The recent UI actions (as JSON records) that the monitor log manager hands out; shared by all callers. */
public final class UiActionRecorder {
    private static final UiActionRecorder INSTANCE = new UiActionRecorder();

    private final List<JSONObject> records = new ArrayList<>();

    public static UiActionRecorder getInstance() {
        return INSTANCE;
    }

    /** A copy of the records held now, oldest first. */
    public synchronized List<JSONObject> getRecentRecords() {
        return new ArrayList<>(records);
    }
}
