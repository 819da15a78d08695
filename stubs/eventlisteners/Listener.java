// Stand-in for the Gecko SDK's pipeline event listener: what a component's listeners are (type only: no
// pipeline runs here to send them events).
package eventlisteners;

public interface Listener {
}
