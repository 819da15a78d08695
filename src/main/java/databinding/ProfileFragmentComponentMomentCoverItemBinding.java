package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import model.MomentCover;

/**
 * Binding of the profile moment cover cell (layout profile_moment_cover_item): the root is the cover
 * image; viewModel is the moment it shows, which no expression of the layout reads.
 */
public class ProfileFragmentComponentMomentCoverItemBinding extends ViewDataBinding {
    public final ImageView momentCoverCellItem;
    protected MomentCover viewModel;

    private ProfileFragmentComponentMomentCoverItemBinding(View root) {
        super((Object) null, root, 0);
        this.momentCoverCellItem = (ImageView) root;
    }

    public static ProfileFragmentComponentMomentCoverItemBinding bind(View root) {
        return new ProfileFragmentComponentMomentCoverItemBinding(root);
    }

    public MomentCover getViewModel() {
        return viewModel;
    }

    public void setViewModel(MomentCover viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
