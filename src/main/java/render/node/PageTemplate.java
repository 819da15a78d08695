package render.node;

import com.bytedance.sdui.render.tasm.behavior.ui.BehaviorBaseView;
import com.bytedance.sdui.render.tasm.behavior.ui.BehaviorRootView;

/** The page template a RenderContext renders: its root node, and its nodes by tag or id. */
public interface PageTemplate {
    BehaviorRootView getRootUI();

    BehaviorBaseView findNodeByTag(int tag);

    BehaviorBaseView findNodeById(int id);
}
