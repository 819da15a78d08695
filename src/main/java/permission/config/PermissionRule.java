package permission.config;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import config.PermissionConfig.PermissionAccess;

/**
 * One rule of a host's bridge permission config: the urls it matches (pattern, found anywhere in the
 * url), the access it gives them and the bridge methods it allows and denies.
 */
public final class PermissionRule {
    private final Pattern pattern;
    private final PermissionAccess access;
    private final List<String> allowList;
    private final List<String> denyList;

    public PermissionRule(Pattern pattern, PermissionAccess access, List<String> allowList, List<String> denyList) {
        this.pattern = pattern;
        this.access = access;
        this.allowList = allowList == null ? Collections.<String>emptyList() : allowList;
        this.denyList = denyList == null ? Collections.<String>emptyList() : denyList;
    }

    public Pattern getPattern() {
        return pattern;
    }

    public PermissionAccess getAccess() {
        return access;
    }

    public List<String> getAllowList() {
        return allowList;
    }

    public List<String> getDenyList() {
        return denyList;
    }
}
