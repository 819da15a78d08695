// Stand-in for the device-register SDK's urls (an outside SDK): where a device registers and where its app alert
// check goes.
package deviceregister;

public final class RegisterUrls {
    private final String registerUrl;
    private final String alertCheckUrl;

    public RegisterUrls(String registerUrl, String alertCheckUrl) {
        this.registerUrl = registerUrl;
        this.alertCheckUrl = alertCheckUrl;
    }
}
