package com.ss.android.ugc.aweme.discover.model;

import java.io.Serializable;

/** The movie of a movie card (MovieCard.movie_info); read from JSON, no field is read here. */
public final class MovieInfo implements Serializable {
}
