// Stand-in for the hybrid container SDK's (web/Lynx) resource sources: where a page's resource was loaded
// from (the CDN, or the Gecko offline packages).
package hybrid.resource;

public enum ResourceSource {
    CDN,
    GECKO
}
