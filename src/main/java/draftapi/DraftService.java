package draftapi;

/** The IM module's draft service, as IIMService.getDraftService hands it out (no member is called yet). */
public interface DraftService {
}
