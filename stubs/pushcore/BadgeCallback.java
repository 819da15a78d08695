// Stand-in for the push SDK's badge callback type (outside SDK): handed to the red-badge request;
// nothing in the app calls its members.
package pushcore;

public interface BadgeCallback {
}
