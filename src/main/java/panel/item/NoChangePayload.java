/*
 * Singleton payload that ItemDiffCallback returns for every changed pair; it carries no data.
 */
package panel.item;

final class NoChangePayload {
    public static final NoChangePayload INSTANCE = new NoChangePayload();

    private NoChangePayload() {
    }
}
