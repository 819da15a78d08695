// Stand-in for the video engine SDK's TextureRenderer (an outside SDK, not here): the renderer a
// player draws its frames with.
package com.ss.texturerender;

public final class TextureRenderer {
}
