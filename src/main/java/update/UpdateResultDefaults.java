package update;

/** The default of UpdateResult.resolve: the value itself. */
public final class UpdateResultDefaults {
    private UpdateResultDefaults() {
    }

    public static UpdateResult resolve(UpdateResult result) {
        return result;
    }
}
