// A stand-in for the app backend's user endpoints (not the real service): device login, user info,
// activation, help info, SMS code and phone login/binding, feedback, credit records and balance.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserRoutes {

    public static void register(Backend b) {
        Store s = b.store;
        b.route("v3/user/login", req -> {
            if (req.param("uniqueId").isEmpty()) throw new Backend.Fail(400, "缺少设备标识");
            return userBean(s.deviceLogin(req.param("uniqueId"), req.param("channel")));
        });
        b.route("v1/user/log/activation", req -> {
            synchronized (s) {
                s.activations.add(new String[]{req.userId, req.param("oaid"), req.param("ua")});
            }
            return null;
        });
        // The user's newest trade, if paid (only when a test set Store.paymentsPaid), is settled before the user is read.
        b.route("v1/user/info", req -> {
            Store.User u = req.user();
            synchronized (s) {
                s.settle(s.lastTrade(u));
                return userBean(u);
            }
        });
        b.route("v1/koc/wx/office", req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("wxUrl", b.fileUrl("help/" + (req.param("channel").isEmpty() ? "default" : req.param("channel")) + ".html"));
            return m;
        });
        b.route("v1/verification/code/issue", req -> {
            String phone = req.param("phoneNum");
            if (!phone.matches("1\\d{10}")) throw new Backend.Fail(400, "手机号格式不正确");
            s.issueSmsCode(phone);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("phoneNum", phone);
            return m;
        });
        // Full phone login (market channels): the phone's user, or a new one.
        b.route("v5/user/login", req -> {
            String phone = checkedPhone(s, req);
            synchronized (s) {
                Store.User u = s.userByPhone(phone);
                if (u == null) {
                    u = s.newUser();
                    u.phone = phone;
                }
                return userBean(u);
            }
        });
        // Binds the phone to the header's device user; a phone that already has a user logs into it.
        b.route("v2/phone/binding", req -> {
            if (req.params.containsKey("loginToken")) throw new Backend.Fail(400, "一键登录不可用,请使用验证码登录");
            String phone = checkedPhone(s, req);
            synchronized (s) {
                Store.User owner = s.userByPhone(phone);
                if (owner != null) return userBean(owner);
                Store.User u = req.user();
                u.phone = phone;
                return userBean(u);
            }
        });
        b.route("v2/jg/token/verify", req -> {
            throw new Backend.Fail(400, "一键登录不可用,请使用验证码登录");
        });
        b.route("v1/product/feedback", req -> {
            if (req.param("content").isEmpty()) throw new Backend.Fail(400, "请输入反馈内容");
            Store.Feedback f = new Store.Feedback();
            Store.User u = s.user(req.userId);
            f.userId = u == null ? 0 : u.id;
            f.content = req.param("content");
            f.contacts = req.param("contacts");
            synchronized (s) {
                s.feedback.add(f);
            }
            return null;
        });
        b.route("v1/chatgpt/aiopen/credit", req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("credit", req.user().coins);
            return m;
        });
        // Newest first.
        b.route("v1/chatgpt/aiopen/credit/list", req -> {
            Store.User u = req.user();
            synchronized (s) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = s.credits.size() - 1; i >= 0; i--) {
                    Store.Credit c = s.credits.get(i);
                    if (c.userId != u.id) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("title", c.title);
                    m.put("credit", c.credit);
                    m.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(c.createTime)));
                    list.add(m);
                }
                return Backend.page(list, req.intParam("pageIdx", 1), 20);
            }
        });
    }

    private static String checkedPhone(Store s, Backend.Request req) {
        String phone = req.param("phoneNum");
        if (!s.checkSmsCode(phone, req.param("code"))) throw new Backend.Fail(400, "验证码错误");
        return phone;
    }

    /** A user as UserBean JSON (vipExpireTime in epoch seconds). */
    public static Map<String, Object> userBean(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.id);
        m.put("phoneNum", u.phone);
        m.put("vipGrade", u.isVip() ? 1 : 0);
        m.put("vipExpireTime", u.vipExpiry / 1000);
        return m;
    }
}
