/*
 * Inflates Layouts.input_panel on its own and checks three things against the view tree. Every
 * slot id the input panel reads must be present. The four button areas must be LinearLayouts. The
 * input field, input container and input row must nest in that order. A null parent is enough for
 * inflation because only the tree itself is inspected.
 */
package inputarea;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import res.Ids;
import res.Layouts;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputPanelLayoutTest {

    @Test
    public void inputPanelLayoutHoldsEverySlotBaseInputPanelLooksUp() {
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(app).inflate(Layouts.input_panel, null);
        // findViewById returns null for an id missing from the tree, so the loop fails on the
        // first slot the layout lacks.
        int[] slots = {Ids.slot_banner, Ids.slot_reply_layout, Ids.slot_panel, Ids.slot_input_field,
                Ids.input_container_slot, Ids.input_slot};
        for (int id : slots) {
            assertNotNull(root.findViewById(id));
        }
        // The four button areas are cast to LinearLayout by the panel.
        int[] areas = {Ids.slot_left_area, Ids.slot_right_area, Ids.slot_input_left_area, Ids.slot_input_right_area};
        for (int id : areas) {
            // An instanceof check on null is false, so this also fails when an area is missing,
            // not only when it has the wrong type.
            assertTrue(root.findViewById(id) instanceof LinearLayout);
        }
        // The input field sits inside the input container, which sits in the input row.
        View container = root.findViewById(Ids.input_container_slot);
        // Searching from the container rather than the root shows that the field is nested inside
        // it, not merely present somewhere.
        assertNotNull(container.findViewById(Ids.slot_input_field));
        assertNotNull(root.findViewById(Ids.input_slot).findViewById(Ids.input_container_slot));
    }
}
