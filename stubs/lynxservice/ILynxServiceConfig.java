// Stand-in for the Lynx service SDK's config type (what the app's Lynx service is set up with). Type only:
// no Lynx service runs here.
package lynxservice;

public interface ILynxServiceConfig {
}
