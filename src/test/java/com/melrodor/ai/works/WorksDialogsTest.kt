/*
 * Shows dialogs directly over a DrawDetailsActivity host, clicks their views by id and checks what
 * each click does. It then runs OssFileUpload.upLoad against the OSS client that copies files
 * under the folder named by the oss.dir property. Last, it calls BaseRequest.requestAnalysisJson
 * against the test backend's analysis/json route with each accepted type and with one rejected
 * type.
 */
package com.melrodor.ai.works

import android.view.View
import androidx.fragment.app.DialogFragment
import com.calleza.ai.R
import com.melrodor.ai.TestServer
import com.melrodor.ai.dialog.ChanDubberDialog
import com.melrodor.ai.dialog.ChatMenuDialog
import com.melrodor.ai.dialog.PicToVideoDialog
import com.melrodor.ai.dialog.RecordingDialog
import com.melrodor.ai.ui.draw.DrawDetailsActivity
import com.melrodor.ai.waitUntil
import com.norbevex.basal.http.BaseRequest
import com.norbevex.basal.model.CategoryBean
import com.norbevex.basal.model.ChangeBase
import com.norbevex.basal.model.ResultState
import com.norbevex.basal.utils.OssFileUpload
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

/** The dialogs no screen calls, the OSS upload and requestAnalysisJson. */
@RunWith(RobolectricTestRunner::class)
class WorksDialogsTest {

    /**
     * Returns the same fragment so callers can cast it to its class; waitUntil runs without a
     * timeout argument here.
     */
    private fun DialogFragment.open(host: DrawDetailsActivity): DialogFragment {
        show(host.supportFragmentManager, null)
        waitUntil { dialog?.isShowing == true }
        return this
    }

    private fun DialogFragment.click(id: Int) = requireView().findViewById<View>(id)!!.performClick()

    /**
     * A null dialog counts as closed, as does one that is hidden.
     */
    private fun DialogFragment.closed() = dialog?.isShowing != true

    @Test
    fun dialogsOpenWithTheirLayoutsAndClose() {
        // Touched before the host is built, as in the other tests that start screens.
        TestServer.backend
        val host = Robolectric.buildActivity(DrawDetailsActivity::class.java).setup().get()

        val pic = PicToVideoDialog(host, "music.mp3").open(host) as PicToVideoDialog
        waitUntil { pic.picToVideoFragment.isResumed }
        // The dialog passes its music name on to the embedded fragment as the customMusic
        // argument.
        assertEquals("music.mp3", pic.picToVideoFragment.requireArguments().getString("customMusic"))
        // The embedded fragment's view must sit directly in the dialog's R.id.C container.
        assertSame(pic.requireView().findViewById<View>(R.id.C), pic.picToVideoFragment.requireView().parent)
        pic.click(R.id.b)
        waitUntil { pic.closed() }

        var confirmed: String? = null
        // The callback only records its argument, so a null afterwards proves it wasn't called.
        val rec = RecordingDialog { confirmed = it }.open(host)
        rec.click(R.id.c)
        assertEquals("开始录音", ShadowToast.getTextOfLatestToast())
        rec.click(R.id.a)
        waitUntil { rec.closed() }
        // Closing through R.id.a never calls the callback.
        assertEquals(null, confirmed)
        // A new dialog is built because the first one has been dismissed.
        val rec2 = RecordingDialog { confirmed = it }.open(host)
        rec2.click(R.id.b)
        assertEquals("完成", confirmed)
        waitUntil { rec2.closed() }

        val dub = ChanDubberDialog(host, arrayListOf(CategoryBean(1, "男声"), CategoryBean(2, "女声"))).open(host)
        val tabs = dub.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.b)!!
        // Two categories give two tabs, and the second starts selected.
        waitUntil { tabs.tabCount == 2 && tabs.selectedTabPosition == 1 }
        assertEquals("女声", tabs.getTabAt(1)!!.text)
        dub.click(R.id.c)
        assertEquals("请选择配音员", ShadowToast.getTextOfLatestToast())
        // Confirming with no voice chosen only toasts and leaves the dialog open.
        assertFalse(dub.closed())
        dub.click(R.id.a)
        waitUntil { dub.closed() }

        // Never shown explicitly: building it with the decor view is enough to attach its root.
        val menu = ChatMenuDialog(host.window.decorView)
        waitUntil { menu.mDialogBinding.root.isAttachedToWindow }
    }

    @Test
    fun upLoadStoresTheFileAndAnswersItsUrl() = runBlocking {
        val dir = Files.createTempDirectory("oss").toFile()
        // A JVM-wide property, so every later upload in this JVM also lands under this temp
        // folder.
        System.setProperty("oss.dir", dir.path)
        val src = File.createTempFile("upl", ".txt").apply { writeText("hello") }
        var ok = ""
        var err = ""
        OssFileUpload.instance.upLoad("bk", "works/1.txt", src.path, { ok = it }, { err = it })
        // The URL is built from a fixed host plus the object key, so the bucket "bk" does not
        // appear in it.
        assertEquals("http://ipmdata.oss-cn-qingdao.aliyuncs.com/works/1.txt", ok)
        assertEquals("hello", File(dir, "bk/works/1.txt").readText())
        assertEquals("", err)
        ok = ""
        // The source file doesn't exist, so the copy fails, and only the error callback runs, with
        // a non-empty message.
        OssFileUpload.instance.upLoad("bk", "works/2.txt", File(dir, "missing").path, { ok = it }, { err = it })
        assertEquals("", ok)
        assertTrue(err, err.isNotEmpty())
        assertFalse(File(dir, "bk/works/2.txt").exists())
    }

    @Test
    fun requestAnalysisJsonRoutesEachTypeAndRejectsOthers() = runBlocking {
        TestServer.backend
        val base = System.getProperty("api.base.url")
        // Results are checked right after the calls with no wait, so each call has delivered its
        // result by the time it returns.
        val got = mutableListOf<ResultState<ChangeBase>>()
        val callback = object : ResultState.ResultCallback<ChangeBase> {
            override fun onResult(state: ResultState<ChangeBase>) { got.add(state) }
        }
        val request = BaseRequest.getInstance()
        request.requestAnalysisJson(callback, base + "analysis/json?text=hello", "audio")
        request.requestAnalysisJson(callback, base + "analysis/json?text=", "video")
        request.requestAnalysisJson(callback, base + "analysis/json?text=", "image")
        assertEquals(3, got.size)
        assertTrue(got[0].status.success)
        assertEquals("SUCCESS", (got[0].data as com.norbevex.basal.model.ChangeTextState).message)
        // Video with empty text fails with a message for the user, while image with empty text
        // still succeeds with data.
        assertEquals(false to "未检测到人声", got[1].status.success to got[1].status.msg)
        assertTrue(got[2].status.success)
        assertNotNull(got[2].data)
        try {
            request.requestAnalysisJson(callback, base + "analysis/json?text=x", "text")
            throw AssertionError("no exception")
        } catch (expected: IllegalArgumentException) {
        }
        // The rejected type throws before the callback is reached, so the count stays at 3.
        assertEquals(3, got.size)
    }
}
