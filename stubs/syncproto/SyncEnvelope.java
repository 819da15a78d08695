// Stand-in for the sync SDK's message envelope (the protobuf wrapper a synced message travels in);
// a type only here, as no sync server is reached.
package syncproto;

public class SyncEnvelope {
}
