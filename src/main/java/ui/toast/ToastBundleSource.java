/*
 * Gives BaseToast the shared base settings from any toast bundle type.
 */
package ui.toast;

public interface ToastBundleSource {
    ToastBaseBundle getBaseBundle();
}
