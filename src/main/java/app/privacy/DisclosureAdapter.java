/*
 * Turns a DisclosureAdapterConfigs into a settings adapter holding one text row. The title is
 * always set, while the icon and subtitle are set only when their resource ids are non-null.
 * Selecting the row runs the optional onClick callback, builds a Router for the configured schema,
 * lets additionalParams adjust that router, and opens it. Whether the disclosure shows follows the
 * config's visible flag.
 */
package app.privacy;

import android.content.Context;

import router.Router;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import page.adapter.BaseSettingAdapter;
import page.config.ConfigBuilder;


public final class DisclosureAdapter extends BaseSettingAdapter {
    private final DisclosureAdapterConfigs configs;

    public DisclosureAdapter(DisclosureAdapterConfigs configs, Context context) {
        super(context);
        this.configs = configs;
        ConfigBuilder configBuilderNewBuilder = new ConfigBuilder.TextBuilder().setTitleRes(configs.getTitleRes());
        Integer iconRes = configs.getIconRes();
        if (iconRes != null) {
            configBuilderNewBuilder.setIconRes(iconRes.intValue());
        }
        Integer subTitleRes = configs.getSubTitleRes();
        if (subTitleRes != null) {
            configBuilderNewBuilder.setSubtitleRes(subTitleRes.intValue());
        }
        addItem(configBuilderNewBuilder.setOnSelectListener(new Function1() {
            @Override
            public Object invoke(Object obj) {
                DisclosureAdapter adapter = DisclosureAdapter.this;
                DisclosureAdapter.openSchemaFor(adapter, adapter.getConfigs().getSchema());
                return Unit.INSTANCE;
            }
        }).build());
    }

    /**
     * Static entry point that lets the selection listener reach the private openSchema.
     */
    public static final void openSchemaFor(DisclosureAdapter disclosureAdapter, String str) {
        disclosureAdapter.openSchema(str);
    }

    private final void openSchema(String schema) {
        // The onClick callback fires before any routing, and it fires even when additionalParams
        // is null; both callbacks are optional.
        kotlin.jvm.functions.Function0<Unit> onClick = this.configs.getOnClick();
        if (onClick != null) {
            onClick.invoke();
        }
        Router request = Router.build(getContext(), schema);
        Function1<Router, Unit> additionalParams = this.configs.getAdditionalParams();
        // additionalParams receives the router before open(), so any parameters it adds travel
        // with the request.
        if (additionalParams != null) {
            additionalParams.invoke(request);
        }
        request.open();
    }

    public final DisclosureAdapterConfigs getConfigs() {
        return this.configs;
    }

    @Override
    public boolean isDisclosureEnabled() {
        return this.configs.isVisible();
    }
}
