package material;

/** The material (a sticker, a text, a video clip...) a preview panel edits over the video preview. */
public interface PreviewMaterial {
}
