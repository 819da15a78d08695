package app.activestatus.client;

/** A party whose users a status client keeps the activity status of. */
public interface ActivityStatusObserver {
}
