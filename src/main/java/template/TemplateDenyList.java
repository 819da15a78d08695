package template;

import org.json.JSONArray;

/** The templates that may not be rendered, as the hybrid settings' "templateResData_denyList" last sent them. */
public final class TemplateDenyList {
    private static volatile JSONArray denyList = new JSONArray();

    private TemplateDenyList() {
    }

    public static void setDenyList(JSONArray list) {
        denyList = list;
    }
}
