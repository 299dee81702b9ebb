/*
 * Property delegate that keeps one value of type T under the key name, in a private
 * SharedPreferences file called prefName. Reads pick the getter from the runtime type of default,
 * and writes pick the putter from the type of the value being written. Only Long, Int, Boolean,
 * String and Float are handled; any other type throws IllegalArgumentException on access.
 */
package com.brivavex.golf.utils

import android.content.Context
import android.content.SharedPreferences
import kotlin.reflect.KProperty

class Preference<T>(
        val context: Context, val name: String,
        val default: T, val prefName: String = "default"
) {
    /**
     * Lazy, so the preferences file is opened on the first read or write.
     */
    private val pref: SharedPreferences by lazy { context.getSharedPreferences(prefName, Context.MODE_PRIVATE) }

    @Suppress("UNCHECKED_CAST")
    private fun findPreference(key: String): T = with(pref) {
        // The type of default decides the getter, e.g. a default of 0L reads with getLong.
        val res: Any? = when (default) {
            is Long -> getLong(key, default)
            is Int -> getInt(key, default)
            is Boolean -> getBoolean(key, default)
            is String -> getString(key, default)
            is Float -> getFloat(key, default)
            else -> throw IllegalArgumentException("Unsupported this value")
        }
        res as T
    }

    private fun putPreference(key: String, value: T) {
        with(pref.edit()) {
            // commit writes synchronously and returns a success flag, which is not used here.
            when (value) {
                is Long -> putLong(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is String -> putString(key, value)
                is Float -> putFloat(key, value)
                else -> throw IllegalArgumentException("Unsupported this value")
            }.commit()
        }
    }

    /**
     * The key is always name; the delegated property's own name is not used.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = findPreference(name)
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        putPreference(name, value)
    }
}
