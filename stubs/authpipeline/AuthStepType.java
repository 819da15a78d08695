// Stand-in for the auth pipeline SDK's step names (an outside permission/auth flow SDK): the
// relation sync step and the contacts upload step a result can come from.
package authpipeline;

public enum AuthStepType {
    SYNC,
    UPLOAD
}
