package groupmodel;

/** The group rename page's model; the first commit gives it no members. */
public final class ChangeGroupNameModel {
}
