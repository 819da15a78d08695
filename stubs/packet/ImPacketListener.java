// Stands for the IM SDK's packet listener: told whether the request a packet carried succeeded.
package packet;

public interface ImPacketListener {
    void onSuccess(ImPacket packet);

    void onFailure(ImPacket packet);
}
