/*
 * Shows one category's courses as a refreshable list of expandable category items, with a job item
 * and a section title placed above them. Both attaching the view and a pull-to-refresh run
 * loadCourses, which clears the adapter, fetches the courses, and groups them per category.
 * Grouping relies on two mappers that share one course list: CourseListMapper fills the list, and
 * CategoryCourseMapper reads it afterwards. Once the request ends, the list is rebuilt and shown,
 * and the first category is expanded.
 */
package com.bradezo.app.viewmodel.learn.activity

import android.view.View
import android.view.ViewGroup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.bradezo.app.R
import com.bradezo.app.http.api.impl.LearnApiServiceImpl
import com.bradezo.app.http.response.CategoryResponse
import com.bradezo.app.http.response.CourseResponse
import com.bradezo.app.http.response.LearnCourseResponse
import com.bradezo.app.viewmodel.learn.item.CourseCategoryItemVModel
import com.bradezo.app.viewmodel.learn.item.JobItemVModel
import com.bradezo.app.viewmodel.learn.item.SectionTitleItem
import io.galvafen.viewmodel.base.viewmodel.BaseSmartRefreshViewModel
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding
import io.galvafen.viewmodel.common.HeaderViewModel
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class LearnCourseVModel(var categoryId: Int, title: String?) : BaseSmartRefreshViewModel<io.galvafen.library.ui.view.ActivityInterface<HfsRecyclerBinding>>() {

    /**
     * The courseList is shared by both mappers. It is filled before any category is mapped,
     * because each response's courses are added before its categories are emitted.
     */
    private fun loadCourses() {
        val courseList = mutableListOf<CourseResponse>()
        LearnApiServiceImpl
                .instance
                .getCourses(categoryId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe { adapter.clear() }
                .compose(io.galvafen.rx.RxTransformer.apiTransformer())
                .flatMapIterable(CourseListMapper(courseList))
                .map(CategoryCourseMapper(courseList))
                .toList()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSuccess(Consumer<List<CourseCategoryItemVModel>> { adapter.addAll(it) })
                .doFinally(io.reactivex.functions.Action {
                    // This runs in doFinally, so it happens after success and after error. If the
                    // request fails, the list holds only these two items.
                    adapter.add(0, JobItemVModel(categoryId))
                    adapter.add(1, SectionTitleItem(R.drawable.ic_section_star_line, getString(R.string.str_work_scene_question_header)))
                    // This has to run after adapter.addAll, so that the category items are already
                    // in the adapter.
                    selectFirstCourse()
                    adapter.notifyDataChanged()
                    showContentView()
                })
                .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--getCourses--"))
                .addTo(composite)
    }

    private fun createHeaderViewModel(): io.galvafen.vmodel.BaseViewModel<*> {
        val titleVModel = io.galvafen.viewmodel.common.HeaderItemViewModel.TitleItemViewModel(getString(R.string.text_learn))
        val builder = HeaderViewModel.Builder()
        builder.appendCenterItem(titleVModel)
        val imageButtonVModel = io.galvafen.viewmodel.common.HeaderItemViewModel.BackItemViewModel(viewInterface.activity)
        imageButtonVModel.setDrawableRes(R.drawable.ic_search_line)
        builder.addLeftViewModel(imageButtonVModel)
        builder.setBackgroundRes(R.color.color_header_background)
        builder.setShowDivider(false)
        return builder.build()
    }

    /**
     * select first course when loading completed
     */
    private fun selectFirstCourse() {
        // The job and title items are skipped by type. For example, [job, title, A, B] gives [A,
        // B], and A is expanded. An empty result expands nothing.
        val courses = adapter.toList().filter { it is CourseCategoryItemVModel }
        if (courses.isNotEmpty()) {
            (courses[0] as CourseCategoryItemVModel).expand()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // Each refresh starts a new request, which clears the adapter again.
        loadCourses()
    }

    override fun onViewAttached(view: View?) {
        /**
         * disable loading more
         */
        smartRefreshLayout.setEnableLoadMore(false)
        // The view loads as soon as it is attached. No separate refresh is needed.
        loadCourses()
    }

    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)
        io.galvafen.vmodel.ViewModelHelper.bind(container, this, createHeaderViewModel())
    }

    override fun getBackgroundColorRes(): Int = R.color.color_page_background

    /**
     * This turns each category into an item holding only the courses whose categoryId matches.
     */
    private class CategoryCourseMapper(val courseList: MutableList<CourseResponse>) : Function<CategoryResponse, CourseCategoryItemVModel> {

        override fun apply(category: CategoryResponse): CourseCategoryItemVModel {
            // Example: category id 3 with courses having categoryId 3, 5 and 3 keeps two courses.
            // A category with no match gets an empty list.
            val courses = courseList.filter { category.id == it.categoryId }
            return CourseCategoryItemVModel(category, courses)
        }
    }

    /**
     * This records every course in the shared list and hands back the categories, which are then
     * flattened one by one for CategoryCourseMapper.
     */
    private class CourseListMapper(val courseList: MutableList<CourseResponse>) : Function<LearnCourseResponse, List<CategoryResponse>> {

        override fun apply(data: LearnCourseResponse): List<CategoryResponse> {
            courseList.addAll(data.courses)
            return data.categories
        }
    }

}
