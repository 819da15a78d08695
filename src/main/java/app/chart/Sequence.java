/*
 * Stores time/value points with a label and a Mapper; toString lists every point as [time ,
 * value], and sample returns the mapper's result for a time, narrowed to float.
 */
package app.chart;

import java.text.DecimalFormat;
import java.util.ArrayList;

public abstract class Sequence {
    static class Point2
    {
        int time;
        float value;
    }

    static class Mapper
    {
        public double map(float time)
        {
            throw null;
        }
    };



    ArrayList<Point2> points = new ArrayList<Point2>();

    public int size = 0;
    private int index = 0;
    private String label;
    private Mapper mapper;
    private String suffix = null;


    @Override
    public String toString() {

        String accum = label;
        // The ##.## pattern keeps at most two decimals: 3.14159 prints as 3.14 and 2.0 as 2.
        DecimalFormat df = new DecimalFormat("##.##");

        for( Point2 p : points)
        {

            accum += "[" + p.time + " , " + df.format( p.value) + "] ";
        }

        return accum;
    };


    public float sample(float time) {

        return (float) mapper.map(time);
    }


}
