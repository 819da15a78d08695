package app.roma;

import java.util.Collections;
import java.util.Map;

/**
 * A spark page's Roma config, read from the host's settings "spark_page_" + page name: the long-link
 * template ("!(name)" or "!(name~count)" tags), its format version, and the params it describes.
 */
public final class PageConfig {
    private String template = "";
    private int version;
    private Map<String, ParamSpec> params;

    public String getTemplate() {
        return template;
    }

    public int getVersion() {
        return version;
    }

    public Map<String, ParamSpec> getParams() {
        return params == null ? Collections.<String, ParamSpec>emptyMap() : params;
    }

    /** A described param: requirement 1 = required. */
    public static final class ParamSpec {
        private int requirement;

        public int getRequirement() {
            return requirement;
        }
    }
}
