/*
 * Turns a status flag and a JSON array into an enabled flag plus one '#'-terminated entry string,
 * both read afterwards through the getters.
 */
package app.asan;

import android.util.Log;

import org.json.JSONArray;

public class GwpAsanConfig {
    private String entries;
    private  boolean enabled = false;

    /**
     * With status false nothing runs, so enabled stays false and entries stays null.
     */
    public GwpAsanConfig(boolean status, JSONArray jsonArray) {
        if (status) {
            if (jsonArray != null && jsonArray.length() < 10) {
                StringBuffer entryStr = new StringBuffer("");
                String sampleRate = jsonArray.optString(0);
                if ("1".equals(sampleRate)) {
                }

                // Every entry is followed by a '#' separator
                for (int i = 0; i < jsonArray.length(); i++) {
                    // For ["1","x"] this gives "1#x#"; an empty array gives an empty string yet
                    // still enables.
                    entryStr.append(jsonArray.optString(i) + "#");
                }
                entries = entryStr.toString();
                this.enabled = status;
                Log.d("NPTH_XASAN", "Config Init");
            } else {
                enabled = false;
                Log.e("NPTH_XASAN", "GwpAsanConfig fail");
            }
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getEntries() {
        return entries;
    }

}
