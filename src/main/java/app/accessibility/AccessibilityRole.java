package app.accessibility;

/**
 * The role a view announces to accessibility services (SemanticsAccessibilityDelegate.Builder.setRole):
 * its value is the view class name the node reports; NONE announces no role (the role description
 * is used instead).
 */
public enum AccessibilityRole {
    NONE(null);

    private final String value;

    AccessibilityRole(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
