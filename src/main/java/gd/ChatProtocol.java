package gd;

/** Marker for a protocol that a chat room's assems register and look up. */
public interface ChatProtocol {
}
