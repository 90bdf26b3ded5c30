/*
 * Maps a Java Class to reflection objects: a KClassImpl, a container made by v_2, and KTypes with
 * no type arguments or annotations that differ only in the nullable flag passed to createType.
 * Both type entries are built through getKClass, so they share its KClassImpl lookup.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.full.createType
import app.reflect.b_2
import app.reflect.v_2

// Per-class caches of reflection objects, filled on first lookup.
internal object ReflectionCache {
    private val kClassCache = b_2.a { jClass: Class<*> ->
        KClassImpl(jClass)
    }

    /**
     * The cast is unchecked because the lookup is typed over Class<*>; it holds because each entry
     * is created from the same jClass.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getKClass(jClass: Class<T>): KClassImpl<T> =
        kClassCache.a(jClass) as KClassImpl<T>

    private val kPackageCache = b_2.a { jClass: Class<*> ->
        v_2(jClass)
    }

    fun <T> getKPackage(jClass: Class<T>): KDeclarationContainer = kPackageCache.a(jClass)

    val classDescriptorCache = b_2.a { jClass: Class<*> ->
        getKClass(jClass).createType(
            emptyList(), false, emptyList()
        )
    }

    val classDescriptorCacheFlagged = b_2.a { jClass: Class<*> ->
        getKClass(jClass).createType(
            emptyList(), true, emptyList()
        )
    }

    // Keyed by type arguments and nullability
    val multifileCache =
            b_2.a { _: Class<*> ->
                ConcurrentHashMap<Pair<List<KTypeProjection>, Boolean>, KType>()
            }
}
