// Stand-in for the hybrid container SDK's environment config: the global props (name to value) that the container
// hands to every page (hybrid.runtime.HybridEnvironment.getConfig; the SDUI kit puts them into its init params).
package core;

import java.util.LinkedHashMap;

public class HybridConfig extends LinkedHashMap<String, Object> {
}
