// Stand-in for the passport SDK's callback of an account-info request.
package passportinfo;

import passportbase.RequestCallback;
import passportresponse.AccountInfoResponse;

public abstract class AccountInfoCallback extends RequestCallback<AccountInfoResponse> {
}
