package mission;

import java.io.Serializable;

/** The state of an item in a brand mission (mission_item_status); read from JSON, no field is read here. */
public final class MissionItemStatus implements Serializable {
}
