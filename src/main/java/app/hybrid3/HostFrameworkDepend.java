/*
 * Reports a container ID for bridge calls, preferring the key registered in the caller's service
 * locator over the interface default.
 */
package app.hybrid3;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostFrameworkDepend;

import app.di.ServiceLocator;
import app.json.store.TagProvider;

import java.util.List;

import org.json.JSONObject;

public final class HostFrameworkDepend implements IHostFrameworkDepend {
   @Override
   public void addObserverEvent(ServiceLocator services, String name, List<String> events, List<? extends JSONObject> params) {
      IHostFrameworkDepend.DefaultImpls.addObserverEvent(this, services, name, events, params);
   }

   @Override
   public String getContainerID(ServiceLocator services) {
      // The TagProvider registered by PluginRegistrar returns the page's container ID. The default
      // is used only when there is no locator or no provider; a provider whose key is null yields
      // null.
      if (services != null) {
         TagProvider tagProvider = services.get(TagProvider.class);
         if (tagProvider != null) {
            return tagProvider.getKey();
         }
      }

      return IHostFrameworkDepend.DefaultImpls.getContainerID(this, services);
   }
}
