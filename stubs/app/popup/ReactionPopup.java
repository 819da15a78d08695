// Stand-in for the hybrid container SDK's page load listener base (SparkLinkedNode chains them);
// its callbacks have no-op defaults.
package app.popup;

public abstract class ReactionPopup {
}
