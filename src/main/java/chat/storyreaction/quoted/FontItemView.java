package chat.storyreaction.quoted;

/**
 * The reaction that a quoted story reply shows beside its quote: none, or a shown one (its text, or
 * a story's image).
 */
public abstract class FontItemView {
    private FontItemView() {
    }

    /** No reaction to show. */
    public static final class None extends FontItemView {
        public static final None INSTANCE = new None();

        private None() {
        }

        @Override
        public String toString() {
            return "None";
        }
    }

    /** A reaction that is shown. */
    public abstract static class Shown extends FontItemView {
        private Shown() {
        }
    }

    /** A reaction given as text (the reply message's text). */
    public static final class TextReaction extends Shown {
        private final String text;

        public TextReaction(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof TextReaction && text.equals(((TextReaction) other).text);
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }

        @Override
        public String toString() {
            return "TextReaction(text=" + text + ')';
        }
    }

    /** A reaction given as an image (a story's). */
    public static final class ImageReaction extends Shown {
        private final storycontent.StoryContent image;

        public ImageReaction(storycontent.StoryContent image) {
            this.image = image;
        }

        public storycontent.StoryContent getImage() {
            return image;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ImageReaction && image.equals(((ImageReaction) other).image);
        }

        @Override
        public int hashCode() {
            return image.hashCode();
        }

        @Override
        public String toString() {
            return "ImageReaction(image=" + image + ')';
        }
    }
}
