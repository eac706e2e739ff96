// A stand-in for the app backend's chan endpoints (not the real service): the user's generated
// videos (Store.chanTasks; a finished one's video is a file the stand-in serves), rename, delete,
// the customised-video check and the coin-type VIP status.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChanRoutes {

    public static void register(Backend b) {
        Store s = b.store;
        // Newest first.
        b.route("v1/chatgpt/cj/user/task/list", req -> {
            Store.User u = req.user();
            synchronized (s) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = s.chanTasks.size() - 1; i >= 0; i--) {
                    Store.ChanTask t = s.chanTasks.get(i);
                    if (t.userId == u.id) list.add(task(b, t));
                }
                return Backend.page(list, req.intParam("pageIdx", 1), req.intParam("pageSize", 20));
            }
        });
        b.route("v1/chatgpt/cj/user/task/rename", req -> {
            Store.User u = req.user();
            String title = req.param("title").trim();
            if (title.isEmpty()) throw new Backend.Fail(400, "请输入视频标题");
            synchronized (s) {
                findTask(s, u, req.param("taskNo")).title = title;
                return null;
            }
        });
        b.route("v1/chatgpt/cj/user/task/del", req -> {
            Store.User u = req.user();
            synchronized (s) {
                s.chanTasks.remove(findTask(s, u, req.param("taskNo")));
                return null;
            }
        });
        // result true (with msg) while one of the user's videos is still being made; members only.
        b.route("v1/chatgpt/cj/user/customised/check", req -> {
            Store.User u = req.user();
            if (!u.isVip()) throw new Backend.Fail(403, "开通会员后才能定制视频");
            boolean busy = false;
            synchronized (s) {
                for (Store.ChanTask t : s.chanTasks) if (t.userId == u.id && (t.status == 0 || t.status == 10)) busy = true;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("result", busy);
            m.put("msg", busy ? "您有视频正在生成中，请等待完成后再试" : "");
            return m;
        });
        b.route("v1/chatgpt/cj/vip/verify", req -> {
            Store.User u = req.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isVip", u.isVip());
            m.put("vipExpireTime", u.vipExpiry / 1000);
            return m;
        });
    }

    private static Store.ChanTask findTask(Store s, Store.User u, String taskNo) {
        for (Store.ChanTask t : s.chanTasks) if (t.userId == u.id && t.taskNo.equals(taskNo)) return t;
        throw new Backend.Fail(400, "视频不存在");
    }

    /** A task as ChanTaskDetailsBean JSON; only a finished one (status 30) has its video. */
    private static Map<String, Object> task(Backend b, Store.ChanTask t) {
        boolean done = t.status == 30;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("taskNo", t.taskNo);
        m.put("status", t.status);
        m.put("duration", t.duration);
        m.put("tts", t.tts);
        m.put("title", t.title);
        m.put("msg", t.msg);
        m.put("cover", done ? b.fileUrl("cover/chan/" + t.taskNo + ".png") : "");
        m.put("videoUrl", done ? b.fileUrl("video/chan/" + t.taskNo + ".mp4") : "");
        m.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t.createTime)));
        return m;
    }
}
