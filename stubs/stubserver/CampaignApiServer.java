// Stand-in for the campaign (offerwall) API server, which can't be had here: a small HTTP server on a
// loopback port that serves every path the app calls from campaigns.json, keeping joins, installs, rewards
// and enquiries in memory and answering from them. Point PREFER_HOST_URL at baseUrl() and
// PREFER_HOST_PARTNER_URL at partnerUrl().
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class CampaignApiServer {

    /** Join states as /state reports them: 0 none, 1 joined, 3 completed (nstkey issued), 4 rewarded. */
    static final int JOINED = 1, COMPLETED = 3, REWARDED = 4;

    /** One request as the server saw it: path, query or form fields, and uploaded files by file name. */
    public static final class Request {
        public final String path;
        public final Map<String, String> params;
        public final Map<String, byte[]> files;

        Request(String path, Map<String, String> params, Map<String, byte[]> files) {
            this.path = path;
            this.params = params;
            this.files = files;
        }
    }

    static final class Join {
        int state = JOINED;
        String nstKey;
    }

    final JSONObject data;
    final HttpServer server;
    final Map<String, Join> joins = new HashMap<>();
    final List<JSONObject> rewards = new ArrayList<>();
    final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    public CampaignApiServer() throws IOException {
        try (InputStream in = CampaignApiServer.class.getResourceAsStream("campaigns.json")) {
            data = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public CampaignApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public String partnerUrl() {
        return baseUrl() + "/partner";
    }

    /** The requests received on a path (such as "/inst" or "/partner/cs"), oldest first. */
    public List<Request> requests(String path) {
        List<Request> found = new ArrayList<>();
        synchronized (requests) {
            for (Request request : requests) {
                if (request.path.equals(path)) {
                    found.add(request);
                }
            }
        }
        return found;
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        parseQuery(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(readAll(exchange.getRequestBody()), type.substring(type.indexOf("boundary=") + 9), params, files);
        }
        requests.add(new Request(path, params, files));
        JSONObject answer;
        try {
            synchronized (this) {
                answer = answer(path, params, files);
            }
        } catch (JSONException e) {
            answer = null;
        }
        byte[] body = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    JSONObject answer(String path, Map<String, String> params, Map<String, byte[]> files) throws JSONException {
        if (path.equals("/land")) {
            // The landing page a web campaign's lurl opens: reaching it completes the join.
            Join join = joins.get(key(params.get("userid"), toInt(params.get("campid"))));
            if (join != null && join.state == JOINED) {
                complete(join);
            }
            return result(200);
        }
        if (path.equals("/partner/agent/join")) {
            return result(params.containsKey("openid") ? 200 : 402);
        }
        if (toInt(params.get("mkey")) != data.getInt("mkey")) {
            return result(401);
        }
        String user = params.get("userid");
        int campId = toInt(params.get("campid"));
        JSONObject campaign = campaign(campId);
        Join join = joins.get(key(user, campId));
        switch (path) {
            case "/req":
                return campaignList(params.get("mckey"), user);
            case "/visit":
                return result(200);
            case "/cs/agree_contents_app":
                return result(200).put("cs_agree_contents", data.getString("agree_contents"));
            case "/cs/user_camp_list":
                return joinedCampaigns(user);
            case "/cs/user_reward_list":
                return rewardList(user, params.get("sdate"), params.get("edate"), params.get("rewardtype"));
            case "/partner/cs":
                return result(params.containsKey("name") && params.containsKey("content") ? 200 : 402);
            default:
                break;
        }
        if (campaign == null) {
            return result(502);
        }
        switch (path) {
            case "/view":
                return result(200).put("camp", publicCopy(campaign, join));
            case "/join":
                if (join != null && join.state == REWARDED) {
                    return result(406);
                }
                if (join == null) {
                    join = new Join();
                    joins.put(key(user, campId), join);
                }
                if (campaign.getString("join").equals("nstkey")) {
                    return result(200).put("nstkey", complete(join));
                }
                String lurl = campaign.getString("lurl");
                return result(200).put("lurl", lurl.startsWith("/") ? baseUrl() + lurl + "?campid=" + campId + "&userid=" + user : lurl);
            case "/inst":
                if (join == null) {
                    return result(407);
                }
                if (join.state == JOINED) {
                    complete(join);
                }
                return result(200);
            case "/state":
                JSONObject state = result(200).put("state", join == null ? 0 : join.state);
                return join != null && join.state == COMPLETED ? state.put("nstkey", join.nstKey) : state;
            case "/reward":
                if (join != null && join.state == REWARDED) {
                    return result(406);
                }
                if (join == null || join.nstKey == null || !join.nstKey.equals(params.get("nstkey"))) {
                    return result(403);
                }
                join.state = REWARDED;
                rewards.add(new JSONObject().put("userid", user).put("campid", campId).put("name", campaign.getString("name"))
                        .put("rewardprice", campaign.getDouble("rewardprice")).put("rewardmark", campaign.getString("pricemark"))
                        .put("rewarddate", new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(new Date()))
                        .put("bm", campaign.getInt("bm")));
                return result(200);
            default:
                return null;
        }
    }

    /** The media's lists, leaving out rewarded campaigns and marking completed ones with their nstkey. */
    JSONObject campaignList(String mcKey, String user) throws JSONException {
        JSONObject media = data.getJSONObject("media").optJSONObject(String.valueOf(mcKey));
        if (media == null) {
            return result(402);
        }
        JSONObject answer = result(200).put("adtype", media.getInt("adtype")).put("rewardtype", media.getInt("rewardtype"))
                .put("pricedecimal", media.getInt("pricedecimal")).put("noticecontents", data.getString("notice"));
        for (String list : new String[]{"camp", "housemd"}) {
            JSONArray source = media.getJSONArray(list);
            JSONArray shown = new JSONArray();
            for (int i = 0; i < source.length(); i++) {
                JSONObject campaign = source.getJSONObject(i);
                Join join = joins.get(key(user, campaign.getInt("campid")));
                if (join == null || join.state != REWARDED) {
                    shown.put(publicCopy(campaign, join));
                }
            }
            answer.put(list, shown);
        }
        return answer;
    }

    JSONObject joinedCampaigns(String user) throws JSONException {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Join> entry : joins.entrySet()) {
            if (entry.getKey().startsWith(user + "/")) {
                JSONObject campaign = campaign(toInt(entry.getKey().substring(user.length() + 1)));
                list.put(new JSONObject().put("campid", campaign.getInt("campid")).put("name", campaign.getString("name")));
            }
        }
        return result(200).put("camp", list);
    }

    /** Rewards of the user dated sdate..edate; rewardtype 1 keeps the direct kinds, 2 the purchase kind (bm 4). */
    JSONObject rewardList(String user, String sDate, String eDate, String rewardType) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject reward : rewards) {
            String date = reward.getString("rewarddate");
            boolean purchase = reward.getInt("bm") == 4;
            if (reward.getString("userid").equals(user) && date.compareTo(sDate) >= 0 && date.compareTo(eDate) <= 0
                    && (rewardType == null || rewardType.equals(purchase ? "2" : "1"))) {
                list.put(reward);
            }
        }
        return result(200).put("reward", list);
    }

    JSONObject publicCopy(JSONObject campaign, Join join) throws JSONException {
        JSONObject copy = new JSONObject(campaign.toString());
        copy.remove("join");
        copy.remove("lurl");
        for (String name : new String[]{"iconurl", "nativeurl", "viewurl"}) {
            if (copy.optString(name).startsWith("/")) {
                copy.put(name, baseUrl() + copy.getString(name));
            }
        }
        boolean completed = join != null && join.state == COMPLETED;
        copy.put("convflag", completed ? 1 : 0);
        return completed ? copy.put("nstkey", join.nstKey) : copy;
    }

    JSONObject campaign(int campId) throws JSONException {
        JSONObject media = data.getJSONObject("media");
        for (java.util.Iterator<String> keys = media.keys(); keys.hasNext(); ) {
            JSONObject lists = media.getJSONObject(keys.next());
            for (String list : new String[]{"camp", "housemd"}) {
                JSONArray campaigns = lists.getJSONArray(list);
                for (int i = 0; i < campaigns.length(); i++) {
                    if (campaigns.getJSONObject(i).getInt("campid") == campId) {
                        return campaigns.getJSONObject(i);
                    }
                }
            }
        }
        return null;
    }

    static String complete(Join join) {
        join.state = COMPLETED;
        join.nstKey = UUID.randomUUID().toString();
        return join.nstKey;
    }

    static JSONObject result(int code) throws JSONException {
        return new JSONObject().put("result", code);
    }

    static String key(String user, int campId) {
        return user + "/" + campId;
    }

    static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static void parseQuery(String query, Map<String, String> params) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits a multipart/form-data body: text parts into params, file parts into files by file name. */
    static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int headerStart = start + delimiter.length() + 2;
            int next = text.indexOf("\r\n" + delimiter, headerStart);
            if (next < 0) {
                break;
            }
            int headerEnd = text.indexOf("\r\n\r\n", headerStart);
            String headers = new String(text.substring(headerStart, headerEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] content = text.substring(headerEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                files.put(fileName, content);
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next + 2;
        }
    }

    static String attribute(String headers, String name) {
        int at = headers.indexOf("; " + name + "=\"");
        return at < 0 ? null : headers.substring(at + name.length() + 4, headers.indexOf('"', at + name.length() + 4));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
