// Stand-in for the device-register SDK's config (an outside SDK): its urls and two switches of its requests, as the
// analytics init hands them in.
package deviceregister;

public final class RegisterConfig {
    private final RegisterUrls urls;
    private final boolean first;
    private final boolean second;

    public RegisterConfig(RegisterUrls urls, boolean first, boolean second) {
        this.urls = urls;
        this.first = first;
        this.second = second;
    }
}
