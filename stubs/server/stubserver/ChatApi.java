/*
 * Stand-in chat API of the app's localman part: login (account-server.example, https), the buddy
 * lists and the message history (chat-server.example, read from prosody's archive), the user-info
 * query (ugc.example, its param reversed through the encjni transform) and the image upload with
 * the files it then serves (im.example).
 */
package stubserver;

import static stubserver.StubServer.frame;
import static stubserver.StubServer.map;
import static stubserver.StubServer.msg;

import com.Vallalia.localman.protobean.GetBuddiesRequest;
import com.Vallalia.localman.protobean.GetBuddiesResponse;
import com.Vallalia.localman.protobean.GetMessageListRequest;
import com.Vallalia.localman.protobean.GetMessageListResponse;
import com.Vallalia.localman.protobean.ImBuddyEntity;
import com.Vallalia.localman.protobean.LoginRequest;
import com.Vallalia.localman.protobean.SyncBuddiesRequest;
import com.Vallalia.localman.protobean.SyncBuddiesResponse;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.squareup.wire.Wire;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

class ChatApi {

    static final String DOMAIN = "xmpp.example";

    /** Each user's buddies: buddy id -> {contactsType, version of the last change, removed 0/1}. */
    static final Map<Long, Map<Long, long[]>> buddies = new HashMap<Long, Map<Long, long[]>>();
    static long version;

    static byte[] answer(String path, byte[] body) throws Exception {
        Wire wire = new Wire();
        switch (path) {
        case "/user/login.htm": {
            LoginRequest r = wire.parseFrom(body, LoginRequest.class);
            return frame(Accounts.login(r.contact, r.password), 0, "");
        }
        case "/im/getBuddies.htm":
            return buddies(wire.parseFrom(body, GetBuddiesRequest.class));
        case "/im/syncBuddies.htm": {
            SyncBuddiesRequest r = wire.parseFrom(body, SyncBuddiesRequest.class);
            if (!Accounts.users.containsKey(r.fromId))
                return frame(null, 404, "用户不存在");
            synchronized (buddies) {
                for (ImBuddyEntity b : r.addBuddies)
                    buddies.get(r.fromId).put(b.userId, new long[] { b.contactsType, ++version, 0 });
                for (ImBuddyEntity b : r.removeBuddies)
                    buddies.get(r.fromId).put(b.userId, new long[] { b.contactsType, ++version, 1 });
                long count = buddies.get(r.fromId).values().stream().filter(b -> b[2] == 0).count();
                return frame(msg(SyncBuddiesResponse.class, map("buddiesCount", count)), 0, "");
            }
        }
        case "/im/loadMessage.htm":
            return messages(wire.parseFrom(body, GetMessageListRequest.class));
        }
        return frame(null, 404, "no such path: " + path);
    }

    static void addBuddies(long userId, List<Object> ids) {
        synchronized (buddies) {
            Map<Long, long[]> list = buddies.computeIfAbsent(userId, k -> new LinkedHashMap<Long, long[]>());
            for (Object id : ids)
                list.put(((Number) id).longValue(), new long[] { 1, ++version, 0 });
        }
    }

    /** The changes to the user's buddy list after the client's version, at most limits of them. */
    static byte[] buddies(GetBuddiesRequest r) {
        if (!Accounts.users.containsKey(r.fromId))
            return frame(null, 404, "用户不存在");
        List<Map<String, Object>> added = new ArrayList<Map<String, Object>>(), removed = new ArrayList<Map<String, Object>>();
        long last = r.version;
        synchronized (buddies) {
            List<Map.Entry<Long, long[]>> changes = new ArrayList<Map.Entry<Long, long[]>>(buddies.get(r.fromId).entrySet());
            changes.removeIf(e -> e.getValue()[1] <= r.version);
            changes.sort(Map.Entry.comparingByValue((a, b) -> Long.compare(a[1], b[1])));
            for (Map.Entry<Long, long[]> e : changes.subList(0, r.limits > 0 ? Math.min(r.limits, changes.size()) : changes.size())) {
                (e.getValue()[2] == 0 ? added : removed).add(map("userId", e.getKey(), "contactsType", e.getValue()[0], "domain", DOMAIN));
                last = e.getValue()[1];
            }
        }
        return frame(msg(GetBuddiesResponse.class, map("version", last, "addBuddies", added, "removeBuddies", removed)), 0, "");
    }

    /**
     * The chat between fromId and toId from prosody's archive (fromId's copy): before version (ms),
     * newest first, for direction 1; after it, oldest first, otherwise; limits at most. Each is the
     * body XML the app's MessageListLoader reads; direction 0 = sent by fromId.
     */
    static byte[] messages(GetMessageListRequest r) throws Exception {
        boolean before = r.direction != null && r.direction == 1;
        Properties config = new Properties();
        config.setProperty("open_mode", "1"); // read-only
        config.setProperty("busy_timeout", "3000");
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + new File(StubServer.work, "prosody/prosody.sqlite"), config);
                PreparedStatement q = db.prepareStatement("SELECT \"when\", value FROM prosodyarchive WHERE host = ? AND \"user\" = ?"
                        + " AND store = 'archive' AND \"with\" = ? AND \"when\" * 1000 " + (before ? "<" : ">") + " ?"
                        + " ORDER BY \"when\" " + (before ? "DESC, sort_id DESC" : "ASC, sort_id ASC") + " LIMIT ?")) {
            q.setString(1, DOMAIN);
            q.setString(2, String.valueOf(r.fromId));
            q.setString(3, r.toId + "@" + DOMAIN);
            q.setLong(4, r.version);
            q.setInt(5, r.limits);
            ResultSet rows = q.executeQuery();
            while (rows.next()) {
                Element stanza = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new InputSource(new StringReader(rows.getString(2)))).getDocumentElement();
                Element body = (Element) stanza.getElementsByTagName("body").item(0);
                if (body == null)
                    continue;
                Map<String, String> properties = new HashMap<String, String>();
                NodeList names = stanza.getElementsByTagName("property");
                for (int i = 0; i < names.getLength(); i++) {
                    Element p = (Element) names.item(i);
                    properties.put(text(p, "name"), text(p, "value"));
                }
                String id = body.getAttribute("id").isEmpty() ? properties.getOrDefault("id", stanza.getAttribute("id")) : body.getAttribute("id");
                String type = body.getAttribute("msgType").isEmpty() ? properties.getOrDefault("msgType", "1") : body.getAttribute("msgType");
                String from = stanza.getAttribute("from");
                list.add(map("direction", from.startsWith(r.fromId + "@") ? 0 : 1, "type", "chat", "version", rows.getLong(1) * 1000,
                        "message", "<body id=\"" + escape(id) + "\" msgType=\"" + escape(type) + "\">" + escape(body.getTextContent()) + "</body>"));
            }
        }
        return frame(msg(GetMessageListResponse.class, map("message", list)), 0, "");
    }

    static String text(Element parent, String tag) {
        NodeList nodes = parent.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent();
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * The user-info form post: reqJson's param is the hex of the JSON's UTF-8 bytes XORed with the
     * key ke (the encjni transform). The answer, gzipped by the caller, is five ints and the JSON.
     */
    static byte[] userInfo(String form) {
        JSONObject result;
        try {
            JSONObject req = JSON.parseObject(form(form).get("reqJson"));
            byte[] key = req.getString("ke").getBytes(StandardCharsets.UTF_8);
            String hex = req.getString("param");
            byte[] plain = new byte[hex.length() / 2];
            for (int i = 0; i < plain.length; i++)
                plain[i] = (byte) (Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16) ^ key[i % key.length]);
            String userId = JSON.parseObject(new String(plain, StandardCharsets.UTF_8)).getString("lvxingUserId");
            JSONObject user = Accounts.users.get(Long.valueOf(userId));
            result = user == null ? new JSONObject(map("bStatus", map("code", "1", "desc", "用户不存在")))
                    : new JSONObject(map("bStatus", map("code", "0", "desc", ""), "ipIm", DOMAIN, "userCenterInfoDate",
                            map("uid", user.getLong("id"), "nickname", user.getString("nickname"), "imageurl", Accounts.avatar(user))));
        } catch (RuntimeException e) {
            result = new JSONObject(map("bStatus", map("code", "2", "desc", "参数错误: " + e)));
        }
        byte[] json = result.toJSONString().getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(20 + json.length).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(20 + json.length).putInt(0).putInt(20).putInt(json.length).putInt(0).put(json).array();
    }

    static Map<String, String> form(String body) {
        Map<String, String> m = new HashMap<String, String>();
        for (String pair : body.split("&"))
            if (pair.contains("="))
                m.put(URLDecoder.decode(pair.substring(0, pair.indexOf('=')), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8));
        return m;
    }

    /** Stores the multipart upload's file part under <work>/uploads; answers its URLs and size. */
    static byte[] upload(String contentType, byte[] body) throws IOException {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!boundary.find())
            throw new IOException("not a multipart upload");
        String suffix = ".jpg";
        byte[] file = null;
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(boundary.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0)
                continue;
            String headers = part.substring(0, split), content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            if (headers.contains("name=\"reqJson\""))
                suffix = JSON.parseObject(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8))
                        .getString("fileSuffix").replaceAll("[^.A-Za-z0-9]", "");
            else if (headers.contains("filename="))
                file = content.getBytes(StandardCharsets.ISO_8859_1);
        }
        if (file == null)
            throw new IOException("no file part");
        String name = UUID.randomUUID().toString().replace("-", "") + suffix;
        File dir = new File(StubServer.work, "uploads");
        dir.mkdirs();
        Files.write(new File(dir, name).toPath(), file);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(file));
        String url = "http://im.example/im/file/" + name;
        return JSON.toJSONBytes(map("httpUrl", url, "resizeUrl", url + "?w=200", "width", image == null ? 0 : image.getWidth(),
                "height", image == null ? 0 : image.getHeight()));
    }

    /** GET of an uploaded file; ?w=N gives it scaled to N pixels wide. */
    static void file(HttpExchange ex, String path) throws IOException {
        File f = new File(new File(StubServer.work, "uploads"), path.substring(path.lastIndexOf('/') + 1));
        if (!path.startsWith("/im/file/") || !f.isFile()) {
            StubServer.reply(ex, 404, "text/plain", ("no such file: " + path).getBytes(StandardCharsets.UTF_8), false);
            return;
        }
        byte[] bytes = Files.readAllBytes(f.toPath());
        String width = form(ex.getRequestURI().getQuery() == null ? "" : ex.getRequestURI().getQuery()).get("w");
        BufferedImage image = ImageIO.read(f);
        if (width != null && image != null) {
            int w = Integer.parseInt(width), h = Math.max(1, image.getHeight() * w / image.getWidth());
            BufferedImage small = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            small.getGraphics().drawImage(image.getScaledInstance(w, h, Image.SCALE_SMOOTH), 0, 0, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(small, "jpg", out);
            bytes = out.toByteArray();
        }
        String type = width != null && image != null ? "image/jpeg" : java.net.URLConnection.guessContentTypeFromName(f.getName());
        StubServer.reply(ex, 200, type == null ? "application/octet-stream" : type, bytes, false);
    }
}
