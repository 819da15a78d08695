/*
 * Null-tolerant helpers for Story. copyStory returns a field-for-field duplicate through
 * copy$default with mask 2047. updateFrom overwrites a Story's trace id and card type in place
 * from another Story, using "" and 0 when that other is null.
 */
package app.story.model;

public final class StoryUtils {
    public static final Story copyStory(Story story) {
        return story != null ? Story.copy$default(story, 0L, false, 0L, false, null, 0L, false, false, false, null, 0, 2047, null) : null;
    }

    public static final Story updateFrom(Story story, Story updateStory) {
        if (story != null) {
            String traceId;
            if (updateStory == null || (traceId = updateStory.getPitayaTraceId()) == null) {
                traceId = "";
            }
            story.setPitayaTraceId(traceId);
            story.setStoryCardType(updateStory == null ? 0 : updateStory.getStoryCardType());
        } else {
            story = null;
        }
        return story;
    }
}
