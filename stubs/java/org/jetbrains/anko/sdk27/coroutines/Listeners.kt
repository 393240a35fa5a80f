/* Stand-in for anko (org.jetbrains.anko), which is not served: only the members the app calls, written
 * from its calls. */
/* anko's version runs the handler as a coroutine on the main thread; kotlinx-coroutines is not on the
 * class path here, so the handler is called directly (on the main thread, where the listener fires). */
package org.jetbrains.anko.sdk27.coroutines

import android.widget.CompoundButton

fun CompoundButton.onCheckedChange(handler: (buttonView: CompoundButton?, isChecked: Boolean) -> Unit) {
    setOnCheckedChangeListener { buttonView, isChecked -> handler(buttonView, isChecked) }
}
