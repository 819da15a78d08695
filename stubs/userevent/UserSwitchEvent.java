// Stand-in for the UG bus SDK's user switch event, posted through com.ss.android.ug.bus.UgCallbackCenter (type only:
// its listeners read nothing of it).
package userevent;

public final class UserSwitchEvent {
}
