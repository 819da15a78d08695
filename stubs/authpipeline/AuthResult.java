// Stand-in for the auth pipeline SDK's result type (an outside permission/auth flow SDK): what one
// run of a pipeline ends with; only printed here.
package authpipeline;

public class AuthResult {
}
