// A stand-in for the app backend's study endpoints (not the real service): categories, teacher lists
// and the streamed answer of a text chat.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StudyRoutes {

    public static void register(Backend b) {
        b.route("v1/chatgpt/english/dubber/category/list", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Category c : b.store.categories) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.id);
                m.put("title", c.title);
                list.add(m);
            }
            return list;
        });
        b.route("v1/chatgpt/english/dubber/list", req -> {
            int cid = req.intParam("cid", 0);
            int recommend = req.intParam("recommend", 0);
            String keyword = req.param("keyword").toLowerCase();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Teacher t : b.store.teachers) {
                if (cid != 0 && t.cid != cid) continue;
                if (recommend != 0 && !t.recommend) continue;
                if (!keyword.isEmpty() && !(t.name + " " + t.greetings + " " + t.tags).toLowerCase().contains(keyword)) continue;
                list.add(teacher(b, t));
            }
            return Backend.page(list, req.intParam("pageIdx", 1), req.intParam("pageSize", 20));
        });
        // One sentence of the answer's English a poll: the one after sentenceId, the last marked as
        // the end (the chat is answered then); past the end, none.
        b.route("v1/chatgpt/chat/stream/info", req -> {
            Store.User u = req.user();
            int after = req.intParam("sentenceId", 0);
            synchronized (b.store) {
                Store.ChatRow c = null;
                for (Store.ChatRow r : b.store.chats) if (r.userId == u.id && r.chatNo.equals(req.param("chatNo"))) c = r;
                if (c == null) throw new Backend.Fail(400, "记录不存在");
                String[] sentences = c.answerEN.split("(?<=[.!?])\\s+");
                List<Map<String, Object>> list = new ArrayList<>();
                if (after < sentences.length) {
                    boolean end = after + 1 == sentences.length;
                    c.status = end ? 2 : 1;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("sentenceId", after + 1);
                    m.put("content", sentences[after]);
                    m.put("isEnd", end);
                    list.add(m);
                }
                return list;
            }
        });
    }

    /** A teacher as AIStudyListBean JSON. */
    public static Map<String, Object> teacher(Backend b, Store.Teacher t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("name", t.name);
        m.put("greetings", t.greetings);
        m.put("accent", t.accent);
        m.put("tags", t.tags);
        m.put("cover", b.fileUrl("cover/" + t.id + ".png"));
        m.put("audio", b.fileUrl("audio/" + t.id + ".mp3"));
        m.put("conversationCount", String.valueOf(b.store.conversationCount(t.id)));
        m.put("play", false);
        return m;
    }
}
