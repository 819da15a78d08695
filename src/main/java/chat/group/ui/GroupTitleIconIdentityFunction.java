/*
 * A single shared, stateless function that returns the AssemFragmentState it receives unchanged;
 * GroupTitleIconAssem passes it when requesting its title bar view model.
 */
package chat.group.ui;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupTitleIconIdentityFunction
        extends Lambda
        implements Function1
{
        static public final GroupTitleIconIdentityFunction INSTANCE;

        static {
            GroupTitleIconIdentityFunction function = new GroupTitleIconIdentityFunction();
            INSTANCE = function;
        }

        @Override
        public Object invoke(Object obj) {
            // The cast fails with ClassCastException for any other type, while null passes through
            // and comes back as null.
            return identity((AssemFragmentState) obj);
        }

        public GroupTitleIconIdentityFunction() {
            super(1);
        }
        public final AssemFragmentState identity(AssemFragmentState state) {
            return state;
        }
    }
