/*
 * Two State fields for a web page, both starting as empty text.
 */
package com.melrodor.ai.ui.mine

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.reform.State

class WebViewModel : BaseViewModel() {

    //    页面地址
    val url = State("")

    //    页面标题
    val name = State("")
}
