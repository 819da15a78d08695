/*
 * Immutable event carrying a visibility flag, an int position and optional
 * CommentInputViewTriggerData. equals, hashCode and toString use all three, and copy passes the
 * event to CopyDefaults.
 */
package interact;

import app.compat.CompatHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import state.CopyableEvent;

public final class CommentInputViewEvent implements CopyableEvent<CommentInputViewEvent> {

    /**
     * Stored as visible, but exposed through getIsVisible and printed as isVisible by toString.
     */
    private final boolean visible;

   private final int position;

   private final CommentInputViewTriggerData triggerData;

    public CommentInputViewEvent(boolean isVisible, int position, CommentInputViewTriggerData triggerData) {
        this.visible = isVisible;
        this.position = position;
        this.triggerData = triggerData;
    }

    /**
     * Only bit 4 of mask is read; when it is set, triggerData becomes null, while visibility and
     * position are always taken as passed.
     */
    public CommentInputViewEvent(boolean isVisible, int position, CommentInputViewTriggerData triggerData, int mask, DefaultConstructorMarker marker) {
        this(isVisible, position, (mask & 4) != 0 ? null : triggerData);
    }

    @Override // state.CopyableEvent
    public CommentInputViewEvent copy() {
        return CopyDefaults.copy(this);
    }

    public final boolean getIsVisible() {
        return this.visible;
    }

    public final int getPosition() {
        return this.position;
    }

    public final CommentInputViewTriggerData getTriggerData() {
        return this.triggerData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentInputViewEvent)) {
            return false;
        }
        CommentInputViewEvent commentInputViewEvent = (CommentInputViewEvent) other;
        if (this.visible != commentInputViewEvent.visible) {
            return false;
        }
        if (this.position != commentInputViewEvent.position) {
            return false;
        }
        // Intrinsics.areEqual delegates to CommentInputViewTriggerData.equals, which compares its
        // three fields.
        if (!Intrinsics.areEqual(this.triggerData, commentInputViewEvent.triggerData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from 1 or 0 for visible, multiplies by 31 and adds
        // CompatHelper.identityInt(position). It then multiplies by 31 again and adds the trigger
        // data hash, or 0 when that is null.
        int visibleValue = this.visible ? 1 : 0;
        int positionHash = ((visibleValue * 31) + CompatHelper.identityInt(this.position)) * 31;
        CommentInputViewTriggerData triggerData = this.triggerData;
        return positionHash + (triggerData == null ? 0 : triggerData.hashCode());
    }

    @Override
    public String toString() {
        return "CommentInputViewEvent(isVisible=" + this.visible + ", position=" + this.position + ", triggerData=" + this.triggerData + ")";
    }
}
