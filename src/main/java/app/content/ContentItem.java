package app.content;

/** One content item of a list that ListCallback.onSuccess delivers; no member of it is read. */
public class ContentItem {
}
