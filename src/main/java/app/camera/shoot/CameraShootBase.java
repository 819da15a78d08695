/*
 * Abstract base class constructible only through the marker-taking constructor, which delegates
 * privately.
 */
package app.camera.shoot;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CameraShootBase {

    private CameraShootBase() {}

    public CameraShootBase(DefaultConstructorMarker marker) {
        this();
    }
}
