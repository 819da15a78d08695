// Stand-in for the hybrid container SDK's custom data of a page context: key/value data the app
// hands to the page.
package spark;

import java.util.LinkedHashMap;

public class CustomDataMap extends LinkedHashMap<String, Object> {
}
