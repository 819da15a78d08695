/*
 * Converts JSON bridge parameters into a plain map of values, and turns result maps back into
 * JSON. parse first looks for a descriptor registered under the context's provider key and hands
 * it to ConfigStore. If there is none, it resolves an XParam-annotated model class and works by
 * reflection. The reflective path writes default values into the caller's JSONObject, then
 * validates required fields, declared types and enum options, then converts each entry. Nested
 * model objects become dynamic proxies that read from the underlying JSON each time they are
 * called. Set the context before calling parse, or the descriptor lookup runs with a null provider
 * key.
 */
package bridge.model

import registry.BridgeContext
import registry.BridgeMethodModel
import registry.ModelLookup
import registry.ProviderResponseContent
import com.bytedance.sdk.xbridge.registry.core.annotation.DefaultType
import com.bytedance.sdk.xbridge.registry.core.model.idl.XBaseModel
import com.bytedance.sdk.xbridge.registry.core.model.idl.XBaseParamModel
import converter.ModelConverter
import exception.ParamException
import util.JsonUtils
import util.map
import dalnelio.IntOptions
import dalnelio.StringOptions
import dalnelio.XParam
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.json.JSONArray
import org.json.JSONObject

class JsonModelConverter : ModelConverter<JSONObject> {

    /**
     * Only parse reads this field, to get the provider key; a later setContext call changes the
     * key used by later parse calls.
     */
    private var context: BridgeContext? = null

    fun setContext(context: BridgeContext?) {
        this.context = context
    }

    override fun parse(
        params: JSONObject,
        paramClazz: Class<out BridgeMethodModel>
    ): Map<String, Any?>? {
        // 1. Try ConfigStore first
        val item = ProviderResponseContent.findParam(this.context?.providerKey())
        // The descriptor is keyed by the requested method model class; a null item or a missing
        // entry falls through to reflection.
        val descriptor = item?.paramMap()?.get(paramClazz)
        if (descriptor != null) {
            return ConfigStore.readParams(params, descriptor)
        }

        // 2. Fallback to reflection
        val paramsModelClazz = ModelLookup.resolveModelClass(paramClazz)
        // Returns null rather than an empty map when no model class resolves.
        return paramsModelClazz?.let { resolveParams(params, it) }
    }

    /**
     * Every key in the JSON appears in the result, including defaults just added; keys with no
     * XParam get a null annotation, so convertValue only flattens them.
     */
    private fun resolveParams(
        json: JSONObject,
        jsonParamClazz: Class<out XBaseParamModel>?
    ): Map<String, Any?>? {
        // This call mutates json and throws ParamException on the first failed check, before any
        // value is converted.
        val fieldMethodMap = collectAnnotatedMethods(jsonParamClazz, json) ?: return null
        return json.mapEntries { (codeKeyPath, value) ->
            val xParam = fieldMethodMap[codeKeyPath]?.second
            convertValue(value, xParam)
        }
    }

    /**
     * Maps each keyPath to its annotated method and the annotation. If two methods share a
     * keyPath, the one later in declaredMethods order wins, and reflection does not guarantee that
     * order.
     */
    private fun collectAnnotatedMethods(
        jsonParamClazz: Class<out XBaseModel>?,
        json: JSONObject
    ): HashMap<String, Pair<Method, XParam>>? {
        if (jsonParamClazz == null) return null
        val methods = jsonParamClazz.declaredMethods ?: return null

        val fieldMethodMap = hashMapOf<String, Pair<Method, XParam>>()
        for (method in methods) {
            method.getAnnotation(XParam::class.java)?.let {
                fieldMethodMap[it.keyPath] = method to it
            }
        }

        // Defaults fill only absent keys; a key sent as explicit JSON null keeps null. For
        // example, a missing Number "count" with an INT default of 3 becomes "count": 3 in json.
        fieldMethodMap
            .filter { !json.has(it.key) && it.value.second.defaultValue.type != DefaultType.NONE }
            .forEach { (k, v) ->
                json.put(k, defaultValueOf(v.first, v.second))
            }

        // Validation runs after defaults, so a required param that has a default passes even when
        // the caller omitted it.
        validateParams(fieldMethodMap, json)

        return fieldMethodMap
    }

    private fun validateParams(
        fieldMethodMap: HashMap<String, Pair<Method, XParam>>,
        json: JSONObject
    ) {
        for (entry in fieldMethodMap) {
            val keyPath = entry.key
            val (method, xParam) = entry.value
            // opt gives null for an absent key and JSONObject.NULL for an explicit null; the
            // checks below treat both as missing.
            val optValue = json.opt(keyPath)

            //检查required
            if (xParam.required && (optValue == null || optValue == JSONObject.NULL)) {
                throw ParamException("$keyPath param is missing from input")
            }

            //检查可能的类型错误
            val declareType = method.returnType
            // Only these five declared types are type-checked; a method with any other return type
            // accepts any value here.
            when {
                declareType == String::class.java -> {
                    if (optValue != null && optValue != JSONObject.NULL && optValue !is String) {
                        throw ParamException("$keyPath param has wrong declared type. except string" +
                                ",but ${optValue.javaClass}")
                    }
                }
                declareType == Number::class.java -> {
                    if (optValue != null && optValue != JSONObject.NULL && optValue !is Number) {
                        throw ParamException("$keyPath param has wrong declared type. except number" +
                                ",but ${optValue.javaClass}")
                    }
                }
                // Both the boxed and the primitive boolean return types are covered.
                declareType == Boolean::class.javaObjectType || declareType == Boolean::class.java -> {
                    if (optValue != null && optValue != JSONObject.NULL && optValue !is Boolean) {
                        throw ParamException("$keyPath param has wrong declared type. except boolean" +
                                ",but ${optValue.javaClass}")
                    }
                }
                // List and Map declarations expect the raw org.json containers, because this runs
                // before convertValue flattens them.
                declareType == List::class.java -> {
                    if (optValue != null && optValue != JSONObject.NULL && optValue !is JSONArray) {
                        throw ParamException("$keyPath param has wrong declared type. except List " +
                                ",but ${optValue.javaClass}")
                    }
                }
                declareType == Map::class.java -> {
                    if (optValue != null && optValue != JSONObject.NULL && optValue !is JSONObject) {
                        throw ParamException("$keyPath param has wrong declared type. except Map " +
                                ",but ${optValue.javaClass}")
                    }
                }
            }

            //比较枚举
            if (optValue != null && optValue != JSONObject.NULL && xParam.isEnum) {
                when {
                    method.returnType == String::class.java -> {
                        val options = method.getAnnotation(StringOptions::class.java).option
                        if (!options.any { it == optValue }) {
                            throw ParamException("$keyPath has wrong type." +
                                    "should be one of ${options.contentToString()} but got $optValue")
                        }
                    }
                    method.returnType == Number::class.java -> {
                        val options = method.getAnnotation(IntOptions::class.java).option
                        // asIntKey truncates, so 2.7 is compared as 2 and passes when 2 is an
                        // option.
                        if (!options.contains(asIntKey(optValue))) {
                            throw ParamException("$keyPath has wrong value." +
                                    "should be one of ${options.contentToString()} but got $optValue")
                        }
                    }
                    // For Map params, each value of the object is checked, not its keys.
                    // StringOptions takes precedence, IntOptions applies only when StringOptions
                    // is absent, and with neither there is no check.
                    method.returnType == Map::class.java -> {
                        val stringOptions = method.getAnnotation(StringOptions::class.java)
                        if (stringOptions != null) {
                            val options = stringOptions.option
                            (optValue as JSONObject).mapEntries { (_, v) ->
                                if (!options.any { it == v }) {
                                    throw ParamException("$keyPath has wrong value." +
                                            "should be one of ${options.contentToString()} but got $optValue")
                                }
                            }
                        } else {
                            method.getAnnotation(IntOptions::class.java)?.let {
                                val options = it.option
                                (optValue as JSONObject).mapEntries { (_, v) ->
                                    if (!options.contains(asIntKey(v))) {
                                        throw ParamException("$keyPath has wrong value." +
                                                "should be one of ${options.contentToString()} but got $optValue")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A number becomes an Int by truncation; null or any non-number throws ParamException, so a
     * string sent for an int option fails with "the key is not a number".
     */
    private fun asIntKey(v: Any?): Int {
        return when {
            v is Number -> v.toInt()
            v == null -> throw ParamException("the key is null")
            else -> throw ParamException("the key is not a number")
        }
    }

    /**
     * Walks keys in the JSONObject's iteration order into a HashMap. Validation also uses it only
     * to run transform on each value and throw.
     */
    private fun <R> JSONObject.mapEntries(transform: (Pair<String, Any?>) -> R): MutableMap<String, R> {
        val json = this
        val result = HashMap<String, R>()
        for (key in json.keys()) {
            val value = json.opt(key)
            result[key] = transform(key to value)
        }
        return result
    }

    /**
     * Runs collectAnnotatedMethods on the nested JSON, so its defaults and validation are applied
     * when the proxy is built. The proxy implements only modelClazz, which java.lang.reflect.Proxy
     * requires to be an interface.
     */
    private fun createProxy(modelClazz: Class<out XBaseModel>?, json: JSONObject): Any? {
        modelClazz ?: return null
        collectAnnotatedMethods(modelClazz, json) ?: return null
        return Proxy.newProxyInstance(modelClazz.classLoader, arrayOf(modelClazz)) { proxy, method, args ->
            if (method.name == "toJSON") {
                return@newProxyInstance modelToJson(modelClazz, json)
            }
            // equals and hashCode use identity; toString, and any other Object method, returns the
            // class name followed by the JSON text.
            if (method.declaringClass == Any::class.java) {
                return@newProxyInstance when (method.name) {
                    "equals" -> proxy === args?.getOrNull(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    else -> "${modelClazz.name}$json"
                }
            }
            // Every other model method must carry XParam.
            val xParam = method.getAnnotation(XParam::class.java)!!
            // Values are read on every call, so later changes to json show through, and a nested
            // model gets a new proxy on each call.
            val value = json.opt(xParam.keyPath)
            convertValue(value, xParam)
        }
    }

    /**
     * The model checks come first, so a JSONObject or JSONArray with a nested model type becomes
     * proxies instead of a plain map or list. Array elements are cast to JSONObject.
     */
    private fun convertValue(o: Any?, xParam: XParam?): Any? {
        return when {
            isModelObject(o, xParam) -> createProxy(xParam?.nestedClassType?.java, o as JSONObject)
            isModelArray(o, xParam) -> (o as JSONArray).map { createProxy(xParam?.nestedClassType?.java, it as JSONObject) }
            o is JSONArray -> JsonUtils.toList(o)
            o is JSONObject -> JsonUtils.toMap(o)
            // An explicit JSON null becomes Kotlin null; all other values, such as strings,
            // numbers and booleans, pass through unchanged.
            o == JSONObject.NULL -> null
            else -> o
        }
    }

    /**
     * EmptyXBaseModel as nestedClassType marks a param that has no nested model.
     */
    private fun isModelObject(o: Any?, xParam: XParam?) =
        o is JSONObject && xParam != null && xParam.nestedClassType != XBaseModel.EmptyXBaseModel::class

    private fun isModelArray(o: Any?, xParam: XParam?) =
        o is JSONArray && xParam != null && xParam.nestedClassType != XBaseModel.EmptyXBaseModel::class

    /**
     * Uses only methods whose XParam has isGetter set. Here a default also replaces an explicit
     * JSON null, and it is written back into json.
     */
    private fun modelToJson(
        clazz: Class<out XBaseModel>?,
        json: JSONObject
    ): JSONObject {
        val dm = JSONObject()
        val getters = clazz?.declaredMethods?.filter {
            it.getAnnotation(XParam::class.java)?.isGetter == true
        }.orEmpty()

        for (method in getters) {
            val xParam = method.getAnnotation(XParam::class.java)
            var value = json.opt(xParam.keyPath)
            // 设置默认值
            if ((value == null || value == JSONObject.NULL) && xParam.defaultValue.type != DefaultType.NONE) {
                value = defaultValueOf(method, xParam)
                json.put(xParam.keyPath, value)
            }

            // The else branch reads json again, which by then holds any default just put.
            dm.put(xParam.keyPath, when {
                xParam.nestedClassType != XBaseModel.EmptyXBaseModel::class && value is JSONObject
                ->
                    modelToJson(xParam.nestedClassType.java, value)
                xParam.nestedClassType != XBaseModel.EmptyXBaseModel::class && value is JSONArray
                ->
                    value.map {
                        modelToJson(xParam.nestedClassType.java, it as JSONObject) }
                else -> json.opt(xParam.keyPath)
            })

        }
        return dm
    }

    /**
     * Picks the default by return type. For Number it follows the declared type, for example
     * DOUBLE with doubleValue 1.5 gives 1.5, and any other type falls back to intValue. Every
     * return type that is neither numeric nor boolean, List and Map included, gets stringValue.
     */
    private fun defaultValueOf(method: Method, xParam: XParam): Any? {
        val valueType = method.returnType
        return if (valueType == Number::class.java) {
            val type = xParam.defaultValue.type
            when (type) {
                DefaultType.INT -> xParam.defaultValue.intValue
                DefaultType.DOUBLE -> xParam.defaultValue.doubleValue
                DefaultType.LONG -> xParam.defaultValue.longValue
                else -> xParam.defaultValue.intValue
            }
        } else if (valueType == Boolean::class.javaObjectType || valueType == Boolean::class.javaPrimitiveType) {
            xParam.defaultValue.boolValue
        } else {
            xParam.defaultValue.stringValue
        }
    }

    override fun serialize(
        data: Map<String, *>,
        responseClazz: Class<out BridgeMethodModel>
    ): JSONObject {
        // The whole map goes through JsonUtils.toJson.
        return JsonUtils.toJson(data)
    }

}
