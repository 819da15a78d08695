// Stand-in for the Lighten image loader SDK's image reporter type (what reports image loads to monitoring), as an
// app's config service hands one to the loader.
package lightenapi;

public interface ImageReporter {
}
