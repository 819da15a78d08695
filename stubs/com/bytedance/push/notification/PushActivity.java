// Stand-in for the push SDK's notification-click activity (outside SDK): hands the tap to the SDK's
// message handler, the clicked push's body to the app's launcher activity (its open_url as the data)
// and closes.
package com.bytedance.push.notification;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class PushActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        core.PushSdk.getInstance().onNotificationClick(this, getIntent().getStringExtra("push_body"),
                getIntent().getIntExtra("message_from", 0));
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            launch.putExtras(getIntent());
            try {
                String openUrl = new JSONObject(String.valueOf(getIntent().getStringExtra("push_body"))).optString("open_url");
                if (!openUrl.isEmpty()) {
                    launch.setData(Uri.parse(openUrl));
                }
            } catch (JSONException ignored) {
            }
            startActivity(launch);
        }
        finish();
    }
}
