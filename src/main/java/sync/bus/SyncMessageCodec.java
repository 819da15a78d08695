/*
 * Bus service contract that converts a SyncPacket to bytes and back, and to a ProtoMessage.
 */
package sync.bus;

import com.ss.android.ug.bus.BusService;

import proto.ProtoMessage;

import protocol.SyncPacket;

public interface SyncMessageCodec extends BusService {
   byte[] encodeMessage(SyncPacket msg);

   SyncPacket decodeMessage(byte[] data);

   ProtoMessage toProto(SyncPacket msg);
}
