// Stand-in for the sign-in provider's web login page (what a browser shows for
// https://www.onetap.example/ucenter_web/onetap_auth): it signs this device's provider account in
// for the client, as the page does once the user confirms, and redirects to the client's
// redirect_uri with the id token, the state and the provider user id.
package signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class ProviderLoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri page = getIntent().getData();
        String redirectUri = page == null ? null : page.getQueryParameter("redirect_uri");
        if (redirectUri != null && !redirectUri.isEmpty()) {
            String state = page.getQueryParameter("state");
            String clientId = page.getQueryParameter("client_id");
            ProviderAccounts accounts = ProviderAccounts.getInstance();
            String userId = accounts.currentUserId();
            Uri redirect = Uri.parse(redirectUri).buildUpon()
                    .appendQueryParameter("id_token", accounts.issueToken(clientId, state))
                    .appendQueryParameter("state", state == null ? "" : state)
                    .appendQueryParameter("user_id", userId)
                    .build();
            startActivity(new Intent(Intent.ACTION_VIEW, redirect)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setPackage(getPackageName()));
        }
        finish();
    }
}
