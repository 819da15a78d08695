package observer;

import androidx.lifecycle.LifecycleOwner;

import app.assem.AssemActiveState;

import java.util.Objects;

/**
 * Key of one shared state observer: the lifecycle owner (may be null) and the active state gating it.
 */
public final class ObserverKey {
    private final LifecycleOwner owner;
    private final AssemActiveState activeState;

    public ObserverKey(LifecycleOwner owner, AssemActiveState activeState) {
        this.owner = owner;
        this.activeState = activeState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ObserverKey)) return false;
        ObserverKey that = (ObserverKey) other;
        return Objects.equals(owner, that.owner) && Objects.equals(activeState, that.activeState);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(owner) * 31 + Objects.hashCode(activeState);
    }
}
