// Stand-in for the privacy-settings component's (tpsc, an outside SDK) row binder: binds a row's data (the data it
// showed before, or null on its first bind) into its holder; bindPayloads defaults to a full bind.
package section;

import java.util.List;

public interface ItemBinder {
    void bind(SectionItem oldData, SectionItem data, SectionViewHolder holder, int position);

    void bindPayloads(SectionItem oldData, SectionItem data, SectionViewHolder holder, int position, List<Object> payloads);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void bindPayloads(ItemBinder binder, SectionItem oldData, SectionItem data, SectionViewHolder holder, int position, List<Object> payloads) {
            binder.bind(oldData, data, holder, position);
        }
    }
}
