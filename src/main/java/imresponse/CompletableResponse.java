package imresponse;

/** The chat list's pending response that the chat list module hands out. */
public class CompletableResponse {
}
