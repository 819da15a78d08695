/*
 * Immutable event parameters holding a single position. Equality, hashing and the string form all
 * depend only on that position, so two instances with the same position are interchangeable as
 * keys.
 */
package proxy;

import app.compat.CompatHelper;

import app.perf.event.BaseParams;

public final class UnbindProxyEventParams extends BaseParams {
    private final int position;

    public UnbindProxyEventParams(int position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UnbindProxyEventParams) && this.position == ((UnbindProxyEventParams) obj).position;
    }

    @Override
    public int hashCode() {
        // The hash is derived from position alone, which keeps it consistent with equals.
        return CompatHelper.identityInt(this.position);
    }

    @Override
    public String toString() {
        return "UnbindProxyEventParams(position=" + this.position + ')';
    }
}
