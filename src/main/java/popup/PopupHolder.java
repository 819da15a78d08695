/*
 * Process-wide default PopupConfig, built once with the builder's defaults during class
 * initialization and returned by getInstance.
 */
package popup;

public final class PopupHolder {
    private static final PopupConfig instance;

    static {
        PopupConfig.PopupConfigCompanion companion = PopupConfig.Companion;
        PopupConfig.PopupConfigBuilder popupConfigBuilder = new PopupConfig.PopupConfigBuilder();
        instance = popupConfigBuilder.build();
    }

    public PopupHolder() {
    }

    public static final PopupConfig getInstance() {
        return instance;
    }
}
