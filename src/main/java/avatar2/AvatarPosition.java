/*
 * Contract for placing an avatar node through a gravity, an optional margin function and an
 * anchoring flag.
 */
package avatar2;

import kotlin.jvm.functions.Function1;

public interface AvatarPosition {

    boolean isReferToAvatar();

    int getGravity();

    Function1<AvatarSizeData, AvatarNodeMargin> getMargin();
}
