/*
 * Binds every bridge registered for a hybrid view's type to a host BridgeHost. attach picks the
 * bridge type from the view class and builds one ServiceLocator for the page, holding its Context,
 * container ID, view and event forwarder. It instantiates each registered definition and shares
 * that locator with it, then registers a handler that parses JSON arguments and reports results or
 * failures through the bridge callback. attach does nothing when no bridge host is given.
 */
package app.hybrid3;

import android.content.Context;

import app.di.ServiceLocator;
import app.json.store.LabelProvider;
import app.json.store.TagProvider;

import bridge.BridgeDefinition;
import bridge.BridgeRegistry;
import bridge.BridgeType;
import bridge.json.JsonBridgeParams;

import syretec.BridgeHost;
import hybrid.jsb.BridgeCallback;
import hybrid.jsb.BridgeHandlerBase;
import hybrid.jsb.BridgeRegistration;
import core.HybridView;
import hybrid.runtime.LynxView;
import hybridweb.WebKitView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class PluginRegistrar {
   /**
    * Maps each definition access level to the registration level of the same name. An unrecognised
    * constant throws NoWhenBranchMatchedException.
    */
   private final BridgeRegistration.BridgeAccess toBridgeAccess(BridgeDefinition.AccessLevel accessLevel) {
      switch (accessLevel) {
         case PRIVATE:
            return BridgeRegistration.BridgeAccess.PRIVATE;
         case SECURE:
            return BridgeRegistration.BridgeAccess.SECURE;
         case PUBLIC:
            return BridgeRegistration.BridgeAccess.PUBLIC;
         case PROTECT:
            return BridgeRegistration.BridgeAccess.PROTECT;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   public final void attach(final HybridView kitView, Context context, final String containerID, final BridgeHost bridge) {
      Intrinsics.checkNotNullParameter(kitView, "kitView");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(containerID, "containerID");
      if (bridge != null) {
         AppBridgeInitializer.initialize();
         // The type is kept in a Ref so the anonymous handlers below can read it. It stays NONE
         // for views that are neither Lynx nor WebKit.
         final Ref.ObjectRef<BridgeType> bridgeType = new Ref.ObjectRef<>();
         bridgeType.element = BridgeType.NONE;
         if (kitView instanceof LynxView) {
            bridgeType.element = BridgeType.LYNX;
         } else if (kitView instanceof WebKitView) {
            bridgeType.element = BridgeType.WEB;
         }

         // A new locator is created for each attach, and every definition below shares it. The
         // host depend classes later read this page's Context and container ID from it.
         ServiceLocator services = new ServiceLocator();
         services.registerActivityAware(Context.class, context);
         services.registerInstance(LabelProvider.class, new LabelProvider() {
            @Override
            public String getTag() {
               return "DEFAULT";
            }
         });
         // Events raised by definitions reach the bridge through a weak reference, so this locator
         // does not keep the bridge host alive.
         services.registerInstance(BridgeDefinition.EventListener.class, new WeakEventForwarder(bridge));
         services.registerInstance(TagProvider.class, new TagProvider() {
            @Override
            public String getKey() {
               return containerID;
            }
         });
         // The page's kit view, which a method reads its page's context from (x.setSparkContextSubBid).
         services.registerInstance(HybridView.class, kitView);
         // The registry's map for this view type is copied into a local map. A null result leaves
         // it empty, and nothing is registered.
         Map bridges = new LinkedHashMap<>();
         Map registered = BridgeRegistry.getBridges$default(BridgeRegistry.INSTANCE, bridgeType.element, null, 2, null);
         if (registered != null) {
            bridges.putAll(registered);
         }

         Iterator iterator = bridges.entrySet().iterator();

         while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();

            try {
               // Each map value is a definition class created through its no-argument constructor.
               // setup gives it the page's services before it can be invoked.
               final BridgeDefinition definition = (BridgeDefinition) ((Class) entry.getValue()).newInstance();
               definition.setup(services);
               BridgeRegistration registration = new BridgeRegistration();
               registration.setAccessLevel(this.toBridgeAccess(definition.getPermission()));
               registration.setName(definition.getName());
               registration.setHandler(new BridgeHandlerBase() {
                  @Override
                  public void handle(String bridgeName, String params, final BridgeCallback callback) {
                     Intrinsics.checkNotNullParameter(bridgeName, "bridgeName");
                     Intrinsics.checkNotNullParameter(params, "params");
                     Intrinsics.checkNotNullParameter(callback, "callback");
                     Throwable failure = null;
                     try {
                        // The raw argument string is parsed here, so malformed JSON throws and is
                        // reported through the failure path below.
                        definition.invoke(new JsonBridgeParams(new JSONObject(params)), new BridgeDefinition.BridgeCallback() {
                           @Override
                           public void invoke(Map<String, Object> data) {
                              Intrinsics.checkNotNullParameter(data, "data");
                              // Success always completes with code 1, the message "success" and
                              // the result map converted to JSON.
                              callback.complete(1, "success", new JSONObject(data));
                           }
                        }, bridgeType.element);
                     } catch (Throwable e) {
                        failure = e;
                     }

                     // Any failure completes the callback with code -3. A failure without a
                     // message reports its own description instead.
                     if (failure != null) {
                        String message = failure.getMessage();
                        if (message == null) {
                           message = failure.toString();
                        }
                        callback.complete(-3, message, null);
                     }
                  }

                  @Override
                  public void release() {
                     // Releasing the registration releases the definition it wraps.
                     definition.release();
                  }
               });
               // A throwable anywhere from instantiation to registration drops only this entry;
               // the loop continues with the next bridge.
               bridge.register(registration);
            } catch (Throwable e) {
               // A bridge that cannot be created or registered is skipped.
            }
         }
      }
   }
}
