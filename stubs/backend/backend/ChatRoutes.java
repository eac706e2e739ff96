// A stand-in for the app backend's chat endpoints (not the real service): conversations, the
// digital-human chat (answers, tips and translations derived from the input text; a chat, tip or
// translation is pending when submitted and done on a later poll), topics and collected sentences.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChatRoutes {

    /** Topics: id, title, question in English, question in Chinese. */
    public static final String[][] TOPICS = {
            {"1", "旅行", "Where would you like to travel next, and why?", "你下一次想去哪里旅行？为什么？"},
            {"2", "美食", "What is your favourite food?", "你最喜欢的食物是什么？"},
            {"3", "工作", "What do you do at work every day?", "你每天工作都做些什么？"},
            {"4", "爱好", "What do you like to do on weekends?", "你周末喜欢做什么？"},
            {"5", "电影", "What is the best film you have seen this year?", "今年你看过最好的电影是哪部？"},
            {"6", "运动", "Which sport do you enjoy the most?", "你最喜欢哪项运动？"},
            {"7", "音乐", "What kind of music do you listen to?", "你平时听什么类型的音乐？"},
            {"8", "天气", "What is the weather like where you live?", "你所在的地方天气怎么样？"},
            {"9", "学习", "Why are you learning English?", "你为什么学习英语？"},
            {"10", "家庭", "Can you tell me about your family?", "能介绍一下你的家人吗？"},
    };

    /**
     * Trial groups: a title, then per video id, the teacher's line (Chinese, English) and the
     * reply a learner may give (Chinese, English). Each video is served as mp4, m3u8 and a cover.
     */
    public static final String[][][] TRIALS = {
            {{"初次见面"},
                    {"101", "你好！很高兴认识你。你叫什么名字？", "Hi! Nice to meet you. What's your name?", "你好！我叫莉莉，我也很高兴认识你。", "Hi! My name is Lily. Nice to meet you too."},
                    {"102", "你来自哪里？", "Where are you from?", "我来自中国上海。", "I'm from Shanghai, China."},
                    {"103", "你空闲时喜欢做什么？", "What do you like to do in your free time?", "我喜欢看书和听音乐。", "I like reading books and listening to music."}},
            {{"咖啡店点单"},
                    {"201", "早上好！今天想点些什么？", "Good morning! What can I get for you today?", "请给我一杯拿铁。", "I'd like a cup of latte, please."},
                    {"202", "好的。要热的还是冰的？", "Sure. Would you like it hot or iced?", "热的，谢谢。", "Hot, please."},
                    {"203", "好的。还需要别的吗？", "Great. Anything else for you?", "不用了，就这些。谢谢！", "No, that's all. Thank you!"}},
    };

    /** The trial video list (TrialListBean JSON): every group with its videos. */
    private static void registerTrial(Backend b) {
        b.route("v1/chatgpt/english/trial/video/list", req -> {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (String[][] g : TRIALS) {
                List<Map<String, Object>> videos = new ArrayList<>();
                for (int i = 1; i < g.length; i++) {
                    String[] v = g[i];
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", Integer.parseInt(v[0]));
                    m.put("questionZH", v[1]);
                    m.put("questionEN", v[2]);
                    m.put("answerZH", v[3]);
                    m.put("answerEN", v[4]);
                    m.put("cover", b.fileUrl("image/trial/" + v[0] + ".jpg"));
                    m.put("video", b.fileUrl("video/trial/" + v[0] + ".mp4"));
                    m.put("m3u8", b.fileUrl("video/trial/" + v[0] + ".m3u8"));
                    videos.add(m);
                }
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("title", g[0][0]);
                group.put("videos", videos);
                groups.add(group);
            }
            return groups;
        });
    }

    public static void register(Backend b) {
        Store s = b.store;
        registerTrial(b);
        b.route("v1/chatgpt/conversation/submit", req -> {
            Store.User u = req.user();
            synchronized (s) {
                Store.Conversation c = new Store.Conversation();
                c.conversationNo = "C" + s.nextId++;
                c.userId = u.id;
                s.conversations.put(c.conversationNo, c);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("conversationNo", c.conversationNo);
                return m;
            }
        });
        b.route("v1/chatgpt/english/dubber/greeting/list", req -> {
            int dubberId = req.intParam("dubberId", -1);
            String name = "your teacher";
            for (Store.Teacher t : s.teachers) if (t.id == dubberId) name = t.name;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("greetingZH", "你好，我是" + name + "，我们用英语聊聊吧！");
            m.put("greetingEN", "Hi, I'm " + name + ". Let's talk in English!");
            m.put("audio", b.fileUrl("audio/greeting/" + dubberId + ".mp3"));
            return m;
        });
        b.route("v1/chatgpt/english/chat/list", req -> {
            Store.User u = req.user();
            String no = req.param("conversationNo");
            synchronized (s) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Store.ChatRow c : s.chats) if (c.conversationNo.equals(no)) list.add(chat(s, u.id, c));
                return list;
            }
        });
        b.route("v1/chatgpt/english/chat/submit", req -> {
            Store.User u = req.user();
            String question = req.param("question").trim();
            if (question.isEmpty()) throw new Backend.Fail(400, "问题不能为空");
            synchronized (s) {
                Store.Conversation conv = s.conversations.get(req.param("conversationNo"));
                if (conv == null || conv.userId != u.id) throw new Backend.Fail(400, "会话不存在");
                Store.ChatRow c = new Store.ChatRow();
                c.id = s.nextId++;
                c.chatNo = "N" + c.id;
                c.conversationNo = conv.conversationNo;
                c.userId = u.id;
                c.dubberId = req.intParam("dubberId", -1);
                c.question = question;
                c.answer = "我听到你说：“" + question + "”。很有意思！能再多说一点吗？";
                c.answerEN = "I heard you say: \"" + question + "\". That's interesting! Can you tell me more?";
                c.answerAudio = b.fileUrl("audio/chat/" + c.chatNo + ".mp3");
                c.status = 0;
                s.chats.add(c);
                return chat(s, u.id, c);
            }
        });
        // Each poll moves a pending chat one step: 0 submitted, 1 answering, 2 answered with audio.
        b.route("v1/chatgpt/english/chat/info", req -> {
            Store.User u = req.user();
            synchronized (s) {
                Store.ChatRow c = findChat(s, req.param("chatNo"));
                if (c.status < 2) c.status++;
                return chat(s, u.id, c);
            }
        });
        b.route("v1/chatgpt/english/topic/list", req -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (String[] t : TOPICS) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", Integer.parseInt(t[0]));
                m.put("title", t[1]);
                m.put("questionEN", t[2]);
                m.put("questionZH", t[3]);
                m.put("sel", false);
                all.add(m);
            }
            synchronized (s) {
                Collections.shuffle(all, s.random);
            }
            return new ArrayList<>(all.subList(0, 6));
        });
        b.route("v1/chatgpt/english/tip/submit", req -> tip(b, newTask(s, req.param("question"))));
        b.route("v1/chatgpt/english/tip/info", req -> tip(b, pollTask(s, req.param("taskNo"))));
        b.route("v1/chatgpt/translate", req -> {
            if (req.param("source").trim().isEmpty()) throw new Backend.Fail(400, "翻译内容不能为空");
            return translation(newTask(s, req.param("source").trim()));
        });
        b.route("v1/chatgpt/translation/info", req -> translation(pollTask(s, req.param("taskNo"))));
        b.route("v1/chatgpt/english/collection/submit", req -> {
            Store.User u = req.user();
            synchronized (s) {
                Store.ChatRow c = findChat(s, req.param("chatNo"));
                List<String> list = s.collections.computeIfAbsent(u.id, k -> new ArrayList<>());
                if (!list.contains(c.chatNo)) list.add(c.chatNo);
                return null;
            }
        });
        b.route("v1/chatgpt/english/collection/del", req -> {
            Store.User u = req.user();
            synchronized (s) {
                List<String> list = s.collections.get(u.id);
                if (list != null) list.remove(req.param("chatNo"));
                return null;
            }
        });
        // Newest collection first.
        b.route("v1/chatgpt/english/collection/list", req -> {
            Store.User u = req.user();
            synchronized (s) {
                List<Map<String, Object>> list = new ArrayList<>();
                List<String> nos = s.collections.getOrDefault(u.id, new ArrayList<>());
                for (int i = nos.size() - 1; i >= 0; i--) {
                    Store.ChatRow c = findChat(s, nos.get(i));
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("chatNo", c.chatNo);
                    m.put("answer", c.answer);
                    m.put("answerEN", c.answerEN);
                    m.put("answerAudio", c.answerAudio);
                    m.put("createTime", time(c.createTime));
                    m.put("translate", false);
                    list.add(m);
                }
                return Backend.page(list, req.intParam("pageIdx", 1), 20);
            }
        });
    }

    private static Store.ChatRow findChat(Store s, String chatNo) {
        for (Store.ChatRow c : s.chats) if (c.chatNo.equals(chatNo)) return c;
        throw new Backend.Fail(400, "记录不存在");
    }

    /** A chat row as StudyChatBean JSON; the answer and its audio show once it is answered. */
    private static Map<String, Object> chat(Store s, int userId, Store.ChatRow c) {
        boolean done = c.status == 2;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("status", c.status);
        m.put("question", c.question);
        m.put("answer", done ? c.answer : null);
        m.put("answerEN", done ? c.answerEN : "");
        m.put("chatNo", c.chatNo);
        m.put("createTime", time(c.createTime));
        m.put("answerAudio", done ? c.answerAudio : "");
        m.put("audioStatus", c.status);
        m.put("showTxt", false);
        m.put("collected", s.collections.getOrDefault(userId, new ArrayList<>()).contains(c.chatNo));
        m.put("noEye", false);
        m.put("audioPlay", false);
        m.put("questionZH", "");
        m.put("questionEN", c.question);
        return m;
    }

    private static Store.Task newTask(Store s, String input) {
        synchronized (s) {
            Store.Task t = new Store.Task();
            t.id = s.nextId++;
            t.taskNo = "T" + t.id;
            t.input = input;
            s.tasks.put(t.taskNo, t);
            return t;
        }
    }

    /** The task, done from its first poll on. */
    private static Store.Task pollTask(Store s, String taskNo) {
        synchronized (s) {
            Store.Task t = s.tasks.get(taskNo);
            if (t == null) throw new Backend.Fail(400, "任务不存在");
            t.status = 2;
            return t;
        }
    }

    /** A tip task as ChatTipsBean JSON: a reply the user may give to the teacher's answer. */
    private static Map<String, Object> tip(Backend b, Store.Task t) {
        boolean done = t.status == 2;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("question", t.input);
        m.put("answerZH", done ? "好的！你说的是：“" + t.input + "”，我来回答。" : "");
        m.put("answerEN", done ? "Sure! You said: \"" + t.input + "\" Here is my answer." : "");
        m.put("audio", done ? b.fileUrl("audio/tip/" + t.taskNo + ".mp3") : "");
        m.put("taskNo", t.taskNo);
        m.put("status", t.status);
        return m;
    }

    /** A translation task as TranslateBean JSON. */
    private static Map<String, Object> translation(Store.Task t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("taskNo", t.taskNo);
        m.put("source", t.input);
        m.put("target", t.status == 2 ? "In English: " + t.input : "");
        m.put("status", t.status);
        return m;
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }
}
