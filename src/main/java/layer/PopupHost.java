package layer;

/** The host that popups of a popup.PopupConfig show in (the config's builder sets none). */
public interface PopupHost {
}
