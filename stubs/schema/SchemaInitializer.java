// Stand-in for the Spark SDK's schema initialiser: builds a page's UI schema from its address, by
// reading each @SchemaField of the schema from the url's query parameters, then the context's
// params, then its extras, and lets the schema derive its defaults (reset; the fields are set by
// spark.SparkConfigs). The query params given for a context id are kept (params.QueryParams) for
// getQueryParams(id). The four init modes and the default build the same full page schema here.
package schema;

import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

import app.query.PageSchema;
import app.query.UiSchema;
import core.ViewType;
import params.QueryParams;
import spark.SparkConfigs;

public final class SchemaInitializer {
    public static final SchemaInitializer INSTANCE = new SchemaInitializer();

    private SchemaInitializer() {
    }

    public UiSchema forMode1(String url, Map<String, String> params, Bundle extras, String id) {
        return forDefault(url, params, extras, id);
    }

    public UiSchema forMode2(String url, Map<String, String> params, Bundle extras, String id) {
        return forDefault(url, params, extras, id);
    }

    public UiSchema forMode3(String url, Map<String, String> params, Bundle extras, String id) {
        return forDefault(url, params, extras, id);
    }

    public UiSchema forMode4(String url, Map<String, String> params, Bundle extras, String id) {
        return forDefault(url, params, extras, id);
    }

    public UiSchema forDefault(String url, Map<String, String> params, Bundle extras, String id) {
        Uri uri = Uri.parse(url);
        Map<String, String> values = QueryParams.assemble(uri, params, extras);
        if (params != null) {
            QueryParams.register(id, params);
        }
        String host = uri.getHost();
        ViewType engine = host != null && host.contains("lynx") ? ViewType.LYNX : ViewType.WEB;
        PageSchema schema = new PageSchema(engine);
        SparkConfigs.fill(schema, values, uri);
        schema.reset();
        return schema;
    }

    /** The query params given for the context id when its schema was built. */
    public Map<String, String> getQueryParams(String id) {
        return QueryParams.get(id);
    }
}
