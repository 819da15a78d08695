package store;

import java.util.ArrayList;
import java.util.List;

/**
 * A slot item builder (the receiver the input slot registrars fill, as they fill uiSlotAssem) whose
 * assem may have child assems of its own (their configs, assembled inside it).
 */
public final class AssemItemBuilder extends UiSlotBuilder {
    private final List<UIAssemConfig<? extends Assem>> children = new ArrayList<>();

    public final void setChildren(List<? extends UIAssemConfig<? extends Assem>> children) {
        this.children.clear();
        this.children.addAll(children);
    }

    @Override
    public UIAssemConfig<Assem> build() {
        UIAssemConfig<Assem> config = super.build();
        config.getChildren().addAll(children);
        return config;
    }
}
