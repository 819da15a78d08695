/*
 * Contract exposing push credentials, the provider to use and an on/off switch.
 */
package app.push2;

public interface PushConfig {
    String getAppKey();

    String getAppSecret();

    PushProvider getProvider();

    boolean isEnabled();
}
