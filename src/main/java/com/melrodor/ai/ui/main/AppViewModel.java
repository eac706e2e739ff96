/*
 * A set of observable holders that different screens can share for app-wide events: login and pay
 * results, user exit, user-info refresh, a reset of Did, privacy agreement, and help info. Each
 * holder is created once at construction and handed out unchanged by its getter. The class has no
 * logic of its own. Whoever posts a value and whoever observes it both reach the same holder
 * through these getters.
 */
package com.melrodor.ai.ui.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.domain.message.MutableResult;
import com.norbevex.basal.model.HelpInfo;
import com.norbevex.basal.reform.State;

import org.jetbrains.annotations.NotNull;

public final class AppViewModel extends ViewModel {

    //微信登录回调
    private final @NotNull MutableLiveData<String> wxLoginSuccess = new MutableLiveData<String>();

    //微信支付回调
    private final @NotNull MutableLiveData<Boolean> wxPaySuccess =  new MutableLiveData<Boolean>();

    //退出
    private final @NotNull MutableLiveData<Boolean> exitUserSuccess =  new MutableLiveData<Boolean>();

    private final @NotNull MutableResult<Boolean> notifyUserInfo = new MutableResult<Boolean>();
    private final @NotNull MutableResult<Boolean> resetDid = new MutableResult<Boolean>();
    /**
     * agreePrivacy is declared further down, but all field initializers run during construction,
     * before any method can be called, so this getter never returns null.
     */
    public final @NotNull MutableResult<Boolean> getAgreePrivacy() {
        return this.agreePrivacy;
    }
    public final @NotNull MutableLiveData<Boolean> getExitUserSuccess() {
        return this.exitUserSuccess;
    }
    private final @NotNull State<HelpInfo> helpAppResult = new State<HelpInfo>();
    public final @NotNull State<HelpInfo> getHelpAppResult() {
        return this.helpAppResult;
    }

    public final @NotNull MutableResult<Boolean> getNotifyUserInfo() {
        return this.notifyUserInfo;
    }

    public final @NotNull MutableResult<Boolean> getResetDid() {
        return this.resetDid;
    }


    private final @NotNull MutableResult<Boolean> agreePrivacy = new MutableResult<Boolean>();

    public final @NotNull MutableLiveData<String> getWxLoginSuccess() {
        return this.wxLoginSuccess;
    }


    public final @NotNull MutableLiveData<Boolean> getWxPaySuccess() {
        return this.wxPaySuccess;
    }

}
