/*
 * Serializes one value to UTF-8 JSON bytes through a Gson type adapter and returns them as a body
 * tagged with a JSON content type.
 */
package app.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import mime.ByteArrayBody;
import mime.TypedOutput;
import rpc.Converter;

final class GsonRequestBodyConverter<T> implements Converter<T, TypedOutput> {
   private static final Charset CHARSET = Charset.forName("UTF-8");
   private final TypeAdapter<T> adapter;
   private final Gson gson;

   GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
      this.gson = gson;
      this.adapter = adapter;
   }

   public TypedOutput convert(T value) throws IOException {
      // 1024 is only the starting buffer size; the stream grows for larger bodies.
      ByteArrayOutputStream stream = new ByteArrayOutputStream(1024);
      OutputStreamWriter writer = new OutputStreamWriter(stream, CHARSET);
      JsonWriter jsonWriter = this.gson.newJsonWriter(writer);
      this.adapter.write(jsonWriter, value);
      // Closing the JSON writer also closes and flushes the OutputStreamWriter; without it,
      // toByteArray could miss text still buffered in the writer.
      jsonWriter.close();
      return new ByteArrayBody("application/json; charset=UTF-8", stream.toByteArray());
   }
}
