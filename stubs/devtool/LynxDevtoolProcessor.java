// Stand-in for the Lynx devtool's processor (a devtool extension a Lynx service config lists). Type only:
// no devtool runs here.
package devtool;

public interface LynxDevtoolProcessor {
}
