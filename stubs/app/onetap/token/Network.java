// Stand-in for the account SDK's network hook, which the app's host configuration provides; the
// SDK stand-in answers passport calls locally and asks nothing of it.
package app.onetap.token;

public interface Network {
}
