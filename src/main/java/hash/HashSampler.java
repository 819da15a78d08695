package hash;

public class HashSampler {

    /**
     * Tests the upper 32 hash bits; initRate / uploadRate is at least 1, e.g. 100/30 = 3.
     */
    public static boolean shouldSample(String id, long initRate, long uploadRate) {
        // A non-positive uploadRate or one above initRate lets every id through.
        return uploadRate <= 0 || uploadRate > initRate ||
               (CityHash.hashString(id).longValue() >>> 32) % (initRate / uploadRate) == 0;
    }
}
