// Stand-in for the remote settings SDK's fetch listener type (remotesettings).
package remotesettings;

public interface SettingsFetchListener {
}
