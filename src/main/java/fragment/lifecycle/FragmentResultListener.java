/*
 * Callback that receives a fragment result bundle for the NavArgs class it names as its target.
 */
package fragment.lifecycle;

import android.os.Bundle;

public interface FragmentResultListener {
    void deliverResult(Bundle bundle);

    Class<? extends androidx.navigation.NavArgs> getTargetClass();
}
