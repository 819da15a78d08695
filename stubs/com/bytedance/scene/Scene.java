// Stand-in for the Scene page library's scene (a page unit that a scene navigator hosts, with a
// lifecycle of its own); the app only names the type in the lifecycle callbacks it passes on.
package com.bytedance.scene;

public abstract class Scene {
}
