/*
 * Mutable holder for a view and two callbacks, one for sending a GIF and one for dismissing; any
 * of the three may be null. The setters change the object in place, and equals and hashCode are
 * computed from the current fields. Changing a field while the object is used as a hash key
 * therefore changes its hash.
 */
package reply.sticker;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SimilarStickerGrid {
    private View view;
    private kotlin.jvm.functions.Function0<Unit> onSendGifListener;
    private kotlin.jvm.functions.Function0<Unit> dismissAction;

    public SimilarStickerGrid(View view2, kotlin.jvm.functions.Function0<Unit> onSendGifListener, kotlin.jvm.functions.Function0<Unit> dismissAction) {
        this.view = view2;
        this.onSendGifListener = onSendGifListener;
        this.dismissAction = dismissAction;
    }

    /**
     * Default-argument bridge: mask bits 1, 2 and 4 replace the view, the send-GIF callback and
     * the dismiss callback with null. The no-argument constructor passes 7, so all three start
     * null.
     */
    public SimilarStickerGrid(View view2, kotlin.jvm.functions.Function0 onSendGifListener, kotlin.jvm.functions.Function0 dismissAction, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : view2, (i & 2) != 0 ? null : onSendGifListener, (i & 4) != 0 ? null : dismissAction);
    }

    public final View getView() {
        return this.view;
    }

    public final void setView(View view2) {
        this.view = view2;
    }

    public final kotlin.jvm.functions.Function0<Unit> getOnSendGifListener() {
        return this.onSendGifListener;
    }

    public final void setOnSendGifListener(kotlin.jvm.functions.Function0<Unit> onSendGifListener) {
        this.onSendGifListener = onSendGifListener;
    }

    public final kotlin.jvm.functions.Function0<Unit> getDismissAction() {
        return this.dismissAction;
    }

    public final void setDismissAction(kotlin.jvm.functions.Function0<Unit> dismissAction) {
        this.dismissAction = dismissAction;
    }

    public SimilarStickerGrid() {
        this(null, null, null, 7, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimilarStickerGrid)) {
            return false;
        }
        SimilarStickerGrid similarStickerGrid = (SimilarStickerGrid) obj;
        if (!Intrinsics.areEqual(this.view, similarStickerGrid.view)) {
            return false;
        }
        // Callbacks are compared with their own equals, so two grids with equal views but
        // different callback objects can differ.
        if (!Intrinsics.areEqual(this.onSendGifListener, similarStickerGrid.onSendGifListener)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dismissAction, similarStickerGrid.dismissAction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        View view2 = this.view;
        int i = 0;
        // Each null field adds 0, and the result is (view * 31 + onSendGifListener) * 31 +
        // dismissAction, so a grid with all fields null hashes to 0.
        int hashCode = (view2 == null ? 0 : view2.hashCode()) * 31;
        kotlin.jvm.functions.Function0<Unit> sendGifListener = this.onSendGifListener;
        int hashCode2 = (hashCode + (sendGifListener == null ? 0 : sendGifListener.hashCode())) * 31;
        kotlin.jvm.functions.Function0<Unit> dismiss = this.dismissAction;
        if (dismiss != null) {
            i = dismiss.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SimilarStickerGrid(view=");
        sb.append(this.view);
        sb.append(", onSendGifListener=");
        sb.append(this.onSendGifListener);
        sb.append(", dismissAction=");
        sb.append(this.dismissAction);
        sb.append(')');
        return sb.toString();
    }
}
