// Stand-in for the hybrid kit SDK's service marker (an outside SDK): a service a kit container looks
// up for its pages (the page loader, the controller provider). It is the container SDK's service marker
// (syretec.HybridService) under the kit's name: such services are found by bid (dorveza.DorveZaServices).
package kit;

import syretec.HybridService;

public interface KitCallback extends HybridService {
}
