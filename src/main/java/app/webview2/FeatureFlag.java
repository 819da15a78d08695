/*
 * Named flags that add themselves to a static registry as they are built. The dev and stable
 * subclasses add no behaviour and differ only by type.
 */
package app.webview2;

import java.util.HashSet;
import java.util.Set;

public abstract class FeatureFlag {
    private static final Set<FeatureFlag> REGISTRY = new HashSet();
    private final String alternateName;
    private final String name;

    public static class DevFeatureFlag extends FeatureFlag {
        DevFeatureFlag(String str, String str2) {
            super(str, str2);
        }
    }

    public static class StableFeatureFlag extends FeatureFlag {
        StableFeatureFlag(String str, String str2) {
            super(str, str2);
        }
    }

    FeatureFlag(String str, String str2) {
        this.name = str;
        this.alternateName = str2;
        REGISTRY.add(this);
    }
}
