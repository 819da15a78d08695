/*
 * Abstract subclass adding nothing to BaseRenderPatch; RenderNodeStart and RenderNodeCenter extend
 * it.
 */
package render;

public abstract class BaseRenderNode extends BaseRenderPatch {
}
