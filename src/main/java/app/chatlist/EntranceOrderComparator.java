package app.chatlist;

import session.SessionVO;

import java.util.Comparator;

import app.entrance.EntranceItem;

public final class EntranceOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object other, Object self) {
        EntranceItem otherItem = (EntranceItem) self;
        SessionVO otherSession = otherItem.getSession();
        Long otherTimestamp = otherSession != null ? Long.valueOf(otherSession.getTimestamp()) : null;
        EntranceItem selfItem = (EntranceItem) other;
        SessionVO selfSession = selfItem.getSession();
        Long selfTimestamp = selfSession != null ? Long.valueOf(selfSession.getTimestamp()) : null;
        return kotlin.comparisons.ComparisonsKt.compareValues(otherTimestamp, selfTimestamp);
    }
}
