// Stand-in for the Forest logging SDK's record buffer: the record that logtree.LogTree hooks see
// before and after it is emitted. Nothing emits records here.
package forest;

public class ForestBuffer {
}
