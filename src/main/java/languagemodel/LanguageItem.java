package languagemodel;

/** One row of the language list: the language's title and whether it is the selected one. */
public final class LanguageItem {
    private final String title;
    private boolean checked;

    public LanguageItem(String title, boolean checked) {
        this.title = title;
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setSelected(boolean selected) {
        this.checked = selected;
    }
}
