/*
 * Center patch node created by NodeLayoutState; adds nothing to BaseRenderNode.
 */
package render;

public class RenderNodeCenter extends BaseRenderNode {

}
