/*
 * Contract for a pluggable module: initialize it with a context, enable it, and look up objects by
 * class name.
 */
package app.plugin.bridge;

import android.content.Context;

public interface ModuleBridge {
    void initialize(Context context);

    boolean enable();

    Object lookup(String className);

}
