// Stand-in for the photo-sharing instance (its REST API, as the app talks to it), run in-process by
// the tests and the run example. Serves HTTPS from the state in stubs/instance/instance.json.
// Not part of the app.
package org.selmedex.stubs;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.regex.*;
import java.util.stream.*;
import javax.imageio.ImageIO;
import javax.net.ssl.*;
import okhttp3.tls.*;

public final class InstanceServer {
  private static final char[] TRUST_PASSWORD = "changeit".toCharArray();
  private static final String ROOT_PROPERTY = "org.selmedex.stubs.instanceRoot";
  private static final Set<String> LINK_KEYS = Set.of("url", "uri", "avatar", "avatar_static", "header", "header_static", "preview_url");
  private static final Pattern TAG = Pattern.compile("(?<![\\w/])#(\\w+)", Pattern.UNICODE_CHARACTER_CLASS);
  private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

  private final HttpsServer server;
  private final ExecutorService pool;
  private final String base;
  private final JsonObject state; // guarded by this
  private final List<SeenRequest> seen = new ArrayList<>();
  private final Map<String, byte[]> pngs = new ConcurrentHashMap<>();
  private final AtomicInteger refuse = new AtomicInteger();

  public static final class SeenRequest {
    public final String method, path, body;
    public final Map<String, String> headers;
    SeenRequest(String method, String path, String body, Map<String, String> headers) {
      this.method = method; this.path = path; this.body = body; this.headers = Collections.unmodifiableMap(headers);
    }
    @Override public String toString() { return method + " " + path + " " + headers + (body.isEmpty() ? "" : " body=" + body); }
  }

  private record Reply(int status, String type, byte[] body) {}

  private InstanceServer(JsonObject state) throws Exception {
    this.state = state;
    HeldCertificate root = root();
    HeldCertificate cert = new HeldCertificate.Builder().signedBy(root).commonName("localhost")
        .addSubjectAlternativeName("localhost").addSubjectAlternativeName("127.0.0.1").build();
    HandshakeCertificates held = new HandshakeCertificates.Builder().heldCertificate(cert, root.certificate()).build();
    SSLContext tls = SSLContext.getInstance("TLS"); // from the first installed provider (the JDK, or the one a test runner puts first)
    tls.init(new KeyManager[] {held.keyManager()}, new TrustManager[] {held.trustManager()}, null);
    tls.createSSLEngine(); // initialises the engine's static state now, while this provider order holds
    server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(tls));
    pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "instance-stub"); t.setDaemon(true); return t; });
    server.setExecutor(pool);
    server.createContext("/", this::handle);
    base = "https://localhost:" + server.getAddress().getPort();
    trust(root);
    server.start();
  }

  /** Loads the data file (system property "instance.data" or stubs/instance/instance.json) and serves it over HTTPS. */
  public static InstanceServer start() throws Exception {
    Path data = Path.of(System.getProperty("instance.data", "stubs/instance/instance.json"));
    return new InstanceServer(JsonParser.parseString(Files.readString(data)).getAsJsonObject());
  }

  public String baseUrl() { return base; }

  public List<SeenRequest> requests() { synchronized (seen) { return new ArrayList<>(seen); } }

  /** The next request, whatever its path, is answered with this status and a JSON error body. */
  public void refuseNext(int status) { refuse.set(status); }

  public void stop() { server.stop(0); pool.shutdownNow(); }

  /** One root per JVM (kept as PEM in a system property, so copies of this class in other class loaders share it):
   *  clients built after any start() trust every later server too. */
  private static synchronized HeldCertificate root() {
    String pem = System.getProperty(ROOT_PROPERTY);
    if (pem != null) return HeldCertificate.decode(pem);
    HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(0).commonName("Test instance root").build();
    System.setProperty(ROOT_PROPERTY, root.certificatePem() + root.privateKeyPkcs8Pem());
    return root;
  }

  /** Points this JVM's default trust store at a PKCS12 file (in the temp dir) holding just the root. */
  private static synchronized void trust(HeldCertificate root) throws Exception {
    KeyStore store = KeyStore.getInstance("PKCS12");
    store.load(null, null);
    store.setCertificateEntry("instance-root", root.certificate());
    Path file = Files.createTempFile("instance-stub-trust", ".p12");
    file.toFile().deleteOnExit();
    try (OutputStream out = Files.newOutputStream(file)) { store.store(out, TRUST_PASSWORD); }
    System.setProperty("javax.net.ssl.trustStore", file.toString());
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    System.setProperty("javax.net.ssl.trustStorePassword", new String(TRUST_PASSWORD));
  }

  private void handle(HttpExchange ex) throws IOException {
    try {
      URI uri = ex.getRequestURI();
      String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      Map<String, String> headers = new LinkedHashMap<>();
      ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), String.join(", ", v)));
      String rawPath = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
      synchronized (seen) { seen.add(new SeenRequest(ex.getRequestMethod(), rawPath, body, headers)); }
      Reply reply;
      int refused = refuse.getAndSet(0);
      if (refused != 0) reply = error(refused, "Refused by the test instance (HTTP " + refused + ")");
      else try {
        Map<String, String> params = form(uri.getRawQuery());
        if (headers.getOrDefault("content-type", "").startsWith("application/x-www-form-urlencoded")) params.putAll(form(body));
        reply = route(ex.getRequestMethod(), uri.getPath(), params, headers);
      } catch (RuntimeException e) { reply = error(500, e.toString()); }
      ex.getResponseHeaders().set("Content-Type", reply.type());
      ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
      if (reply.body().length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(reply.body()); }
    } finally { ex.close(); }
  }

  private static Map<String, String> form(String s) {
    Map<String, String> m = new LinkedHashMap<>();
    if (s != null && !s.isEmpty()) for (String pair : s.split("&")) {
      int eq = pair.indexOf('=');
      String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
      m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
    }
    return m;
  }

  private static Reply error(int status, String message) {
    JsonObject o = new JsonObject();
    o.addProperty("error", message);
    return json(status, o);
  }

  private static Reply json(int status, JsonElement e) {
    return new Reply(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
  }

  private synchronized Reply route(String method, String path, Map<String, String> q, Map<String, String> headers) {
    if (!path.startsWith("/api/")) {
      JsonElement colour = state.getAsJsonObject("images").get(path);
      return colour != null && method.equals("GET") ? new Reply(200, "image/png", png(path, colour.getAsString()))
          : error(404, "Record not found");
    }
    String auth = headers.getOrDefault("authorization", "");
    // Every /api/ call here needs a bearer token equal to some account's access_token and gets 401
    // otherwise, whereas a real instance answers some reads, such as fetching a public account,
    // without a token.
    JsonObject me = auth.startsWith("Bearer ") ? find("accounts", "access_token", auth.substring(7).trim()) : null;
    if (me == null) return error(401, "The access token is invalid");
    String meId = me.get("id").getAsString(), call = method + " " + path;
    Function<JsonObject, JsonElement> asStatus = s -> renderStatus(s, meId);
    Matcher m;
    if (call.equals("POST /api/v1/statuses")) return post(me, q);
    if ((m = Pattern.compile("GET /api/v1/accounts/([^/]+)(/statuses)?").matcher(call)).matches()) {
      String accountId = m.group(1);
      JsonObject account = find("accounts", "id", accountId);
      if (account == null) return error(404, "Record not found");
      if (m.group(2) == null) return json(200, renderAccount(account));
      return page(statuses().filter(s -> s.get("account").getAsString().equals(accountId)), q, asStatus);
    }
    if (call.equals("GET /api/v1/bookmarks")) return page(statuses().filter(s -> bookmarks(meId).contains(id(s))), q, asStatus);
    if ((m = Pattern.compile("GET /api/v1/timelines/tag/([^/]+)").matcher(call)).matches()) {
      String tag = m.group(1);
      return page(statuses().filter(s -> tags(s).anyMatch(tag::equalsIgnoreCase)), q, asStatus);
    }
    if (call.equals("GET /api/v1/notifications")) {
      // Filters by notification type are not read here, though a real instance applies them; every
      // notification of the viewer is paged.
      JsonArray mine = state.getAsJsonObject("notifications").getAsJsonArray(meId);
      return page(mine == null ? Stream.empty() : objects(mine), q, n -> renderNotification(n, meId));
    }
    if (call.equals("GET /api/v2/search")) return search(q);
    return error(404, "Record not found");
  }

  private Reply post(JsonObject me, Map<String, String> q) {
    // Only status and in_reply_to_id are read: the post is always public, not sensitive, without
    // spoiler, media or mentions, and in English, whereas a real instance applies the visibility,
    // sensitive, spoiler_text, media_ids and language it is sent and links mentioned accounts.
    String text = q.getOrDefault("status", "").strip(), parentId = q.get("in_reply_to_id");
    if (text.isEmpty()) return error(422, "Validation failed: Text can't be blank");
    JsonObject parent = parentId == null || parentId.isEmpty() ? null : find("statuses", "id", parentId);
    if (parent == null && parentId != null && !parentId.isEmpty()) return error(422, "Validation failed: the status replied to does not exist");
    String id = String.valueOf(statuses().mapToLong(s -> Long.parseLong(id(s))).max().orElse(100) + 1);
    String user = me.get("username").getAsString(), now = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now());
    JsonObject s = new JsonObject();
    s.addProperty("id", id);
    s.addProperty("created_at", now);
    s.addProperty("account", me.get("id").getAsString());
    String html = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    html = TAG.matcher(html).replaceAll(r -> "<a href=\"/tags/" + r.group(1).toLowerCase(Locale.ROOT)
        + "\" class=\"mention hashtag\" rel=\"tag\">#<span>" + r.group(1) + "</span></a>");
    s.addProperty("content", "<p>" + html.replace("\n", "<br />") + "</p>");
    s.addProperty("visibility", "public");
    s.addProperty("sensitive", false);
    s.addProperty("spoiler_text", "");
    s.add("media_attachments", new JsonArray());
    JsonArray tags = new JsonArray();
    TAG.matcher(text).results().map(r -> r.group(1).toLowerCase(Locale.ROOT)).distinct().forEach(t -> {
      JsonObject tag = new JsonObject();
      tag.addProperty("name", t);
      tag.addProperty("url", "/tags/" + t);
      tags.add(tag);
    });
    s.add("tags", tags);
    s.add("mentions", new JsonArray());
    s.add("emojis", new JsonArray());
    for (String k : List.of("replies_count", "reblogs_count", "favourites_count")) s.addProperty(k, 0);
    s.addProperty("url", "/@" + user + "/" + id);
    s.addProperty("uri", "/users/" + user + "/statuses/" + id);
    s.add("in_reply_to_id", parent == null ? JsonNull.INSTANCE : parent.get("id"));
    s.add("in_reply_to_account_id", parent == null ? JsonNull.INSTANCE : parent.get("account"));
    for (String k : List.of("reblog", "poll", "card")) s.add(k, JsonNull.INSTANCE);
    s.addProperty("language", "en");
    for (String k : List.of("favourited", "reblogged", "muted", "bookmarked", "pinned")) s.addProperty(k, false);
    if (parent != null) parent.addProperty("replies_count", parent.get("replies_count").getAsInt() + 1);
    state.getAsJsonArray("statuses").add(s);
    return json(200, renderStatus(s, me.get("id").getAsString()));
  }

  private Reply search(Map<String, String> q) {
    String term = q.getOrDefault("q", "").strip().replaceFirst("^[#@]", "").toLowerCase(Locale.ROOT), type = q.get("type");
    int limit = limit(q);
    JsonObject out = new JsonObject();
    JsonArray accounts = new JsonArray(), hashtags = new JsonArray();
    if (!term.isEmpty()) {
      if (type == null || type.equals("accounts")) objects(state.getAsJsonArray("accounts"))
          .filter(a -> Stream.of("username", "acct", "display_name").anyMatch(k -> lower(a, k).contains(term)))
          .limit(limit).forEach(a -> accounts.add(renderAccount(a)));
      if (type == null || type.equals("hashtags")) statuses().flatMap(InstanceServer::tags).map(t -> t.toLowerCase(Locale.ROOT))
          .distinct().filter(t -> t.contains(term)).limit(limit).forEach(t -> {
            JsonObject tag = new JsonObject();
            tag.addProperty("name", t);
            tag.addProperty("url", base + "/tags/" + t);
            tag.add("history", new JsonArray());
            hashtags.add(tag);
          });
    }
    out.add("accounts", accounts);
    // statuses is always empty here, whereas a real instance can also return statuses that match
    // the query.
    out.add("statuses", new JsonArray());
    out.add("hashtags", hashtags);
    return json(200, out);
  }

  /** Newest first (ids compared numerically), honouring max_id (exclusive) and limit. */
  private Reply page(Stream<JsonObject> items, Map<String, String> q, Function<JsonObject, JsonElement> render) {
    // Only max_id and limit are read; since_id and min_id are ignored and no Link header is sent,
    // while a real instance pages with those parameters and links the next and previous pages in a
    // Link header.
    long max = q.containsKey("max_id") ? Long.parseLong(q.get("max_id")) : Long.MAX_VALUE;
    JsonArray out = new JsonArray();
    items.filter(i -> Long.parseLong(id(i)) < max).sorted(Comparator.comparingLong((JsonObject i) -> Long.parseLong(id(i))).reversed())
        .limit(limit(q)).forEach(i -> out.add(render.apply(i)));
    return json(200, out);
  }

  private static int limit(Map<String, String> q) {
    return Math.max(1, Math.min(80, Integer.parseInt(q.getOrDefault("limit", "20"))));
  }

  private JsonObject renderAccount(JsonObject a) {
    JsonObject o = a.deepCopy();
    o.remove("access_token");
    o.addProperty("statuses_count", statuses().filter(s -> s.get("account").equals(a.get("id"))).count());
    return absolute(o);
  }

  private JsonObject renderStatus(JsonObject s, String viewer) {
    JsonObject o = absolute(s.deepCopy());
    o.add("account", renderAccount(find("accounts", "id", s.get("account").getAsString())));
    o.addProperty("content", s.get("content").getAsString().replace("href=\"/", "href=\"" + base + "/"));
    o.addProperty("bookmarked", bookmarks(viewer).contains(id(s)));
    return o;
  }

  private JsonObject renderNotification(JsonObject n, String viewer) {
    JsonObject o = n.deepCopy();
    o.add("account", renderAccount(find("accounts", "id", n.get("account").getAsString())));
    JsonObject status = n.get("status").isJsonNull() ? null : find("statuses", "id", n.get("status").getAsString());
    o.add("status", status == null ? JsonNull.INSTANCE : renderStatus(status, viewer));
    return o;
  }

  /** Turns the file's site-relative links ("/media/x.png") into absolute URLs on this server. */
  private <T extends JsonElement> T absolute(T e) {
    if (e.isJsonArray()) e.getAsJsonArray().forEach(this::absolute);
    if (e.isJsonObject()) for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) {
      JsonElement v = kv.getValue();
      if (LINK_KEYS.contains(kv.getKey()) && v.isJsonPrimitive() && v.getAsString().startsWith("/")) kv.setValue(new JsonPrimitive(base + v.getAsString()));
      else absolute(v);
    }
    return e;
  }

  private byte[] png(String path, String colour) {
    return pngs.computeIfAbsent(path + colour, k -> {
      java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
      int rgb = Integer.decode(colour.replace("#", "0x"));
      for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
      return out.toByteArray();
    });
  }

  private Stream<JsonObject> statuses() { return objects(state.getAsJsonArray("statuses")); }

  private static Stream<JsonObject> objects(JsonArray a) { return a.asList().stream().map(JsonElement::getAsJsonObject); }

  private static Stream<String> tags(JsonObject s) { return objects(s.getAsJsonArray("tags")).map(t -> t.get("name").getAsString()); }

  private static String id(JsonObject o) { return o.get("id").getAsString(); }

  private static String lower(JsonObject o, String key) { return o.get(key).getAsString().toLowerCase(Locale.ROOT); }

  private JsonObject find(String list, String key, String value) {
    return objects(state.getAsJsonArray(list)).filter(o -> o.has(key) && value.equals(o.get(key).getAsString())).findFirst().orElse(null);
  }

  private Set<String> bookmarks(String accountId) {
    JsonArray ids = state.getAsJsonObject("bookmarks").getAsJsonArray(accountId);
    return ids == null ? Set.of() : ids.asList().stream().map(JsonElement::getAsString).collect(Collectors.toSet());
  }
}
