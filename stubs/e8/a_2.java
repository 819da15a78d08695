// Stand-in for the APM SDK's upload-host settings: the three report addresses the app hands to its
// monitor configuration (local addresses here; the stand-in sends nothing).
package e8;

public final class a_2 {
    public static final String b = "https://apm.example/collect";
    public static final String e = "https://apm.example/settings";
    public static final String g = "https://apm.example/exception";

    private a_2() {
    }
}
