/*
 * Builds (class, tag, arguments) triples with getBind and lets FragmentBuilder show one of them at
 * a time in a container. selectTab hides every listed fragment already in the FragmentManager,
 * then shows the chosen one or, on first selection, instantiates and adds it under its tag, so
 * tags must be distinct per entry.
 */
package com.example.framework.utils.builder

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import com.example.framework.utils.function.value.getSimpleName
import java.io.Serializable

/**
 * The tag comes from getSimpleName and is the key FragmentBuilder looks fragments up by.
 */
fun Class<*>.getBind(name: String? = null): Pair<Class<*>, String> {
    return this to this.getSimpleName(name)
}

fun Class<*>.getBind(
    name: String? = null,
    vararg pairs: kotlin.Pair<String, Any?>
): Triple<Class<*>, String, Bundle?> {
    // Always non-null, and empty when no pairs are given.
    val bundle = Bundle()
    pairs.forEach {
        when (val value = it.second) {
            is Int -> bundle.putInt(it.first, value)
            is Byte -> bundle.putByte(it.first, value)
            is Char -> bundle.putChar(it.first, value)
            is Long -> bundle.putLong(it.first, value)
            is Float -> bundle.putFloat(it.first, value)
            is Short -> bundle.putShort(it.first, value)
            is Double -> bundle.putDouble(it.first, value)
            is Boolean -> bundle.putBoolean(it.first, value)
            // Branches are tried in order, so a null value lands here and is stored with
            // putString. Values of types not listed are not stored.
            null, is String -> bundle.putString(it.first, value as String?)
            null, is Bundle -> bundle.putBundle(it.first, value as Bundle?)
            null, is IntArray -> bundle.putIntArray(it.first, value as IntArray?)
            null, is ByteArray -> bundle.putByteArray(it.first, value as ByteArray?)
            null, is CharArray -> bundle.putCharArray(it.first, value as CharArray?)
            null, is LongArray -> bundle.putLongArray(it.first, value as LongArray?)
            null, is FloatArray -> bundle.putFloatArray(it.first, value as FloatArray?)
            // This comes before Serializable, so an object that is both is stored as a Parcelable.
            null, is Parcelable -> bundle.putParcelable(it.first, value as Parcelable?)
            null, is ShortArray -> bundle.putShortArray(it.first, value as ShortArray?)
            null, is DoubleArray -> bundle.putDoubleArray(it.first, value as DoubleArray?)
            null, is BooleanArray -> bundle.putBooleanArray(it.first, value as BooleanArray?)
            null, is CharSequence -> bundle.putCharSequence(it.first, value as CharSequence?)
            null, is Serializable -> bundle.putSerializable(it.first, value as Serializable?)
        }
    }
    return Triple(this, this.getSimpleName(name), bundle)
}

/**
 * 在一个容器内切换多个 Fragment：选中的显示，其余隐藏，第一次选中时才创建
 * @param list 每项为 getBind() 的结果（Fragment 类、tag、参数）
 */
class FragmentBuilder(
    private val manager: FragmentManager,
    private val containerViewId: Int,
    private val list: List<Triple<Class<*>, String, Bundle?>>
) {
    /**
     * Stays -1 until the first committed selection.
     */
    private var currentIndex = -1

    fun getCurrentIndex(): Int = currentIndex

    fun selectTab(index: Int) {
        // An out-of-range index does nothing.
        val (clazz, tag, args) = list.getOrNull(index) ?: return
        val transaction = manager.beginTransaction()
        // The target is hidden too, and show below, in the same transaction, reveals it again.
        list.forEach { item -> manager.findFragmentByTag(item.second)?.let { transaction.hide(it) } }
        val fragment = manager.findFragmentByTag(tag)
        if (fragment == null) {
            // With no class loader the method returns before committing, so nothing changes.
            val newFragment = manager.fragmentFactory.instantiate(clazz.classLoader ?: return, clazz.name)
            newFragment.arguments = args
            transaction.add(containerViewId, newFragment, tag)
        } else {
            transaction.show(fragment)
        }
        transaction.commitAllowingStateLoss()
        currentIndex = index
    }
}
