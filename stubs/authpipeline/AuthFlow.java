// Stand-in for the auth pipeline SDK's flow (an outside permission/auth flow SDK, with its dialogs
// and its relation server): a pipeline built from its configurers. A started pipeline sets up its
// step, tracking and extras as configured, logs them, and ends at its sync step: the relation
// server is the app's API host (the system property snail.api.host, as MyApp.getApiHost reads it),
// which takes POST /tiktok/user/relation/social/data/sync/v1 for the phone's contacts (platform 20)
// and whether the contacts permission is held; its answer is the step's (status_code 0: success).
package authpipeline;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.json.JSONObject;

import tracking.TrackerConfig;

public final class AuthFlow {
    private final AuthPipelineBuilder builder = new AuthPipelineBuilder();

    private AuthFlow() {
    }

    public static AuthFlow create(Context context, Function1<? super AuthPipelineBuilder, Unit> build) {
        AuthFlow flow = new AuthFlow();
        build.invoke(flow.builder);
        return flow;
    }

    public Flow<AuthResult> start() {
        AuthStepConfig step = new AuthStepConfig();
        if (builder.pipelineConfig != null) {
            builder.pipelineConfig.invoke(step);
        }
        TrackerConfig tracker = new TrackerConfig();
        if (builder.trackerConfig != null) {
            builder.trackerConfig.invoke(tracker);
        }
        Bundle extras = new Bundle();
        if (builder.bundle != null) {
            builder.bundle.invoke(extras);
        }
        Log.d("AuthFlow", "pipeline " + step + " tracked as " + tracker.getCategory() + "/" + tracker.getAction()
                + " extras " + extras);
        boolean permission = step.permission;
        return FlowKt.flowOn(FlowKt.asFlow((Function0<AuthResult>) () -> new AuthResult(AuthStepType.SYNC, sync(permission))), Dispatchers.getIO());
    }

    private static AuthResponse sync(boolean permission) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("snail.api.host", "https://backend.example")
                    + "/tiktok/user/relation/social/data/sync/v1?social_platform=20&permission=" + (permission ? 1 : 0)).openConnection();
            connection.setRequestMethod("POST");
            if (connection.getResponseCode() != 200) {
                return new AuthResponse(false, "status " + connection.getResponseCode());
            }
            String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return new AuthResponse(new JSONObject(body).optInt("status_code", -1) == 0, body);
        } catch (Exception e) {
            return new AuthResponse(false, e.toString());
        }
    }
}
