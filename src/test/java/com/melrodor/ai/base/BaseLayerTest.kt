/*
 * Each test builds a view model or request directly against the shared test backend. It then pumps
 * the main looper with waitUntil until a LiveData or observable field changes, and checks what the
 * backend stored or returned.
 */
package com.melrodor.ai.base

import android.app.Activity
import com.melrodor.ai.TestServer
import com.melrodor.ai.ui.home.TeacherViewModel
import com.melrodor.ai.ui.login.LoginViewModel
import com.melrodor.ai.ui.main.MainViewModel
import com.melrodor.ai.utils.LoadingDialog
import com.melrodor.ai.waitUntil
import com.norbevex.basal.http.BaseRequest
import com.norbevex.basal.model.ChangeBase
import com.norbevex.basal.model.ResultState
import com.norbevex.basal.utils.MMKVUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The base layer as the view models use it: requests, their failures, and paging. */
@RunWith(RobolectricTestRunner::class)
class BaseLayerTest {

    @Test
    fun deviceLoginThenUserInfoReachTheBackend() {
        val store = TestServer.backend.store
        val vm = MainViewModel()
        // nanoTime keeps the device id unique across calls in the same JVM.
        vm.useDidLogin("device-" + System.nanoTime(), "", "")
        waitUntil { vm.userResult.value != null }
        val user = vm.userResult.value!!
        assertTrue(user.isSuccess())
        assertTrue(store.users.containsKey(user.data!!.userId))

        // The interceptor sends the stored user id: user info answers that user.
        MMKVUtils.encode("userId", user.data!!.userId.toString())
        // Cleared so that the next wait sees the user-info result and not the login result.
        vm.userResult.value = null
        vm.getUserInfo()
        waitUntil { vm.userResult.value != null }
        assertEquals(user.data!!.userId, vm.userResult.value!!.data!!.userId)
    }

    @Test
    fun serverErrorReachesTheScreenAsCodeAndMessage() {
        TestServer.backend
        val vm = LoginViewModel()
        // The backend is expected to reject this input, so only the error path runs.
        vm.getLoginCode("123")
        waitUntil { vm.loadState.value != null }
        // The error text has the form "code,message". The limit of 2 keeps any commas inside the
        // message intact.
        val (code, msg) = vm.loadState.value!!.errMessage.split(",", limit = 2)
        assertTrue(code.toInt() != 200)
        assertTrue(msg.isNotEmpty())
        // A failed request must leave smsBean unset.
        assertEquals(null, vm.smsBean.value)
    }

    @Test
    fun analysisWithAnotherMessageIsAFailure() {
        val results = ArrayList<ResultState<ChangeBase>>()
        val callback = object : ResultState.ResultCallback<ChangeBase> {
            override fun onResult(state: ResultState<ChangeBase>) { results.add(state) }
        }
        // The backend has no analysis route, so the request must report the not-found message as a
        // failed status.
        val url = TestServer.backend.baseUrl() + "analysis"
        // The call runs inside runBlocking, and exactly one callback must arrive by the time it
        // returns.
        runBlocking { BaseRequest.getInstance().requestAnalysisJson(callback, url, "audio") }
        assertEquals(1, results.size)
        assertFalse(results[0].status.success)
        assertEquals("not found: analysis", results[0].status.msg)
    }

    @Test
    fun aLoadingBuilderMakesASecondDialog() {
        val builder = LoadingDialog.Builder(Robolectric.buildActivity(Activity::class.java).setup().get())
        // The first dialog is dropped; the second create() must rebind messageView to the new
        // dialog.
        builder.create()
        builder.create().setMessage("正在提交")
        assertEquals("正在提交", builder.messageView.text.toString())
    }

    @Test
    fun pagesAppendUntilTheLastOne() {
        // Worked example: with 30 recommended teachers, the first page holds 20 plus the repeated
        // top entry, which is 21. The second page brings the list to 31, and a third call adds
        // nothing and sets noMoreData.
        val recommended = TestServer.backend.store.teachers.count { it.recommend }
        val vm = TeacherViewModel()
        // true restarts from the first page, and false requests the next page.
        vm.getAIStudyList(true)
        waitUntil { vm.successLoadData.get() == true }
        // The first page repeats its first teacher at the top.
        assertEquals(21, vm.pageList.notN.size)
        assertEquals(vm.pageList.notN[0], vm.pageList.notN[1])

        vm.getAIStudyList(false)
        waitUntil { vm.successLoadData.get() == true }
        assertEquals(recommended + 1, vm.pageList.notN.size)
        assertFalse(vm.noMoreData.notN)

        vm.getAIStudyList(false)
        waitUntil { vm.successLoadData.get() == true }
        // A page with no new items leaves the list as it was and sets noMoreData.
        assertEquals(recommended + 1, vm.pageList.notN.size)
        assertTrue(vm.noMoreData.notN)

        // Refreshing resets the list to the first page, including its repeated top entry.
        vm.getAIStudyList(true)
        waitUntil { vm.successLoadData.get() == true }
        assertEquals(21, vm.pageList.notN.size)
    }
}
