/*
 * Singleton Kotlin property reference that reads the data event from a FirstPhotoState. It serves
 * as the selector for the first-photo subscription.
 */
package ugc.camera.assem;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.ugc.state.FirstPhotoState;

final class EventDataProperty extends PropertyReference1Impl {
        public static final EventDataProperty INSTANCE;

        static {
            INSTANCE = new EventDataProperty();
        }

        @Override
        public Object get(Object receiver) {
            // Any receiver other than a FirstPhotoState throws ClassCastException.
            return ((FirstPhotoState)receiver).getData();
        }        

        EventDataProperty() {
            // The owner class, the property name and the JVM getter signature identify the
            // property to Kotlin reflection.
            super(
                FirstPhotoState.class,
                "data",
                "getData()Lcom/bytedance/assem/arch/extensions/AssemEvent;",
                0
            );
        }
    }
