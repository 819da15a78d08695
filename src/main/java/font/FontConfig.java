package font;

/** The font settings an app.lanvetix.config.TypefaceProvider hands out. */
public class FontConfig {
}
