/*
 * Fragment host for a list item that shows a TextLayoutData's text in one text view. The text view
 * is looked up by id in the content view on first use and cached by a Lazy. Lifecycle and item
 * events are forwarded to ItemListener.Defaults.
 */
package app.textitem;

import android.view.View;

import app.chat.cell.TextLayoutData;
import app.resources.ResourceIds2;
import app.resources.ResourceIds3;

import assem.host.HostFragment;
import assem.host.ItemListener;

import com.bytedance.tux.input.TuxTextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.Map;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class TextItemBinder extends HostFragment<TextItemBinder> implements ItemListener<TextLayoutData> {
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * LazyKt.lazy runs the factory once and reuses its result, so the content view must exist when
     * the text view is first read.
     */
    private final Lazy textViewLazy = LazyKt.lazy(new TextViewFactory());

    final class TextViewFactory extends Lambda<TuxTextView> implements Function0<TuxTextView> {
        TextViewFactory() {
            super(0);
        }

        @Override
        public final TuxTextView invoke() {
            return (TuxTextView)TextItemBinder.this.getContentView().findViewById(ResourceIds2.textView);
        }
    }

    @Override
    public void onAttach() {
        ItemListener.Defaults.onEnter(this);
    }

    @Override
    public void onDetach() {
        ItemListener.Defaults.onExit(this);
    }

    /**
     * A long press reports the result of Defaults.isItemEnabled for the item.
     */
    @Override
    public boolean onItemLongPressed(TextLayoutData textLayoutData) {
        return ItemListener.Defaults.isItemEnabled(this, textLayoutData);
    }

    @Override
    public void onItemSelected(TextLayoutData textLayoutData) {
        ItemListener.Defaults.onItemClicked(this, textLayoutData);
    }

    private final TuxTextView getTextView() {
        Object obj = this.textViewLazy.getValue();
        // Throws if the lookup found no view with that id.
        Intrinsics.checkNotNullExpressionValue(obj, "<get-textView>(...)");
        return (TuxTextView)obj;
    }

    @Override
    public void onItemChanged(TextLayoutData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        getTextView().setText(item.getText());
    }

    @Override
    public int getLayoutId() {
        return ResourceIds3.textItemLayout;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reading the text view here forces the lazy lookup right after the view is created.
        TuxTextView textView = getTextView();
        textView.z(48.0f);
    }
}
