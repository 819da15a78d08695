package languagemodel;

/** One row of the language list: the language's title and whether it is the selected one. */
public final class LanguageItem {
    private final String title;
    private boolean checked;

    public LanguageItem(String title, boolean checked) {
        this.title = title;
        this.checked = checked;
    }

    /** The row of one of the app's languages (ud0.I18nManager), titled with its name in itself. */
    public LanguageItem(cz1.I18nItem language, boolean checked) {
        this(language.getShowName(), checked);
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
