package app.media.vid;

import com.bytedance.keva.Keva;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The vids (experiment version ids) the client takes part in, as ConfigChangeDispatcher kept them (Keva repo "ab_vids"). */
public final class VidStore {
    private static volatile List<String> vids = new ArrayList<>();

    private VidStore() {
    }

    public static void ensureLoaded() {
        String saved = Keva.getRepo("ab_vids").getString("vids", "");
        vids = saved.isEmpty() ? new ArrayList<>() : Arrays.asList(saved.split(","));
    }

    public static List<String> vids() {
        return vids;
    }
}
