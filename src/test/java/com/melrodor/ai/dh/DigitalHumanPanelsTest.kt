/*
 * Drives the digital-human chat screen through its side panels and per-row buttons with a VIP
 * user, built on the helpers defined beside it in this package. vipUser() prepares the account,
 * openChat() waits for the greeting, and rows(), row(), say() and answered() read or act on the
 * conversation list. The tests check both the views and what the backend store recorded: chats,
 * collections and stored settings. SpeedShadow takes over MediaPlayer's playback-params call so
 * that the settings test can read back the speed the player was given.
 */
package com.melrodor.ai.dh

import android.media.MediaPlayer
import android.media.PlaybackParams
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.ChatRoutes
import com.calleza.ai.R
import com.melrodor.ai.TestServer
import com.melrodor.ai.adapter.SentenceListAdapter
import com.melrodor.ai.adapter.TopicListAdapter
import com.melrodor.ai.ui.mine.SentenceCollectActivity
import com.melrodor.ai.utils.MyAudioManager
import com.melrodor.ai.waitUntil
import com.norbevex.basal.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** Keeps the speed that MediaPlayer's native playback call is given. */
@Implements(MediaPlayer::class)
class SpeedShadow : ShadowMediaPlayer() {
    /**
     * Stays 1f until setPlaybackParams is called, so a player that was never given params reads as
     * normal speed.
     */
    var speed = 1f

    @Implementation
    protected fun setPlaybackParams(params: PlaybackParams) {
        speed = params.speed
    }
}

/** The chat screen's panels and row buttons, for a VIP user. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpeedShadow::class])
class DigitalHumanPanelsTest {

    @Test
    fun topicsSendTheChosenOrARandomQuestion() {
        // Evaluated only for its getter, before any user or screen exists; every test here starts
        // the same way.
        TestServer.backend
        vipUser()
        val a = openChat()
        val list = a.mBinding.historyList
        // Re-reads the adapter's current list on every call, so the waits below see the list the
        // adapter holds at that moment rather than one captured earlier.
        val topics = { (list.adapter as TopicListAdapter).currentList }
        a.mBinding.tvTopic.performClick()
        assertEquals(View.VISIBLE, a.mBinding.rootLayout.visibility)
        // Row 2 is used next, so more than two topics must have loaded.
        waitUntil { list.adapter != null && topics().size > 2 }
        a.mBinding.shareText.performClick()
        assertEquals(View.GONE, a.mBinding.rootLayout.visibility)

        a.mBinding.tvTopic.performClick()
        // Taken before the click so that the question awaited later is the one row 2 showed.
        val chosen = topics()[2]
        list.row(2).performClick()
        // Send is tapped only once the tapped row is marked sel in the adapter's list.
        waitUntil { topics()[2].sel }
        a.mBinding.createButton.performClick()
        assertEquals(View.GONE, a.mBinding.rootLayout.visibility)
        a.answered(chosen.questionEN)

        // The random row picks one of the topics, never its own empty placeholder.
        val all = ChatRoutes.TOPICS.map { it[2] }
        repeat(6) {
            val chats = TestServer.backend.store.chats
            val before = chats.size
            waitUntil { a.mBinding.tvTopic.isEnabled }
            a.mBinding.tvTopic.performClick()
            list.row(0).performClick()
            waitUntil { topics()[0].sel }
            a.mBinding.createButton.performClick()
            // Exactly one new chat per send; chats is the store's list, and only its size is
            // compared.
            waitUntil { chats.size == before + 1 }
            assertTrue(chats.last().question in all)
            // The next round starts only after this chat's row reaches status 2, so sends never
            // overlap.
            waitUntil { a.rows().any { it.chatNo == chats.last().chatNo && it.status == 2 } }
        }
    }

    @Test
    fun tipAddsASuggestedReplyRow() {
        TestServer.backend
        vipUser()
        val a = openChat()
        a.mBinding.tvTip.performClick()
        waitUntil { a.rows().any { it.chatNo == "tips" && it.answerEN.isNotEmpty() } }
        assertTrue(a.mBinding.tvTip.isSelected && a.mBinding.tvTip.isEnabled)
        // The tip row is appended last, and its question is the English answer of the first row,
        // the greeting that loaded() waited for.
        assertTrue(a.rows().last().question == a.rows()[0].answerEN)
        a.mBinding.tvTip.performClick()
        waitUntil { a.rows().none { it.chatNo == "tips" } }
        assertFalse(a.mBinding.tvTip.isSelected)
    }

    @Test
    fun translateThenSendEnglish() {
        TestServer.backend
        vipUser()
        val a = openChat()
        // A tip row is made first so the end of the test can show that sending English removes it.
        a.mBinding.tvTip.performClick()
        waitUntil { a.rows().any { it.chatNo == "tips" } }

        // Set the same way say() sets it, so this sentence is the recognised speech.
        System.setProperty("speech.text", "我喜欢苹果")
        a.mBinding.tvTranslate.performClick()
        assertEquals(View.VISIBLE, a.mBinding.bottomLayout.visibility)
        waitUntil { a.mBinding.subtitleText.text.toString() == "我喜欢苹果" }
        assertEquals("完成并翻译为英文", a.mBinding.confirmButton.text.toString())
        // The first confirm translates: the label changes and priceText shows the test backend's
        // result, which is the input with an In English: prefix.
        a.mBinding.confirmButton.performClick()
        waitUntil { a.mBinding.confirmButton.text.toString() == "发送英文" }
        assertEquals("In English: 我喜欢苹果", a.mBinding.priceText.text.toString())
        // The second confirm sends the English text, closes the bottom panel and brings the
        // hold-to-talk button back.
        a.mBinding.confirmButton.performClick()
        assertEquals(View.GONE, a.mBinding.bottomLayout.visibility)
        assertEquals(View.VISIBLE, a.mBinding.tvSpeak.visibility)
        a.answered("In English: 我喜欢苹果")
        assertTrue(a.rows().none { it.chatNo == "tips" })
    }

    @Test
    fun rowButtonsShowHideAndCollect() {
        TestServer.backend
        vipUser()
        val a = openChat()
        a.say("I like tea")
        a.answered("I like tea")
        val list = a.mBinding.styleList
        // indexOfLast picks the row just asked, not an earlier row with the same question.
        val i = a.rows().indexOfLast { it.question == "I like tea" }
        val chatNo = a.rows()[i].chatNo
        list.row(i).findViewById<View>(R.id.btnShowText)!!.performClick()
        waitUntil { list.row(i).findViewById<View>(R.id.tvAnswer)!!.visibility == View.VISIBLE }
        list.row(i).findViewById<View>(R.id.btnEye)!!.performClick()
        waitUntil { list.row(i).findViewById<View>(R.id.noEyeCover)!!.visibility == View.VISIBLE }

        list.row(i).findViewById<View>(R.id.btnCollect)!!.performClick()
        waitUntil { a.rows()[i].collected }
        val collection = Robolectric.buildActivity(SentenceCollectActivity::class.java).setup().get()
        // recycler() returns the first RecyclerView found in the collection screen's view tree.
        val shown = { recycler(collection.window.decorView)!!.adapter as SentenceListAdapter }
        waitUntil { shown().currentList.any { it.chatNo == chatNo } }

        // Tapping collect again uncollects the row: no stored collection may still hold its
        // chatNo.
        list.row(i).findViewById<View>(R.id.btnCollect)!!.performClick()
        waitUntil { TestServer.backend.store.collections.values.none { chatNo in it } }
        assertFalse(a.rows()[i].collected)
    }

    @Test
    fun settingsAreStoredAndPlayTheNextAnswer() {
        TestServer.backend
        vipUser()
        val a = openChat()
        a.mBinding.moreButton.performClick()
        // The dialog is added through the fragment manager, so its view exists only after that
        // transaction has run.
        waitUntil { a.supportFragmentManager.findFragmentByTag("ChatSettingDialog")?.view != null }
        val dialog = a.supportFragmentManager.findFragmentByTag("ChatSettingDialog") as DialogFragment
        val root = dialog.requireView() as ViewGroup
        // Only direct SeekBar children count, in layout order; the stored values show that the
        // first sets speed and the second sets volume.
        val bars = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<SeekBar>()
        // Setting progress in code is enough to store the values: progress 4 is kept as "1.5", and
        // 50 is kept as "50", which later reaches the player as a left volume of 0.5f.
        bars[0].progress = 4
        bars[1].progress = 50
        assertEquals("1.5", MMKVUtils.decodeString("audioSpeed"))
        assertEquals("50", MMKVUtils.decodeString("audioVolume"))
        root.findViewById<View>(R.id.a)!!.performClick()

        a.say("slowly please")
        a.answered("slowly please")
        val player = MyAudioManager.getInstance()!!
        waitUntil { player.isPlaying }
        assertEquals(0.5f, shadowOf(player).leftVolume)
        // Shadow.extract returns the SpeedShadow registered above, which holds the speed the
        // player was last given.
        assertEquals(1.5f, Shadow.extract<SpeedShadow>(player).speed)
    }

    @Test
    fun backAsksToConfirm() {
        TestServer.backend
        vipUser()
        val a = openChat()
        // The on-screen back button and the back key both show a confirm dialog; cancelling keeps
        // the screen open.
        a.mBinding.backButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(R.id.tvCancel)!!.performClick()
        assertFalse(a.isFinishing)
        a.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(confirm.isShowing)
        assertFalse(a.isFinishing)
        // Only confirming finishes the activity.
        confirm.findViewById<TextView>(R.id.tvConfirm)!!.performClick()
        assertTrue(a.isFinishing)
    }

    /**
     * Depth-first search in child order; returns null when no RecyclerView is under v.
     */
    private fun recycler(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { recycler(v.getChildAt(it)) }
        else -> null
    }
}
