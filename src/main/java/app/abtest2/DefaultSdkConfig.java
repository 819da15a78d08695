/*
 * Implements SdkConfig with inert behaviour: isEnabled reports false, and putValue, setChannel and
 * logEvent discard their arguments.
 */
package app.abtest2;

import java.util.Map;

import app.configcenter.SdkConfig;

public class DefaultSdkConfig implements SdkConfig {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public String getSessionId() {
        return "";
    }

    @Override
    public void putValue(String key, String value) {

    }

    @Override
    public void setChannel(String channel) {

    }

    @Override
    public void logEvent(String eventName, Map<String, String> values) {

    }
}
