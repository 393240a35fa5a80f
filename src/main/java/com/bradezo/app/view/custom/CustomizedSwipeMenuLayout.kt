/*
 * Extends SwipeMenuLayout so code can open the right menu by animating the horizontal scroll. The
 * menu width lives in a private field of the parent class, which is read by reflection each call.
 * getDeclaredField throws when no field has that name, so the call depends on the library keeping
 * it.
 */
package com.bradezo.app.view.custom

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import io.galvafen.log.Logger

class CustomizedSwipeMenuLayout : SwipeMenuLayout {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * 展开右侧菜单
     */
    fun expandRightMenu() {
        val clazz = CustomizedSwipeMenuLayout::class.java.superclass
        val field = clazz?.getDeclaredField("mRightMenuWidths")
        field?.let {
            it.isAccessible = true
            val mRightMenuWidths = it.getInt(this)
            // The animation runs from the current scrollX to the menu width, negated when
            // isLeftSwipe is false. For example, a width of 200 goes from 0 to 200, or to -200.
            var mAnimator = ValueAnimator.ofInt(scrollX, if (!isLeftSwipe) -mRightMenuWidths else mRightMenuWidths).apply {
                addUpdateListener { animation ->
                    val animatedValue = animation.animatedValue as Int
                    Logger.d("LLLL A $animatedValue")
                    scrollTo(animatedValue, 0)
                    Logger.d("LLLL scrollX $scrollX")
                }
                interpolator = AccelerateInterpolator()
            }
            // It takes 300 ms and speeds up toward the end because of the AccelerateInterpolator.
            mAnimator.setDuration(300).start()
        }
    }

}
