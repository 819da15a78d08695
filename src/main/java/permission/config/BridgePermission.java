package permission.config;

import java.util.LinkedHashSet;
import java.util.Set;

import config.PermissionConfig.PermissionAccess;

/**
 * The bridge permission a page url resolves to (PermissionRuleRegistry.resolve): its access and the
 * bridge methods allowed and denied, gathered from every matching rule.
 */
public final class BridgePermission {
    private PermissionAccess access;
    private final Set<String> allowList = new LinkedHashSet<>();
    private final Set<String> denyList = new LinkedHashSet<>();

    public BridgePermission(PermissionAccess access) {
        this.access = access;
    }

    public PermissionAccess getAccess() {
        return access;
    }

    public void updateAccess(PermissionAccess access) {
        this.access = access;
    }

    public Set<String> getAllowList() {
        return allowList;
    }

    public Set<String> getDenyList() {
        return denyList;
    }
}
