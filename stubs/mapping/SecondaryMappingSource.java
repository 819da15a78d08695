// Stand-in for the creative tools SDK's secondary mapping source: the second of its two class mappings, read after the first (see MappingSource).
package mapping;

public final class SecondaryMappingSource extends MappingSource {
    private static final SecondaryMappingSource INSTANCE = new SecondaryMappingSource();

    private SecondaryMappingSource() {
    }

    public static SecondaryMappingSource getInstance() {
        return INSTANCE;
    }
}
