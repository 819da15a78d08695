package nf2;

import java.lang.reflect.Field;

import kotlin.random.Random;

public class JDK8PlatformImplementations extends kotlin.internal.PlatformImplementations {
    // An unknown SDK version counts as new enough
    private final boolean sdkIsNullOrAtLeast(int minSdk) {
        Integer verFromReflection = ReflectSdkVersion.sdkVersion;
        boolean atLeast = verFromReflection == null || verFromReflection.intValue() >= minSdk;
        return atLeast;
    }

    @Override
    public Random defaultPlatformRandom() {
        // Uses PlatformThreadLocalRandom on SDK 34 or newer, and also when the version is unknown.
        // Otherwise the parent's result is returned.
        if (sdkIsNullOrAtLeast(34)) {
            return new kotlin.random.jdk8.PlatformThreadLocalRandom();
        }
        return super.defaultPlatformRandom();
    }

    private static final class ReflectSdkVersion {
        public static final ReflectSdkVersion INSTANCE = new ReflectSdkVersion();

        public static final Integer sdkVersion;

        // Reads Build.VERSION.SDK_INT reflectively; stays null off Android or on failure
        static {
            Integer fetched = null;
            try {
                Class cls = Class.forName("android.os.Build$VERSION");
                Field sdkIntField = cls.getField("SDK_INT");

                Object sdkIntValue = sdkIntField.get(null);
                if (sdkIntValue instanceof Integer) {
                    fetched = (Integer) sdkIntValue;
                }
            } catch (Throwable th) {
            }
            // Zero or negative readings count as unknown, the same as null.
            boolean isValid = fetched != null && fetched.intValue() > 0;
            sdkVersion = isValid ? fetched : null;
        }
    }
}
