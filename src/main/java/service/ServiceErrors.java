package service;

@Deprecated
public interface ServiceErrors {

    /**
     * Wraps a throwable in an unchecked exception.
     */
    class ServiceRuntimeException extends RuntimeException {
        /**
         * The message becomes the cause's toString(), or null if cause is null.
         */
        public ServiceRuntimeException(Throwable cause) {
            super(cause);
        }
    }

}
