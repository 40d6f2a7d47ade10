/*
 * Stand-in for the app's servers, which can't be had: the travel API (api.service.example), the
 * account and chat API (account-server.example over https, chat-server.example), the user-info
 * query (ugc.example), the image upload (im.example) and the GETs of the pictures and files the
 * seed names, on 127.0.0.1 ports 80 and 443. It answers from stubs/server/seed.json, computing
 * each answer from the request, in the app's own frames and protobean classes. Run by
 * stubs/start-servers.sh: StubServer <stubs dir> <work dir>.
 */
package stubserver;

import com.Vallalia.localtravel.net.ProtocolService;
import com.Vallalia.localtravel.protobean.ProtobufMethodResponse;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.squareup.wire.Wire;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    static final int REQUEST_MAGIC = 987654231, RESPONSE_MAGIC = 987654224;

    static JSONObject seed;
    static File stubs, work;

    public static void main(String[] args) throws Exception {
        stubs = new File(args[0]);
        work = new File(args[1]);
        seed = JSON.parseObject(new String(Files.readAllBytes(new File(stubs, "server/seed.json").toPath()), StandardCharsets.UTF_8));
        Accounts.load(seed.getJSONArray("users"));

        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        for (HttpServer server : new HttpServer[] { http, https }) {
            server.createContext("/", StubServer::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
        System.out.println("stub server listening on 127.0.0.1:80 and :443");
    }

    static SSLContext sslContext() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(new File(stubs, "certs/keystore.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            byte[] in = ex.getRequestBody().readAllBytes();
            if ("GET".equals(ex.getRequestMethod())) {
                if (path.startsWith("/img/"))
                    reply(ex, 200, "image/png", image(path, ex.getRequestURI().getQuery()), false);
                else if (download(path) != null)
                    reply(ex, 200, "application/octet-stream", download(path), false);
                else
                    ChatApi.file(ex, path);
            } else if (path.startsWith("/mobile_ugc/")) {
                reply(ex, 200, "application/octet-stream", ChatApi.userInfo(new String(in, StandardCharsets.UTF_8)), true);
            } else if (path.equals("/im/uploadFileByJson.htm")) {
                reply(ex, 200, "application/json;charset=utf-8", ChatApi.upload(ex.getRequestHeaders().getFirst("Content-Type"), in), false);
            } else if (path.equals("/user/login.htm") || path.startsWith("/im/")) {
                String accept = ex.getRequestHeaders().getFirst("Accept-Encoding");
                reply(ex, 200, "application/appstream", ChatApi.answer(path, body(in)), accept != null && accept.contains("gzip"));
            } else {
                ProtocolService service = null;
                for (ProtocolService s : ProtocolService.values())
                    if (path.equals("/" + s.getUrl()))
                        service = s;
                if (service == null) {
                    reply(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8), false);
                    return;
                }
                Message request = new Wire().parseFrom(body(in), service.getRequestClazz());
                // No Content-Encoding: the app's ApiResponseHandler would inflate twice.
                reply(ex, 200, "application/octet-stream", frame(TravelApi.answer(service, request), 0, ""), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (ex.getResponseCode() < 0) // nothing sent yet
                reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), false);
            ex.close();
        }
    }

    static void reply(HttpExchange ex, int status, String type, byte[] body, boolean gzip) throws IOException {
        if (gzip) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream z = new GZIPOutputStream(out)) {
                z.write(body);
            }
            body = out.toByteArray();
            ex.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** The request message of a frame (gunzipped first when the client gzipped it). */
    static byte[] body(byte[] in) throws IOException {
        if (in.length > 1 && in[0] == (byte) 0x1f && in[1] == (byte) 0x8b)
            in = new GZIPInputStream(new ByteArrayInputStream(in)).readAllBytes();
        ByteBuffer b = ByteBuffer.wrap(in).order(ByteOrder.LITTLE_ENDIAN);
        if (in.length < 12 || b.getInt(0) != REQUEST_MAGIC)
            throw new IOException("not a request frame");
        return Arrays.copyOfRange(in, 12 + b.getInt(8), in.length);
    }

    /** A response frame; a null message is sent as bodyLength 0 (the app's "nothing (newer)"). */
    static byte[] frame(Message message, int status, String desc) {
        byte[] body = message == null ? new byte[0] : message.toByteArray();
        byte[] header = msg(ProtobufMethodResponse.class,
                map("statusCode", status, "statusDesc", desc, "bodyLength", body.length, "sequenceId", 0)).toByteArray();
        int length = 12 + header.length + body.length;
        return ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(RESPONSE_MAGIC).putInt(length).putInt(header.length).put(header).put(body).array();
    }

    /** Builds a protobean from a map of its field names (nested maps and lists for nested messages). */
    @SuppressWarnings("unchecked")
    static <M extends Message> M msg(Class<M> type, Map<String, ?> values) {
        try {
            Object builder = Class.forName(type.getName() + "$Builder").getConstructor().newInstance();
            for (Field f : type.getFields())
                if (f.getAnnotation(ProtoField.class) != null && values.get(f.getName()) != null)
                    builder.getClass().getField(f.getName()).set(builder, value(f.getGenericType(), values.get(f.getName())));
            return (M) builder.getClass().getMethod("build").invoke(builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + type.getSimpleName() + " from " + values, e);
        }
    }

    @SuppressWarnings("unchecked")
    static Object value(Type type, Object v) {
        if (type instanceof ParameterizedType) {
            List<Object> list = new ArrayList<Object>();
            for (Object item : (List<?>) v)
                list.add(value(((ParameterizedType) type).getActualTypeArguments()[0], item));
            return list;
        }
        Class<?> c = (Class<?>) type;
        if (Message.class.isAssignableFrom(c) && v instanceof Map)
            return msg((Class<Message>) c, (Map<String, ?>) v);
        return TypeUtils.cast(v, c, ParserConfig.getGlobalInstance());
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (int i = 0; i < keysAndValues.length; i += 2)
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    /** The seed's items of a kind whose field has the given value (all of them for a null value). */
    static List<JSONObject> items(String kind, String field, Object value) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (Object o : seed.getJSONArray(kind)) {
            JSONObject item = (JSONObject) o;
            if (value == null || String.valueOf(value).equals(item.getString(field)))
                list.add(item);
        }
        return list;
    }

    /** A file the seed names (an app version's APK, a video): a placeholder of its stated size. */
    static byte[] download(String path) {
        for (String kind : new String[] { "appVersions", "videos" })
            for (JSONObject item : items(kind, null, null))
                if (item.getString("url").endsWith(path))
                    return new byte[item.getIntValue(item.containsKey("fileSize") ? "fileSize" : "size")];
        return null;
    }

    /** A plain placeholder picture for the seed's image URLs: one colour per name, ?w=&h= sized. */
    static byte[] image(String path, String query) throws IOException {
        Map<String, String> q = ChatApi.form(query == null ? "" : query);
        int w = Integer.parseInt(q.getOrDefault("w", "300")), h = Integer.parseInt(q.getOrDefault("h", "200"));
        BufferedImage img = new BufferedImage(Math.min(w, 2000), Math.min(h, 2000), BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++)
                img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
