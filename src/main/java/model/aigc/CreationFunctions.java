/*
 * A Serializable holder for the creation_used_functions name list, which Gson fills from JSON.
 */
package model.aigc;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CreationFunctions implements Serializable {

    @SerializedName("creation_used_functions")
    private List<String> creationUsedFunctions;

}
