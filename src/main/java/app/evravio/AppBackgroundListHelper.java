/*
 * Reads a JSON string array from the cold-boot Keva repository once, at class load, and on first
 * request turns it into a cached HashSet of names that later calls reuse. The stored string is
 * held in a static final field, so store changes after class load are not seen.
 */
package app.evravio;

import android.util.Log;

import com.bytedance.keva.Keva;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;

public class AppBackgroundListHelper {
    private static final String backgroundListJson = Keva.getRepo("ab_repo_cold_boot").getString("app_background_list", null);

    private static HashSet<String> backgroundList = null;

    public static HashSet<String> getBackgroundList() {
        try {
            // SP中无值，返回null
            if(backgroundListJson == null) {
                return backgroundList;
            }
            if(backgroundList == null) {
                // The set is assigned before parsing, so a parse failure leaves an empty set
                // cached and later calls return it without parsing again.
                backgroundList = new HashSet<>();
                Gson gson = new Gson();
                ArrayList<String> list  = gson.fromJson(backgroundListJson, ArrayList.class);
                backgroundList.addAll(list);
                Log.d("IDLESetHelp", backgroundList.toString());
            }
            return backgroundList;
        } catch (Exception e) {
            //json解析异常
            return backgroundList;
        }
    }
}
