/*
 * Uses reflection to describe a View by walking its class chain up to Object. It reads each
 * declared field's current value and collects methods with zero or one parameter, then pairs
 * getters or boolean is-methods with setters to report them as properties. The result is added to
 * the PairList as JSON under "Data". Fields are gathered first, so that addProperty can replace an
 * "m"-prefixed backing field with a getter-derived entry. A property is added only when the second
 * method of a pair is reached, after the first one has been stored in methodMaps.
 */
package app.inspect

import android.view.View
import app.model3.ClassMembers
import app.model3.FieldInfo
import app.model3.MethodInfo
import app.model3.PairList
import app.operate2.JsonFormatter
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier

class ViewInspector : BaseInspector() {

    public fun toMethodInfo(method: Method): MethodInfo? {
        // Methods with two or more parameters are skipped, and a single parameter must be a type
        // named by TypeFilter.allowedTypes, so setters taking other types return null.
        if (method.parameterTypes.size > 1) {
            return null
        }
        val info = MethodInfo()
        if (method.parameterTypes.size == 1) {
            if (!TypeFilter.allowedTypes().contains(method.parameterTypes[0].name)) {
                return null
            }
            info.argName = method.parameterTypes[0].name
        }

        info.method = method
        info.returnType = method.returnType.name
        info.name = method.name

        return info
    }

    public fun toFieldInfo(view: View, field: Field): FieldInfo? {
        if (TypeFilter.isIgnored(field)) {
            return null
        }
        val info = FieldInfo()
        try {
            field.isAccessible = true
            // The value is read from the given view, and any failure, such as an access error,
            // drops the whole field by returning null.
            info.desc = field.get(view).toString()
        } catch (e: Throwable) {
            return null
        }
        info.name = field.name
        info.setFinalFlag(Modifier.isFinal(field.modifiers))
        info.type = field.type.name

        return info
    }

    private fun collectMethods(cls: Class<*>): MutableList<MethodInfo> {
        val result = mutableListOf<MethodInfo>()
        var clsTmp = cls
        while (clsTmp != Any::class.java) {

            try {
                val methods = clsTmp.declaredMethods
                methods.forEach {
                    val info = toMethodInfo(it)
                    // Duplicate detection depends on MethodInfo equality, so a method that is
                    // redeclared in a superclass is kept only if it compares unequal.
                    if (info != null && !result.contains(info)) {
                        result.add(info)
                    }

                }
            } catch (e: Throwable) {
            }
            // The loop stops at Object, so every class reached here still has a superclass.
            clsTmp = clsTmp.superclass!!
        }
        return result
    }

    override fun applyWithResult(view: View, data: String, result: PairList) {
        val allFields = mutableSetOf<FieldInfo>()
        var cls: Class<*> = view.javaClass
        while (cls != Any::class.java) {
            try {
                val fields = cls.declaredFields
                fields.forEach {
                    val info = toFieldInfo(view, it)
                    if (info != null) {
                        allFields.add(info)
                    }
                }
            } catch (e: Throwable) {
            }
            cls = cls.superclass!!
        }
        val allMethods = collectMethods(view.javaClass)
        val methodMaps = mutableMapOf<String, MethodInfo>()
        allMethods.forEach mark@{
            val name = it.name
            when {
                (it.returnType == "boolean" && name.startsWith("is")) -> {
                    val mName = name.substring(2)
                    methodMaps[name] = it
                    if (methodMaps.containsKey("set$mName")) {
                        addProperty(view, mName, it.returnType, allFields, it.method)
                    }
                }
                name.startsWith("get") -> {
                    val mName = name.substring(3)
                    methodMaps[name] = it
                    if (methodMaps.containsKey("set$mName")) {
                        addProperty(view, mName, it.returnType, allFields, it.method)
                    }
                }
                name.startsWith("set") -> {
                    val mName = name.substring(3)
                    methodMaps[name] = it
                    if (methodMaps.containsKey("get$mName")) {
                        // The property type comes from the setter's parameter, while its value is
                        // read through the stored getter.
                        addProperty(view, mName, it.argName, allFields, methodMaps["get$mName"]!!.method)
                    }
                }
            }

        }

        val m = ClassMembers()

        m.setFields(allFields.toList())
        m.setMethods(allMethods)

        result.addPair("Data", JsonFormatter.GSON.toJson(m))
    }

    // Replaces the backing field "m<Name>" with the value read through the property's getter.
    private fun addProperty(view: View, mName: String, type: String, allFields: MutableSet<FieldInfo>,
                            method: Method)
    {
        // A property "Text" removes the field named "mText", so the value is not listed twice.
        val found = allFields.firstOrNull() {
            it.name == "m${mName}"
        }

        if (found != null) {
            allFields.remove(found)
        }

        val info = FieldInfo()
        try {
            method.isAccessible = true
            // The getter is called with no arguments; if that fails, the method returns, and the
            // backing field removed above stays removed.
            info.desc = method.invoke(view).toString()
        } catch (e: Throwable) {
            return
        }
        info.name = mName
        info.type = type
        // Entries built from getters always carry the static flag, whatever the getter's own
        // modifiers are.
        info.setStaticFlag(true)
        allFields.add(info)
    }

    override fun getOpName(): String = "GVCI"

}
