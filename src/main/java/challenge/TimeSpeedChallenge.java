package challenge;

import java.io.Serializable;

/** A challenge (hashtag) a recorded time-speed segment carries; read and written by Gson, no field is read here. */
public final class TimeSpeedChallenge implements Serializable {
}
