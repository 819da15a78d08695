/*
 * Reads the node's page info when asked, filling ScopeWrapper's lazy slot. The result is this
 * package's PageInfo, while the node is the app.ralrirel type.
 */
package app.albedor;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScopeTypeProvider extends Lambda<PageInfo> implements Function0<PageInfo> {
    final app.ralrirel.PageInfo $pageNode;

    ScopeTypeProvider(app.ralrirel.PageInfo pageNode) {
        super(0);
        this.$pageNode = pageNode;
    }

    @Override
    public final PageInfo invoke() {
        return this.$pageNode.getPageInfo();
    }
}
