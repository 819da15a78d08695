package com.ss.android.ugc.aweme.im.contacts.api.model;

/** One familiar relation of a relation fetch (its "results"); read from JSON, no field is read here. */
public final class FamiliarRelation {
}
