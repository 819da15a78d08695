/*
 * Immutable value holding one visibility flag. Equality, hashing and text output are all based
 * only on that flag.
 */
package app.username.model;

public final class UsernameData {
    private final boolean visible;

    public UsernameData(boolean isVisible) {
        this.visible = isVisible;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof UsernameData)) {
            return false;
        } else {
            UsernameData usernameData = (UsernameData) o;
            return this.visible == usernameData.visible;
        }
    }

    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false, so equal instances always share a hash.
        int v = this.visible ? 1 : 0;

        return v != 0 ? 1 : v;
    }

    @Override
    public String toString() {
        return "UsernameData(isVisible=" + this.visible + ")";
    }
}
