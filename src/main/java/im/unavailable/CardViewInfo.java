/*
 * Immutable pair of the views a message card uses: an optional ContentViewContainer and a required
 * text view. UnavailableMsgViewHolder writes the status text and bubble background into the text
 * view, and tags the container once when it is constructed. Equality and hash use both fields, and
 * a null container is equal only to another null.
 */
package im.unavailable;

import com.ss.android.ugc.aweme.im.common.view.SpanInterceptNoTextView;

import app.ui.layout.ContentViewContainer;

import kotlin.jvm.internal.Intrinsics;

public final class CardViewInfo {

    private final ContentViewContainer contentV;
    private final SpanInterceptNoTextView textView;

    public CardViewInfo(ContentViewContainer contentView, SpanInterceptNoTextView textView) {
        // Only textView is null-checked; contentView may be null, which is why equals and hashCode
        // guard it.
        Intrinsics.checkNotNullParameter(textView, "textView");
        this.contentV = contentView;
        this.textView = textView;
    }

    public final ContentViewContainer getContentV() {
        return this.contentV;
    }

    public final SpanInterceptNoTextView getTextView() {
        return this.textView;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardViewInfo)) {
            return false;
        }
        CardViewInfo cardViewInfo = (CardViewInfo) obj;
        if (!Intrinsics.areEqual(this.contentV, cardViewInfo.contentV)) {
            return false;
        }
        return Intrinsics.areEqual(this.textView, cardViewInfo.textView);
    }

    @Override
    public int hashCode() {
        // Example: a null container and a text view whose hash is 7 give 0 * 31 + 7 = 7.
        return ((this.contentV == null ? 0 : this.contentV.hashCode()) * 31) + this.textView.hashCode();
    }

    @Override
    public String toString() {
        return "CardViewInfo(contentV=" + this.contentV + ", textView=" + this.textView + ")";
    }
}
