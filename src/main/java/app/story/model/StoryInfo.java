package app.story.model;

import java.io.Serializable;

/**
 * Has no fields and no equals override, so instances compare by identity.
 */
public final class StoryInfo implements Serializable {
}
