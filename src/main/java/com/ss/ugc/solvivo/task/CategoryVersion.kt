/*
 * Serializable record of a category's version string, cursor and sorting position.
 */
package com.ss.ugc.solvivo.task

import androidx.annotation.Keep
import java.io.Serializable

@Keep
internal data class CategoryVersion(
    val version: String,
    val cursor: Int,
    val sorting_position: Int
) : Serializable
