package app.im.session;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps tags unique in insertion order; the getter returns the live set.
 */
public final class TagSet implements Serializable {
    private final Set<String> tags = new LinkedHashSet<>();

    public final Set<String> getTags() {
        return tags;
    }
}
