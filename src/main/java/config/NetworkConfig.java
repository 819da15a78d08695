package config;

import account.AccountService;

/** Network settings of the IM feature APIs: RETROFIT is the base URL their Retrofit clients are built on. */
public final class NetworkConfig {
    public static final String RETROFIT = AccountService.companion.get().getEnvironment().getUrl() + "/";

    private NetworkConfig() {
    }
}
