package com.ss.android.ugc.aweme.discover.model;

import java.io.Serializable;

/** The button of a movie card (MovieCard.button); read from JSON, no field is read here. */
public final class MovieCardButton implements Serializable {
}
