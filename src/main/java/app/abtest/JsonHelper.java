/*
 * Declares static setup that takes both value readers and a request-param consumer, plus a generic
 * parse of a string into a given Type.
 */
package app.abtest;

import android.app.Application;

import java.lang.reflect.Type;

public final class JsonHelper {
    static void initialize(Application application, ValueReaderWithDefault readerWithDefault, ValueReader reader, ConsumerRequestParam requestParam){
    }

    static <T> T parse(String value, Type type){
        return null;
    }
}
