/*
 * Parses a response body stream into one value with a Gson type adapter, decoding the text in the
 * charset named by the body's MIME type, or in UTF-8 when there is none.
 */
package app.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStreamReader;

import mime.MimeUtil;
import mime.TypedInput;
import rpc.Converter;

final class GsonResponseBodyConverter<T> implements Converter<TypedInput, T> {
   private final TypeAdapter<T> adapter;
   private final Gson gson;

   GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
      this.gson = gson;
      this.adapter = adapter;
   }

   public T convert(TypedInput input) throws IOException {
      String charset;
      // Without a MIME type there is nothing to parse, so UTF-8 is used; UTF-8 is also passed to
      // MimeUtil.parseCharset as its second argument.
      if (input.mimeType() != null) {
         charset = MimeUtil.parseCharset(input.mimeType(), "UTF-8");
      } else {
         charset = "UTF-8";
      }

      InputStreamReader reader = new InputStreamReader(input.in(), charset);
      JsonReader jsonReader = this.gson.newJsonReader(reader);

      T result;
      try {
         result = this.adapter.read(jsonReader);
      } finally {
         try {
            reader.close();
         } catch (IOException ignored) {
            // a failure while closing does not affect the parsed result
         }

      }

      return result;
   }
}
