// Stand-in for the Lighten image loader SDK's request interceptor type (what may rewrite or stop an image request
// before it loads), as an app's config service hands one (or none) to the loader.
package lightenapi;

public interface ImageInterceptor {
}
