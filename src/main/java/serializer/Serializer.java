package serializer;

import java.io.IOException;
import java.io.OutputStream;

import com.bytedance.sdui.serializedData.AbsSerializedData;

/**
 * Writes one serialized-data model's fields to a stream; each model class has a generated
 * "<Model>$$Builder" that implements it (AbsSerializedData.writeTo finds it by name).
 */
public interface Serializer {
    void write(AbsSerializedData model, OutputStream outputStream) throws IOException;
}
