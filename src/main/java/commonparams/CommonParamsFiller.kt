package commonparams

/** Fills the shared shoot keys (how and from where the content was shot) that a message carries, from the given lookup. */
object CommonParamsFiller {
    private val KEYS = listOf("shoot_way", "shoot_enter_from", "shoot_enter_method", "shoot_from")

    /** Adds each shared key that the lookup has a value for; keys already set stay. */
    fun fill(params: MutableMap<String, String?>, lookup: (String) -> String?) {
        for (key in KEYS) {
            if (params[key] == null) {
                lookup(key)?.let { params[key] = it }
            }
        }
    }
}
