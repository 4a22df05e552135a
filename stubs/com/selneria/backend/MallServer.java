package com.selneria.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's own backend (the JSON api behind SelneriaProtocol, the *Urls and *Api
 * classes: http://api.mall.example/1.0/..., http://api.mallshop.example/gmall/api/1.0/...), which
 * can't be had. A plain JDK HTTP server on 127.0.0.1 that keeps its data in memory, seeded from
 * mall-data.json beside this class, and answers {"ret":0,"msg":"ok","data":...} (see MallStore).
 *
 * It answers both the direct form (http://127.0.0.1:port/1.0/product/detail.php?...) and the
 * proxy form (GET http://api.mall.example/1.0/product/detail.php?... sent by a client run with
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=port): the path after "/1.0/" names the handler.
 * Its client config points the app's base paths (ParameterAider general_http_basev2_path ...) at
 * itself. Picture urls under /1.0/pic/ answer a small generated PNG, the app packages that the config
 * names (/1.0/apk/...) a small generated zip.
 *
 * Start: java -cp target/classes com.selneria.backend.MallServer [port] [data.json]
 * Tests: MallServer.start(port) (0 picks a free port; the port is returned), MallServer.stop(),
 * MallServer.smsCode(phone) for the code that a register request needs.
 */
public final class MallServer {

	private static HttpServer server;
	private static ExecutorService pool;
	private static MallStore store;

	private MallServer() {
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		String data = args.length > 1 ? new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8) : null;
		port = start(port, data);
		System.out.println("MallServer: listening on http://127.0.0.1:" + port + "/1.0/ (run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + port + ")");
	}

	/** Starts the server with the shipped data; returns the port (a free one when port is 0). */
	public static int start(int port) throws IOException {
		return start(port, null);
	}

	public static synchronized int start(int port, String dataJson) throws IOException {
		stop();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		int actual = server.getAddress().getPort();
		store = new MallStore(dataJson != null ? dataJson : shippedData(), "http://127.0.0.1:" + actual + "/1.0/");
		pool = Executors.newFixedThreadPool(4, r -> {
			Thread th = new Thread(r, "mall-server");
			th.setDaemon(true);
			return th;
		});
		server.setExecutor(pool);
		server.createContext("/", MallServer::handle);
		server.start();
		return actual;
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			pool.shutdownNow();
			server = null;
			store = null;
		}
	}

	/** The last SMS code the server "sent" to a phone (register, password and pay-phone codes). */
	public static synchronized String smsCode(String phone) {
		return store == null ? null : store.smsCode(phone);
	}

	private static String shippedData() throws IOException {
		try (InputStream in = MallServer.class.getResourceAsStream("mall-data.json")) {
			if (in == null) throw new IOException("mall-data.json not on the class path");
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static void handle(HttpExchange ex) throws IOException {
		try {
			URI uri = ex.getRequestURI();
			String path = uri.getPath() == null ? "/" : uri.getPath();
			int base = path.indexOf("/1.0/");
			String key = base >= 0 ? path.substring(base + 5) : path.replaceFirst("^/+", "");
			if (key.startsWith("pic/")) {
				reply(ex, "image/png", png(key));
				return;
			}
			byte[] apk = key.startsWith("apk/") && store != null ? store.apk(key) : null;
			if (apk != null) {
				reply(ex, "application/vnd.android.package-archive", apk);
				return;
			}
			MallStore.Req r = new MallStore.Req();
			r.key = key.replaceFirst("\\.(php|json)$", "");
			params(uri.getRawQuery(), r.q);
			byte[] body = ex.getRequestBody().readAllBytes();
			if (body.length > 0) {
				r.rawBody = new String(body, StandardCharsets.UTF_8).trim();
				String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
				if (type.contains("x-www-form-urlencoded")) {
					params(r.rawBody, r.q);
				} else if (r.rawBody.startsWith("{") || r.rawBody.startsWith("[")) {
					try {
						r.body = Json.parse(r.rawBody);
					} catch (IllegalArgumentException e) {
						r.body = null;
					}
				}
			}
			Map<String, Object> answer;
			MallStore st = store;
			try {
				Object data = st.call(r);
				answer = MallStore.m("ret", 0L, "msg", "ok", "data", data);
			} catch (MallStore.Fail f) {
				answer = MallStore.m("ret", (long) f.ret, "msg", f.getMessage());
				if (f.data != null) answer.put("data", f.data);
			}
			System.out.println("MallServer: " + ex.getRequestMethod() + " " + r.key + " -> ret " + answer.get("ret")
					+ (answer.get("ret").equals(0L) ? "" : " " + answer.get("msg")));
			reply(ex, "application/json; charset=utf-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
		} catch (RuntimeException e) {
			e.printStackTrace();
			String msg = Json.write(MallStore.m("ret", -1L, "msg", "服务器错误: " + e));
			reply(ex, "application/json; charset=utf-8", msg.getBytes(StandardCharsets.UTF_8));
		}
	}

	private static void params(String raw, Map<String, String> into) {
		if (raw == null) return;
		for (String pair : raw.split("&")) {
			if (pair.isEmpty()) continue;
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			try {
				into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
			} catch (IllegalArgumentException | IOException e) {
				into.put(k, v);
			}
		}
	}

	private static void reply(HttpExchange ex, String type, byte[] bytes) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** A 96x96 picture in a colour taken from its name, with a lighter band, as a PNG. */
	static byte[] png(String name) throws IOException {
		int size = 96;
		int h = name.hashCode();
		int r = 96 + (h & 0x7f), g = 96 + ((h >> 8) & 0x7f), b = 96 + ((h >> 16) & 0x7f);
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		for (int y = 0; y < size; y++) {
			raw.write(0);
			for (int x = 0; x < size; x++) {
				boolean band = Math.abs(x - y) < 12;
				raw.write(band ? (r + 255) / 2 : r);
				raw.write(band ? (g + 255) / 2 : g);
				raw.write(band ? (b + 255) / 2 : b);
			}
		}
		Deflater def = new Deflater();
		def.setInput(raw.toByteArray());
		def.finish();
		ByteArrayOutputStream z = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		while (!def.finished()) z.write(buf, 0, def.deflate(buf));
		def.end();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
		chunk(out, "IHDR", new byte[] { 0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0 });
		chunk(out, "IDAT", z.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
		byte[] t = type.getBytes(StandardCharsets.US_ASCII);
		out.write(new byte[] { (byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length });
		out.write(t);
		out.write(data);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		long c = crc.getValue();
		out.write(new byte[] { (byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c });
	}
}
