package dorveza;

/**
 * A kit's view as the hybrid card kits make it (app.hybrid.card.CardKitConfig's filter and
 * onRendered receive it).
 */
public class KitView {
}
