/*
 * Has no state; ring data accepts it as an optional constructor argument.
 */
package avatar;

public final class AvatarLottieSource {
}
