/*
 * End patch node; unlike the start and center nodes it extends BaseRenderPatch directly.
 */
package render;

public class RenderNodeEnd extends BaseRenderPatch {

}
