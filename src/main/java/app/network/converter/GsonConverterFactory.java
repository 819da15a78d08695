/*
 * Supplies JSON converters for request and response bodies, both built from one shared Gson
 * instance. Each call looks up a Gson type adapter for the requested type and wraps it, together
 * with the Gson, in a request or response converter from this package.
 */
package app.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import mime.TypedInput;
import mime.TypedOutput;
import com.google.gson.reflect.TypeToken;
import rpc.Converter;
import rpc.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {
   private final Gson gson;

   /**
    * Private, so instances come only from the two static factory methods; a null Gson is rejected
    * here, at creation, not at the first conversion.
    */
   private GsonConverterFactory(Gson gson) {
      if (gson == null) {
         throw new NullPointerException("gson == null");
      } else {
         this.gson = gson;
      }
   }

   public static GsonConverterFactory create() {
      return createWithGson(new Gson());
   }

   public static GsonConverterFactory createWithGson(Gson gson) {
      return new GsonConverterFactory(gson);
   }

   public Converter<?, TypedOutput> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
      TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
      return new GsonRequestBodyConverter<>(this.gson, adapter);
   }

   public Converter<TypedInput, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
      TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
      return new GsonResponseBodyConverter<>(this.gson, adapter);
   }
}
