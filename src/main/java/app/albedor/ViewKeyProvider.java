/*
 * Produces a page key from a view's hash code as a decimal string; for example, hash 12345 gives
 * "12345". It keeps a strong reference to the view.
 */
package app.albedor;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewKeyProvider extends Lambda<String> implements Function0<String> {
    final View $this_attachProvider;

    ViewKeyProvider(View view) {
        super(0);
        this.$this_attachProvider = view;
    }

    @Override
    public final String invoke() {
        return String.valueOf(this.$this_attachProvider.hashCode());
    }
}
