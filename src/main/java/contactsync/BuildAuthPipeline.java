/*
 * Configures an auth pipeline builder for the contact-sync flow. It hands over the coroutine
 * scope, a PipelineConfigurer built from the three captured flags, and the shared tracker and
 * bundle configurers. SyncContactUtil.updateContactPermission passes one of these to
 * AuthFlow.create.
 */
package contactsync;

import authpipeline.AuthPipelineBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Lambda;

final class BuildAuthPipeline extends Lambda implements Function1 {
    final CoroutineScope scope;
    final boolean hasContactPermission;
    final boolean showDialog;
    final boolean isManual;

    /**
     * The untyped invoke casts its argument, so anything other than an AuthPipelineBuilder fails
     * with ClassCastException before any setting is applied.
     */
    @Override
    public Object invoke(Object builder) {
        invoke((AuthPipelineBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(AuthPipelineBuilder builder) {
        builder.scope(scope);
        builder.pipelineConfig(new PipelineConfigurer(hasContactPermission, showDialog, isManual));
        builder.trackerConfig(TrackerConfigurer.INSTANCE);
        builder.bundle(BundleConfigurer.INSTANCE);
    }

    BuildAuthPipeline(CoroutineScope scope, boolean hasContactPermission, boolean showDialog, boolean isManual) {
        super(1);
        this.scope = scope;
        this.hasContactPermission = hasContactPermission;
        this.showDialog = showDialog;
        this.isManual = isManual;
    }
}
