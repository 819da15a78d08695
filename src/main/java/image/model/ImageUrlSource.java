/*
 * Generic source interface whose nested factory's default createSource returns null.
 */
package image.model;

public interface ImageUrlSource<V, T> {
    abstract class ModelFactory {
        public ImageUrlSource<Object, ImageUrlModel> createSource() {
            return null;
        }
    }
}
