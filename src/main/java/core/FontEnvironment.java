package core;

/** What a font callback is told once fonts are set up (app.lanvetix.config.TypefaceProvider). */
public class FontEnvironment {
}
