/*
 * Serializable version holder whose mutable version string defaults to "0".
 */
package com.ss.ugc.solvivo.task

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Version(var version: String? = "0") : Serializable
