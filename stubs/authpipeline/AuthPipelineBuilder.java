// Stand-in for the auth pipeline SDK's builder (an outside permission/auth flow SDK): the scope a
// pipeline runs in and the configurers of its step, its tracking and its extras.
package authpipeline;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import tracking.TrackerConfig;

public final class AuthPipelineBuilder {
    CoroutineScope scope;
    Function1<? super AuthStepConfig, Unit> pipelineConfig;
    Function1<? super TrackerConfig, Unit> trackerConfig;
    Function1<? super Bundle, Unit> bundle;

    public void scope(CoroutineScope scope) {
        this.scope = scope;
    }

    public void pipelineConfig(Function1<? super AuthStepConfig, Unit> config) {
        this.pipelineConfig = config;
    }

    public void trackerConfig(Function1<? super TrackerConfig, Unit> config) {
        this.trackerConfig = config;
    }

    public void bundle(Function1<? super Bundle, Unit> config) {
        this.bundle = config;
    }
}
