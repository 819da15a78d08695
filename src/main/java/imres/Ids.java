package imres;

import com.bytedance.snail.R;

/** Ids of the views that the imres screens look up (R.id). */
public final class Ids {
    public static final int adminTag = R.id.adminTag;
    public static final int avatar = R.id.avatar;
    public static final int bottomContainer = R.id.bottomContainer;
    public static final int checkBox = R.id.checkBox;
    public static final int name = R.id.name;
    public static final int radio = R.id.radio;
    public static final int topContainer = R.id.topContainer;
    public static final int uniqueId = R.id.uniqueId;

    private Ids() {
    }
}
