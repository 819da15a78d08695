package experiment

/** The experiment that logs clicks on profile entries; off unless the experiment turns it on. */
object ProfileClickTrackSetting {
    fun isEnabled(): Boolean = false
}
