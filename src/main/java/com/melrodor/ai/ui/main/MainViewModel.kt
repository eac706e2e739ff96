/*
 * Loads what the main screens observe. useDidLogin and getUserInfo both set user and post an
 * ApiResponse with code 200 to userResult, so one observer can handle either call. The login also
 * stores uniqueId. Help info, categories and the first recommended teacher each fill their own
 * holder, and activation ignores its reply.
 */
package com.melrodor.ai.ui.main

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AIStudyListBean
import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.CategoryBean
import com.norbevex.basal.model.HelpInfo
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.channel

class MainViewModel : BaseViewModel() {

    //    登录结果
    val userResult = MutableLiveData<ApiResponse<UserBean>>()

    //    当前用户
    val user = State<UserBean>()

    //    客服信息
    val helpInfo = MutableLiveData<HelpInfo>()

    //    首页第一个老师
    val firstTeacher = State<AIStudyListBean>()

    //    学习分类
    val creationCategoryList = MutableLiveData<List<CategoryBean>>()

    fun useDidLogin(uniqueId: String, oaid: String, ua: String) {
        request({ baseRequest.useDidLogin(uniqueId, channel, oaid, ua) }, {
            MMKVUtils.encode("uniqueId", uniqueId)
            // user is set before userResult is posted, so a userResult observer already sees the
            // new user.
            user.set(it)
            userResult.value = ApiResponse(200, "", it)
        }, {
            // On failure, user keeps its previous value, and userResult carries the error code and
            // message with a null body.
            userResult.value = ApiResponse(it.errCode, it.errorMsg, null)
        })
    }

    fun submitAppActivate(oaid: String, ua: String) {
        request({ baseRequest.submitAppActivate(oaid, ua) }, {})
    }

    fun getUserInfo() {
        request({ baseRequest.getUserInfo() }, {
            user.set(it)
            userResult.value = ApiResponse(200, "", it)
        })
    }

    fun requestHelpInfo() {
        request({ baseRequest.getHelpInfo(channel) }, {
            helpInfo.value = it
        })
    }

    fun getAIStudyList() {
        request({ baseRequest.getAIStudyList(recommend = 1) }, {
            // Only the first recommended teacher is kept; an empty list stores null.
            firstTeacher.set(it.data.firstOrNull())
        })
    }

    fun getStudyCategory() {
        request({ baseRequest.getStudyCategory() }, {
            creationCategoryList.value = it
        })
    }
}
