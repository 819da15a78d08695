package app.sequence;

/** The base of DefaultSequence; no caller uses a member of it. */
class BaseSequence {
}
