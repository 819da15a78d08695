package network;

/**
 * Base URLs handed to IRetrofitFactory. DEFAULT_HOST is empty: the factory then takes the app's API
 * host (App.getApiHost()).
 */
public final class ApiHosts {
    public static final String DEFAULT_HOST = "";

    private ApiHosts() {
    }
}
