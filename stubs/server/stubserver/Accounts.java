/*
 * Stand-in account service: the user store behind the travel API's register, send-password,
 * retrieve and reset and the chat API's login. The passwords and codes the real service would
 * send by SMS or e-mail go to the outbox file <work>/outbox.txt (one "time, contact, text" line
 * each). Every user is also an XMPP user of prosody (node = user id, password = token).
 */
package stubserver;

import static stubserver.StubServer.map;
import static stubserver.StubServer.msg;

import com.Vallalia.localtravel.protobean.CommonResponse;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class Accounts {

    static final Map<Long, JSONObject> users = new ConcurrentHashMap<Long, JSONObject>();
    static final SecureRandom random = new SecureRandom();

    static synchronized void load(JSONArray seedUsers) {
        for (Object o : seedUsers) {
            add((JSONObject) o);
        }
    }

    static void add(JSONObject user) {
        users.put(user.getLong("id"), user);
        ChatApi.addBuddies(user.getLong("id"), user.containsKey("buddies") ? user.getJSONArray("buddies") : new JSONArray());
        registerXmpp(user);
    }

    /** The user whose mobile, e-mail or id is the contact. */
    static synchronized JSONObject find(String contact) {
        for (JSONObject user : users.values())
            if (contact != null && (contact.equals(user.getString("mobile")) || contact.equals(user.getString("email"))
                    || contact.equals(user.getString("id"))))
                return user;
        return null;
    }

    static synchronized CommonResponse register(String contact) {
        if (contact == null || contact.trim().isEmpty())
            return fail(400, "请输入手机号或邮箱");
        if (find(contact) != null)
            return fail(409, "该账号已注册");
        long id = users.keySet().stream().mapToLong(Long::longValue).max().orElse(10000) + 1;
        JSONObject user = new JSONObject(map("id", id, "nickname", contact, contact.contains("@") ? "email" : "mobile", contact,
                "password", digits(6), "token", Long.toHexString(random.nextLong())));
        add(user);
        send(contact, "您的当地旅行登录密码是 " + user.getString("password"));
        return ok(null);
    }

    static synchronized CommonResponse sendPassword(String contact) {
        JSONObject user = find(contact);
        if (user == null)
            return fail(404, "该账号不存在");
        send(contact, "您的当地旅行登录密码是 " + user.getString("password"));
        return ok(null);
    }

    static synchronized CommonResponse retrieve(String contact) {
        JSONObject user = find(contact);
        if (user == null)
            return fail(404, "该账号不存在");
        user.put("vcode", Integer.valueOf(digits(6)));
        send(contact, "您的验证码是 " + user.getString("vcode") + "，用于重置密码");
        return ok(null);
    }

    static synchronized CommonResponse reset(String contact, Integer vcode, String password) {
        JSONObject user = find(contact);
        if (user == null)
            return fail(404, "该账号不存在");
        if (vcode == null || !vcode.equals(user.getInteger("vcode")))
            return fail(400, "验证码错误");
        user.remove("vcode");
        user.put("password", password);
        return ok(null);
    }

    /**
     * The chat login: on success the user with the values the app keeps for its session: qcookie
     * the account, vcookie a new session id, tcookie the XMPP password (token).
     */
    static synchronized com.Vallalia.localman.protobean.CommonResponse login(String contact, String password) {
        JSONObject user = find(contact);
        Map<String, Object> m = map("ret", false, "errcode", 401, "errmsg", "用户名或密码错误");
        if (user != null && user.getString("password").equals(password))
            m = map("ret", true, "errcode", 200, "errmsg", "", "data", map("userId", user.getLong("id"),
                    "nickname", user.getString("nickname"), "headurl", avatar(user), "qcookie", contact,
                    "vcookie", Long.toHexString(random.nextLong()), "tcookie", user.getString("token")));
        return msg(com.Vallalia.localman.protobean.CommonResponse.class, m);
    }

    static String avatar(JSONObject user) {
        return "http://api.service.example/img/head-" + user.getString("id") + ".png";
    }

    static CommonResponse ok(Map<String, Object> data) {
        return msg(CommonResponse.class, map("ret", true, "errcode", 200, "errmsg", "", "data", data));
    }

    static CommonResponse fail(int code, String message) {
        return msg(CommonResponse.class, map("ret", false, "errcode", code, "errmsg", message));
    }

    static String digits(int n) {
        StringBuilder s = new StringBuilder().append(1 + random.nextInt(9));
        while (s.length() < n)
            s.append(random.nextInt(10));
        return s.toString();
    }

    /** The SMS / e-mail service's stand-in: appends the message to the outbox file. */
    static void send(String contact, String text) {
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "\t" + contact + "\t" + text + "\n";
        try (FileOutputStream out = new FileOutputStream(new File(StubServer.work, "outbox.txt"), true)) {
            out.write(line.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Registers (or re-registers) the user with prosody: node = id, password = token. */
    static void registerXmpp(JSONObject user) {
        try {
            Process p = new ProcessBuilder("prosodyctl", "--config", new File(StubServer.work, "prosody.cfg.lua").getPath(),
                    "register", user.getString("id"), "xmpp.example", user.getString("token")).inheritIO().start();
            if (p.waitFor() != 0)
                System.err.println("prosodyctl register failed for " + user.getString("id"));
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
    }
}
