/*
 * Wraps an optional notice tip as the bound item of the notice cell, with equality, hashing and a
 * readable string all based only on that tip.
 */
package app.im.cell;

import kotlin.jvm.internal.Intrinsics;

import notice.MessageViewHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SystemNoticeData {
    @Nullable
    private final MessageViewHelper.Tip notice;

    public SystemNoticeData(@Nullable MessageViewHelper.Tip tip) {
        this.notice = tip;
    }

    @Nullable
    public final MessageViewHelper.Tip getNotice() {
        return this.notice;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemNoticeData) || !Intrinsics.areEqual(this.notice, ((SystemNoticeData) obj).notice)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        MessageViewHelper.Tip tip = this.notice;
        // A null notice hashes to 0, consistent with equals treating two null notices as equal.
        if (tip == null) {
            return 0;
        }
        return tip.hashCode();
    }

    @NotNull
    public String toString() {
        return "SystemNoticeData(notice=" + this.notice + ')';
    }
}
