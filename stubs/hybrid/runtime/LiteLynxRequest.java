// Stand-in for the hybrid kit's request for one lite Lynx page (hybrid.runtime.LiteLynxRequest): the
// request a lite Lynx view renders its template for. No member is called by the built code.
package hybrid.runtime;

public class LiteLynxRequest {
}
