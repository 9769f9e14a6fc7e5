/*
 * Formats a Double as a dollar amount with two decimals, rounding half up, so 0.125 gives $0.13
 * and 3.0 gives $3.00.
 */
package peltetia.sg.app.ext

import java.math.RoundingMode
import java.text.DecimalFormat

fun Double.convertToCurrency(): String {
    val decimalFormat = DecimalFormat("$0.00")
    decimalFormat.roundingMode = RoundingMode.HALF_UP
    return decimalFormat.format(this)
}
