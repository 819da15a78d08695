/*
 * Stateless singleton used as the bound item of swipe-reply icon cells.
 */
package app.im.cell;

import org.jetbrains.annotations.NotNull;

public final class SwipeReplyIconItem {
    @NotNull
    public static final SwipeReplyIconItem INSTANCE = new SwipeReplyIconItem();

    private SwipeReplyIconItem() {
    }
}
