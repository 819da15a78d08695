// Stand-in for the push SDK's click-extras provider interface (outside SDK): the host adds its own
// fields to a push click event.
package api;

import android.content.Context;

import org.json.JSONObject;

import core.PushBody;

public interface ExtrasProvider {
    JSONObject getExtras(Context context, int sender, PushBody body);
}
