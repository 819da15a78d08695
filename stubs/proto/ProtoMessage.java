// Stand-in for the sync SDK's proto message form of a packet (a type only; no caller reads it).
package proto;

public class ProtoMessage {
}
