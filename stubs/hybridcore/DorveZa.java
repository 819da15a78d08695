// Stand-in for the hybrid kit's (DorveZa) global entry: the switch the app turns on before a page is dispatched.
package hybridcore;

public final class DorveZa {
    public static final DorveZa INSTANCE = new DorveZa();

    private volatile boolean enabled;

    private DorveZa() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
