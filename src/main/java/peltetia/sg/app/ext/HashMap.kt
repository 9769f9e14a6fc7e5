/*
 * Keys a map entry by a property's name instead of a hand-typed string.
 */
package peltetia.sg.app.ext

import kotlin.reflect.KProperty

/**
 * Puts value under the property's name, e.g. putValue(this::page, 1) puts "page" to 1.
 */
fun HashMap<String, Any?>.putValue(property: KProperty<*>, value: Any?) {
    this[property.name] = value
}
