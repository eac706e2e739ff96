// A stand-in for the app backend's records (not the real service): the in-memory state behind
// Backend, public so tests can read and change it.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Store {

    public static class User {
        public int id;
        public String uniqueId = "";
        public String channel = "";
        public String phone = "";
        /** VIP until this time (ms since the epoch); 0 = never VIP. */
        public long vipExpiry;
        public int coins;
        public long createTime = System.currentTimeMillis();

        public boolean isVip() {
            return vipExpiry > System.currentTimeMillis();
        }
    }

    public static class Category {
        public int id;
        public String title;

        public Category(int id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    public static class Teacher {
        public int id;
        public int cid;
        public boolean recommend;
        public String name;
        public String greetings;
        public String accent;
        public List<String> tags;
    }

    public static class Conversation {
        public String conversationNo;
        public int userId;
        public long createTime = System.currentTimeMillis();
    }

    public static class ChatRow {
        public int id;
        public String chatNo;
        public String conversationNo;
        public int userId;
        public int dubberId;
        public String question = "";
        public String answer = "";
        public String answerEN = "";
        public String answerAudio = "";
        public int status;
        public long createTime = System.currentTimeMillis();
    }

    /** A tip or translation task: the input text and its status (1 pending, 2 done). */
    public static class Task {
        public int id;
        public String taskNo;
        public String input = "";
        public int status = 1;
    }

    public static class Feedback {
        public int userId;
        public String content;
        public String contacts;
        public long createTime = System.currentTimeMillis();
    }

    /** VIP goods (category 1, days of membership) and coin goods (category 2, credit). */
    public static class Goods {
        public int id;
        public int category;
        public String title;
        /** In fen. */
        public int actualPrice;
        public int days;
        public int credit;
        public int type;
        public Integer animType;
    }

    /** An order; paid only when settled while paymentsPaid is set. */
    public static class Trade {
        public String tradeNo;
        public int userId;
        public int goodsId;
        public String payType;
        public boolean paid;
        public long createTime = System.currentTimeMillis();
    }

    /** A change of a user's coin balance. */
    public static class Credit {
        public int userId;
        public String title;
        public int credit;
        public long createTime = System.currentTimeMillis();
    }

    /** A generated chan video: status 0/10 in progress, 30 done, 40/50 failed. */
    public static class ChanTask {
        public String taskNo;
        public int userId;
        public int status;
        /** In ms. */
        public long duration;
        public String tts = "";
        public String title = "";
        public String msg = "";
        public long createTime = System.currentTimeMillis();
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    /** The last SMS code issued per phone number. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Activation reports: userId header, oaid, ua. */
    public final List<String[]> activations = new ArrayList<>();
    public final List<Category> categories = new ArrayList<>();
    public final List<Teacher> teachers = new ArrayList<>();
    public final Map<String, Conversation> conversations = new LinkedHashMap<>();
    public final List<ChatRow> chats = new ArrayList<>();
    /** Collected chatNo per user id. */
    public final Map<Integer, List<String>> collections = new HashMap<>();
    /** Tip and translation tasks by taskNo. */
    public final Map<String, Task> tasks = new HashMap<>();
    public final List<Feedback> feedback = new ArrayList<>();
    public final List<Goods> goods = new ArrayList<>();
    public final Map<String, Trade> trades = new LinkedHashMap<>();
    /** Conversion reports: userId header, tradeNo, event, subChannel. */
    public final List<String[]> payReports = new ArrayList<>();
    public final List<Credit> credits = new ArrayList<>();
    public final List<ChanTask> chanTasks = new ArrayList<>();
    /** Guide answers: user id to question id to option id. */
    public final Map<Integer, Map<Integer, Integer>> guideAnswers = new HashMap<>();
    /** Only tests set this: payment endpoints then answer "paid". */
    public boolean paymentsPaid;
    public int nextId = 10001;
    public final Random random = new Random();

    public Store() {
        String[] titles = {"日常口语", "旅行出行", "职场商务", "考试备考"};
        for (int i = 0; i < titles.length; i++) categories.add(new Category(i + 1, titles[i]));
        String[] names = {"Emma", "Liam", "Olivia", "Noah", "Ava", "James", "Sophia", "Lucas", "Mia", "Henry", "Amelia", "Jack"};
        String[] accents = {"美式", "英式"};
        for (int i = 0; i < 60; i++) {
            Teacher t = new Teacher();
            t.id = i + 1;
            t.cid = categories.get(i % categories.size()).id;
            t.recommend = i % 2 == 0;
            t.name = names[i % names.length] + (i < names.length ? "" : " " + (i / names.length + 1));
            t.accent = accents[i % accents.length];
            t.tags = Arrays.asList(t.accent, categories.get(i % categories.size()).title);
            t.greetings = "Hi, I'm " + t.name + ". Let's practise " + t.tags.get(1) + " English together!";
            teachers.add(t);
        }
        // id, category, title, price in fen, days, credit, type
        Object[][] goodsRows = {
                {1, 1, "月度会员", 3800, 30, 0, 1}, {2, 1, "季度会员", 6800, 90, 0, 2},
                {3, 1, "年度会员", 19800, 365, 0, 3}, {4, 2, "100金币", 1000, 0, 100, 1}, {5, 2, "500金币", 4500, 0, 500, 2},
        };
        for (Object[] r : goodsRows) {
            Goods g = new Goods();
            g.id = (Integer) r[0];
            g.category = (Integer) r[1];
            g.title = (String) r[2];
            g.actualPrice = (Integer) r[3];
            g.days = (Integer) r[4];
            g.credit = (Integer) r[5];
            g.type = (Integer) r[6];
            g.animType = g.id == 3 ? 2 : 0;
            goods.add(g);
        }
    }

    public synchronized User user(String userId) {
        try {
            return userId == null ? null : users.get(Integer.parseInt(userId.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users.values()) if (!phone.isEmpty() && phone.equals(u.phone)) return u;
        return null;
    }

    public synchronized User newUser() {
        User u = new User();
        u.id = nextId++;
        users.put(u.id, u);
        return u;
    }

    /** Finds the user of a device id, or creates one. */
    public synchronized User deviceLogin(String uniqueId, String channel) {
        for (User u : users.values()) if (!uniqueId.isEmpty() && uniqueId.equals(u.uniqueId)) return u;
        User u = newUser();
        u.uniqueId = uniqueId;
        u.channel = channel;
        return u;
    }

    /** Issues a new 6-digit code for a phone; it replaces the one issued before. */
    public synchronized String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    public synchronized boolean checkSmsCode(String phone, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(phone));
    }

    /** Distinct conversations held with a teacher. */
    public synchronized int conversationCount(int dubberId) {
        List<String> seen = new ArrayList<>();
        for (ChatRow c : chats) if (c.dubberId == dubberId && !seen.contains(c.conversationNo)) seen.add(c.conversationNo);
        return seen.size();
    }

    public synchronized Goods goodsById(int id) {
        for (Goods g : goods) if (g.id == id) return g;
        return null;
    }

    /** Changes a user's coins and records it. */
    public synchronized Credit addCredit(User u, String title, int credit) {
        u.coins += credit;
        Credit c = new Credit();
        c.userId = u.id;
        c.title = title;
        c.credit = credit;
        credits.add(c);
        return c;
    }

    /** A chan video of a user (for tests and seeding). */
    public synchronized ChanTask addChanTask(int userId, String title, int status) {
        ChanTask t = new ChanTask();
        t.taskNo = "CJ" + nextId++;
        t.userId = userId;
        t.title = title;
        t.status = status;
        t.duration = 15000;
        chanTasks.add(t);
        return t;
    }

    /** Only while paymentsPaid is set: this one trade, if still open, counts as paid and gives what was bought. */
    public synchronized void settle(Trade t) {
        User u = t == null ? null : users.get(t.userId);
        if (!paymentsPaid || u == null || t.paid) return;
        t.paid = true;
        Goods g = goodsById(t.goodsId);
        if (g.days > 0) u.vipExpiry = Math.max(u.vipExpiry, System.currentTimeMillis()) + g.days * 86400000L;
        if (g.credit > 0) addCredit(u, "购买" + g.title, g.credit);
    }

    /** The user's newest trade: the order a client that pays and then reads the user has just paid. */
    public synchronized Trade lastTrade(User u) {
        Trade last = null;
        for (Trade t : trades.values()) if (u != null && t.userId == u.id) last = t;
        return last;
    }
}
