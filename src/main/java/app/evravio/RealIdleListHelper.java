/*
 * Turns the real_idle_list JSON array, read once from the cold-boot Keva repository at class load,
 * into a HashSet on first call. getRealIdleList then returns that same cached set, and the stored
 * string is never read again.
 */
package app.evravio;

import android.util.Log;

import com.bytedance.keva.Keva;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;

public class RealIdleListHelper {
    private static final String realIdleListJson = Keva.getRepo("ab_repo_cold_boot").getString("real_idle_list", null);

    private static HashSet<String> realIdleList = null;

    public static HashSet<String> getRealIdleList() {
        try {
            // SP中无值，返回null
            if(realIdleListJson == null) {
                return realIdleList;
            }
            if(realIdleList == null) {
                // The empty set exists before parsing starts, so if Gson or addAll throws, that
                // empty set stays cached and is returned from then on.
                realIdleList = new HashSet<>();
                Gson gson = new Gson();
                ArrayList<String> list  = gson.fromJson(realIdleListJson, ArrayList.class);
                realIdleList.addAll(list);
                Log.d("IDLESetHelp", realIdleList.toString());
            }
            return realIdleList;
        } catch (Exception e) {
            //json解析异常
            return realIdleList;
        }
    }
}
