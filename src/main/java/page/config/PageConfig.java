/*
 * Marker type for the handlers kept in ViewBuilderRegistry's maps; it declares no members.
 */
package page.config;

public interface PageConfig {
}
