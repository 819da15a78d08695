package dorveza;

/** Why a hybrid page failed to load, as the container's load listeners are told (onLoadFailed); no member of it is read. */
public class DorveZaError {
}
