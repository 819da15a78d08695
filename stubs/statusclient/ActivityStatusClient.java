package statusclient;

/** Stands for the activity-status SDK's status client: started and stopped with its page's lifecycle. */
public interface ActivityStatusClient {
    void start();

    void stop();
}
