/*
 * A single shared, stateless function that returns the AssemFragmentState it receives unchanged;
 * GroupChatAssem passes it when requesting the title bar view model.
 */
package chat.group.ui;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AssemIdentityFunction
        extends Lambda
        implements Function1
{
        static public final AssemIdentityFunction INSTANCE;

        static {
            AssemIdentityFunction function = new AssemIdentityFunction();
            INSTANCE = function;
        }

        public AssemIdentityFunction() {
            super(1);
        }

        public final AssemFragmentState identity(AssemFragmentState state) {
            return state;
        }

        @Override
        public Object invoke(Object obj) {
            // The cast fails with ClassCastException for any other type, while null passes through
            // and comes back as null.
            return identity((AssemFragmentState) obj);
        }

}
