/*
 * Single shared binder strategy, DEFAULT, used as AvatarBaseConfig's default image-type strategy.
 */
package almelix;

/**
 * 默认的绑定方式
 */
public final class DefaultAlmeLix extends AvatarBinderConfig {

    public static final DefaultAlmeLix DEFAULT = new DefaultAlmeLix();

    private DefaultAlmeLix() {
        super(null, 1, null);
    }
}
