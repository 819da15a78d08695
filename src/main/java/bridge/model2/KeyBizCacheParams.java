/*
 * Models a request that carries a key and a biz string, read from bridge parameters by
 * Companion.parse. provideParamList names the two fields. parse checks the key first, then fills a
 * new instance through its setters, or returns null when the key comes back empty.
 */
package bridge.model2;

import bridgeparams.BridgeParamExtensions;
import bridgeparams.BridgeParams;

import com.bytedance.ies.dalnelio.model.params.BaseParamModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeyBizCacheParams extends BaseParamModel {
   public String key;
   private String biz;
   public static final KeyBizCacheParams.Companion companion = new KeyBizCacheParams.Companion((DefaultConstructorMarker)null);

   public final String getKey() {
      return this.key;
   }

   public final void setKey(String key) {
      this.key = key;
   }

   public final String getBiz() {
      return this.biz;
   }

   public final void setBiz(String biz) {
      this.biz = biz;
   }

   @Override
   public List<String> provideParamList() {
      return CollectionsKt.listOf(new String[]{"key", "biz"});
   }

   public static final class Companion {
      // Returns null when the key is empty.
      public final KeyBizCacheParams parse(BridgeParams params) {
         String key = BridgeParamExtensions.optString(params, "key", null, 2, null);
         // The check runs before biz is read, so an empty key means biz is never looked up.
         if (key.length() == 0) {
            return null;
         } else {
            // biz gets no emptiness check of its own and is stored exactly as optString returns
            // it.
            String biz = BridgeParamExtensions.optString(params, "biz", null, 2, null);
            KeyBizCacheParams result = new KeyBizCacheParams();
            result.setKey(key);
            result.setBiz(biz);
            return result;
         }
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
