package page.model;

import java.util.Collections;
import java.util.Map;

/**
 * A restriction on a setting, or on one of its options: its status (1 = locked, 2 = hidden,
 * anything else = free), the toast that explains it, and the restrictions on its options.
 */
public final class RestrictionConfig {
    private final Integer status;
    private final String toast;
    private final Map<Integer, RestrictionConfig> options;

    public RestrictionConfig(Integer status, String toast, Map<Integer, RestrictionConfig> options) {
        this.status = status;
        this.toast = toast;
        this.options = options == null ? Collections.emptyMap() : options;
    }

    public Integer getStatus() {
        return status;
    }

    public String getToast() {
        return toast;
    }

    public Map<Integer, RestrictionConfig> getOptions() {
        return options;
    }
}
