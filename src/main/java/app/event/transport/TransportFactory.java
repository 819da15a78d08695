package app.event.transport;

/**
 * Create a instance of EventHandler
 */
public interface TransportFactory {

  <T> EventHandler<T> newSender(String name, Class<T> payloadType, Encoding encoding,
      Transformer<T, byte[]> transformer);

}
