package scope;

import androidx.lifecycle.LifecycleOwner;

/** Hands out the lifecycle owner that a scope's parts (an assem and its view models) follow. */
public interface LifecycleOwnerProvider {
    LifecycleOwner getOwner();
}
