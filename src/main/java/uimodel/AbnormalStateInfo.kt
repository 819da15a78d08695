package uimodel

import java.io.Serializable

/** Why a profile's list cannot show (a blocked, banned or gone account...): the message the list shows instead. */
class AbnormalStateInfo(var message: String? = null) : Serializable
