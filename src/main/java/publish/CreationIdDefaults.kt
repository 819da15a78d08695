package publish

import java.util.UUID

/** Where a creation's id comes from when none is given: each new shot or creation gets a fresh random id. */
class CreationIdDefaults {
    companion object {
        fun generateCreationId(): String = UUID.randomUUID().toString()
    }
}
