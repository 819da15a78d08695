package friendrequest

/**
 * How a placeholder suggested-user row looks before the real one arrives: the text its relation
 * button shows (none leaves the label empty).
 */
data class FakeItemConfig(val buttonText: String? = null)
