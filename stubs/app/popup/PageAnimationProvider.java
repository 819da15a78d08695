// Stand-in for the Spark SDK's page transition hook (a context component); the app sets none.
package app.popup;

public interface PageAnimationProvider {
}
