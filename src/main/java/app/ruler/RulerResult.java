package app.ruler;

/** The rule engine's verdict that a policy decision (app.pdp.PdpResult) carries; nothing reads into it here. */
public class RulerResult {
}
