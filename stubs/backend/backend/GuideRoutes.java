// A stand-in for the app backend's guide endpoints (not the real service): the personalised
// questions and the answers users submit to them.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GuideRoutes {

    /**
     * Questions: id, title, desc, then the options (an option's id is question id * 100 + its place).
     * Tests may replace it (e.g. with none).
     */
    public static String[][] GUIDES = {
            {"1", "你学英语的主要目的是？", "我们会据此推荐对话场景", "日常交流", "出国旅行", "工作需要", "考试提分"},
            {"2", "你每天能花多少时间练习？", "合理安排学习计划", "10分钟", "20分钟", "30分钟", "1小时以上"},
            {"3", "你更喜欢哪种口音的老师？", "为你匹配老师", "美式", "英式", "都可以"},
    };

    public static void register(Backend b) {
        Store s = b.store;
        b.route("v1/chatgpt/english/personalized/list", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] g : GUIDES) {
                int gid = Integer.parseInt(g[0]);
                List<Map<String, Object>> items = new ArrayList<>();
                for (int i = 3; i < g.length; i++) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", gid * 100 + i - 2);
                    item.put("title", g[i]);
                    items.add(item);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", gid);
                m.put("title", g[1]);
                m.put("desc", g[2]);
                m.put("items", items);
                list.add(m);
            }
            return list;
        });
        // The user's answer to one question; a later answer replaces it.
        b.route("v1/chatgpt/english/personalized/submit", req -> {
            Store.User u = req.user();
            int gid = req.intParam("gid", -1);
            int iid = req.intParam("iid", -1);
            boolean known = false;
            for (String[] g : GUIDES) {
                int place = iid - gid * 100;
                if (Integer.parseInt(g[0]) == gid && place >= 1 && place <= g.length - 3) known = true;
            }
            if (!known) throw new Backend.Fail(400, "选项不存在");
            synchronized (s) {
                s.guideAnswers.computeIfAbsent(u.id, k -> new HashMap<>()).put(gid, iid);
            }
            return null;
        });
    }
}
