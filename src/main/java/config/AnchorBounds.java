package config;

/** The listener the analytics SDK's config fetch is handed (app.analytics2.LogService.fetchConfig); no member of it is called. */
public interface AnchorBounds {
}
