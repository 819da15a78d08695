package app.chat.holder;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import app.ext.FragmentLookup;
import assem.host.HostFragment;
import assem.host.ItemHostView;
import chat.content.ChatContentParser;
import chat.storyreaction.quoted.QuotedAreaAssem;
import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.im.core.model.Message2;
import imres.ViewIds;
import kotlin.jvm.internal.Reflection;
import logic.LogicAssem;
import skeleton.SkeletonData;
import skeleton.SkeletonResult;
import store.UIAssemConfig;

/**
 * A text row's quoted area: the row, as the item host of the skeleton rows' quoted slot cell
 * (QuotedAreaAssem) in the page that shows it, puts the cell in its container
 * (ViewIds.QUOTED_AREA_CONTAINER) under the page's scope, where the cell finds the page's
 * IQuotedItemUIStateFactory that builds the quote.
 */
final class QuotedAreaHost implements ItemHostView {
    private final Fragment page;
    private final View itemView;
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final HostFragment<?> cell;

    private QuotedAreaHost(Fragment page, View itemView) {
        this.page = page;
        this.itemView = itemView;
        Assembler assembler = Assembler.get(page.requireActivity());
        assembler.supervisorOf(this).attachView(itemView);
        cell = (HostFragment<?>) assembler.addAssem(this, new UIAssemConfig<>(
                Reflection.getOrCreateKotlinClass(QuotedAreaAssem.class), null, ViewIds.QUOTED_AREA_CONTAINER, null, null));
    }

    /** The host of the row's view in the page that shows it; null while the view is in no page. */
    static QuotedAreaHost of(View itemView) {
        Fragment page = FragmentLookup.findFragment(itemView);
        return page != null ? new QuotedAreaHost(page, itemView) : null;
    }

    /** Shows the quote of the row's message, as a skeleton row's quoted slot does. */
    void bind(Message2 message) {
        cell.bindItem((SkeletonData) () -> new SkeletonResult(message, ChatContentParser.parse(message)));
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return page.requireActivity();
    }

    @Override
    public LifecycleOwner getViewLifecycleOwner() {
        return page.getViewLifecycleOwner();
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public Fragment getHostFragment() {
        return page;
    }

    @Override
    public Lifecycle getLifecycle() {
        return page.getViewLifecycleOwner().getLifecycle();
    }

    @Override
    public LogicAssem getParentScope() {
        return LogicAssemExtKt.logicScopeOf(page);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
