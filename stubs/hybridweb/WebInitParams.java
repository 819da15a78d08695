// Stand-in for the hybrid web kit's init params of one web page: the global props it was opened with.
package hybridweb;

import java.util.Map;

public class WebInitParams {
    private Map<String, Object> globalProps;

    public Map<String, Object> getGlobalProps() {
        return globalProps;
    }

    public void setGlobalProps(Map<String, Object> globalProps) {
        this.globalProps = globalProps;
    }
}
