package receiver;

import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle that subscriptions fall back to when no other owner is chosen.
 */
public interface ScopeProvider {
    LifecycleOwner bindLifecycleOwner();
}
