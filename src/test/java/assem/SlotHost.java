package assem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/** The page the slot tests assemble into: its view holds one empty slot (SLOT_ID) that a slot assem fills. */
public class SlotHost extends Fragment {
    public static final int SLOT_ID = View.generateViewId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        FrameLayout slot = new FrameLayout(inflater.getContext());
        slot.setId(SLOT_ID);
        root.addView(slot);
        return root;
    }
}
