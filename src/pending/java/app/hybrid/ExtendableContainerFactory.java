/*
 * Lets extension components take over how web containers are created. When FeatureGate is on and a
 * ContainerFactoryBase component is found for the method name, createContainer and newContainer
 * hand the call to it, wrapped in a push and pop of the current thread's call stack. Otherwise
 * they fall back to the base factory. Each extension can forward to the next one found after it,
 * and the last one falls back to the private default methods. Those call the base implementation
 * directly, so the chain does not re-enter this dispatch.
 */
package app.hybrid;

import android.content.Context;

import beauty.context.ThreadLocalStacks;

import cache.component.ComponentHolder;
import cache.component.ComponentUtils;

import com.bytedance.hybrid.web.extension.core.webview.inner.WebContainerFactory;

import hybridcore.BaseContainer;
import hybridcore.ContainerExtension;
import hybridcore.ContainerParams;

public class ExtendableContainerFactory extends WebContainerFactory {
   @Override
   public Container createContainer(Context context, ContainerParams params) {
      if (!FeatureGate.isEnabled()) {
         return super.createContainer(context, params);
      } else {
         ComponentHolder component = ComponentUtils.findComponent(this.getExtendableContext(), "createContainer");
         if (component instanceof ExtendableContainerFactory.ContainerFactoryBase) {
            ThreadLocal<ThreadLocalStacks.CallStack> stacks = ThreadLocalStacks.callStacks;
            stacks.get().push();
            Container container = ((ExtendableContainerFactory.ContainerFactoryBase)component).createContainer(context, params);
            stacks.get().pop();
            return container;
         } else {
            return super.createContainer(context, params);
         }
      }
   }

   /**
    * Called at the end of an extension chain; calling super directly skips the overridden dispatch
    * above.
    */
   private Container createContainerDefault(Context context, ContainerParams params) {
      return super.createContainer(context, params);
   }

   @Override
   protected <T extends BaseContainer> T newContainer(Context context, Class<T> type) {
      if (!FeatureGate.isEnabled()) {
         return super.newContainer(context, type);
      } else {
         ComponentHolder component = ComponentUtils.findComponent(this.getExtendableContext(), "newContainer");
         if (component instanceof ExtendableContainerFactory.ContainerFactoryBase) {
            ThreadLocal<ThreadLocalStacks.CallStack> stacks = ThreadLocalStacks.callStacks;
            stacks.get().push();
            BaseContainer container = ((ExtendableContainerFactory.ContainerFactoryBase)component).newContainer(context, type);
            stacks.get().pop();
            // The extension returns a BaseContainer, and this unchecked cast assumes it matches
            // the requested type.
            return (T) container;
         } else {
            return super.newContainer(context, type);
         }
      }
   }

   private <T extends BaseContainer> T newContainerDefault(Context context, Class<T> type) {
      return super.newContainer(context, type);
   }

   public abstract static class ContainerFactoryBase extends ComponentHolder<ExtendableContainerFactory> implements ContainerExtension {
      public Container createContainer(Context context, ContainerParams params) {
         // Looks up the component after this one for the same method name; when there is none, the
         // owning factory's default builds the container.
         ComponentHolder next = ComponentUtils.findComponentFor(this.getConfig(), this, "createContainer");
         return next instanceof ExtendableContainerFactory.ContainerFactoryBase ? ((ExtendableContainerFactory.ContainerFactoryBase)next).createContainer(context, params) : ((ExtendableContainerFactory)this.getComponent()).createContainerDefault(context, params);
      }

      protected <T extends BaseContainer> T newContainer(Context context, Class<T> type) {
         // Works like createContainer: forwards to the next component, or ends at the factory's
         // newContainerDefault.
         ComponentHolder next = ComponentUtils.findComponentFor(this.getConfig(), this, "newContainer");
         return (T)(next instanceof ExtendableContainerFactory.ContainerFactoryBase ? ((ExtendableContainerFactory.ContainerFactoryBase)next).newContainer(context, type) : ((ExtendableContainerFactory)this.getComponent()).newContainerDefault(context, type));
      }
   }
}
