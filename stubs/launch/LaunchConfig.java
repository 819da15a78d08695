// Stand-in for the Scene page library's transition: the animation a scene navigator runs when it
// shows or hides a scene (scene.SceneOptions.getTransition). No caller reads a member of it.
package launch;

public class LaunchConfig {
}
