package app.widget;

/** A status that StatusScrollView.setStatus takes (and ignores). */
public class Status {
}
