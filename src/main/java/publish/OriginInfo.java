package publish;

/** Where a publish service's answer comes from (app.publish.moment's OriginHolder: the published model and its id). */
public interface OriginInfo {
}
