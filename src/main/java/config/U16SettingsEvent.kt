package config

/** Posted when the settings for users under 16 change; the session list then reloads its pages. */
class U16SettingsEvent
