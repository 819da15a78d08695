/*
 * Shared predicate for FrameHolder.bindConfig that keeps only camera state events whose state is
 * 1; null events are rejected before the check.
 */
package camera.preview;

import camerasession.CameraStateEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TypeOneFilter extends Lambda<Boolean> implements Function1<CameraStateEvent, Boolean> {

    public static final TypeOneFilter INSTANCE;

    @Override
    final public Boolean invoke(final CameraStateEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getState() == 1;
    }

    TypeOneFilter() {
        super(1);
    }

    static {
        INSTANCE = new TypeOneFilter();
    }
}
