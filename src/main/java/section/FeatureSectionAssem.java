package section;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.subscribe.VMScope;

import assem.BaseAssem;
import assem.vm.VMLazyKt;

import chatdetail.ui.MuteIdentityLambda;
import chatdetail.ui.MuteVmKeyProvider;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.single.NewSingleDetailViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The chat settings page's feature section: the rows that act on the chat's user (block, report)
 * need that user in the page's detail view model, so on attach it has the view model (the one the
 * header and the mute/block rows share, under the key "assem_" plus its class name) load the user.
 */
public final class FeatureSectionAssem extends BaseAssem {
    private final AssemVMLazy viewModelLazy;

    public FeatureSectionAssem() {
        super();
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(NewSingleDetailViewModel.class);
        this.viewModelLazy = VMLazyKt.assemViewModels(this, viewModelClass, VMScope.AssemVmPermissionScope.INSTANCE, new MuteVmKeyProvider(viewModelClass), MuteIdentityLambda.INSTANCE, null);
    }

    private NewSingleDetailViewModel getViewModel() {
        return (NewSingleDetailViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onAttachView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAttachView(view);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            getViewModel().loadUser(activity);
        }
    }
}
