// Stand-in for the alpha video player's mask model (mask): the type of one mask entry of a frame
// description; no field of it is read here, so Gson keeps none.
package mask;

public final class MaskModel {
    private MaskModel() {
    }

    public static final class MaskEntry {
    }
}
