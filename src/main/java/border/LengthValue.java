package border;

import com.lynx.react.bridge.ReadableArray;
import com.lynx.react.bridge.Dynamic;

/* Stores a length value.
 * type 0: fixed value
 * type 1: percentage of the size it is resolved against
 * type 2: flat array of [value, type] pairs that are resolved and summed: [v1,type1,v2,type2......]*/
public class LengthValue {
    private final int type;
    // 0: fixed value 1: percentage 2: array
    private float numberValue;
    private ReadableArray arrayValue;  // [v1,type1,v2,type2......]
    /**
     * For any other type both fields keep their defaults, so resolve returns 0.
     */
    public LengthValue(Dynamic object, int type) {
        if (type == 2 /* array */) {
            arrayValue = object.asArray();
        } else if (type == 0/* fixed */|| type == 1 /* percentage */) {
            numberValue = (float)object.asDouble();
        }
        this.type = type;
    }

    /**
     * Percentage and array values return 0 here.
     */
    public float getNumber() {
        if (type == 0) {
            return numberValue;
        }
        return 0;
    }

    public float resolve(float size) {
        return resolveValue(arrayValue, numberValue, type, size);
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == null){
            return false;
        }
        final LengthValue value = (LengthValue) obj;
        if (type != value.type)
            return false;
        if (type != 2/* array */) {
            return com.lynx.tasm.utils.FloatUtils.a(numberValue, value.numberValue);
        }
        return arrayValue.asArrayList().equals(value.arrayValue.asArrayList());
    }

    /**
     * Array values never count as zero, even when they resolve to 0.
     */
    public boolean isZero() {
        return type != 2/* array */ && numberValue == 0;
    }

    // resolves against the given size
    private static float resolveValue(ReadableArray arrayValue, float numberValue, int type, float size) {
        if (type == 1/* percentage */) {
            // The percentage is a fraction, so 0.5 against size 200 gives 100.
            return size * numberValue;
        } else if (type == 0/* fixed */) {
            return numberValue;
        } else if (type == 2/* array */) {
            float result = 0;
            // Pairs are resolved recursively and summed. [10, 0, 0.5, 1] against 200 gives 10 +
            // 100 = 110.
            for (int i = 0; i < arrayValue.size(); i += 2) {
                //parse length
                float tempNumberValue = 0;
                ReadableArray tempArrayValue = null;
                int tempType = arrayValue.getInt(i+1);
                if (tempType == 2/* array */) {
                    tempArrayValue = arrayValue.getArray(i);
                } else if (tempType == 0/* fixed */|| tempType == 1/* percentage */) {
                    tempNumberValue = (float)arrayValue.getDouble(i);
                }
                result += resolveValue(tempArrayValue, tempNumberValue, tempType, size);

            }
            return result;
         }
        return 0;
    }
}
