/*
 * Three orderings of the thumb, medium and large image sizes, one per constant.
 */
package almelix;

public enum ImageSizeStrategy {

    /**
     * medium-->thumb-->large
     */
    MEDIUM_THUMB_LARGE,


    /**
     * large-->medium-->thumb
     */
    LARGE_MEDIUM_THUMB,

    /**
     * thumb-->medium-->large
     */
    THUMB_MEDIUM_LARGE

}
