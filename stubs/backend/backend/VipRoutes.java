// A stand-in for the app backend's VIP endpoints (not the real service): goods, comments, WeChat and
// Alipay orders (recorded as trades, never paid here), pay status and the conversion report. Only
// Store.paymentsPaid, which tests alone set, lets a trade count as paid (Store.settle).
package backend;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VipRoutes {

    /** Comments shown on the VIP page: name, text. */
    public static final String[][] COMMENTS = {
            {"小林", "每天和AI老师聊十分钟，口语进步很明显！"},
            {"Amy", "老师的发音很标准，纠错也很耐心。"},
            {"阿杰", "出差前练了旅行场景，到国外真用上了。"},
            {"晓雨", "收藏的句子可以反复听，很方便。"},
    };

    public static void register(Backend b) {
        Store s = b.store;
        // VIP goods (category 1) and coin goods (category 2) share this path.
        b.route("v2/good/virtual", req -> {
            int category = req.intParam("category", 1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Goods g : s.goods) if (g.category == category) list.add(goods(g));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("goods", list);
            return m;
        });
        b.route("v1/chatgpt/aiopen/comments", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < COMMENTS.length; i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", i + 1);
                m.put("name", COMMENTS[i][0]);
                m.put("content", COMMENTS[i][1]);
                list.add(m);
            }
            return list;
        });
        b.route("v1/wechat/pay", req -> {
            Store.Trade t = newTrade(s, req, "wechat");
            Map<String, Object> sign = new LinkedHashMap<>();
            // Unlike the order parameters WeChat Pay expects, appid and partnerId are empty and
            // noncestr and sign are only hex String hash codes of the trade number and time, not a
            // signature made with a merchant key, so no real payment can start from this reply.
            sign.put("appid", "");
            sign.put("noncestr", Integer.toHexString(t.tradeNo.hashCode()));
            sign.put("timestamp", t.createTime / 1000);
            sign.put("sign", Integer.toHexString((t.tradeNo + t.createTime).hashCode()));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("payUrl", "");
            m.put("tradeNo", t.tradeNo);
            m.put("partnerId", "");
            m.put("prepayId", "wx" + t.tradeNo);
            m.put("signature", sign);
            return m;
        });
        b.route("v1/ali/pay/prepay", req -> {
            Store.Trade t = newTrade(s, req, "alipay");
            Store.Goods g = s.goodsById(t.goodsId);
            Map<String, Object> m = new LinkedHashMap<>();
            // Unlike a real Alipay order string, this one has no app_id and no sign; total_amount
            // comes from yuan, so 1990 fen reads "19.9".
            m.put("payUrl", "out_trade_no=" + t.tradeNo + "&total_amount=" + yuan(g.actualPrice) + "&subject=" + g.title);
            return m;
        });
        b.route("v1/wechat/pay/status", req -> {
            synchronized (s) {
                Store.Trade t = s.trades.get(req.param("tradeNo"));
                if (t == null) throw new Backend.Fail(400, "订单不存在");
                s.settle(t);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("payStatus", t.paid ? 1 : 0);
                return m;
            }
        });
        // Conversion report: recorded only, it changes no trade and no user.
        b.route("v1/conversion/event/report/log", req -> {
            synchronized (s) {
                s.payReports.add(new String[]{req.userId, req.param("tradeNo"), req.param("event"), req.param("subChannel")});
            }
            return null;
        });
    }

    private static Store.Trade newTrade(Store s, Backend.Request req, String payType) {
        Store.User u = req.user();
        synchronized (s) {
            Store.Goods g = s.goodsById(req.intParam("goodId", -1));
            if (g == null) throw new Backend.Fail(400, "商品不存在");
            Store.Trade t = new Store.Trade();
            t.tradeNo = "P" + s.nextId++;
            t.userId = u.id;
            t.goodsId = g.id;
            t.payType = payType;
            s.trades.put(t.tradeNo, t);
            return t;
        }
    }

    /** Goods as GoodsDataState JSON (actualPrice in fen, perDay in yuan a day). */
    private static Map<String, Object> goods(Store.Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("title", g.title);
        m.put("actualPrice", g.actualPrice);
        m.put("perDay", g.days > 0 ? "¥" + yuan(g.actualPrice / g.days) : null);
        m.put("type", g.type);
        m.put("animType", g.animType);
        m.put("credit", g.credit);
        m.put("select", false);
        return m;
    }

    private static String yuan(int fen) {
        return new DecimalFormat("0.##").format(fen / 100.0);
    }
}
