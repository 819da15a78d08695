/*
 * Pairs int keys with float values in two fixed 10-slot arrays and wraps a CurveFit; toString
 * prints the first length pairs, and sample reads curve dimension 0 at a given time.
 */
package app.chart;

import androidx.constraintlayout.core.motion.utils.CurveFit;

import java.text.DecimalFormat;

public abstract class Polyline {




    protected int[] intValues = new int[10];
    protected float[] floatValues = new float[10];

    protected CurveFit mapper;

    private int length;
    private String prefix;

    @Override
    public String toString() {

        String accum = prefix;
        DecimalFormat df = new DecimalFormat("##.##");

        // length must stay at most 10, the size of both arrays.
        for( int i = 0 ; i < length ;i ++)
        {

            accum += "[" + intValues[i] + " , " + df.format( floatValues[i]) + "] ";
        }

        return accum;
    };


    public float sample(float time) {

        return (float) mapper.getPos(time ,0);
    }


}
