// Stand-in for the push SDK's account service interface (outside SDK): the host tells it the
// signed-in user's sec uid and the uids signed in on this device before.
package api;

import java.util.List;

public interface AccountService {
    String getSecUid();

    List<String> getLoggedInUids();
}
