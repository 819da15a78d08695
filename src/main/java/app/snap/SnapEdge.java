/*
 * Bit flags that MagnetSnapHelper ORs into snapFlags. Each value is a distinct power of 16, so the
 * four edges never overlap.
 */
package app.snap;

public enum SnapEdge {
    TO_LEFT(1),
    TO_RIGHT(16),
    TO_TOP(256),
    TO_BOTTOM(4096);
    
    private final int bit;

    private SnapEdge(int bit) {
        this.bit = bit;
    }

    public final int getBit() {
        return this.bit;
    }
}
