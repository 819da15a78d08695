package app.im.session3;

/** Turns a chat list session of type S into the row view object VO that the list shows. */
public interface SessionRowMapper<S, VO> {
    /** The row for session; useLightweight asks for the cheaper badge extra. */
    VO convert(S session, boolean useLightweight);
}
