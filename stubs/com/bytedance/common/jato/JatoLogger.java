// Stand-in for the Jato performance SDK's logger type (an outside SDK): a the error line, b the
// debug line.
package com.bytedance.common.jato;

public interface JatoLogger {
    void a(String message, Throwable error);

    void b(String message);
}
