// Stand-in for the account SDK's environment registry (env): module configs by classifier.
package env;

import java.util.concurrent.ConcurrentHashMap;

public final class EnvRegistry {
    public static final EnvRegistry INSTANCE = new EnvRegistry();

    private final ConcurrentHashMap<String, EnvConfig> configs = new ConcurrentHashMap<>();

    private EnvRegistry() {
    }

    public void register(String classifier, EnvConfig config) {
        configs.put(classifier, config);
    }
}
