package com.bradezo.app

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bradezo.app.AppTestSupport.tap
import com.bradezo.app.AppTestSupport.views
import com.bradezo.app.view.general.activity.HomeActivity
import com.bradezo.app.view.home.activity.LearnCardActivity
import com.bradezo.app.view.learn.activity.ArticleActivity
import com.bradezo.app.view.learn.activity.LearnPathActivity
import com.bradezo.app.view.learn.activity.LearnSearchActivity
import com.bradezo.app.view.learn.activity.LearnWorkSceneActivity
import com.bradezo.app.viewmodel.home.item.LabelItem
import com.bradezo.app.viewmodel.home.item.LearnPathCardItemVModel
import com.bradezo.app.viewmodel.home.item.RecentCourseItem
import com.bradezo.app.viewmodel.home.item.RecentCoursesSection
import com.bradezo.app.viewmodel.home.item.SpecialSection
import com.bradezo.app.viewmodel.learn.item.JobItemVModel
import com.bradezo.app.viewmodel.learn.item.LabelItemVModel
import com.bradezo.app.viewmodel.learn.item.LearnNodeItem
import io.galvafen.vmodel.adapter.ViewModelAdapter
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Browsing jobs from their entries, logged in, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class BrowseJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppTestSupport.init() }
    }

    private fun login(paid: Boolean = false): String {
        // The LocalUser singleton outlives the Application between tests, so the previous test's
        // token and user are cleared first.
        AppTestSupport.clearUser()
        // nanoTime makes each email new, so registering never meets an account left by an earlier
        // test on the same server.
        return AppTestSupport.loggedInUser("b${System.nanoTime()}@test.io", paid = paid).token
    }

    private fun <A : Activity> open(cls: Class<A>, vararg extras: Pair<String, Any>): A {
        val i = Intent(RuntimeEnvironment.getApplication(), cls)
        // Int values stay ints for getIntExtra; all others go as strings, so "data" to 1 is an int
        // and "flag" to "产品思维" a string.
        extras.forEach { (k, v) -> if (v is Int) i.putExtra(k, v) else i.putExtra(k, v.toString()) }
        // setup drives the activity through create, start and resume, so its lists begin loading.
        return Robolectric.buildActivity(cls, i).setup().get()
    }

    /** The view models of every list shown in the activity (nested lists too). */
    private fun rows(a: Activity): List<Any> =
        views(a.window.decorView).flatMap { ((it as? RecyclerView)?.adapter as? ViewModelAdapter)?.items ?: emptyList<Any>() }

    private inline fun <reified T> waitRow(a: Activity, crossinline ok: (T) -> Boolean = { true }): T {
        var found: T? = null
        // The rows are read again on each pass, because lists fill only after HTTP answers reach
        // the main looper.
        AppTestSupport.waitFor { found = rows(a).filterIsInstance<T>().firstOrNull { ok(it) }; found != null }
        return found!!
    }

    /** Scrolls the home feed to its first section of type [cls]. */
    private fun scrollFeed(a: Activity, cls: Class<*>) = views(a.window.decorView).filterIsInstance<RecyclerView>().forEach {
        // -1 when the list lacks such a row or the RecyclerView has another adapter; then nothing
        // is scrolled.
        val i = (it.adapter as? ViewModelAdapter)?.items?.indexOfFirst { x -> cls.isInstance(x) } ?: -1
        // Scrolling brings the row into layout, so its view is bound and any nested list inside it
        // shows up in rows.
        if (i >= 0) it.scrollToPosition(i)
    }

    /** Clicks the view showing [text] (or its nearest clickable parent) inside [root], as a user would. */
    /** Waits until a shown view bears [text]. */
    private fun shown(a: Activity, text: String) =
        AppTestSupport.waitFor { views(a.window.decorView).any { it is TextView && it.isShown && it.text.toString() == text } }

    /**
     * Pops the oldest started intent, so successive calls check successive starts; with none left,
     * the call fails.
     */
    private fun started(from: Activity, cls: Class<*>): Intent =
        shadowOf(from).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }

    /**
     * Waits because the toast follows an asynchronous answer; only the latest toast is compared.
     */
    private fun toast(res: Int) = AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == RuntimeEnvironment.getApplication().getString(res) }

    @Test fun homeTabShowsQuotationAndLabelsAndOpensLabelCourses() {
        val token = login()
        // Calls the home route through the app's own API proxy first, checking that it answers
        // success before the activity loads it.
        assertEquals("success", com.bradezo.app.http.api.impl.HomeApiServiceImpl.instance.apiServiceProxy.getHome(com.bradezo.app.http.request.HomeRequest()).blockingFirst().status)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val quote = AppTestSupport.call("GET", "quotation", token = token)!!.asJsonObject
        // Scrolls on each pass, since the feed may still be filling, until a SpecialSection row
        // exists.
        AppTestSupport.waitFor { scrollFeed(home, com.bradezo.app.viewmodel.home.item.QuotationItem::class.java); rows(home).any { it is SpecialSection } }
        shown(home, quote.get("content").asString)
        shown(home, quote.get("publisher").asString)
        // The labels close the feed: scroll the feed down to them.
        AppTestSupport.waitFor { scrollFeed(home, SpecialSection::class.java); rows(home).any { it is LabelItem } }
        val label = waitRow<LabelItem>(home)
        // The label image must be an absolute https URL.
        assertTrue(label.labelImage.get()!!.startsWith("https://"))
        tap(home, label.labelName.get()!!)
        val i = started(home, LearnPathActivity::class.java)
        // The tapped label's name travels as the "flag" extra.
        assertEquals(label.labelName.get(), i.getStringExtra("flag"))
    }

    @Test fun bannerClockAndRecommendationOpenTheirCourse() {
        login()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun banners() = views(home.window.decorView).filter { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) is com.bradezo.app.databinding.HomeItemBinding8 }
        AppTestSupport.waitFor { banners().isNotEmpty() }
        banners().forEach { it.performClick() } // one banner has a course (id 1), the other none: its tap opens nothing
        // Collects every started intent until the first null; [1] means exactly one start,
        // carrying course id 1.
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.toList()
        assertEquals(listOf(1), opened.map { it.getIntExtra("data", 0) })
        AppTestSupport.waitFor { scrollFeed(home, com.bradezo.app.viewmodel.home.item.HomeClockItemVModel::class.java); rows(home).any { it is com.bradezo.app.viewmodel.home.item.LearnClockItem } }
        tap(home, waitRow<com.bradezo.app.viewmodel.home.item.LearnClockItem>(home).title.get()!!)
        started(home, LearnWorkSceneActivity::class.java)
        AppTestSupport.waitFor { scrollFeed(home, com.bradezo.app.viewmodel.home.item.RecommendSectionItem::class.java); rows(home).any { it is com.bradezo.app.viewmodel.home.item.ClickableCardItem } }
        tap(home, waitRow<com.bradezo.app.viewmodel.home.item.ClickableCardItem>(home).title.get()!!)
        started(home, LearnWorkSceneActivity::class.java)
    }

    @Test fun recentCourseOpensOnlyWhenViewable() {
        val token = login()
        // Marks sections 2 and 1 as recent for this user before the home feed loads.
        for (id in listOf(2, 1)) AppTestSupport.call("PUT", "user/recent_section/$id", token = token)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppTestSupport.waitFor { scrollFeed(home, RecentCoursesSection::class.java); rows(home).any { it is RecentCourseItem } }
        waitRow<RecentCourseItem>(home) { it.title.get() == "用户访谈" }
        // Reads the tree again on each call and taps only within the first RecyclerView, the feed.
        val feed = { views(home.window.decorView).filterIsInstance<RecyclerView>().first() }
        tap(feed(), "用户访谈")
        // Tapping the first recent course shows permission_tips, and nothing starts.
        toast(R.string.permission_tips)
        assertNull(shadowOf(home).nextStartedActivity)
        tap(feed(), "什么是需求")
        started(home, ArticleActivity::class.java)
    }

    @Test fun learnTabOpensAPath() {
        login()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Page 1 of the pager is the learn tab.
        views(home.window.decorView).filterIsInstance<ViewPager>().first().currentItem = 1
        tap(home, waitRow<LabelItemVModel>(home).title.get()!!)
        // Any positive id passes: only that a path was opened is checked.
        assertTrue(started(home, LearnPathActivity::class.java).getIntExtra("data", 0) > 0)
    }

    @Test fun labelShowsItsCoursesAndOpensOne() {
        login()
        // Same extras as a label tap sends: id as "data", name as "flag".
        val a = open(LearnPathActivity::class.java, "data" to 1, "flag" to "产品思维")
        waitRow<JobItemVModel>(a) { it.title.get() == "产品思维" }
        tap(a, "需求分析")
        assertEquals(1, started(a, LearnWorkSceneActivity::class.java).getIntExtra("data", 0))
    }

    @Test fun lockedSectionRefusedToNonPayingUser() {
        login()
        val a = openScene()
        tap(a, "用户访谈")
        // An unpaid user gets Toast_node_not_available and no activity starts.
        toast(R.string.Toast_node_not_available)
        assertNull(shadowOf(a).nextStartedActivity)
        tap(a, "什么是需求")
        started(a, ArticleActivity::class.java)
        // The teachers list sits further down the course page, so it is scrolled to before its
        // rows are read.
        AppTestSupport.waitFor { scrollFeed(a, com.bradezo.app.viewmodel.learn.item.LearnTeacherListItem::class.java); rows(a).any { it is com.bradezo.app.viewmodel.learn.item.LearnTeacherItem } }
        shown(a, "林老师")
    }

    /** Opens course 1 and scrolls to its sections. */
    private fun openScene(): Activity = open(LearnWorkSceneActivity::class.java, "data" to 1).also { a ->
        AppTestSupport.waitFor { scrollFeed(a, com.bradezo.app.viewmodel.learn.item.LearnNodeListItem::class.java); rows(a).any { it is LearnNodeItem && it.title.get() == "用户访谈" } }
    }

    @Test fun lockedSectionOpensForPayingUser() {
        // Same section as lockedSectionRefusedToNonPayingUser, but the account's expiry is set a
        // year ahead.
        login(paid = true)
        val a = openScene()
        tap(a, "用户访谈")
        started(a, ArticleActivity::class.java)
    }

    private fun search(a: Activity, q: String) {
        val input = views(a.window.decorView).filterIsInstance<EditText>().first()
        // The text is set, then the keyboard's search action is sent, as pressing search would.
        input.setText(q)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test fun searchFindsCoursesAndGatesSections() {
        login()
        val a = open(LearnSearchActivity::class.java)
        search(a, "需求")
        tap(a, "需求分析")
        assertEquals(1, started(a, LearnWorkSceneActivity::class.java).getIntExtra("data", 0))
        // Switches to the sections results before tapping a section.
        tap(a, a.getString(R.string.text_sections))
        tap(a, "什么是需求")
        // An unpaid user gets tip_length_60 for this section and nothing starts.
        toast(R.string.tip_length_60)
        assertNull(shadowOf(a).nextStartedActivity)
        // A query with no match must show the empty-search text.
        search(a, "no-such-course")
        val empty = a.getString(R.string.str_learn_search_empty)
        AppTestSupport.waitFor { views(a.window.decorView).any { it is TextView && it.isShown && it.text.toString() == empty } }
    }

    @Test fun sectionOpensForPayingUser() {
        login(paid = true)
        val a = open(LearnSearchActivity::class.java)
        search(a, "需求")
        tap(a, a.getString(R.string.text_sections))
        tap(a, "什么是需求")
        started(a, ArticleActivity::class.java)
    }

    @Test fun pinnedCardIsSavedAndComesBack() {
        val token = login()
        var a = open(LearnCardActivity::class.java)
        // Picks a card not yet pinned, so the pin click below changes its state.
        val card = waitRow<LearnPathCardItemVModel>(a) { !it.checked.get() }
        val name = card.title.get()
        shown(a, card.cardName.get()!!)
        val dots = views(a.window.decorView).filterIsInstance<com.galvafen.banner.view.IndicatorView>().first()
        assertNotEquals((dots.getChildAt(0) as android.widget.ImageView).colorFilter, (dots.getChildAt(1) as android.widget.ImageView).colorFilter) // the current card's dot stands out
        // The pin control is found by its content description among the shown views.
        views(a.window.decorView).first { it.isShown && it.contentDescription == a.getString(R.string.learn_card_pin) }.performClick()
        assertTrue(card.checked.get())
        // Polls the server until custom_weight lists an id, showing that the pin was saved there.
        AppTestSupport.waitFor { AppTestSupport.call("GET", "course/custom_weight", token = token).toString().contains("\"id\"") }
        a.finish()
        // A fresh activity must load the same card as pinned, from the server's saved state.
        a = open(LearnCardActivity::class.java)
        waitRow<LearnPathCardItemVModel>(a) { it.title.get() == name && it.checked.get() }
    }
}
