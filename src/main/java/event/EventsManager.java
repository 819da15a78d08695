package event;

/**
 * The IM core's events manager (IMCoreApi.getEventsManager); no caller calls a member of it yet.
 */
public interface EventsManager {
}
