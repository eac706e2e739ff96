// A stand-in for the app backend's works endpoints (not the real service): the user's draw, video and
// creation tasks (paged, newest first), a draw task's details, and the recognition-result JSON that
// BaseRequest.requestAnalysisJson reads from the URL it is given.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class WorksRoutes {

    public static final String DRAW = "draw";
    public static final String PIC_TO_VIDEO = "i2v";
    public static final String TXT_TO_VIDEO = "jrl";
    public static final String CREATION = "creation";

    /** One task of a user: kind DRAW, PIC_TO_VIDEO, TXT_TO_VIDEO or CREATION. */
    public static class Work {
        public String kind;
        public String taskNo;
        public int userId;
        public String title = "";
        /** The prompt or content the task was made from. */
        public String text = "";
        public long createTime = System.currentTimeMillis();
    }

    /** The works held for each Backend's store (tests add them with add()). */
    private static final Map<Store, List<Work>> WORKS = Collections.synchronizedMap(new WeakHashMap<>());

    public static List<Work> works(Store store) {
        return WORKS.computeIfAbsent(store, s -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** Records a task of the user and answers it. */
    public static Work add(Store store, int userId, String kind, String title, String text) {
        Work w = new Work();
        w.kind = kind;
        w.userId = userId;
        w.title = title;
        w.text = text;
        synchronized (store) {
            w.taskNo = kind + (store.nextId++);
        }
        works(store).add(w);
        return w;
    }

    public static void register(Backend b) {
        b.route("v1/ait2i/task/list", req -> page(b, req, DRAW));
        b.route("v1/chatgpt/aiopen/i2v/task/list", req -> page(b, req, PIC_TO_VIDEO));
        b.route("v1/chatgpt/aiopen/jrl/task/list", req -> page(b, req, TXT_TO_VIDEO));
        b.route("v1/chatgpt/aiopen/creator/task/list", req -> page(b, req, CREATION));
        b.route("v1/ait2i/task/info", req -> {
            int userId = req.user().id;
            for (Work w : list(b, DRAW, userId)) {
                if (w.taskNo.equals(req.param("taskNo"))) return json(b, w);
            }
            throw new Backend.Fail(404, "任务不存在");
        });
        // Not an envelope: the reply's message is the recognition result, "Silent speech" when the
        // recognised text is blank, else "SUCCESS". Fail is the one way a route sets the message.
        b.route("analysis/json", req -> {
            throw new Backend.Fail(200, req.param("text").trim().isEmpty() ? "Silent speech" : "SUCCESS");
        });
    }

    private static Object page(Backend b, Backend.Request req, String kind) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Work w : list(b, kind, req.user().id)) all.add(json(b, w));
        return Backend.page(all, req.intParam("pageIdx", 1), 20);
    }

    /** The user's tasks of one kind, newest first. */
    private static List<Work> list(Backend b, String kind, int userId) {
        List<Work> out = new ArrayList<>();
        List<Work> all = works(b.store);
        synchronized (all) {
            for (Work w : all) if (w.kind.equals(kind) && w.userId == userId) out.add(0, w);
        }
        return out;
    }

    /** A task as DrawTaskDetailsBean, VideoTaskDetailsBean or CreationWorksBean JSON. */
    private static Map<String, Object> json(Backend b, Work w) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("taskNo", w.taskNo);
        m.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(w.createTime)));
        switch (w.kind) {
            case DRAW:
                m.put("prompt", w.text);
                m.put("image", b.fileUrl("draw/" + w.taskNo + ".png"));
                break;
            case CREATION:
                m.put("title", w.title);
                m.put("content", w.text);
                break;
            default:
                m.put("content", w.text);
                m.put("cover", b.fileUrl("cover/" + w.taskNo + ".png"));
        }
        return m;
    }
}
