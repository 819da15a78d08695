// Stand-in for the sync SDK's wire packet (a type only: the bus interfaces pass it on, no caller reads it).
package protocol;

public class SyncPacket {
}
