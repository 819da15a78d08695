/*
 * Declares callbacks for attribution outcomes: data on app open, attribution failure, and
 * conversion data success or failure.
 */
package app.attribution;

import java.util.Map;

public interface AttributionListener {
    void onAppOpenAttribution(Map<String, String> map);

    void onAttributionFailure(String str);

    void onConversionDataFail(String str);

    void onConversionDataSuccess(Map<String, Object> map);
}
