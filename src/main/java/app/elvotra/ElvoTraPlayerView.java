/*
 * Base view that ties an optional ElvoTraPlayer and an optional LifecycleObserver to window
 * attachment. Attaching starts the player and detaching releases it, and in both cases the
 * observer is told after the player. Both are plain mutable fields set from outside, and a null
 * field is skipped. The nested factory lets callers build concrete views with Kotlin-style default
 * arguments.
 */
package app.elvotra;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ElvoTraPlayerView extends FrameLayout {
    private LifecycleObserver lifecycle;
    private ElvoTraPlayer player;

    public interface LifecycleObserver {

        final class LifecycleDefaults {
            /**
             * Has an empty body, so calling it changes nothing.
             */
            public static void applyDefaults(LifecycleObserver lifecycleObserver) {
            }
        }

        void onAttachedToWindow();

        void onDetachedFromWindow();
    }

    public interface ElvoTraPlayerViewFactory {

        final class FactoryDefaults {
            // Each set bit of mask replaces the matching argument with its default value.
            public static ElvoTraPlayerView create(ElvoTraPlayerViewFactory elvoTraPlayerViewFactory, Context context, AttributeSet attributeSet, int defStyleAttr, int mask, Object marker) {
                // A non-null marker is rejected with UnsupportedOperationException. Bit 2 defaults
                // attributeSet to null and bit 4 defaults defStyleAttr to 0, while context has no
                // default. Example: mask 6 calls create(context, null, 0), and mask 4 keeps
                // attributeSet but passes 0.
                if (marker != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: create");
                }
                if ((mask & 2) != 0) {
                    attributeSet = null;
                }
                if ((mask & 4) != 0) {
                    defStyleAttr = 0;
                }
                return elvoTraPlayerViewFactory.create(context, attributeSet, defStyleAttr);
            }
        }

        ElvoTraPlayerView create(Context context, AttributeSet attributeSet, int defStyleAttr);
    }

    public ElvoTraPlayerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public /* synthetic */ ElvoTraPlayerView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 4 keeps attributeSet and passes defStyleAttr 0, while mask 2 passes a null
        // attributeSet with the given style.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final ElvoTraPlayer getPlayer() {
        return this.player;
    }

    public final void setPlayer(ElvoTraPlayer elvoTraPlayer) {
        this.player = elvoTraPlayer;
    }

    public final LifecycleObserver getLifecycle() {
        return this.lifecycle;
    }

    public final void setLifecycle(LifecycleObserver lifecycleObserver) {
        this.lifecycle = lifecycleObserver;
    }

    @Override // android.view.ViewGroup, android.view.View
    protected void onAttachedToWindow() {
        // The framework attach step runs before the player starts. A view with no player still
        // notifies its observer.
        super.onAttachedToWindow();
        ElvoTraPlayer elvoTraPlayer = this.player;
        if (elvoTraPlayer != null) {
            elvoTraPlayer.start();
        }
        LifecycleObserver lifecycleObserver = this.lifecycle;
        if (lifecycleObserver != null) {
            lifecycleObserver.onAttachedToWindow();
        }
    }

    @Override // android.view.ViewGroup, android.view.View
    protected void onDetachedFromWindow() {
        // Detach releases rather than pauses the player. The field still holds the same player,
        // and a later attach calls start on it again.
        super.onDetachedFromWindow();
        ElvoTraPlayer elvoTraPlayer = this.player;
        if (elvoTraPlayer != null) {
            elvoTraPlayer.release();
        }
        LifecycleObserver lifecycleObserver = this.lifecycle;
        if (lifecycleObserver != null) {
            lifecycleObserver.onDetachedFromWindow();
        }
    }
}
