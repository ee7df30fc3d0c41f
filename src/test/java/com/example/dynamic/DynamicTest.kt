/*
 * Robolectric tests that drive the post feed and its detail screens through real views, then check
 * both what the screens show and what `store` holds. Each test seeds the store directly with
 * posts, comments or image bytes, logs in as 100001 through `dynamicTab`, and clicks views found
 * by their binding names. The main looper is paused, so every effect of a click is awaited with
 * `device.until`. Screens opened by a click are picked up with `device.follow`, and dialog
 * fragments with `shown`. Store reads go through `stored`, which takes the same lock as the
 * picture test's writes.
 */
package com.example.dynamic

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.common.widget.xrecyclerview.XRecyclerView
import com.example.dynamic.adapter.DynamicCommentAdapter
import com.example.dynamic.fragment.DynamicFragment
import com.example.dynamic.widget.popup.DynamicReleasePopup
import com.example.dynamic.widget.popup.InputPopup
import com.galsara.backend.Store
import com.galsara.live.activity.MainActivity
import com.galsara.live.host.Device
import com.galsara.live.host.latestToast
import com.galsara.live.host.view
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.ByteArrayOutputStream
import java.io.File

/** The post feed (the Dynamic tab of Main), its detail, comments, likes, pictures and reports, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class DynamicTest {
    /**
     * JUnit builds a new instance of the class for each test, so each test gets its own Device,
     * store and accounts; `tearDown` stops it afterwards.
     */
    private val device = Device()
    private val store = device.backend.store
    /**
     * The account every test logs in as. On posts owned by it, imgMore deletes the post; on
     * others' posts, imgMore opens the report screen, as the two tests near the end show.
     */
    private val me = store.account("100001")
    /**
     * Created here with its password. Posts seeded under this account count as someone else's on
     * the feed.
     */
    private val author = store.createAccount("100002", "123456")

    @After
    fun tearDown() = device.stop()

    /**
     * Runs the read while holding the store's monitor and returns its result, so it never
     * interleaves with writes made under `synchronized(store)`.
     */
    private fun <T> stored(read: Store.() -> T): T = synchronized(store) { store.read() }

    /** Logs in and opens the Dynamic tab of Main. */
    private fun dynamicTab(): DynamicFragment {
        // The cast throws ClassCastException if the login ends on any screen other than Main.
        val main = device.logIn("100001", "123456") as MainActivity
        // The Dynamic fragment's view exists only after the looper has run the tab switch, so the
        // next line waits for it rather than reading it at once.
        main.view<View>("rlTab1")!!.performClick()
        device.until { main.dynamicFragment?.view != null }
        return main.dynamicFragment!!
    }

    /**
     * Each call logs in and opens the tab again, so a test calls it at most once.
     */
    private fun feed(): XRecyclerView = dynamicTab().requireView().view("xrvList")!!

    private fun XRecyclerView.row(position: Int): View {
        // A view holder exists only once layout has placed that position. If it never appears,
        // `until` gives up and the `!!` on the next line throws.
        device.until { recycler.findViewHolderForAdapterPosition(position) != null }
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The reified T lets `is T` be checked at run time, and the lambda is called again on every
     * poll, so fragments added after the click are seen. `single()` throws if none or more than
     * one T is present.
     */
    private inline fun <reified T : DialogFragment> shown(crossinline fragments: () -> List<Fragment>): T {
        device.until { fragments().any { it is T && it.view != null } }
        return fragments().filterIsInstance<T>().single()
    }

    /**
     * Writes a 40×30 PNG of a single colour into the app's cache directory, named after `name`,
     * and returns the file. The picker test hands its path to the gallery.
     */
    private fun picture(name: String, color: Int) = File(RuntimeEnvironment.getApplication().cacheDir, "$name.png").apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * An image counts as shown once its drawable is a BitmapDrawable, that is, once the loader has
     * set a decoded bitmap. The tests assert on `until`'s result.
     */
    private fun shows(image: ImageView) = device.until { image.drawable is BitmapDrawable }

    @Test
    fun feedListsThePostsNewestFirstAndLoadsTheNextPage() {
        // Adds Post 0 (oldest) to Post 20 (newest). A page holds 20, so the feed first shows Post
        // 20 down to Post 1, and only load-more brings Post 0, for 21 rows.
        repeat(21) { store.addPost(author, "Post $it") }
        val feed = feed()

        assertEquals("Post 20", feed.row(0).view<TextView>("tvContent")!!.text.toString())
        assertEquals(20, feed.recycler.adapter!!.itemCount)
        (feed.getChildAt(0) as SmartRefreshLayout).autoLoadMore()
        // The SmartRefreshLayout is the XRecyclerView's first child. `autoLoadMore` requests the
        // second page.
        assertTrue(device.until { feed.recycler.adapter!!.itemCount == 21 })
    }

    @Test
    fun textPostIsRefusedEmptyThenPublishedAndOpened() {
        val fragment = dynamicTab()
        // flSend on the tab opens the release popup as a child fragment of the Dynamic fragment,
        // which is why `shown` searches `childFragmentManager`.
        fragment.requireView().view<View>("flSend")!!.performClick()
        val popup = shown<DynamicReleasePopup> { fragment.childFragmentManager.fragments }

        // Sending empty content is refused with a toast, and the same popup stays open to be
        // filled and sent.
        popup.requireView().view<View>("flSend")!!.performClick()
        assertEquals(fragment.getString(R.string.dynamicEditError), latestToast())
        popup.requireView().view<EditText>("etContent")!!.setText("Hello #world")
        popup.requireView().view<View>("flSend")!!.performClick()

        // A successful post leads straight to its detail screen.
        val detail = device.follow()!!
        assertEquals("DynamicDetailActivity", detail.javaClass.simpleName)
        assertEquals("Hello #world", stored { posts.single().content })
        assertEquals("Hello #world", detail.view<TextView>("tvContent")!!.text.toString())
        // just published: under review, so no action yet
        detail.view<View>("llStar")!!.performClick()
        // The like is refused with the review toast, and the store records no like.
        assertEquals(detail.getString(R.string.tips_dynamic_has_reviewed), latestToast())
        assertEquals(0, stored { posts.single().likes.size })
    }

    @Test
    fun likeOnTheFeedIsCountedAndTakenBack() {
        val post = store.addPost(author, "Like me")
        val feed = feed()

        feed.row(0).view<View>("llStar")!!.performClick()
        // Rows are fetched again on every poll because the adapter may rebind position 0 to a new
        // holder after the count changes.
        assertTrue(device.until { feed.row(0).view<TextView>("tvStarNumber")!!.text == "1" })
        assertEquals(setOf("100001"), stored { post.likes.toSet() })
        // A second tap on the same row takes the like back: the text returns to "0" and the
        // store's like list empties.
        feed.row(0).view<View>("llStar")!!.performClick()
        assertTrue(device.until { feed.row(0).view<TextView>("tvStarNumber")!!.text == "0" })
        assertEquals(0, stored { post.likes.size })
    }

    @Test
    fun likeOnACommentIsCountedOnTheDetail() {
        val post = store.addPost(author, "Commented")
        val comment = store.addComment(post, author, "First")
        feed().row(0).performClick()
        // The detail's comment list has the same binding name as the feed, but it is read here as
        // a plain RecyclerView.
        val comments = device.follow()!!.view<RecyclerView>("xrvList")!!
        device.until { comments.findViewHolderForAdapterPosition(0) != null }

        // ivStar is the like control of a comment row. llStar is used on posts.
        comments.findViewHolderForAdapterPosition(0)!!.itemView.view<View>("ivStar")!!.performClick()
        assertTrue(device.until { comments.findViewHolderForAdapterPosition(0)?.itemView?.view<TextView>("tvStarNumber")?.text == "1" })
        assertEquals(setOf("100001"), stored { comment.likes.toSet() })
    }

    @Test
    fun commentFromTheFeedOpensTheDetailAndIsListed() {
        val post = store.addPost(author, "Say something")
        // llComment opens the detail with the comment input popup already showing, so `shown`
        // finds it on the activity's fragment manager.
        feed().row(0).view<View>("llComment")!!.performClick()
        val detail = device.follow() as FragmentActivity
        assertEquals("Say something", detail.view<TextView>("tvContent")!!.text.toString())

        val input = shown<InputPopup> { detail.supportFragmentManager.fragments }
        input.requireView().view<EditText>("etInput")!!.setText("Nice post")
        input.requireView().view<View>("tvSend")!!.performClick()

        val comments = detail.view<RecyclerView>("xrvList")!!
        assertTrue(device.until { comments.adapter!!.itemCount == 1 })
        assertEquals("Nice post", stored { post.comments.single().content })
        // The count label is the dynamicDetailComment string formatted with "1", the number of
        // comments after the send.
        assertEquals(detail.getString(R.string.dynamicDetailComment, "1"), detail.view<TextView>("tvCommentNumber")!!.text)
    }

    @Test
    fun commentAfterTheSecondPageShowsTheFirstPageWithIt() {
        val post = store.addPost(author, "Say something")
        // 21 comments: the first page shows 20 and load-more brings the 21st, as the next two
        // waits check.
        repeat(21) { store.addComment(post, author, "Comment $it") }
        feed().row(0).view<View>("llComment")!!.performClick()
        val detail = device.follow() as FragmentActivity
        val comments = detail.view<RecyclerView>("xrvList")!!.adapter as DynamicCommentAdapter
        assertTrue(device.until { comments.itemCount == 20 })
        // On the detail screen the refresh layout has its own binding name, "refresh", unlike the
        // feed.
        detail.view<SmartRefreshLayout>("refresh")!!.autoLoadMore()
        assertTrue(device.until { comments.itemCount == 21 })

        val input = shown<InputPopup> { detail.supportFragmentManager.fragments }
        input.requireView().view<EditText>("etInput")!!.setText("Nice post")
        input.requireView().view<View>("tvSend")!!.performClick()

        // After the send, the list is reloaded from the first page, so the new comment heads it.
        assertTrue(device.until { comments.list().firstOrNull()?.content == "Nice post" })
        // 22 comments are stored now. A reloaded first page gives 20 distinct ids, while keeping
        // the 21 loaded rows and adding the new one would give 22.
        assertEquals(20, comments.list().map { it.id }.distinct().size)
    }

    @Test
    fun myCommentAndThenMyPostAreDeletedFromTheDetail() {
        // The post and its comment both belong to `me`, so the detail offers the delete controls
        // imgDel and ivRight.
        val post = store.addPost(me, "Mine")
        store.addComment(post, me, "My comment")
        feed().row(0).performClick()
        val detail = device.follow()!!
        val comments = detail.view<RecyclerView>("xrvList")!!
        device.until { comments.findViewHolderForAdapterPosition(0) != null }

        comments.findViewHolderForAdapterPosition(0)!!.itemView.view<View>("imgDel")!!.performClick()
        assertTrue(device.until { comments.adapter!!.itemCount == 0 })
        assertEquals(0, stored { post.comments.size })
        // ivRight deletes the post itself and finishes the detail, leaving the store with no
        // posts.
        detail.view<View>("ivRight")!!.performClick()
        assertTrue(device.until { detail.isFinishing })
        assertEquals(0, stored { posts.size })
    }

    @Test
    fun myPostIsDeletedFromTheFeed() {
        store.addPost(author, "Theirs")
        // Added last, so it is the newest and sits in row 0.
        store.addPost(me, "Mine")
        val feed = feed()

        // On my own post, imgMore deletes it, and the feed drops to the other post only.
        feed.row(0).view<View>("imgMore")!!.performClick()
        assertTrue(device.until { feed.recycler.adapter!!.itemCount == 1 })
        assertEquals(listOf("Theirs"), stored { posts.map { it.content } })
    }

    @Test
    fun othersPostIsReportedWithAReason() {
        store.addPost(author, "Spam")
        // On someone else's post, the same imgMore opens the report screen.
        feed().row(0).view<View>("imgMore")!!.performClick()
        val report = device.follow()!!
        assertEquals("ReportActivity", report.javaClass.simpleName)

        // Submitting with no reason chosen is refused with a toast, and the screen stays open.
        report.view<View>("btnSubmit")!!.performClick()
        assertEquals(report.getString(com.example.common.R.string.toast_need_report_type), latestToast())
        val reasons = report.view<RecyclerView>("recycler")!!
        // Row 0 of the reason list is the reason whose text is txt_report_type1, as the stored
        // report below shows.
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        report.view<EditText>("etDesc")!!.setText("Advertising")
        report.view<View>("btnSubmit")!!.performClick()
        assertTrue(device.until { report.isFinishing })
        // The store records the reporter's id, the post's id (1, the only post), the chosen
        // reason's text and the description, in that order.
        assertEquals(listOf("100001 reports post 1: ${report.getString(com.example.common.R.string.txt_report_type1)} Advertising"),
            stored { postReports.toList() })
    }

    @Test
    fun postWithTwoPicturesIsUploadedAndShowsInTheFeedAndItsDetail() {
        // Granted up front so that opening the picker asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA)
        val fragment = dynamicTab()
        fragment.requireView().view<View>("flSend")!!.performClick()
        val popup = shown<DynamicReleasePopup> { fragment.childFragmentManager.fragments }
        val selected = popup.requireView().view<RecyclerView>("rvList")!!
        device.until { selected.findViewHolderForAdapterPosition(0) != null }
        // Position 0 of the popup's picture list is the add tile, which opens the picker. After
        // two picks the list holds 3 items: 2 pictures plus that tile.
        selected.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // the system's picker: the user picks two pictures and confirms
        val picker = device.follow() as FragmentActivity
        // Each file goes to the gallery through `confirmSelect`, in place of tapping it in the
        // grid. psCompleteSelect then confirms the selection.
        val gallery = picker.supportFragmentManager.fragments.filterIsInstance<PictureSelectorFragment>().single()
        listOf(picture("red", Color.RED), picture("blue", Color.BLUE))
            .forEach { gallery.confirmSelect(LocalMedia.generateLocalMedia(picker, it.path), false) }
        picker.view<View>("psCompleteSelect")!!.performClick()
        assertTrue(device.until { selected.adapter!!.itemCount == 3 })
        popup.requireView().view<EditText>("etContent")!!.setText("Two pictures")
        popup.requireView().view<View>("flSend")!!.performClick()

        // Given 30, more than any other `follow` call in these tests, because the send also
        // uploads both pictures before the detail opens.
        val detail = device.follow(30)!!
        assertEquals("DynamicDetailActivity", detail.javaClass.simpleName)
        assertEquals(2, stored { posts.single().images.size })
        val pictures = detail.view<RecyclerView>("rvList")!!
        assertEquals(2, pictures.adapter!!.itemCount)
        // The second cell must actually display its uploaded image, not just exist.
        assertTrue(shows(pictures.getChildAt(1).view("ivPic")!!))
        // Closing the detail returns to Main. There the feed must be refreshed before the new post
        // appears in row 0.
        detail.finish()
        val feed = fragment.requireView().view<XRecyclerView>("xrvList")!!
        (feed.getChildAt(0) as SmartRefreshLayout).autoRefresh()
        val row = feed.row(0).view<RecyclerView>("rvList")!!
        // The row's own picture list has one cell per picture: 2.
        assertTrue(device.until { row.childCount == 2 })
        assertTrue(shows(row.getChildAt(0).view("ivPic")!!))
    }

    @Test
    fun pictureOfAPostOpensFullScreenAtThatPicture() {
        val post = store.addPost(author, "Pictures")
        listOf(Color.RED, Color.BLUE).forEachIndexed { i, color ->
            val png = ByteArrayOutputStream().also {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            // Bytes go into `store.files` under the same key appended to `post.images`, inside the
            // lock that `stored` also takes.
            synchronized(store) {
                store.files["dongtai/img/$i.png"] = png.toByteArray()
                post.images += "dongtai/img/$i.png"
            }
        }
        feed().row(0).performClick()
        val pictures = device.follow()!!.view<RecyclerView>("rvList")!!
        device.until { pictures.childCount == 2 }
        // Tapping the second picture, index 1, opens the viewer at that page. The checks below
        // expect 2 pages and current item 1.
        pictures.getChildAt(1).view<View>("ivPic")!!.performClick()

        val viewer = device.follow()!!
        assertEquals("ScaleActivity", viewer.javaClass.simpleName)
        val pages = viewer.view<ViewPager>("vpPage")!!
        assertEquals(2, pages.adapter!!.count)
        assertEquals(1, pages.currentItem)
        // The pager's first child is the ImageView of a page, and it must show a decoded bitmap.
        assertTrue(shows(pages.getChildAt(0) as ImageView))
    }
}

/** A view by its binding name, below this one. */
private fun <T : View> View.view(name: String): T? {
    // Turns a camel-case binding name into its snake-case id, so "tvStarNumber" becomes
    // "tv_star_number". The name as given is tried first. `getIdentifier` returns 0 for an unknown
    // id, which is skipped. The result is null when neither name matches or the id is not below
    // this view.
    val snake = name.replace(Regex("([A-Z])")) { "_" + it.value.lowercase() }
    return listOf(name, snake).firstNotNullOfOrNull { n ->
        resources.getIdentifier(n, "id", context.packageName).takeIf { it != 0 }?.let { findViewById<T>(it) }
    }
}
