/*
 * Identity mapper used when the contact list view model is created: it returns the
 * AssemFragmentState it receives, unchanged.
 */
package creategroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

public final class ContactListSelfMapper extends
        Lambda implements Function1 {
    public static final ContactListSelfMapper INSTANCE = new ContactListSelfMapper();

    @Override
    public Object invoke(Object state) {
        // Bridges the untyped Function1 call to the typed overload; an argument that is not an
        // AssemFragmentState throws ClassCastException.
        return invoke((AssemFragmentState) state);
    }

    public ContactListSelfMapper() {
        super(1);
    }

    public final AssemFragmentState invoke(AssemFragmentState state) {
        return state;
    }
}
