/*
 * Robolectric tests drive the teacher text chat screen and its view model against the backend
 * reached through TestServer, then check what the UI shows and what the backend store recorded.
 * The per-teacher conversation number is kept in MMKV under "user<uid>textChat<teacherId>", where
 * uid is the value makeVip returns. Tests read that key only after waitUntil sees it filled.
 * Replies arrive asynchronously, so every check on them polls, with ten seconds allowed where an
 * answer is streamed.
 */
package com.melrodor.ai.study

import android.content.Intent
import android.widget.TextView
import com.calleza.ai.R
import com.melrodor.ai.TestServer
import com.melrodor.ai.adapter.StudyTextChatAdapter
import com.melrodor.ai.followTo
import com.melrodor.ai.ui.home.TeacherChatViewModel
import com.melrodor.ai.ui.home.TeacherTextChatActivity
import com.melrodor.ai.waitUntil
import com.norbevex.basal.model.StudyChatBean
import com.norbevex.basal.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TeacherChatTest {
    /**
     * A getter with no backing field, so each use evaluates TestServer.backend.store again instead
     * of holding one captured instance.
     */
    private val store get() = TestServer.backend.store

    /**
     * Reads the adapter's currentList, which is the list last submitted to it; the cast fails the
     * test if the chat list uses another adapter type.
     */
    private fun TeacherTextChatActivity.rows(): List<StudyChatBean> = (mBinding.rvChat.adapter as StudyTextChatAdapter).currentList

    /**
     * Fills the input and clicks send, the same path a user takes; the screen is expected to clear
     * the field afterwards, as asserted in the first test.
     */
    private fun TeacherTextChatActivity.ask(text: String) {
        mBinding.etInput.setText(text)
        mBinding.btnSend.performClick()
    }

    /**
     * Builds the chat activity directly with a teacherId extra, skipping the study page, and
     * setup() takes it through create, start and resume.
     */
    private fun openChat(teacherId: Int): TeacherTextChatActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(TeacherTextChatActivity::class.java,
            Intent(app, TeacherTextChatActivity::class.java).putExtra("teacherId", teacherId)).setup().get()
    }

    @Test
    fun vipQuestionGetsItsStreamedAnswerAndTheConversationIsKeptPerTeacher() {
        val main = startOnStudy()
        val uid = makeVip()
        // The id comes from the first item of page 0, and the next line clicks that same first
        // row, so teacher is the id of the chat that opens.
        val teacher = main.page(0).childAdapter.currentList[0].id
        main.page(0).list.row(0).performClick()
        val chat = main.followTo(TeacherTextChatActivity::class.java)
        // The conversation is created after the screen opens, so the key is polled until it is
        // non-empty before being read.
        waitUntil { MMKVUtils.decodeString("user${uid}textChat$teacher").isNotEmpty() }
        val conv = MMKVUtils.decodeString("user${uid}textChat$teacher")
        // The !! fails the test if the backend has no conversation under the stored number; the
        // owner must be this user.
        assertEquals(uid, store.conversations[conv]!!.userId)

        chat.ask("I like apples")
        assertEquals("", chat.mBinding.etInput.text.toString())
        // Status 2 marks a finished answer; the longer ten-second limit covers the streamed reply.
        waitUntil(10_000) { chat.rows().any { it.status == 2 } }
        // single() also proves that one question produced exactly one row.
        val row = chat.rows().single()
        assertTrue(row.answerEN.startsWith("I heard you say: \"I like apples\"."))
        assertTrue(row.answerEN.endsWith("Can you tell me more?"))
        // Compares the rendered answer view of row 0 with the model row, so the text reached the
        // screen and not only the list.
        assertEquals(row.answerEN, chat.mBinding.rvChat.row(0).findViewById<TextView>(R.id.tvAnswerEn)!!.text.toString())
        assertEquals(conv, store.chats.single { it.chatNo == row.chatNo }.conversationNo)
        assertEquals(teacher, store.chats.single { it.chatNo == row.chatNo }.dubberId)

        chat.mBinding.ivBack.performClick()
        assertTrue(chat.isFinishing)
        // The same teacher again: the kept conversation and its history; another teacher: a new one.
        val again = openChat(teacher)
        // Reopening the same teacher reuses the stored conversation number, so its history loads
        // with the one earlier row.
        waitUntil { again.rows().isNotEmpty() }
        assertEquals(row.chatNo, again.rows().single().chatNo)
        // A different teacher id gets its own MMKV key, a new conversation number and an empty
        // list.
        val other = openChat(teacher + 1)
        waitUntil { MMKVUtils.decodeString("user${uid}textChat${teacher + 1}").isNotEmpty() }
        assertTrue(MMKVUtils.decodeString("user${uid}textChat${teacher + 1}") != conv)
        assertEquals(0, other.rows().size)
    }

    @Test
    fun emptyQuestionAndRefusedQuestionShowToasts() {
        startOnStudy()
        val uid = makeVip()
        val chat = openChat(5)
        waitUntil { MMKVUtils.decodeString("user${uid}textChat5").isNotEmpty() }
        // The blank-input toast is checked without waiting, so this refusal happens synchronously
        // on the click.
        chat.ask("   ")
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        // With its conversation removed from the store, the backend refuses the next question; the
        // toast joins the error code and message with a comma, and no row is added.
        store.conversations.remove(MMKVUtils.decodeString("user${uid}textChat5"))
        chat.ask("Hello")
        waitUntil { ShadowToast.getTextOfLatestToast() == "400,会话不存在" }
        assertEquals(0, chat.rows().size)
    }

    /** The view model without a screen: each public call against the stand-in. */
    @Test
    fun teacherChatViewModelCallsWorkAgainstTheBackend() {
        startOnStudy()
        val uid = makeVip()
        val vm = TeacherChatViewModel()
        // The teacher id must be set before the calls below, since the greeting is checked against
        // teacher 3's name.
        vm.teaId.set(3)
        // Before createChatNo there is no chat number, so submitting yields the error state
        // instead of a request result.
        vm.submitChatQue("too early")
        waitUntil { vm.loadState.value?.errMessage == "会话信息获取失败，请退出重试" }
        // The argument is the MMKV key the new conversation number is stored under; chatListResult
        // being filled shows that creation also loads the list.
        vm.createChatNo("vmChat")
        waitUntil { vm.chatListResult.value != null }
        assertEquals(vm.chatNo.get(), MMKVUtils.decodeString("vmChat"))

        vm.submitChatQue("I like tea")
        waitUntil { vm.submitChatResult.value != null }
        val no = vm.submitChatResult.value!!.chatNo
        // Streams the answer from position 0; the wait ends when the last chunk has isEnd set.
        vm.getFlowChatAns(no, 0)
        waitUntil(10_000) { vm.flowChatResult.value?.lastOrNull()?.isEnd == true }
        // The pair's first value echoes the position passed in (4); its second is the finished
        // row.
        vm.getSingleChatAns(no, 4)
        waitUntil { vm.singleChatResult.value?.second?.status == 2 }
        assertEquals(4, vm.singleChatResult.value!!.first)
        assertTrue(vm.singleChatResult.value!!.second.answerEN.contains("I like tea"))
        vm.getStudyChatList()
        waitUntil { vm.chatListResult.value!!.map { it.chatNo } == listOf(no) }

        // Collections are kept per user id in the store, so adding and removing are checked there
        // by polling.
        vm.updateCollect(no, true)
        waitUntil { store.collections[uid]?.contains(no) == true }
        vm.updateCollect(no, false)
        waitUntil { store.collections[uid]?.contains(no) == false }
        vm.getTopicList()
        waitUntil { vm.topicResult.value != null }
        assertEquals("随机话题", vm.topicResult.value!![0].title)
        vm.getAIGreeting()
        waitUntil { vm.greetingResult.value != null }
        assertTrue(vm.greetingResult.value!!.greetingEN.contains(store.teachers.single { it.id == 3 }.name))
        vm.submitChatTip("Where are you from?")
        waitUntil { vm.tipsResult.value?.answerEN?.contains("Where are you from?") == true }
        vm.submitTranslateTask("你好")
        waitUntil { vm.tranResult.value?.target == "In English: 你好" }
    }
}
