package scope;

/** What a state subscription's callbacks run on: the subscriber (app.subscribe.StateSubscriber). */
public interface SubscribeScope {
}
