// Stand-in for the creative tools SDK's primary mapping source: the first of its two class mappings (see MappingSource).
package mapping;

public final class PrimaryMappingSource extends MappingSource {
    private static final PrimaryMappingSource INSTANCE = new PrimaryMappingSource();

    private PrimaryMappingSource() {
    }

    public static PrimaryMappingSource getInstance() {
        return INSTANCE;
    }
}
