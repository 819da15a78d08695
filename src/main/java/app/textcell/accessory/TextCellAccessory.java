/*
 * A fixed set of text cell accessory kinds, each a singleton whose createView builds its
 * AccessoryView. The base constructor is private, so only the nested classes can extend it,
 * reaching it through the marker constructor with null. AccessoryFactory, exposed as companion,
 * maps the integer codes 0 to 6 onto the seven singletons.
 */
package app.textcell.accessory;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TextCellAccessory {
    /**
     * Shared factory. The null argument only selects the public marker constructor.
     */
    public static final AccessoryFactory companion = new AccessoryFactory(null);

    public abstract AccessoryView createView(Context context, AttributeSet attributeSet);

    public static final class ButtonAccessory extends TextCellAccessory {
        /**
         * The only instance, since the constructor is private. This lets kinds be compared by
         * identity, and getAccessoryType returns these same objects.
         */
        public static final ButtonAccessory instance = new ButtonAccessory();

        private ButtonAccessory() {
            super(null);
        }

        @Override
        public ButtonAccessoryView createView(Context context, AttributeSet attribute_set) {
            return new ButtonAccessoryView(context, attribute_set);
        }
    }

    public static final class AccessoryFactory {
        private AccessoryFactory() {
        }

        public AccessoryFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TextCellAccessory createAccessory(int i) {
            // The codes are 0 Badge, 1 Arrow, 2 Icon, 3 Switch, 4 CheckBox, 5 Text and 6 Button.
            // For example, 4 returns CheckBoxAccessory.instance, whose createView builds a
            // CheckBoxAccessoryView.
            switch (i) {
                case 0:
                    return TextCellAccessory.BadgeAccessory.instance;
                case 1:
                    return TextCellAccessory.ArrowAccessory.instance;
                case 2:
                    return TextCellAccessory.IconAccessory.instance;
                case 3:
                    return TextCellAccessory.SwitchAccessory.instance;
                case 4:
                    return TextCellAccessory.CheckBoxAccessory.instance;
                case 5:
                    return TextCellAccessory.TextAccessory.instance;
                case 6:
                    return TextCellAccessory.ButtonAccessory.instance;
                default:
                    // Any other code, negatives included, throws rather than returning null.
                    throw new IllegalArgumentException("unsupported text cell accessory");
            }
        }
    }

    public static final class BadgeAccessory extends TextCellAccessory {
        public static final BadgeAccessory instance = new BadgeAccessory();

        private BadgeAccessory() {
            super(null);
        }

        @Override
        public TuxTextCell2 createView(Context context, AttributeSet attributeSet) {
            return new TuxTextCell2(context, attributeSet);
        }
    }

    public static final class ArrowAccessory extends TextCellAccessory {
        public static final ArrowAccessory instance = new ArrowAccessory();

        private ArrowAccessory() {
            super(null);
        }

        @Override
        public LabelAccessoryView createView(Context context, AttributeSet attribute_set) {
            return new LabelAccessoryView(context, attribute_set);
        }
    }

    public static final class CheckBoxAccessory extends TextCellAccessory {
        public static final CheckBoxAccessory instance = new CheckBoxAccessory();

        private CheckBoxAccessory() {
            super(null);
        }

        @Override
        public CheckBoxAccessoryView createView(Context context, AttributeSet attribute_set) {
            return new CheckBoxAccessoryView(context, attribute_set);
        }
    }

    public static final class IconAccessory extends TextCellAccessory {
        public static final IconAccessory instance = new IconAccessory();

        private IconAccessory() {
            super(null);
        }

        @Override
        public TuxSwitchToggleView createView(Context context, AttributeSet attribute_set) {
            return new TuxSwitchToggleView(context, attribute_set);
        }
    }

    public static final class SwitchAccessory extends TextCellAccessory {
        public static final SwitchAccessory instance = new SwitchAccessory();

        private SwitchAccessory() {
            super(null);
        }

        @Override
        public TuxRadioCell createView(Context context, AttributeSet attribute_set) {
            return new TuxRadioCell(context, attribute_set);
        }
    }

    public static final class TextAccessory extends TextCellAccessory {
        public static final TextAccessory instance = new TextAccessory();

        private TextAccessory() {
            super(null);
        }

        @Override
        public ExpandableToggleView createView(Context context, AttributeSet attribute_set) {
            // Unlike the other kinds, this passes null as the second argument and the attribute
            // set third.
            return new ExpandableToggleView(context, null, attribute_set);
        }
    }

    private TextCellAccessory() {
    }

    /**
     * The nested kinds call this with null to reach the private constructor.
     */
    public TextCellAccessory(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
