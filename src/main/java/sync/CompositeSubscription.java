package sync;

import java.util.ArrayList;
import java.util.List;

/** Keeps the subscriptions added to it together. */
public final class CompositeSubscription implements Subscription {
    private final List<Subscription> subscriptions = new ArrayList<>();

    public synchronized void add(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
