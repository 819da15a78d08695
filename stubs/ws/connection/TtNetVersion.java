// Stand-in for the long-connection SDK's record of the network library's version.
package ws.connection;

public class TtNetVersion {
    private final String version;

    public TtNetVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
