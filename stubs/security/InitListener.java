// Stand-in for the security SDK's init listener: told how its initialisation went; every method is
// optional, so a listener may override none.
package security;

public interface InitListener {
}
