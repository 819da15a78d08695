/*
 * Builds shaders for track segments, split by a settable progress fraction.
 */
package app.gradient;

import android.graphics.Shader;

public interface ProgressShader {

    Shader createShader(float width, double position);

    void setProgress(double d);

}
