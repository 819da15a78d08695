/*
 * Declares no methods, so implementing it only marks a class with this type.
 */
package com.bytedance.snail.avatar.ui.default_;

public interface IAvatarImageLoadService {
}
