// Stand-in for the privacy-settings component's (tpsc, an outside SDK) section row holder.
package section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SectionViewHolder extends RecyclerView.ViewHolder {
    public SectionViewHolder(View itemView) {
        super(itemView);
    }
}
