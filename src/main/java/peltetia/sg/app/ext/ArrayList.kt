/*
 * Adds a callback that accepts a nullable view and dialog to this list by wrapping it in a lambda.
 */
package peltetia.sg.app.ext

import android.app.Dialog
import android.view.View

fun ArrayList<(View, Dialog) -> Unit>.addMessage(mess : (View?, Dialog?) -> Unit){
    add { v, d ->  mess.invoke(v, d) }
}
