/*
 * Clock-in row view model that shows a HomeLearnClockResponse's name and context text. On click it
 * opens LearnWorkSceneActivity with the response id under the data extra.
 */
package com.bradezo.app.viewmodel.home.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.HomeItemBinding9
import com.bradezo.app.http.response.HomeLearnClockResponse
import com.bradezo.app.view.learn.activity.LearnWorkSceneActivity
import io.galvafen.scanner.R
import org.jetbrains.anko.startActivity

class LearnClockItem(private val clockResponse: HomeLearnClockResponse) :
    io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<HomeItemBinding9>>() {
    val title: ObservableField<String> = ObservableField(clockResponse.name)
    /**
     * Binds the response's context field, not the view model's Android context.
     */
    val subtitle: ObservableField<String> = ObservableField(clockResponse.context)

    override fun getItemLayoutId(): Int = R.layout.item_home_clock_content

    fun onClick() {
        context.startActivity<LearnWorkSceneActivity>("data" to clockResponse.id)
    }

    override fun onViewAttached(v: View?) {}
}
