package panel;

/** The IM service providers' share-side content holder (LaunchConfig's shareService lazy; nothing reads it yet). */
public final class ProviderResponseContent {
    public static final ProviderResponseContent INSTANCE = new ProviderResponseContent();

    private ProviderResponseContent() {
    }
}
