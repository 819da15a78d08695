package app.hostui;

/**
 * The host UI modal handler, as app.hybrid3.AppBridgeInitializer registers it after the other host UI
 * handlers. No file holds its implementation (ShowDialogHandler answers x.showModal), so it declares no
 * method name and the bridge registry leaves it out.
 */
public final class ModalHandler {
}
