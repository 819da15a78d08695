// Stand-in for the IM SDK's client initializer (an outside SDK): what the host hands a new IM client
// for its connection's set-up; no member of it is called here.
package init;

public interface ClientInitializer {
}
