/*
 * Declares the contract between a session item type and the value object it maps to, and holds the
 * badge conversion that the group-chat and bulletin-notice mappers delegate to.
 */
package app.im.session3;

import im.chatlist.sessionusers.SessionMapperHub;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import session.SessionVO;

import app.im.style.ImColors;

import app.im.session2.ConversationExtra;
import app.im.session2.ConversationItem;
import session.DotBadge;
import session.NumberBadge;
import session.RedPointType;

public interface SessionVoMapper<S extends ConversationItem, VO extends SessionVO> {

    final class Converter {

        /**
         * When red point info is present, its type picks the badge: READNUM gives a NumberBadge
         * with its default styling, GRAYNUM a NumberBadge in the gray badge colour, READDOT a
         * DotBadge with the count, and NONE no badge at all.
         */
        public static <S extends ConversationItem, VO extends SessionVO> ConversationExtra convert(SessionVoMapper<? super S, ? extends VO> mapper,
                S session, boolean enabled) {
            // A null session fails here with Kotlin's null-parameter exception before any field is
            // read.
            Intrinsics.checkNotNullParameter(session, "session");
            // Sessions without red point info get their badge from their own extra
            if (session.getRedPointInfo() == null) {
                return session.getExtraInfo();
            }
            RedPointType redPointType = session.getRedPointInfo().getType();
            ConversationExtra conversationExtra;
            switch (redPointType) {
                case READNUM -> conversationExtra = new NumberBadge(session.getRedPointInfo().getCount(), 0, 2, null);
                case GRAYNUM -> conversationExtra = new NumberBadge(session.getRedPointInfo().getCount(), ImColors.grayBadge);
                case READDOT -> conversationExtra = new DotBadge(session.getRedPointInfo().getCount(), 0, 2, null);
                case NONE -> conversationExtra = null;
                // Any other enum value throws NoWhenBranchMatchedException instead of returning.
                default -> throw new NoWhenBranchMatchedException();
            }
            return conversationExtra;
        }
    }
}
