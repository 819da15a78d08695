package consumer;

/** A change that a sync source reports to app.sync2.SyncCallback.onChange. */
public class SyncChange {
}
