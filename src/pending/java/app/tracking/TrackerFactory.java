/*
 * Creates a new RelationAuthPipeline for each config it is given, after rejecting a null config
 * with an exception.
 */
package app.tracking;

import auth.AuthPipeline;
import auth.RelationAuthConfig;

import pipeline.PipelineFactory;

import relation.auth.RelationAuthPipeline;

import kotlin.jvm.internal.Intrinsics;

public final class TrackerFactory implements PipelineFactory {
    @Override
    public AuthPipeline createTracker(RelationAuthConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");

        return new RelationAuthPipeline(config, null, 2, null);
    }
}
