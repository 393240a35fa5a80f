/* Stand-in for anko (org.jetbrains.anko), which is not served: only the members the app calls, written
 * from its calls. */
package org.jetbrains.anko

import android.view.View
import android.widget.ImageView
import android.widget.TextView

private fun noGetter(): Nothing = throw UnsupportedOperationException("Property does not have a getter")

var View.backgroundColorResource: Int
    get() = noGetter()
    set(colorId) = setBackgroundColor(context.resources.getColor(colorId))

var View.backgroundColor: Int
    get() = noGetter()
    set(color) = setBackgroundColor(color)

var TextView.textColorResource: Int
    get() = noGetter()
    set(colorId) = setTextColor(context.resources.getColor(colorId))

var ImageView.imageResource: Int
    get() = noGetter()
    set(resId) = setImageResource(resId)
