/*
 * Publish stages; three of them key the nodes that WavePublisher builds.
 */
package wave.publish;

public enum PublishStage {
   COMPILE,
   UPLOAD,
   AUTH_KEY,
   CREATE_AWEME;


}
