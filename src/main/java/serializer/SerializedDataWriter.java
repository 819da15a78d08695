package serializer;

/** The operation models' builders name Serializer so; AbsSerializedData.writeTo uses them as Serializers. */
public interface SerializedDataWriter extends Serializer {
}
