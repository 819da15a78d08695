/*
 * Parses the idle_list JSON array, read once from the cold-boot Keva repository at class load,
 * into a HashSet on first request. getIdleList caches that set for all later calls and never
 * rereads the stored string.
 */
package app.evravio;

import android.util.Log;

import com.bytedance.keva.Keva;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;

public class IdleListHelper {
    private static final String idleListJson = Keva.getRepo("ab_repo_cold_boot").getString("idle_list", null);

    private static HashSet<String> idleList = null;

    public static HashSet<String> getIdleList() {
        try {
            // SP中无值，返回null
            if(idleListJson == null) {
                return idleList;
            }
            if(idleList == null) {
                // Assigning the set before parsing means a malformed string leaves an empty set
                // cached, which later calls return without retrying.
                idleList = new HashSet<>();
                Gson gson = new Gson();
                ArrayList<String> list  = gson.fromJson(idleListJson, ArrayList.class);
                idleList.addAll(list);
                Log.d("IDLESetHelp", idleList.toString());
            }
            return idleList;
        } catch (Exception e) {
            //json解析异常
            return idleList;
        }
    }
}
