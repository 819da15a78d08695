/*
 * Gson fills these fields by their serialized names. Each list getter turns a missing list into an
 * empty one, so callers can loop over the result without a null check.
 */
package app.redirect;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Which passport requests the redirect interceptor handles (settings "passport_redirect_config").
 * Without settings it is off: the redirect runs only where the server turns it on.
 */
public final class RedirectConfig {
    @SerializedName("disabled")
    private boolean disabled = true;
    @SerializedName("excluded_paths")
    private List<String> excludedPaths;
    @SerializedName("primary_paths")
    private List<String> primaryPaths;
    @SerializedName("primary_types")
    private List<Integer> primaryTypes;
    @SerializedName("secondary_paths")
    private List<String> secondaryPaths;
    @SerializedName("secondary_types")
    private List<Integer> secondaryTypes;

    public boolean isDisabled() {
        return disabled;
    }

    public List<String> getExcludedPaths() {
        return orEmpty(excludedPaths);
    }

    public List<String> getPrimaryPaths() {
        return orEmpty(primaryPaths);
    }

    public List<Integer> getPrimaryTypes() {
        return orEmpty(primaryTypes);
    }

    public List<String> getSecondaryPaths() {
        return orEmpty(secondaryPaths);
    }

    public List<Integer> getSecondaryTypes() {
        return orEmpty(secondaryTypes);
    }

    /**
     * When a list was parsed, the stored list itself is returned, not a copy; otherwise the shared
     * immutable empty list is returned.
     */
    private static <T> List<T> orEmpty(List<T> list) {
        return list != null ? list : Collections.<T>emptyList();
    }
}
