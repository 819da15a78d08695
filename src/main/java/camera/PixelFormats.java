package camera;

/** The pixel formats a camera output delivers frames in. */
public final class PixelFormats {
    private PixelFormats() {
    }

    public enum PixelFormat {
        /** Frames in an external OpenGL (OES) texture. */
        PIXEL_FORMAT_OpenGL_OES,
        /** Frames in a memory buffer. */
        PIXEL_FORMAT_BUFFER
    }
}
