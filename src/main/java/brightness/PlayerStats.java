/*
 * Declares typed lookups into player statistics by integer key, plus map, list and info-string
 * accessors that the tracker reads its snapshots through.
 */
package brightness;

import java.util.ArrayList;
import java.util.Map;

public interface PlayerStats {
    long getLongValue(final int key);
    void fillMap(final int key, final Map map);
    int getIntValue(final int key);
    Map<String, Long> getLongMap();
    float getFloatValue(final int key);
    ArrayList getList();
    Map<String, String> getStringMap();
    String getString(final int key);
    String getInfoString();
}
