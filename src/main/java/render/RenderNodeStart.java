/*
 * Start patch node created by NodeLayoutState; adds nothing to BaseRenderNode.
 */
package render;

public class RenderNodeStart extends BaseRenderNode {

}
