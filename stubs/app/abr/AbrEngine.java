// Stand-in for the video engine's adaptive-bitrate module type (ABR SDK): one module per playing
// video, stopped when its video stops.
package app.abr;

public interface AbrEngine {
    void stop();
}
