/*
 * Holds two unrelated helpers: a byte-to-text escaper and a serializer lookup for a described
 * type. escapeBytes walks the bytes once. It turns quote, apostrophe, backslash and the common
 * control characters into backslash escapes, other non-printable values into three-digit octal
 * escapes, and copies the rest. resolveSerializer takes one of two paths depending on whether the
 * type has arguments. Each path tries a cache chosen by nullability first, then a builtin or
 * generic lookup, then a PolymorphicSerializer if the class qualifies, and wraps only the
 * non-cached results for nullable types.
 */
package app.util2

import app.serial.ElementSerializer
import app.serial.PolymorphicSerializer
import app.serial.SerializerCache
import com.google.android.gms.internal.play_billing.d1
import lambdas.ListLambda
import modules.ModuleContext
import typeutil.TypeUtils
import types.TypeInfo

object SerializerLookup {
    /**
     * The builder is sized to bytes.d(), the loop's bound, so printable input without escapes fits
     * without regrowth; each escape lengthens the output.
     */
    fun escapeBytes(bytes: d1): String {
        val sb = StringBuilder(bytes.d())
        for (index in IntRange(0, bytes.d() - 1)) {
            val byteValue = bytes.a(index)
            // The three nested checks catch printable characters that still need escaping, and
            // each gets a two-character escape in its else branch.
            if (byteValue.toInt() != 34) {
                if (byteValue.toInt() != 39) {
                    if (byteValue.toInt() != 92) {
                        // Named escapes cover only 7 through 13; every other value outside the
                        // printable range falls to the octal branch.
                        when (byteValue.toInt()) {
                            7 -> sb.append("\\a")
                            8 -> sb.append("\\b")
                            9 -> sb.append("\\t")
                            10 -> sb.append("\\n")
                            11 -> sb.append("\\v")
                            12 -> sb.append("\\f")
                            13 -> sb.append("\\r")
                            else -> {
                                // The printable range is 32 to 126 inclusive. For example, 27
                                // becomes \033: 27 ushr 6 is 0, (27 ushr 3) and 7 is 3, and 27 and
                                // 7 is 3, each plus 48 giving a digit character. The masks keep
                                // every digit within 0 to 7.
                                if (byteValue < 32 || byteValue > 126) {
                                    // Three-digit octal escape for non-printable bytes
                                    sb.append('\\')
                                    sb.append((((byteValue.toInt() ushr 6) and 3) + 48).toChar())
                                    sb.append((((byteValue.toInt() ushr 3) and 7) + 48).toChar())
                                    sb.append(((byteValue.toInt() and 7) + 48).toChar())
                                } else {
                                    sb.append(byteValue.toInt().toChar())
                                }
                            }
                        }
                    } else {
                        sb.append("\\\\")
                    }
                } else {
                    sb.append("\\\'")
                }
            } else {
                sb.append("\\\"")
            }
        }
        return sb.toString()
    }

    fun resolveSerializer(module: ModuleContext, type: TypeInfo, allowInterfaces: Boolean): ElementSerializer? {
        val klass = TypeUtils.classifierOf(type)
        // Nullability decides which cache is read and whether a serializer found later is wrapped
        // at the end.
        val isNullable = type.isNullable()
        val typeParams = type.arguments()
        val resolvedParams = ArrayList<ElementSerializer>(
            if (typeParams is Collection<*>) typeParams.size else 10,
        )

        // Each type argument is collected for the parameterized lookup below
        for (param in typeParams) {
            if (param == null) {
                throw NullPointerException()
            }
            resolvedParams.add(param as ElementSerializer)
        }

        // An empty argument list takes the non-generic path, which never calls
        // ServiceBinder.resolveArguments, so allowInterfaces has no effect there.
        if (resolvedParams.isEmpty()) {
            // No type parameters — try exact-match cache first
            if (TypeUtils.isPolymorphic(klass)) {
                module.javaClass // null check on module
            }
            val cache = SerializerCache.nonNullable
            val exactResult = if (!isNullable) {
                SerializerCache.nonNullable.lookup(klass)
            } else {
                SerializerCache.nullable.lookup(klass)
            }
            val finalResult: ElementSerializer? = if (exactResult != null) {
                exactResult
            } else {
                null
            }
            // A cache hit returns as is, without NullableSerializers.nullable; wrapping is applied
            // only to the builtin or polymorphic fallbacks below.
            if (finalResult != null) return finalResult

            // The builtin lookup comes before the polymorphic fallback, so a class that has both
            // gets the builtin serializer.
            var generic: ElementSerializer? = ServiceBinder.findBuiltinSerializer(klass)
            if (generic == null) {
                module.javaClass // null check on module
                generic = if (TypeUtils.isPolymorphic(klass)) PolymorphicSerializer(klass) else null
            }
            // Null results when the class has no builtin serializer and is not polymorphic.
            return if (generic != null) {
                if (isNullable) NullableSerializers.nullable(generic) else generic
            } else {
                null
            }
        }

        // Has type parameters
        module.javaClass // null check on module

        // Try parameterized cache lookup first
        val cache = SerializerCache.nonNullable
        // getOrNull below turns a failed build into null, so the code falls through to argument
        // resolution instead of throwing.
        val cachedParam = if (!isNullable) {
            SerializerCache.nonNullableGeneric.build(klass, resolvedParams)
        } else {
            SerializerCache.nullableGeneric.build(klass, resolvedParams)
        }
        val cachedSerializer = cachedParam.getOrNull()
        val paramResult = if (cachedSerializer != null) cachedSerializer else null
        if (paramResult != null) return paramResult

        // If the arguments cannot be resolved, the whole lookup returns null before any generic or
        // polymorphic attempt; allowInterfaces is used only here.
        val resolvedParamSerializers = ServiceBinder.resolveArguments(module, resolvedParams, allowInterfaces)
            ?: return null

        // Try to find a generic serializer for these type arguments
        var result: ElementSerializer?
        val combined = ListLambda(5, resolvedParams)
        // Both the resolved argument serializers and the original arguments are passed; a miss
        // falls back to PolymorphicSerializer only for polymorphic classes.
        result = ServiceBinder.findGenericSerializer(klass, resolvedParamSerializers, combined)
        if (result == null) {
            if (TypeUtils.isPolymorphic(klass)) {
                val polySerializer = PolymorphicSerializer(klass)
                result = polySerializer
            } else {
                result = null
            }
        }
        // As in the non-generic path, only this final result is wrapped for nullable types, never
        // a cache hit.
        return if (result != null) {
            if (isNullable) NullableSerializers.nullable(result) else result
        } else {
            null
        }
    }
}
