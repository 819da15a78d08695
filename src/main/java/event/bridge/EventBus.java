/*
 * Process-wide publish/subscribe hub: post queues an event for replay and calls every subscription
 * registered under its name, while register adds a subscription and replays queued events no older
 * than it. The queue and the name-to-subscriptions map are lazily created concurrent collections
 * shared by all the static methods. Each post first prunes events more than timeoutMillis from the
 * current time, so a late subscriber sees at most about five minutes of history. unregister drops
 * one subscription; unregisterContainer drops every subscription with a given container id.
 */
package event.bridge;

import bridge.BridgeDefinition;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventBus {

    public static final EventBus instance;

    /**
     * Recent events in post order, not sorted; only post adds or removes entries.
     */
    private static final Lazy eventQueue;

    private static final Lazy subscribersByEvent;

    private static final Lazy subscribersByContainer;

    /**
     * 300000 ms is five minutes; events this far from now in either direction, past or future, are
     * dropped on the next post.
     */
    private static long timeoutMillis = 300000L;

    public static final void post(Event event) {
        // A null event or one without a name is ignored, so nothing is queued or dispatched.
        if ((event != null ? event.getEventName() : null) == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // Expired events are collected first and removed afterward because the list's iterator
        // cannot remove; the skip-list set orders by Event.compareTo, whose tie rule keeps
        // same-timestamp events distinct.
        ConcurrentSkipListSet expiredEvents = new ConcurrentSkipListSet();
        Iterator<Event> it = instance.getEventQueue().iterator();
        while (it.hasNext()) {
            Event next = it.next();
            // E.g. with now at 1,000,000 ms, an event stamped 650,000 is 350,000 ms away and
            // expires.
            if (Math.abs(now - next.getTimestamp()) > timeoutMillis) {
                expiredEvents.add(next);
            }
        }
        Iterator expiredIterator = expiredEvents.iterator();
        while (expiredIterator.hasNext()) {
            instance.getEventQueue().remove((Event) expiredIterator.next());
        }
        // Queued even when no one listens yet, so a later register call can replay it.
        instance.getEventQueue().add(event);
        CopyOnWriteArrayList<EventSubscription> subscriptions = instance.getSubscribersByEvent().get(event.getEventName());
        if (subscriptions != null) {
            Iterator<EventSubscription> subscriptionIterator = subscriptions.iterator();
            while (subscriptionIterator.hasNext()) {
                EventSubscription eventSubscription = subscriptionIterator.next();
                // Subscriptions without a callback are skipped; callbacks run synchronously on the
                // posting thread, in registration order.
                BridgeDefinition.EventListener callback = eventSubscription.getCallback();
                if (callback != null) {
                    callback.onEvent(event.getEventName(), event.getParams());
                }
            }
        }
    }

    public static final void register(EventSubscription subscription, String eventName) {
        if (subscription == null || eventName == null) {
            return;
        }
        // A null subscription or event name returns early. addIfAbsent uses EventSubscription.equals,
        // so a second subscription from the same non-empty container is ignored and gets no
        // replay.
        CopyOnWriteArrayList array = (CopyOnWriteArrayList) instance.getSubscribersByEvent().computeIfAbsent(eventName, key -> new CopyOnWriteArrayList<>());
        if (!array.addIfAbsent(subscription)) {
            return;
        }
        // replay queued events that happened after the subscription was created
        for (Event event : instance.getEventQueue()) {
            // The timestamp test is inclusive: a subscription stamped 100 replays an event stamped
            // 100 but not one stamped 99.
            if (Intrinsics.areEqual(event.getEventName(), eventName) && subscription.getTimestamp() <= event.getTimestamp()) {
                BridgeDefinition.EventListener callback = subscription.getCallback();
                if (callback != null) {
                    callback.onEvent(eventName, event.getParams());
                }
            }
        }
    }

    public static final void unregister(EventSubscription subscription, String eventName) {
        if (subscription == null || eventName == null) {
            return;
        }
        // remove uses EventSubscription.equals, so it drops the first entry equal to the given
        // one, not only that same instance.
        CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) instance.getSubscribersByEvent().get(eventName);
        if (copyOnWriteArrayList != null) {
            copyOnWriteArrayList.remove(subscription);
        }
    }

    public static final void unregisterContainer(String containerId) {
        // Every event name is scanned; lists left empty stay in the map.
        for (Map.Entry<String, CopyOnWriteArrayList<EventSubscription>> entry : instance.getSubscribersByEvent().entrySet()) {
            Iterator it = entry.getValue().iterator();
            while (it.hasNext()) {
                EventSubscription eventSubscription = (EventSubscription) it.next();
                // Ids are compared null-safely; removing while looping is allowed because the
                // copy-on-write iterator reads a snapshot.
                if (Intrinsics.areEqual(eventSubscription.getContainerId(), containerId)) {
                    entry.getValue().remove(eventSubscription);
                }
            }
        }
    }

    /**
     * Reading the Lazy creates the list on first use; later reads return the same list.
     */
    private final CopyOnWriteArrayList<Event> getEventQueue() {
        return (CopyOnWriteArrayList) eventQueue.getValue();
    }

    /**
     * Maps an event name to its subscriptions; created on first use like the queue.
     */
    private final ConcurrentHashMap<String, CopyOnWriteArrayList<EventSubscription>> getSubscribersByEvent() {
        return (ConcurrentHashMap) subscribersByEvent.getValue();
    }

    static final class ContainerMapFactory extends Lambda<ConcurrentHashMap<Object, ConcurrentHashMap<String, EventSubscription>>> implements Function0<ConcurrentHashMap<Object, ConcurrentHashMap<String, EventSubscription>>> {
        public static final ContainerMapFactory INSTANCE = new ContainerMapFactory();

        ContainerMapFactory() {
            super(0);
        }

        @Override
        public final ConcurrentHashMap<Object, ConcurrentHashMap<String, EventSubscription>> invoke() {
            return new ConcurrentHashMap<>();
        }
    }

    /**
     * Supplier given to LazyKt.lazy; it runs once, on first access to the queue.
     */
    static final class EventQueueFactory extends Lambda<CopyOnWriteArrayList<Event>> implements Function0<CopyOnWriteArrayList<Event>> {
        public static final EventQueueFactory INSTANCE = new EventQueueFactory();

        EventQueueFactory() {
            super(0);
        }

        @Override
        public final CopyOnWriteArrayList<Event> invoke() {
            return new CopyOnWriteArrayList<>();
        }
    }

    static final class SubscriberMapFactory extends Lambda<ConcurrentHashMap<String, CopyOnWriteArrayList<EventSubscription>>> implements Function0<ConcurrentHashMap<String, CopyOnWriteArrayList<EventSubscription>>> {
        public static final SubscriberMapFactory INSTANCE = new SubscriberMapFactory();

        SubscriberMapFactory() {
            super(0);
        }

        @Override
        public final ConcurrentHashMap<String, CopyOnWriteArrayList<EventSubscription>> invoke() {
            return new ConcurrentHashMap<>();
        }
    }

    private EventBus() {
    }

    static {
        // The singleton only gives the static methods access to the private getters; each lazy
        // builds its collection when first read.
        EventBus eventBus = new EventBus();
        instance = eventBus;
        eventQueue = LazyKt.lazy(EventQueueFactory.INSTANCE);
        subscribersByEvent = LazyKt.lazy(SubscriberMapFactory.INSTANCE);
        subscribersByContainer = LazyKt.lazy(ContainerMapFactory.INSTANCE);
    }
}
