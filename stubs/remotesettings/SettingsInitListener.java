// Stand-in for the remote settings SDK's init listener type (remotesettings).
package remotesettings;

public interface SettingsInitListener {
}
