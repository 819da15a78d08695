// Stand-in for the auth pipeline SDK's flow (an outside permission/auth flow SDK, with its dialogs
// and its relation server): a pipeline built from its configurers. No relation auth server is
// here: a started pipeline sets up its step, tracking and extras as configured, logs them, and
// ends at its sync step with a failed answer.
package authpipeline;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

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
        return FlowKt.flowOf(new AuthResult(AuthStatus.SYNC, new AuthResponse(false, "no relation auth server here")));
    }
}
