/*
 * Models a request that stores a data value under a key, with an optional biz and a validity
 * duration, parsed from bridge parameters. Companion.parse rejects input in two stages: first an
 * empty key, then a data entry that resolves to null. Only after both checks does it read biz and
 * validDuration and build the instance.
 */
package bridge.model2;

import bridgeparams.BridgeParamExtensions;
import bridgeparams.BridgeParams;
import bridgeparams.BridgeParamValue;

import com.bytedance.ies.dalnelio.model.params.BaseParamModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeyDataBizParams extends BaseParamModel {
   public String key;
   public BridgeParamValue data;
   private String biz;
   /**
    * Boxed, so null can mean that no duration was supplied, as distinct from an explicit number
    * such as 0.0.
    */
   private Double validDuration;
   public static final KeyDataBizParams.Companion companion = new KeyDataBizParams.Companion((DefaultConstructorMarker)null);

   public final String getKey() {
      return this.key;
   }

   public final void setKey(String key) {
      this.key = key;
   }

   public final BridgeParamValue getData() {
      return this.data;
   }

   public final void setData(BridgeParamValue data) {
      this.data = data;
   }

   public final String getBiz() {
      return this.biz;
   }

   public final void setBiz(String biz) {
      this.biz = biz;
   }

   public final Double getValidDuration() {
      return this.validDuration;
   }

   public final void setValidDuration(Double validDuration) {
      this.validDuration = validDuration;
   }

   @Override
   public List<String> provideParamList() {
      // parse also reads validDuration, but it is not named here, so this list has three names
      // while the model has four fields.
      return CollectionsKt.listOf(new String[]{"key", "data", "biz"});
   }

   public static final class Companion {
      // Returns null when the key is empty or no data is given.
      public final KeyDataBizParams parse(BridgeParams params) {
         String key = BridgeParamExtensions.optString(params, "key", null, 2, null);
         if (key.length() == 0) {
            return null;
         } else {
            BridgeParamValue value;
            // A data entry that isNull reports as null becomes a Java null. The check below then
            // turns that into a null result, just like an empty key.
            if (params.isNull("data")) {
               value = null;
            } else {
               value = params.getParam("data");
            }

            BridgeParamValue data = value;
            if (data == null) {
               return null;
            } else {
               String biz = BridgeParamExtensions.optString(params, "biz", null, 2, null);
               // getDouble is called only when isNull is false, so a null validDuration leaves the
               // field null and does not force a number.
               Double validDuration = !params.isNull("validDuration") ? Double.valueOf(params.getDouble("validDuration")) : null;
               KeyDataBizParams result = new KeyDataBizParams();
               result.setKey(key);
               result.setData(data);
               result.setBiz(biz);
               result.setValidDuration(validDuration);
               return result;
            }
         }
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
