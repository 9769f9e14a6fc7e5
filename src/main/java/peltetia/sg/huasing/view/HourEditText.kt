/*
 * An EditText for whole numbers that inserts thousands commas as the user types. On every text
 * change, isHourFormat checks the comma grouping. If it is wrong, formatHour strips the commas and
 * regroups the digits, and the result is written back with the cursor at the end. getNumber
 * removes the commas to read the value.
 */
package peltetia.sg.huasing.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText

class HourEditText : EditText {
	constructor(context: Context) : super(context) {
		// Property initializers run before a secondary constructor body, so textWatcher is already
		// assigned here.
		addTextChangedListener(textWatcher)
		inputType = InputType.TYPE_CLASS_NUMBER
		setSingleLine()
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		addTextChangedListener(textWatcher)
		inputType = InputType.TYPE_CLASS_NUMBER
		setSingleLine()
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr,
	) {
		addTextChangedListener(textWatcher)
		inputType = InputType.TYPE_CLASS_NUMBER
		setSingleLine()
	}

	private val textWatcher = object : TextWatcher {
		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

		override fun onTextChanged(rawHour: CharSequence?, start: Int, before: Int, count: Int) {
			val rawHourString = rawHour?.toString() ?: ""
			// setText below fires this watcher again. The rewritten text is already grouped, so
			// this check returns early and stops the recursion.
			if (isHourFormat(rawHourString)) return
			val hour = formatHour(rawHourString)
			setText(hour)
			setSelection(hour.length)
		}

		override fun afterTextChanged(s: Editable?) = Unit
	}

	internal fun isHourFormat(rawHour: String): Boolean {
		// Every comma group is checked: "1,234" passes, while "12,34" and "1,2345,678" fail and
		// are regrouped to "1,234" and "12,345,678".
		val splitHour = rawHour.split(",")
		return if (splitHour.isEmpty()) {
			true
		} else if (splitHour.size == 1) {
			// A single group of up to three digits passes, including empty text; "1234" fails and
			// becomes "1,234".
			splitHour[0].length <= 3
		} else {
			splitHour[0].length in 1..3 && splitHour.drop(1).all { it.length == 3 }
		}
	}

	// Groups digits by three from the right, building the result backwards and reversing it at the end
	internal fun formatHour(rawHour: String): String {
		val cleanHour = rawHour.replace(",", "")
		if (cleanHour.length <= 3) return cleanHour
		val formattedHour = StringBuilder()
		for (i in cleanHour.length - 1 downTo 0 step 3) {
			// The check uses > 0 and not >= 0 so the last chunk takes no comma. For "123456", i=5
			// appends "654,", then i=2 appends "321", and reversing gives "123,456".
			if (i - 2 > 0) {
				formattedHour.append(StringBuilder(cleanHour.substring(i - 2, i + 1)).reverse())
				formattedHour.append(",")
			} else {
				formattedHour.append(StringBuilder(cleanHour.substring(0, i + 1)).reverse())
			}
		}
		return formattedHour.reverse().toString()
	}

	fun getNumber(): Int {
		// Empty text or a value beyond the Int range makes toInt throw NumberFormatException.
		return this.text.toString().replace(",", "").toInt()
	}
}
