/*
 * Mutable settings holder with public fields and defaults. Sizes and durations are built from
 * ByteUnit multiples, maxSize starts at 200 and lastTime at 0, and every boolean flag starts false
 * with extraJson null.
 */
package app.settings;

import app.common.ByteUnit;

import org.json.JSONObject;

public class CacheConfig {
    public long bufferDurationMs = ByteUnit.MB.toBytes() * 500L;
    public long timeoutMs = ByteUnit.MB.toBytes() * 500L;
    public int maxSize = 200;
    public double threshold = ByteUnit.MB.toBytes() * 10.0;
    public double limitKb = ByteUnit.KB.toBytes() * 100.0;
    public long lastTime = 0;
    public boolean preloadEnabled = false;
    public boolean debugEnabled = false;

    public JSONObject extraJson = null;

    public boolean enabled = false;
}
