/*
 * Float-value and node-set operations that VeFaceDetector implements by forwarding to its
 * recorder.
 */
package face.detect;

public interface VeRecorderApi {
    void setFloatValue(String name, float value);

    int addNodeSet(String[] nodePaths, int count);

    void setNodeValues(String path, String tag, float x, float y, float z);

    int getNodeIndex(String nodePath, String nodeTag, float value);

    int removeNodeSet(String[] nodePaths, int count);
}
