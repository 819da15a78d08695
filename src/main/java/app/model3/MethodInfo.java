/*
 * Describes a method by its name, its return type and one argument's name and type, and can also
 * hold the reflective Method it came from. Only the four string fields are serialized; the Method
 * handle exists only in memory.
 */
package app.model3;

import app.operate2.ObjectUtils;

import java.io.Serializable;
import java.lang.reflect.Method;

import com.google.gson.annotations.SerializedName;

public class MethodInfo implements Serializable {

    @SerializedName("c6")
    private String name; // method name
    @SerializedName("ct")
    private String returnType; // method return type
    @SerializedName("cu")
    private String argName; // arg name
    @SerializedName("cv")
    private String argType; // arg type

    /**
     * transient keeps the Method out of both Gson output and Java serialization, so a copy read
     * back from either has a null method.
     */
    private transient Method method;

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    /**
     * argType has a getter but no setter in this class.
     */
    public String getArgType() {
        return argType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getArgName() {
        return argName;
    }

    public void setArgName(String argName) {
        this.argName = argName;
    }

    /**
     * argType is left out of the text.
     */
    @Override
    public String toString() {
        return "MethodInfo{mName='" + name + '\'' +
                ", mReturnType='" + returnType + '\'' +
                ", mArgName='" + argName + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // argType and method are not compared, so two infos that differ only in argument type are
        // equal; hashCode hashes the same three fields, so equal objects also hash alike.
        MethodInfo methodInfo = (MethodInfo) o;
        return ObjectUtils.equalsNullSafe(name, methodInfo.name)
                && ObjectUtils.equalsNullSafe(returnType, methodInfo.returnType)
                && ObjectUtils.equalsNullSafe(argName, methodInfo.argName);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashOf(name, returnType, argName);
    }
}
