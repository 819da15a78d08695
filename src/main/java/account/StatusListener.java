/*
 * Callback told of a LoginStatus change together with the affected user.
 */
package account;

public interface StatusListener {

   void onStatusChanged(LoginStatus status, UserModel user);
}
