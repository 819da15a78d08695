/*
 * Wraps the same static bind method as the banner screen's function object, as a separate
 * singleton that the list screen passes to its base class as its inflater.
 */
package messagerequest.ui;

import android.view.View;

import binding.InboxMessageRequestFragmentBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ListBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ListBindingFunction INSTANCE = new ListBindingFunction();

    @Override
    public final InboxMessageRequestFragmentBinding invoke(Object p1) {
        // Casts the argument to View before binding, so non-View input throws ClassCastException.
        return InboxMessageRequestFragmentBinding.bind((View) p1);
    }

    ListBindingFunction() {
        super(1, InboxMessageRequestFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bytedance/snail/inbox/impl/databinding/InboxMessageRequestFragmentBinding;", 0);
    }
}
