/*
 * Decodes bridge parameters for an action sheet: an optional title and subtitle plus a list of
 * actions, each built by the nested action decoder. The outer decoder returns null when the
 * "actions" array is null or has size zero. It drops entries that are not maps or whose action
 * decode yields null, and otherwise returns params even if no entry survives. Each action needs a
 * non-empty title, falls back to type "default", and keeps a subtitle only when that key is
 * present. The actions list, and each action's title and type, are read through getters that throw
 * UninitializedPropertyAccessException while the field is null.
 */
package ui.bridge;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import bridgeparams.BridgeParamExtensions;
import bridgeparams.BridgeParams;
import bridgeparams.ParamType;
import bridgeparams.BridgeParamValue;
import bridgeparams.BridgeParamArray;

public final class ActionSheetParams extends com.bytedance.ies.dalnelio.model.params.BaseParamModel {
    public static final ActionSheetParamsDecoder decoder = new ActionSheetParamsDecoder(null);
    private String title;
    private String subtitle;
    /**
     * Public and null until decode assigns it, so getActions throws if it is read before then.
     */
    public List<ActionSheetAction> actions;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
    }

    public final List<ActionSheetAction> getActions() {
        List<ActionSheetAction> list = this.actions;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actions");
        }
        return list;
    }

    public final void setActions(List<ActionSheetAction> list) {
        this.actions = list;
    }

    public static final class ActionSheetParamsDecoder {
        private ActionSheetParamsDecoder() {
        }

        public ActionSheetParamsDecoder(DefaultConstructorMarker marker) {
            this();
        }

        public final ActionSheetParams decode(BridgeParams params) {
            String subtitle = BridgeParamExtensions.optString(params, "subtitle", null, 2, null);
            String title = BridgeParamExtensions.optString(params, "title", null, 2, null);
            BridgeParamArray array = BridgeParamExtensions.optArray(params, "actions", null, 2, null);
            // Only a null or zero-size array rejects the whole sheet. An array whose entries all
            // fail still yields params with an empty list.
            if (array == null || array.size() == 0) {
                return null;
            }
            ArrayList arrayList = new ArrayList();
            int size = array.size();
            // Only map entries that decode to a valid action are kept
            for (int i = 0; i < size; i++) {
                BridgeParamValue item = array.get(i);
                // Items of any non-map type, such as strings or numbers, are skipped silently
                // rather than failing the decode.
                if (item.getType() == ParamType.Map) {
                    BridgeParams map = item.asMap();
                    if (map != null) {
                        // The nested decoder returns null for an empty title, and that entry is
                        // then left out.
                        ActionSheetAction decode = ActionSheetAction.decoder.decode(map);
                        if (decode != null) {
                            arrayList.add(decode);
                        }
                    }
                }
            }
            // Example: actions [{"title":"Copy"}, 5, {"title":""}] decodes to one action "Copy" of
            // type "default", with its subtitle null if no subtitle key was given.
            ActionSheetParams actionSheetParams = new ActionSheetParams();
            actionSheetParams.setTitle(title);
            actionSheetParams.setActions(arrayList);
            actionSheetParams.setSubtitle(subtitle);
            return actionSheetParams;
        }
    }

    public static final class ActionSheetAction {
        public static final ActionSheetActionDecoder decoder = new ActionSheetActionDecoder(null);
        /**
         * Public, but getTitle throws while it is null.
         */
        public String title;
        private String subtitle;
        public String type;

        public final String getTitle() {
            String str = this.title;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("title");
            }
            return str;
        }

        public final void setTitle(String str) {
            this.title = str;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final void setSubtitle(String str) {
            this.subtitle = str;
        }

        public final String getType() {
            String str = this.type;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("type");
            }
            return str;
        }

        public final void setType(String str) {
            this.type = str;
        }

        public static final class ActionSheetActionDecoder {
            private ActionSheetActionDecoder() {
            }

            public ActionSheetActionDecoder(DefaultConstructorMarker marker) {
                this();
            }

            public final ActionSheetAction decode(BridgeParams params) {
                String title = BridgeParamExtensions.optString(params, "title", null, 2, null);
                // An empty title rejects only this one action, and the outer decoder drops it from
                // the list.
                if (title.length() == 0) {
                    return null;
                }
                String type = BridgeParamExtensions.optString(params, "type", null, 2, null);
                // The empty-type fallback means every decoded action has a non-empty type, so
                // getType does not throw for decoded actions.
                if (type.length() == 0) {
                    type = "default";
                }
                // hasKey separates an absent subtitle, stored as null, from a present one, which
                // is stored as optString returns it, possibly empty.
                String subtitle = params.hasKey("subtitle") ? BridgeParamExtensions.optString(params, "subtitle", null, 2, null) : null;
                ActionSheetAction actionSheetAction = new ActionSheetAction();
                actionSheetAction.setTitle(title);
                actionSheetAction.setType(type);
                actionSheetAction.setSubtitle(subtitle);
                return actionSheetAction;
            }
        }
    }
}
