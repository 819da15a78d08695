// Stand-in for the auth pipeline SDK's request kinds (an outside permission/auth flow SDK): what a
// pipeline asks the user to grant.
package authpipeline;

public enum AuthRequest {
    CONTACT
}
