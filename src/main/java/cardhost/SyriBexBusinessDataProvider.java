package cardhost;

import java.util.Map;

/**
 * Business data that a dynamic (SyriBex) chat card asks its host for while it runs.
 */
public interface SyriBexBusinessDataProvider {
    /** The parameters the card adds to the analytics events it reports. */
    Map<String, String> getAnalyticsParams();
}
