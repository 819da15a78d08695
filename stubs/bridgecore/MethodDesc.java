// Stand-in for the IDL bridge SDK's method description (an outside hybrid SDK): who may call a method.
package bridgecore;

public final class MethodDesc {
    private MethodDesc() {
    }

    public enum Access {
        PUBLIC, PROTECT, PRIVATE, SECURE
    }
}
