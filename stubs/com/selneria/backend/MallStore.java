/*
 * Keeps a shop's data in memory and answers app requests by path. The constructor replaces #BASE#
 * in the JSON seed with the given base and turns each top-level list into a table of row maps. It
 * adds the empty tables that the handlers write to, replaces each seeded password with its md5
 * hash, and registers the handlers. call resolves the sid parameter to a user through the sessions
 * map, refuses unknown paths and unauthenticated auth routes, and runs the handler under the
 * store's lock. Handlers read and change those rows in place and return views built from them, or
 * throw Fail with a ret code.
 */
package com.selneria.backend;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Part of the stand-in for the app's backend (see MallServer): the data, kept in memory and seeded
 * from mall-data.json, and one handler per kind of path. A handler answers the "data" of the
 * {"ret":0,"msg":"...","data":...} reply in the shape of the model that the app parses it into
 * (com.selneria.yuikemall.model), or throws Fail with the ret code that the app reads.
 */
final class MallStore {

	/** A reply with a non-zero ret (codes of SelneriaEngine.ReturnCode). */
	static final class Fail extends RuntimeException {
		private static final long serialVersionUID = 1L;
		final int ret;
		Object data; // the reply's data beside the code, where the app reads one (e.g. shake 66)

		Fail(int ret, String msg) {
			super(msg);
			this.ret = ret;
		}
	}

	static final int SESSION_ILLEGAL = 26;
	static final int PARAMETER_ERROR = 43;
	static final int SEARCH_EMPTY = 1000;
	/** YuikelibProtocol.ENCRIPT_MAGIC: the app sends passwords as md5(password + this). */
	private static final String PWD_MAGIC = "YOUR_SIGN_SECRET";

	/** One request: the path after the base ("product/detail"), its parameters and the session's user. */
	static final class Req {
		String key;
		Map<String, String> q = new HashMap<>();
		Object body;
		String rawBody = "";
		Long uid;

		String s(String k) {
			return q.get(k);
		}

		String s(String k, String d) {
			String v = q.get(k);
			return v == null || v.isEmpty() ? d : v;
		}

		long l(String k, long d) {
			try {
				return Long.parseLong(q.get(k).trim());
			} catch (Exception e) {
				return d;
			}
		}

		long need(String k) {
			long v = l(k, Long.MIN_VALUE);
			if (v == Long.MIN_VALUE) throw new Fail(40, "缺少参数 " + k);
			return v;
		}

		@SuppressWarnings("unchecked")
		Map<String, Object> bodyMap() {
			return body instanceof Map ? (Map<String, Object>) body : new LinkedHashMap<>();
		}
	}

	interface Handler {
		Object handle(Req r);
	}

	final Map<String, Handler> routes = new HashMap<>();
	final Set<String> authRoutes = new HashSet<>();
	private final Map<String, List<Map<String, Object>>> t = new HashMap<>();
	private final Map<String, Object> seed;
	private final Map<String, Long> sessions = new HashMap<>();
	private final Map<String, String> smsCodes = new HashMap<>();
	private final AtomicLong ids = new AtomicLong(100000);

	@SuppressWarnings("unchecked")
	MallStore(String dataJson, String base) {
		seed = (Map<String, Object>) Json.parse(dataJson.replace("#BASE#", base));
		for (Map.Entry<String, Object> e : seed.entrySet()) {
			if (e.getValue() instanceof List) {
				List<Map<String, Object>> rows = new ArrayList<>();
				for (Object o : (List<Object>) e.getValue()) rows.add((Map<String, Object>) o);
				t.put(e.getKey(), rows);
			}
		}
		for (String k : new String[] { "carts", "addresses", "trades", "likes", "coupons", "chats", "shares", "follows",
				"signs", "visits", "events", "messages", "refunds", "votes", "coins" }) {
			t.putIfAbsent(k, new ArrayList<>());
		}
		for (Map<String, Object> u : rows("users")) u.put("pwd_md5", md5(u.remove("password") + PWD_MAGIC));
		routes();
	}

	/** Runs one request; the whole store is one lock, so writes are seen by every later read. */
	synchronized Object call(Req r) {
		String sid = r.q.get("sid");
		r.uid = sid == null ? null : sessions.get(sid);
		Handler h = routes.get(r.key);
		if (h == null) throw new Fail(22, "不支持的接口 " + r.key);
		if (authRoutes.contains(r.key) && r.uid == null) throw new Fail(SESSION_ILLEGAL, "SESSION非法");
		return h.handle(r);
	}

	// ---------------------------------------------------------------- helpers

	static Map<String, Object> m(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	private List<Map<String, Object>> rows(String table) {
		return t.get(table);
	}

	static long num(Object o) {
		if (o instanceof Number) return ((Number) o).longValue();
		try {
			return Long.parseLong(String.valueOf(o).trim());
		} catch (Exception e) {
			return 0;
		}
	}

	static double price(Object o) {
		try {
			return Double.parseDouble(String.valueOf(o).trim());
		} catch (Exception e) {
			return 0;
		}
	}

	static String money(double v) {
		return String.format("%.2f", v);
	}

	static long now() {
		return System.currentTimeMillis() / 1000;
	}

	private static Set<Long> idSet(String csv) {
		Set<Long> s = new HashSet<>();
		if (csv != null) for (String p : csv.split(",")) if (!p.trim().isEmpty()) s.add(num(p));
		return s;
	}

	private Map<String, Object> find(String table, String field, Object value) {
		for (Map<String, Object> row : rows(table)) {
			if (String.valueOf(row.get(field)).equals(String.valueOf(value))) return row;
		}
		return null;
	}

	private Map<String, Object> need(String table, String field, Object value, String what) {
		Map<String, Object> row = find(table, field, value);
		if (row == null) throw new Fail(PARAMETER_ERROR, what + "不存在: " + value);
		return row;
	}

	private List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> p) {
		return rows(table).stream().filter(p).collect(Collectors.toList());
	}

	private static boolean is(Map<String, Object> row, String field, Object value) {
		return String.valueOf(row.get(field)).equals(String.valueOf(value));
	}

	/**
	 * The page of items that the request asks for (cursor/count, offset/count or page/pagesize),
	 * with next_cursor -1 on the last page, under the list key the model reads.
	 */
	static Map<String, Object> page(List<?> items, Req r, String key) {
		int count = (int) r.l("count", r.l("pagesize", r.l("page_size", 20)));
		if (count <= 0) count = 20;
		long start = r.l("cursor", r.l("offset", -2));
		if (start == -2) start = r.q.containsKey("page") ? (Math.max(1, r.l("page", 1)) - 1) * count : 0;
		if (start < 0) start = 0;
		int from = (int) Math.min(start, items.size());
		int to = Math.min(items.size(), from + count);
		Map<String, Object> res = m(key, new ArrayList<>(items.subList(from, to)), "next_cursor", to < items.size() ? (long) to : -1L,
				"previous_cursor", (long) from, key + "_count", (long) items.size(), "page_size", (long) count,
				"page_count", (long) ((items.size() + count - 1) / count));
		return res;
	}

	static String md5(String s) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, d));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static final Map<String, Long> OBJ_TYPES = Map.of("product", 0L, "brand", 1L, "activity", 2L, "album", 3L,
			"category", 4L, "order", 5L);

	private static String objTable(String type) {
		switch (type == null ? "" : type) {
		case "product": return "products";
		case "brand": return "brands";
		case "activity": return "activities";
		case "album": return "albums";
		case "user": return "users";
		default: return null;
		}
	}

	private static String objIdField(String type) {
		return "product".equals(type) ? "taobao_num_iid" : "user".equals(type) ? "yk_user_id" : "id";
	}

	private Map<String, Object> object(String type, long id) {
		String table = objTable(type);
		if (table == null) throw new Fail(PARAMETER_ERROR, "类型不支持: " + type);
		return need(table, objIdField(type), id, type);
	}

	// ---------------------------------------------------------------- views (rows in the models' shape)

	private long likes(String type, Object id) {
		return rows("likes").stream().filter(l -> is(l, "type", type) && is(l, "object_id", id)).count();
	}

	private boolean liked(Long uid, String type, Object id) {
		return uid != null && rows("likes").stream().anyMatch(l -> is(l, "type", type) && is(l, "object_id", id) && is(l, "yk_user_id", uid));
	}

	private long comments(String type, Object id) {
		return rows("comments").stream().filter(c -> is(c, "type", type) && is(c, "object_id", id)).count();
	}

	private long visits(String type, Object id) {
		return rows("visits").stream().filter(v -> is(v, "type", type) && is(v, "object_id", id)).count();
	}

	private Map<String, Object> brandBrief(Object brandId) {
		Map<String, Object> b = find("brands", "id", brandId);
		return b == null ? null : m("id", b.get("id"), "title", b.get("title"), "nick", b.get("nick"), "logo_url", b.get("logo_url"),
				"taobao_seller_nick", b.get("taobao_seller_nick"), "brand_type", b.get("brand_type"), "bind_user_id", b.getOrDefault("bind_user_id", 0L));
	}

	Map<String, Object> product(Map<String, Object> p, Long uid) {
		Map<String, Object> v = new LinkedHashMap<>(p);
		Object id = p.get("taobao_num_iid");
		v.put("brand", brandBrief(p.get("brand_id")));
		if (p.get("skus") != null) v.put("skus", skusOf(p).stream().map(s -> {
			Map<String, Object> sv = new LinkedHashMap<>(s);
			sv.putIfAbsent("taobao_num_iid", id);
			sv.putIfAbsent("taobao_title", p.get("taobao_title"));
			sv.putIfAbsent("taobao_pic_url", p.get("taobao_pic_url"));
			return sv;
		}).collect(Collectors.toList()));
		v.put("likes_count", likes("product", id));
		v.put("is_like", liked(uid, "product", id));
		v.put("comments_count", comments("product", id));
		v.put("visits_count", visits("product", id));
		v.put("shares_count", rows("shares").stream().filter(s -> is(s, "type", "product") && is(s, "object_id", id)).count());
		return v;
	}

	private List<Map<String, Object>> products(List<Map<String, Object>> ps, Long uid) {
		return ps.stream().map(p -> product(p, uid)).collect(Collectors.toList());
	}

	private List<Map<String, Object>> productsOf(Set<Long> ids) {
		return where("products", p -> ids.contains(num(p.get("taobao_num_iid"))));
	}

	Map<String, Object> brand(Map<String, Object> b, Long uid, boolean withProducts) {
		Map<String, Object> v = new LinkedHashMap<>(b);
		Object id = b.get("id");
		List<Map<String, Object>> ps = where("products", p -> is(p, "brand_id", id));
		v.put("likes_count", likes("brand", id));
		v.put("is_like", liked(uid, "brand", id));
		v.put("comments_count", comments("brand", id));
		v.put("visits_count", visits("brand", id));
		v.put("new_products_count", (long) ps.size());
		v.put("taobao_pic_urls", ps.stream().map(p -> p.get("taobao_pic_url")).limit(4).collect(Collectors.toList()));
		v.put("taobao_num_iids", ps.stream().map(p -> String.valueOf(p.get("taobao_num_iid"))).collect(Collectors.joining(",")));
		if (withProducts) v.put("products", products(ps, uid));
		return v;
	}

	@SuppressWarnings("unchecked")
	Map<String, Object> activity(Map<String, Object> a, Long uid) {
		Map<String, Object> v = new LinkedHashMap<>(a);
		Object id = a.get("id");
		List<Map<String, Object>> ps = productsOf(idSet((String) a.get("taobao_num_iids")));
		v.put("likes_count", likes("activity", id));
		v.put("is_like", liked(uid, "activity", id));
		v.put("comments_count", comments("activity", id));
		v.put("visits_count", visits("activity", id));
		v.put("products_count", (long) ps.size());
		v.put("total_products_count", (long) ps.size());
		v.put("pic_urls", ps.stream().map(p -> p.get("taobao_pic_url")).limit(3).collect(Collectors.toList()));
		v.put("price", ps.stream().map(p -> price(p.get("taobao_selling_price"))).min(Double::compare).map(MallStore::money).orElse("0.00"));
		if (a.get("content") instanceof Map) { // a page of its own (ActivityContent): its recommended products are the activity's
			Map<String, Object> c = new LinkedHashMap<>((Map<String, Object>) a.get("content"));
			Map<String, Object> d = new LinkedHashMap<>((Map<String, Object>) c.get("data"));
			d.put("recommend_products", m("description", "活动商品", "items", products(ps, uid)));
			c.put("data", d);
			v.put("content", c);
		}
		return v;
	}

	@SuppressWarnings("unchecked")
	Map<String, Object> album(Map<String, Object> a, Long uid) {
		Map<String, Object> v = new LinkedHashMap<>(a);
		Object id = a.get("id");
		List<Object> nums = (List<Object>) a.get("taobao_num_iids");
		List<Map<String, Object>> ps = new ArrayList<>();
		for (Object n : nums) {
			Map<String, Object> p = find("products", "taobao_num_iid", n);
			if (p != null) ps.add(p);
		}
		Map<String, Object> u = find("users", "yk_user_id", a.get("yk_user_id"));
		v.remove("taobao_num_iids");
		v.putIfAbsent("modified_time", a.get("created_time"));
		v.put("products_count", (long) ps.size());
		v.put("taobao_pic_urls", ps.stream().map(p -> p.get("taobao_pic_url")).limit(4).collect(Collectors.toList()));
		v.put("pic_url", ps.isEmpty() ? "" : ps.get(0).get("taobao_pic_url"));
		v.put("likes_count", likes("album", id));
		v.put("comments_count", comments("album", id));
		v.put("visits_count", visits("album", id));
		if (u != null) {
			v.put("user_name", u.get("user_name"));
			v.put("user_image_url", u.get("user_image_url"));
			v.put("user_type", u.get("user_type"));
		}
		return v;
	}

	Map<String, Object> user(Map<String, Object> u, Long viewer) {
		Map<String, Object> v = new LinkedHashMap<>(u);
		v.remove("pwd_md5");
		v.remove("machine_id");
		v.remove("third_key");
		v.remove("pay_pwd");
		v.remove("pay_nonce");
		Object id = u.get("yk_user_id");
		if (viewer == null || viewer != num(id)) v.remove("phone");
		v.put("user_id", String.valueOf(id));
		v.put("albums_count", (long) where("albums", a -> is(a, "yk_user_id", id)).size());
		v.put("products_count", rows("likes").stream().filter(l -> is(l, "yk_user_id", id) && is(l, "type", "product")).count());
		v.put("brands_count", rows("likes").stream().filter(l -> is(l, "yk_user_id", id) && is(l, "type", "brand")).count());
		v.put("activitys_count", rows("likes").stream().filter(l -> is(l, "yk_user_id", id) && is(l, "type", "activity")).count());
		v.put("comments_count", rows("comments").stream().filter(c -> is(c, "yk_user_id", id)).count());
		v.put("carts_count", cartCount(num(id)));
		v.put("coupons_count", rows("coupons").stream().filter(c -> is(c, "yk_user_id", id) && num(c.get("status")) == 0).count());
		v.put("orders_count", rows("trades").stream().filter(c -> is(c, "yk_user_id", id)).count());
		v.put("trades_count", rows("trades").stream().filter(c -> is(c, "yk_user_id", id) && num(c.get("status")) == 0).count());
		v.put("wait_pay_orders_count", v.get("trades_count"));
		v.put("fans_count", rows("follows").stream().filter(f -> is(f, "friend_yk_user_id", id)).count());
		v.put("friends_count", rows("follows").stream().filter(f -> is(f, "yk_user_id", id)).count());
		v.put("is_like", viewer != null && rows("follows").stream().anyMatch(f -> is(f, "yk_user_id", viewer) && is(f, "friend_yk_user_id", id)));
		long unread = rows("messages").stream().filter(x -> is(x, "yk_user_id", id) && num(x.get("status")) == 0).count();
		v.put("unread_messages_count", unread);
		v.put("messages_count", rows("messages").stream().filter(x -> is(x, "yk_user_id", id)).count());
		v.put("chat_total_unread_count", rows("chats").stream().filter(c -> is(c, "your_yk_user_id", id) && num(c.get("status")) == 0).count());
		v.put("money_symbol", "¥");
		v.put("available_balance", u.getOrDefault("balance", "0.00"));
		return v;
	}

	private Map<String, Object> userBrief(Object id) {
		Map<String, Object> u = find("users", "yk_user_id", id);
		return u == null ? m("yk_user_id", id) : m("yk_user_id", id, "user_id", String.valueOf(id), "user_name", u.get("user_name"),
				"user_image_url", u.get("user_image_url"), "user_type", u.get("user_type"));
	}

	private Map<String, Object> comment(Map<String, Object> c) {
		Map<String, Object> v = new LinkedHashMap<>(c);
		v.putAll(userBrief(c.get("yk_user_id")));
		String type = (String) c.get("type");
		v.put("object_type", OBJ_TYPES.getOrDefault(type, 9L));
		String table = objTable(type);
		Map<String, Object> o = table == null ? null : find(table, objIdField(type), c.get("object_id"));
		if (o != null) {
			v.put("object_title", o.getOrDefault("taobao_title", o.get("title")));
			v.put("object_pic_url", o.getOrDefault("taobao_pic_url", o.get("pic_url")));
			if ("activity".equals(type)) v.put("activity", m("id", o.get("id"), "title", o.get("title"), "pic_url", o.get("pic_url")));
		}
		v.put("content_type", 0L);
		if (c.get("comment_id") != null) {
			Map<String, Object> parent = find("comments", "id", c.get("comment_id"));
			if (parent != null) v.put("parent_data", m("id", parent.get("id"), "content", parent.get("content"), "user_name",
					userBrief(parent.get("yk_user_id")).get("user_name")));
		}
		return v;
	}

	// ---------------------------------------------------------------- products

	private static Comparator<Map<String, Object>> productOrder(String sort) {
		Comparator<Map<String, Object>> byId = Comparator.comparingLong(p -> num(p.get("taobao_num_iid")));
		switch (sort == null ? "" : sort) {
		case "0": case "time": case "new":
			return Comparator.<Map<String, Object>>comparingLong(p -> -num(p.get("added_time"))).thenComparing(byId);
		case "1": case "sales": case "hot":
			return Comparator.<Map<String, Object>>comparingLong(p -> -num(p.get("taobao_volume"))).thenComparing(byId);
		case "5": case "price_desc":
			return Comparator.<Map<String, Object>>comparingDouble(p -> -price(p.get("taobao_selling_price"))).thenComparing(byId);
		case "6": case "price_asc": case "cheap":
			return Comparator.<Map<String, Object>>comparingDouble(p -> price(p.get("taobao_selling_price"))).thenComparing(byId);
		default:
			return byId;
		}
	}

	/** The product filters that the list and search requests carry. */
	private List<Map<String, Object>> filterProducts(Req r, boolean nine) {
		String kw = r.s("keyword", r.s("keywords", ""));
		Set<Long> cids = idSet(r.s("category_ids", r.s("taobao_cid", r.s("taobao_seller_cid", ""))));
		cids.remove(0L);
		long brandId = r.l("brand_id", 0);
		String nick = r.s("nick", "");
		String section = r.s("taobao_selling_price_section", "");
		double lo = 0, hi = Double.MAX_VALUE;
		if (section.contains(",")) {
			lo = price(section.split(",")[0]);
			hi = price(section.split(",")[1]);
		}
		final double low = lo, high = hi;
		List<Map<String, Object>> res = new ArrayList<>();
		for (Map<String, Object> p : rows("products")) {
			double sp = price(p.get("taobao_selling_price"));
			Map<String, Object> b = find("brands", "id", p.get("brand_id"));
			if (Boolean.TRUE.equals(p.get("is_delist"))) continue;
			if (nine && sp > 9.9) continue;
			if (!cids.isEmpty() && !cids.contains(num(p.get("taobao_cid"))) && !cids.contains(categoryOf(p))) continue;
			if (brandId > 0 && num(p.get("brand_id")) != brandId) continue;
			if (!nick.isEmpty() && (b == null || !nick.equals(b.get("nick")))) continue;
			if (sp < low || sp > high) continue;
			if (!kw.isEmpty() && !(String.valueOf(p.get("taobao_title")).contains(kw) || (b != null && String.valueOf(b.get("title")).contains(kw))
					|| categoryTitle(p).contains(kw))) continue;
			res.add(p);
		}
		res.sort(productOrder(r.s("sort", r.s("type", ""))));
		return res;
	}

	@SuppressWarnings("unchecked")
	private long categoryOf(Map<String, Object> p) {
		for (Map<String, Object> c : rows("categories"))
			for (Object s : (List<Object>) c.get("sub_categories"))
				if (is((Map<String, Object>) s, "taobao_cid", p.get("taobao_cid"))) return num(c.get("id"));
		return 0;
	}

	@SuppressWarnings("unchecked")
	private String categoryTitle(Map<String, Object> p) {
		for (Map<String, Object> c : rows("categories"))
			for (Object s : (List<Object>) c.get("sub_categories"))
				if (is((Map<String, Object>) s, "taobao_cid", p.get("taobao_cid")))
					return c.get("title") + " " + ((Map<String, Object>) s).get("taobao_title");
		return "";
	}

	private Map<String, Object> productPage(List<Map<String, Object>> ps, Req r) {
		Map<String, Object> res = page(products(ps, r.uid), r, "products");
		res.put("count", res.get("products_count"));
		res.put("is_section", false);
		res.put("now_minute", now() / 60);
		return res;
	}

	private Map<String, Object> sku(long skuId) {
		for (Map<String, Object> p : rows("products"))
			for (Map<String, Object> s : skusOf(p))
				if (num(s.get("sku_id")) == skuId) return s;
		throw new Fail(PARAMETER_ERROR, "SKU不存在: " + skuId);
	}

	@SuppressWarnings("unchecked")
	private static List<Map<String, Object>> skusOf(Map<String, Object> p) {
		return (List<Map<String, Object>>) (List<?>) p.get("skus");
	}

	private Map<String, Object> productOfSku(long skuId) {
		for (Map<String, Object> p : rows("products"))
			for (Map<String, Object> s : skusOf(p))
				if (num(s.get("sku_id")) == skuId) return p;
		throw new Fail(PARAMETER_ERROR, "SKU不存在: " + skuId);
	}

	/** A SKU line as the cart and order models read it (Sku). */
	private Map<String, Object> skuLine(long skuId, long number) {
		Map<String, Object> s = sku(skuId);
		Map<String, Object> p = productOfSku(skuId);
		Map<String, Object> v = new LinkedHashMap<>(s);
		v.put("number", number);
		v.put("taobao_num_iid", p.get("taobao_num_iid"));
		v.put("taobao_title", p.get("taobao_title"));
		v.put("taobao_pic_url", p.get("taobao_pic_url"));
		v.put("money_symbol", "¥");
		v.put("final_price", money(price(s.get("taobao_selling_price")) * number));
		v.put("old_price", money(price(s.get("taobao_price")) * number));
		return v;
	}

	// ---------------------------------------------------------------- cart and orders

	private long cartCount(long uid) {
		return rows("carts").stream().filter(c -> is(c, "yk_user_id", uid)).mapToLong(c -> num(c.get("number"))).sum();
	}

	/** SKU lines grouped by brand: the cart_groups / shop_groups of Cart and Order. */
	private List<Map<String, Object>> groups(List<long[]> lines) {
		Map<Object, Map<String, Object>> byBrand = new LinkedHashMap<>();
		for (long[] line : lines) {
			Map<String, Object> p = productOfSku(line[0]);
			Object bid = p.get("brand_id");
			Map<String, Object> b = find("brands", "id", bid);
			Map<String, Object> g = byBrand.computeIfAbsent(bid, k -> m("brand_id", bid, "brand_title", b == null ? "" : b.get("title"),
					"brand_type", b == null ? 0L : b.get("brand_type"), "skus", new ArrayList<Object>()));
			@SuppressWarnings("unchecked")
			List<Object> skus = (List<Object>) g.get("skus");
			skus.add(skuLine(line[0], line[1]));
		}
		return new ArrayList<>(byBrand.values());
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> price(List<Map<String, Object>> groups, double couponFee) {
		double fin = 0, old = 0;
		for (Map<String, Object> g : groups) {
			double gf = 0, go = 0;
			for (Object o : (List<Object>) g.get("skus")) {
				gf += price(((Map<String, Object>) o).get("final_price"));
				go += price(((Map<String, Object>) o).get("old_price"));
			}
			g.put("price", m("final_price", money(gf), "old_price", money(go), "pay_fee", money(gf), "freight_fee", "0.00"));
			g.put("freight", m("title", "包邮", "freight_fee", "0.00", "explain", "全场包邮"));
			fin += gf;
			old += go;
		}
		double pay = Math.max(0, fin - couponFee);
		return m("final_price", money(fin), "final_price_raw", money(fin), "old_price", money(old), "coupon_fee", money(couponFee),
				"freight_fee", "0.00", "pay_fee", money(pay), "pay_fee_raw", money(pay), "wallet_fee", "0.00", "ykcoin", "0", "ykcoin_amount", 0L,
				"integral", 0L, "cut_price", money(old - fin));
	}

	/** The SKU lines of an order body (Order.tojson: shop_groups[].skus[].sku_id/number). */
	@SuppressWarnings("unchecked")
	private static List<long[]> bodyLines(Map<String, Object> body) {
		List<long[]> lines = new ArrayList<>();
		Object groups = body.get("shop_groups");
		if (groups instanceof List) for (Object g : (List<Object>) groups) {
			Object skus = ((Map<String, Object>) g).get("skus");
			if (skus instanceof List) for (Object s : (List<Object>) skus) {
				Map<String, Object> sm = (Map<String, Object>) s;
				lines.add(new long[] { num(sm.get("sku_id")), Math.max(1, num(sm.get("number"))) });
			}
		}
		return lines;
	}

	private Map<String, Object> defaultAddress(long uid) {
		List<Map<String, Object>> as = where("addresses", a -> is(a, "yk_user_id", uid));
		for (Map<String, Object> a : as) if (Boolean.TRUE.equals(a.get("is_default"))) return a;
		return as.isEmpty() ? null : as.get(0);
	}

	private Map<String, Object> orderInit(Req r) {
		Map<String, Object> body = r.bodyMap();
		List<long[]> lines = bodyLines(body);
		if (lines.isEmpty()) throw new Fail(40, "没有要结算的商品");
		for (long[] l : lines) {
			if (num(sku(l[0]).get("quantity")) < l[1]) throw new Fail(1300, "库存不足");
		}
		List<Map<String, Object>> groups = groups(lines);
		Map<String, Object> address = body.get("address_id") != null && num(body.get("address_id")) > 0
				? find("addresses", "id", body.get("address_id")) : defaultAddress(r.uid);
		Map<String, Object> o = m("mid", body.getOrDefault("mid", 0L), "order_from", body.getOrDefault("order_from", 0L), "shop_groups", groups,
				"price", price(groups, 0), "freight", m("title", "包邮", "freight_fee", "0.00", "explain", "全场包邮"), "is_integral_buy", false);
		if (address != null) {
			o.put("address", address);
			o.put("address_id", address.get("id"));
		}
		return o;
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> orderCreate(Req r) {
		Map<String, Object> init = orderInit(r);
		if (init.get("address") == null) throw new Fail(40, "请先填写收货地址");
		long tradeId = ids.incrementAndGet();
		List<Map<String, Object>> orders = new ArrayList<>();
		Map<String, Object> body = r.bodyMap();
		for (Map<String, Object> g : (List<Map<String, Object>>) init.get("shop_groups")) {
			Map<String, Object> o = new LinkedHashMap<>(g);
			o.put("order_id", ids.incrementAndGet());
			o.put("trade_id", tradeId);
			o.put("status", 0L);
			o.put("buyer_message", "");
			orders.add(o);
			for (Object s : (List<Object>) g.get("skus")) {
				Map<String, Object> line = (Map<String, Object>) s;
				Map<String, Object> stock = sku(num(line.get("sku_id")));
				stock.put("quantity", num(stock.get("quantity")) - num(line.get("number")));
				if (num(body.get("order_from")) == 1) {
					rows("carts").removeIf(c -> is(c, "yk_user_id", r.uid) && is(c, "sku_id", line.get("sku_id")));
				}
			}
		}
		Map<String, Object> trade = m("trade_id", tradeId, "yk_user_id", r.uid, "status", 0L, "created_time", now(),
				"end_time", now() + 24 * 3600, "order_from", body.getOrDefault("order_from", 0L), "price", init.get("price"),
				"address", init.get("address"), "orders", orders);
		rows("trades").add(trade);
		return m("trade_id", tradeId, "yk_user_id", r.uid, "status", 0L, "status_desc", "待付款", "created_time", trade.get("created_time"),
				"end_time", trade.get("end_time"), "price", init.get("price"), "pay_fee", ((Map<String, Object>) init.get("price")).get("pay_fee"),
				"coupon_fee", "0.00", "freight", m("title", "包邮", "freight_fee", "0.00"), "order_type", 0L, "order_from", trade.get("order_from"));
	}

	private static final String[] STATUS_DESC = { "待付款", "待发货", "待收货", "已完成", "退款中" };

	private static String statusDesc(long s) {
		return s >= 0 && s < STATUS_DESC.length ? STATUS_DESC[(int) s] : "已取消";
	}

	/** A trade (m_status 0) or one brand order of it, as MyOrder reads it. */
	@SuppressWarnings("unchecked")
	private Map<String, Object> myOrder(Map<String, Object> trade, Map<String, Object> order) {
		Map<String, Object> v = m("trade_id", trade.get("trade_id"), "yk_user_id", trade.get("yk_user_id"), "created_time", trade.get("created_time"),
				"end_time", trade.get("end_time"), "address", trade.get("address"), "order_from", trade.get("order_from"));
		if (order == null) {
			v.put("status", trade.get("status"));
			List<Map<String, Object>> groups = new ArrayList<>();
			List<Object> skus = new ArrayList<>();
			for (Map<String, Object> o : (List<Map<String, Object>>) trade.get("orders")) {
				Map<String, Object> g = new LinkedHashMap<>(o);
				g.put("status_desc", statusDesc(num(o.get("status"))));
				groups.add(g);
				skus.addAll((List<Object>) o.get("skus"));
			}
			v.put("shop_groups", groups);
			v.put("skus", skus);
			v.put("price", trade.get("price"));
			v.put("pay_fee", ((Map<String, Object>) trade.get("price")).get("pay_fee"));
			v.put("is_cancel", num(trade.get("status")) == 0);
		} else {
			v.putAll(order);
			Map<String, Object> group = new LinkedHashMap<>(order);
			if (num(order.get("status")) >= 1) {
				// A paid order's SKU lines offer a refund (SkuRefund.button_desc), or show the one applied for.
				boolean applied = rows("refunds").stream().anyMatch(x -> is(x, "order_id", order.get("order_id")));
				List<Object> skus = new ArrayList<>();
				for (Object o : (List<Object>) order.get("skus")) {
					Map<String, Object> sku = new LinkedHashMap<>((Map<String, Object>) o);
					sku.put("refund", m("button_desc", applied ? "退款详情" : "申请退款", "status", applied ? 0L : -1L));
					skus.add(sku);
				}
				group.put("skus", skus);
				v.put("skus", skus);
			}
			v.put("shop_groups", List.of(group));
			v.put("is_cancel", false);
			v.put("pay_fee", ((Map<String, Object>) order.get("price")).get("pay_fee"));
		}
		long st = num(v.get("status"));
		v.put("status_desc", statusDesc(st));
		v.put("status_extra", m("title", statusDesc(st), "message", "", "now_time", now(), "timeout_time", trade.get("end_time")));
		v.put("is_delete", st == 3 || st < 0);
		v.put("service_phone", "400-000-0000");
		return v;
	}

	@SuppressWarnings("unchecked")
	private List<Map<String, Object>> ordersOf(long uid) {
		List<Map<String, Object>> res = new ArrayList<>();
		for (Map<String, Object> tr : rows("trades"))
			if (is(tr, "yk_user_id", uid)) for (Map<String, Object> o : (List<Map<String, Object>>) tr.get("orders")) {
				Map<String, Object> pair = m("trade", tr, "order", o);
				res.add(pair);
			}
		return res;
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object>[] order(long uid, long orderId) {
		for (Map<String, Object> pair : ordersOf(uid)) {
			Map<String, Object> o = (Map<String, Object>) pair.get("order");
			if (num(o.get("order_id")) == orderId) return (Map<String, Object>[]) new Map<?, ?>[] { (Map<?, ?>) pair.get("trade"), o };
		}
		throw new Fail(PARAMETER_ERROR, "订单不存在: " + orderId);
	}

	private Map<String, Object> trade(long uid, long tradeId) {
		Map<String, Object> tr = find("trades", "trade_id", tradeId);
		if (tr == null || !is(tr, "yk_user_id", uid)) throw new Fail(PARAMETER_ERROR, "订单不存在: " + tradeId);
		return tr;
	}

	@SuppressWarnings("unchecked")
	private void setTradeStatus(Map<String, Object> tr, long status) {
		tr.put("status", status);
		for (Map<String, Object> o : (List<Map<String, Object>>) tr.get("orders")) o.put("status", status);
	}

	@SuppressWarnings("unchecked")
	private void restock(Map<String, Object> tr) {
		for (Map<String, Object> o : (List<Map<String, Object>>) tr.get("orders"))
			for (Object s : (List<Object>) o.get("skus")) {
				Map<String, Object> line = (Map<String, Object>) s;
				Map<String, Object> stock = sku(num(line.get("sku_id")));
				stock.put("quantity", num(stock.get("quantity")) + num(line.get("number")));
			}
	}

	// ---------------------------------------------------------------- sessions

	private Map<String, Object> session(Map<String, Object> u) {
		String sid = md5(u.get("yk_user_id") + ":" + System.nanoTime() + ":" + ids.incrementAndGet());
		sessions.put(sid, num(u.get("yk_user_id")));
		long expires = 30L * 24 * 3600;
		return m("session_id", sid, "yk_user_id", u.get("yk_user_id"), "expires_in", expires, "expired_time", now() + expires,
				"last_activity_time", now(), "login_ip", "127.0.0.1", "user", user(u, num(u.get("yk_user_id"))),
				"unread_messages_count", user(u, null).get("unread_messages_count"));
	}

	private Map<String, Object> newUser(Map<String, Object> fields) {
		Map<String, Object> u = m("yk_user_id", ids.incrementAndGet(), "created_time", now(), "ykcoin_amount", 0L, "balance", "0.00",
				"user_image_url", "", "description", "");
		u.putAll(fields);
		rows("users").add(u);
		return u;
	}

	private Map<String, Object> userByPhone(String phone) {
		return phone == null ? null : find("users", "phone", phone);
	}

	/** The last SMS code sent to a phone (the server prints it, as there is no SMS). */
	synchronized String smsCode(String phone) {
		return smsCodes.get(phone);
	}

	private void checkCode(String phone, String code) {
		String sent = smsCodes.get(phone);
		if (sent == null || !sent.equals(code)) throw new Fail(54, "短信验证码不正确");
		smsCodes.remove(phone);
	}

	private Map<String, Object> sendCode(Req r) {
		String phone = r.s("phone", "");
		if (phone.isEmpty()) throw new Fail(40, "缺少手机号");
		String code = String.format("%04d", (int) (Math.abs(System.nanoTime()) % 10000));
		smsCodes.put(phone, code);
		System.out.println("MallServer: SMS code for " + phone + ": " + code);
		return m("phone", phone);
	}

	// ---------------------------------------------------------------- coins

	/** Coins earned: a record for the coin list, and the user's total. */
	private void coin(long uid, String type, String title, long amount) {
		if (amount <= 0) return;
		rows("coins").add(m("id", ids.incrementAndGet(), "yk_user_id", uid, "type", type, "title", title, "ykcoin_amount", amount, "created_time", now()));
		Map<String, Object> u = find("users", "yk_user_id", uid);
		u.put("ykcoin_amount", num(u.get("ykcoin_amount")) + amount);
	}

	private long coins(long uid, String type) {
		return rows("coins").stream().filter(c -> is(c, "yk_user_id", uid) && is(c, "type", type)).mapToLong(c -> num(c.get("ykcoin_amount"))).sum();
	}

	// ---------------------------------------------------------------- likes, comments, albums

	private void like(long uid, String type, long id) {
		object(type, id);
		if (!liked(uid, type, id)) rows("likes").add(m("id", ids.incrementAndGet(), "yk_user_id", uid, "type", type, "object_id", id, "created_time", now()));
	}

	private List<Map<String, Object>> likedBy(long uid, String type) {
		List<Map<String, Object>> res = new ArrayList<>();
		List<Map<String, Object>> ls = where("likes", l -> is(l, "yk_user_id", uid) && is(l, "type", type));
		ls.sort(Comparator.comparingLong(l -> -num(l.get("id"))));
		for (Map<String, Object> l : ls) {
			Map<String, Object> o = find(objTable(type), objIdField(type), l.get("object_id"));
			if (o != null) res.add(o);
		}
		return res;
	}

	/** A notice for a user's message list (Messagelist: Message with MessageContent). */
	private void message(Object uid, long type, String title, Map<String, Object> content) {
		content.put("title", title);
		rows("messages").add(0, m("id", ids.incrementAndGet(), "yk_user_id", uid, "message_type", type, "status", 0L, "created_time", now(),
				"content", content));
	}

	private Map<String, Object> ownAlbum(Req r) {
		Map<String, Object> a = need("albums", "id", r.need("object_id"), "专辑");
		if (!is(a, "yk_user_id", r.uid)) throw new Fail(24, "没有操作权限");
		return a;
	}

	private void checkAlbumTitle(Req r, String title, Object except) {
		if (title == null || title.trim().isEmpty()) throw new Fail(1011, "专辑名称不能为空");
		for (Map<String, Object> a : rows("albums"))
			if (is(a, "yk_user_id", r.uid) && title.equals(a.get("title")) && !a.get("id").equals(except))
				throw new Fail(1010, "专辑已存在");
	}

	// ---------------------------------------------------------------- routes

	private void get(String key, Handler h) {
		routes.put(key, h);
	}

	private void auth(String key, Handler h) {
		routes.put(key, h);
		authRoutes.add(key);
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> seedMap(String key) {
		return (Map<String, Object>) seed.get(key);
	}

	/** The base of the app's paths that the client config gives (http_basev2_path): this server's /1.0/. */
	@SuppressWarnings("unchecked")
	private String basePath() {
		return (String) ((Map<String, Object>) seedMap("config").get("general")).get("http_basev2_path");
	}

	private List<Map<String, Object>> ads(String position) {
		return where("ads", a -> is(a, "position", position));
	}

	@SuppressWarnings("unchecked")
	private void routes() {
		// ---- client configuration (the app's ParameterAider values come from "config")
		get("client/config", r -> seedMap("config"));
		get("client/detail", r -> seedMap("client_detail"));
		get("client/banner_list", r -> ads("banner"));
		get("client/ad_list", r -> m("quality_ads", m("items", ads("quality")), "launch_ads", m("items", ads("launch")),
				"brand_ads", m("items", ads("brand")), "activity_list_ads", m("items", ads("activity"))));
		get("client/launch_ad_list", r -> m("display_type", 0L, "items", ads("launch").stream()
				.map(a -> m("id", num(a.get("start_time")) % 100000, "title", a.get("title"), "pic_urls", List.of(m("pic_url", a.get("pic_url"), "size", "96x96")),
						"url", a.get("url"), "stay_time", 3L, "start_time", a.get("start_time"), "end_time", a.get("end_time")))
				.collect(Collectors.toList())));
		get("client/app_recommend_list", r -> m("free_limit", where("apps", a -> is(a, "group", "free_limit")), "installed_must",
				where("apps", a -> is(a, "group", "installed_must")), "ranking", where("apps", a -> is(a, "group", "ranking"))));
		get("home/floor_list", r -> m("floor_items", rows("floors"), "tag_items", rows("floors"), "max_selected_count", 6L, "search_text", "搜索商品"));
		get("home/tag_list", routes.get("home/floor_list"));
		get("home/shortcut_list", r -> ads("shortcut").stream().map(a -> m("title", a.get("title"), "image", a.get("pic_url"), "action", a.get("url")))
				.collect(Collectors.toList()));
		get("ninenine/category_list", r -> m("title", "9块9", "subtitle", "包邮", "home_show_count", 4L, "category_list", rows("nine_categories")));
		get("ninenine/banner_list", r -> m("title", "9块9", "items", ads("banner")));
		get("address/location_list", r -> m("version", "1", "location", seed.get("locations")));

		// ---- categories and brands
		get("category/list", r -> rows("categories"));
		get("category/ranking_list", r -> m("title", "热门分类", "categories", rows("categories").stream()
				.flatMap(c -> ((List<Object>) c.get("sub_categories")).stream()).collect(Collectors.toList())));
		get("allbuy/category_all_list", r -> m("category_list", rows("categories").stream().map(c -> m("id", c.get("id"), "title", c.get("title"),
				"type", c.get("type"), "sub_categories", c.get("sub_categories"), "brand_items",
				where("brands", b -> is(b, "category_id", c.get("id"))).stream().map(b -> brand(b, r.uid, false)).collect(Collectors.toList())))
				.collect(Collectors.toList())));
		// A group per sub-category (of the categories of the request's mall and type): the brands with products in it.
		get("allbuy/brand_list", r -> m("title", "品牌", "sub_title", "", "group_list", rows("categories").stream()
				.filter(c -> (r.s("mid") == null || is(c, "mid", r.s("mid"))) && (r.s("type") == null || is(c, "type", r.s("type"))))
				.flatMap(c -> ((List<Map<String, Object>>) c.get("sub_categories")).stream())
				.map(s -> m("id", s.get("id"), "title", s.get("title"), "cids", s.get("cids"), "items", where("brands", b -> rows("products").stream()
						.anyMatch(p -> is(p, "brand_id", b.get("id")) && is(p, "taobao_cid", s.get("taobao_cid")))).stream().map(b -> brand(b, r.uid, false))
						.collect(Collectors.toList())))
				.filter(g -> !((List<?>) g.get("items")).isEmpty()).collect(Collectors.toList())));
		get("brand/detail", r -> brand(need("brands", "id", r.need("brand_id"), "品牌"), r.uid, true));
		get("brand/seller_category_list", r -> {
			Object bid = need("brands", "id", r.need("brand_id"), "品牌").get("id");
			List<Map<String, Object>> res = new ArrayList<>();
			for (Map<String, Object> c : rows("categories"))
				for (Object so : (List<Object>) c.get("sub_categories")) {
					Map<String, Object> s = (Map<String, Object>) so;
					if (rows("products").stream().anyMatch(p -> is(p, "brand_id", bid) && is(p, "taobao_cid", s.get("taobao_cid"))))
						res.add(m("brand_id", bid, "taobao_cid", s.get("taobao_cid"), "taobao_parent_cid", c.get("id"), "taobao_title", s.get("taobao_title"),
								"sub_categories", new ArrayList<>()));
				}
			return res;
		});
		get("brand/recommend_list", r -> List.of(m("created_time", now(), "brands",
				rows("brands").stream().map(b -> brand(b, r.uid, false)).collect(Collectors.toList()))));
		get("brand/ranking_list", r -> List.of(m("group_name", "品牌排行", "group_pic_url", "", "group_is_expand", true, "items",
				rows("brands").stream().map(b -> brand(b, r.uid, false))
						.sorted(Comparator.comparingLong(b -> -num(b.get("likes_count")))).collect(Collectors.toList()))));
		get("brand/ranking_list_test", routes.get("brand/ranking_list"));

		// ---- products
		get("product/detail", r -> {
			Map<String, Object> p = product(need("products", "taobao_num_iid", r.need("taobao_num_iid"), "商品"), r.uid);
			p.put("brand", brand(find("brands", "id", p.get("brand_id")), r.uid, false));
			return p;
		});
		get("product/quality", r -> productPage(filterProducts(r, false), r));
		get("product/quality_category_list", r -> rows("quality_categories"));
		get("product/quality_has_new", r -> m("has_new", rows("products").stream().anyMatch(p -> num(p.get("added_time")) > r.l("id", 0)),
				"count", rows("products").stream().filter(p -> num(p.get("added_time")) > r.l("id", 0)).count()));
		get("product/object_products", r -> {
			String type = r.s("type", "");
			Map<String, Object> o = object(type, r.need("object_id"));
			List<Map<String, Object>> ps;
			if ("album".equals(type)) {
				ps = new ArrayList<>();
				for (Object n : (List<Object>) o.get("taobao_num_iids")) {
					Map<String, Object> p = find("products", "taobao_num_iid", n);
					if (p != null) ps.add(p);
				}
			} else if ("brand".equals(type)) {
				ps = where("products", p -> is(p, "brand_id", o.get("id")));
			} else {
				ps = productsOf(idSet((String) o.get("taobao_num_iids")));
			}
			if (r.q.containsKey("sort")) ps.sort(productOrder(r.s("sort")));
			Map<String, Object> res = productPage(ps, r);
			res.put("title", o.getOrDefault("title", ""));
			return res;
		});
		auth("product/add_tag", r -> {
			Map<String, Object> p = need("products", "taobao_num_iid", r.need("taobao_num_iid"), "商品");
			String tag = r.s("tag", "").trim();
			if (tag.isEmpty()) throw new Fail(40, "标签不能为空");
			String tags = String.valueOf(p.getOrDefault("tags", ""));
			if (!Arrays.asList(tags.split(",")).contains(tag)) p.put("tags", tags.isEmpty() ? tag : tags + "," + tag);
			return m("is_success", true, "new_tags", p.get("tags"));
		});
		get("allbuy/list", r -> productPage(filterProducts(r, false), r));
		get("ninenine/list", r -> productPage(filterProducts(r, true), r));
		get("allbuy/brand_product_list", r -> productPage(filterProducts(r, false), r));
		get("item/list", r -> productPage(filterProducts(r, false), r));
		get("search/hot_keyword_list", r -> rows("keywords"));
		get("search/hot_keywords", r -> m("name", "热门搜索", "hot_keywords", rows("keywords").stream()
				.map(k -> m("taobao_title", k.get("title"), "hot", Boolean.TRUE.equals(k.get("is_hot")) ? 1L : 0L)).collect(Collectors.toList())));
		get("search/search", r -> {
			String type = r.s("type", "product");
			String kw = r.s("keyword", r.s("keywords", ""));
			if ("brand".equals(type)) {
				List<Map<String, Object>> bs = rows("brands").stream().filter(b -> String.valueOf(b.get("title")).contains(kw)
						|| String.valueOf(b.get("nick")).contains(kw)).map(b -> brand(b, r.uid, false)).collect(Collectors.toList());
				return empty(page(bs, r, "brands"), bs, "没有找到相关品牌");
			}
			if ("category".equals(type)) {
				List<Object> cs = rows("categories").stream().flatMap(c -> ((List<Object>) c.get("sub_categories")).stream())
						.filter(s -> String.valueOf(((Map<String, Object>) s).get("taobao_title")).contains(kw)).collect(Collectors.toList());
				return empty(page(cs, r, "categories"), cs, "没有找到相关分类");
			}
			return productPage(filterProducts(r, false), r);
		});

		// ---- activities, shares
		get("activity/list", r -> {
			Set<Long> cats = idSet(r.s("activity_category_ids", ""));
			Set<Long> types = idSet(r.s("activity_types", ""));
			List<Map<String, Object>> as = rows("activities").stream()
					.filter(a -> cats.isEmpty() || !java.util.Collections.disjoint(cats, idSet((String) a.get("activity_category_ids"))))
					.filter(a -> types.isEmpty() || types.contains(num(a.get("activity_type"))))
					.sorted(Comparator.comparingLong(a -> -num(a.get("published_time"))))
					.map(a -> activity(a, r.uid)).collect(Collectors.toList());
			return page(as, r, "activities");
		});
		get("activity/detail", r -> activity(need("activities", "id", r.need("activity_id"), "活动"), r.uid));
		get("activity/category_list", r -> rows("activity_categories"));
		get("activity/category_list_test", routes.get("activity/category_list"));
		get("share/category_list", r -> rows("share_categories").stream().map(c -> {
			List<Map<String, Object>> ss = where("shares", s -> is(s, "share_category_id", c.get("id")));
			Map<String, Object> v = new LinkedHashMap<>(c);
			v.put("shares_count", (long) ss.size());
			v.put("last_share_time", ss.stream().mapToLong(s -> num(s.get("created_time"))).max().orElse(0));
			return v;
		}).collect(Collectors.toList()));
		get("share/hot_list", r -> page(where("shares", s -> r.l("share_category_id", 0) <= 0 || is(s, "share_category_id", r.l("share_category_id", 0)))
				.stream().map(this::share).collect(Collectors.toList()), r, "shares"));
		auth("share/post", r -> {
			String type = r.s("type", "product");
			long id = r.need("object_id");
			Map<String, Object> o = objTable(type) == null ? null : object(type, id);
			Map<String, Object> s = m("id", ids.incrementAndGet(), "yk_user_id", r.uid, "type", type, "object_id", id,
					"object_type", OBJ_TYPES.getOrDefault(type, 9L), "content", r.s("content", ""), "share_category_id", 1L, "created_time", now());
			rows("shares").add(s);
			coin(r.uid, "share", "分享" + (o == null ? "" : " " + o.getOrDefault("taobao_title", o.get("title"))), num(seed.get("share_coin_num")));
			return share(s);
		});

		// ---- albums
		get("album/hot_list", r -> page(rows("albums").stream().map(a -> album(a, r.uid))
				.sorted(Comparator.comparingLong(a -> -num(a.get("likes_count")) * 1000 - num(a.get("products_count"))))
				.collect(Collectors.toList()), r, "albums"));
		auth("album/create", r -> {
			String title = r.s("title", "");
			checkAlbumTitle(r, title, null);
			Map<String, Object> a = m("id", ids.incrementAndGet(), "title", title.trim(), "yk_user_id", r.uid, "taobao_num_iids", new ArrayList<Object>(),
					"created_time", now());
			rows("albums").add(a);
			return album(a, r.uid);
		});
		auth("album/rename", r -> {
			Map<String, Object> a = ownAlbum(r);
			checkAlbumTitle(r, r.s("title", ""), a.get("id"));
			a.put("title", r.s("title").trim());
			a.put("modified_time", now());
			return album(a, r.uid);
		});
		auth("album/delete", r -> {
			Map<String, Object> a = ownAlbum(r);
			rows("albums").remove(a);
			return m("id", a.get("id"));
		});
		auth("album/add_product", r -> {
			Map<String, Object> a = ownAlbum(r);
			long n = num(need("products", "taobao_num_iid", r.need("taobao_num_iid"), "商品").get("taobao_num_iid"));
			List<Object> nums = (List<Object>) a.get("taobao_num_iids");
			if (nums.stream().noneMatch(x -> num(x) == n)) nums.add(0, n);
			return album(a, r.uid);
		});
		auth("album/remove_product", r -> {
			Map<String, Object> a = ownAlbum(r);
			Set<Long> gone = idSet(r.s("taobao_num_iids", r.s("taobao_num_iid", "")));
			((List<Object>) a.get("taobao_num_iids")).removeIf(x -> gone.contains(num(x)));
			return album(a, r.uid);
		});

		// ---- likes
		auth("like/post", r -> {
			like(r.uid, r.s("type", ""), r.need("object_id"));
			return m("is_like", true, "object_id", r.need("object_id"));
		});
		auth("like/cancel", r -> {
			Set<Long> gone = idSet(r.s("object_ids", r.s("object_id", "")));
			String type = r.s("type", "");
			rows("likes").removeIf(l -> is(l, "yk_user_id", r.uid) && is(l, "type", type) && gone.contains(num(l.get("object_id"))));
			return m("is_like", false);
		});
		get("like/is_like", r -> {
			long uid = r.l("yk_user_id", r.uid == null ? 0 : r.uid);
			String type = r.s("type", "");
			if (r.q.containsKey("object_ids")) {
				List<Map<String, Object>> res = new ArrayList<>();
				for (String id : r.s("object_ids", "").split(","))
					if (!id.isEmpty()) res.add(m("object_id", num(id), "is_like", liked(uid, type, num(id))));
				return res;
			}
			return m("object_id", r.need("object_id"), "is_like", liked(uid, type, r.need("object_id")));
		});
		get("like/list", r -> {
			String type = r.s("type", "");
			long id = r.need("object_id");
			object(type, id);
			return page(where("likes", l -> is(l, "type", type) && is(l, "object_id", id)).stream()
					.map(l -> user(find("users", "yk_user_id", l.get("yk_user_id")), r.uid)).collect(Collectors.toList()), r, "users");
		});
		get("like/hot_list", r -> {
			// the liked products, most liked first; each entry is a like (YkLike) of its latest liker
			List<Map<String, Object>> ps = where("products", p -> likes("product", p.get("taobao_num_iid")) > 0);
			ps.sort(Comparator.comparingLong(p -> -likes("product", p.get("taobao_num_iid")) * 100000 - num(p.get("taobao_volume"))));
			return page(ps.stream().map(p -> {
				Map<String, Object> v = m("id", p.get("taobao_num_iid"), "object_id", p.get("taobao_num_iid"), "object_type", 0L,
						"object_title", p.get("taobao_title"), "object_pic_url", p.get("taobao_pic_url"), "product", product(p, r.uid));
				// the latest liker of the product, as YkLike carries it
				where("likes", l -> is(l, "type", "product") && is(l, "object_id", p.get("taobao_num_iid"))).stream()
						.max(Comparator.comparingLong(l -> num(l.get("id")))).ifPresent(l -> {
							Map<String, Object> u = find("users", "yk_user_id", l.get("yk_user_id"));
							v.put("yk_user_id", l.get("yk_user_id"));
							v.put("created_time", l.get("created_time"));
							if (u != null) v.put("user_name", u.get("user_name"));
							if (u != null) v.put("user_image_url", u.get("user_image_url"));
						});
				return v;
			}).collect(Collectors.toList()), r, "likes");
		});

		// ---- comments
		get("comment/list", r -> {
			if (r.q.containsKey("comment_id")) {
				long cid = r.need("comment_id");
				need("comments", "id", cid, "评论");
				Map<String, Object> res = page(where("comments", c -> is(c, "comment_id", cid)).stream().map(this::comment).collect(Collectors.toList()), r, "comments");
				res.put("parent_comments", m(String.valueOf(cid), res.get("comments")));
				return res;
			}
			String type = r.s("type", "product");
			long id = r.need("object_id");
			object(type, id);
			List<Map<String, Object>> cs = where("comments", c -> is(c, "type", type) && is(c, "object_id", id));
			cs.sort("hot".equals(r.s("sort")) ? Comparator.comparingLong(c -> -num(c.get("up_count")))
					: Comparator.comparingLong(c -> -num(c.get("created_time")) * 1000 - num(c.get("id"))));
			return page(cs.stream().map(this::comment).collect(Collectors.toList()), r, "comments");
		});
		get("comment/third_party_list", r -> {
			long id = r.need("taobao_num_iid");
			need("products", "taobao_num_iid", id, "商品");
			return page(where("comments", c -> is(c, "type", "product") && is(c, "object_id", id)).stream().map(this::comment)
					.collect(Collectors.toList()), r, "comments");
		});
		auth("comment/post", r -> {
			String type = r.s("type", "product");
			long id = r.need("object_id");
			object(type, id);
			String content = r.s("content", "").trim();
			if (content.isEmpty()) throw new Fail(40, "评论内容不能为空");
			Map<String, Object> c = m("id", ids.incrementAndGet(), "type", type, "object_id", id, "yk_user_id", r.uid, "content", content,
					"created_time", now(), "up_count", 0L);
			if (r.l("comment_id", 0) > 0) {
				Map<String, Object> parent = need("comments", "id", r.l("comment_id", 0), "评论");
				c.put("comment_id", parent.get("id"));
			}
			rows("comments").add(c);
			if (c.get("comment_id") != null) {
				Map<String, Object> parent = find("comments", "id", c.get("comment_id"));
				Map<String, Object> mine = comment(parent);
				if (!is(parent, "yk_user_id", r.uid)) message(parent.get("yk_user_id"), 0, userBrief(r.uid).get("user_name") + " 回复了你",
						m("comment_object", mine, "my_comment", mine, "who_reply", comment(c)));
			}
			return comment(c);
		});
		auth("comment/delete", r -> {
			Map<String, Object> c = need("comments", "id", r.need("id"), "评论");
			if (!is(c, "yk_user_id", r.uid)) throw new Fail(24, "没有操作权限");
			rows("comments").remove(c);
			return m("id", c.get("id"));
		});
		auth("comment/up", r -> {
			Map<String, Object> c = need("comments", "id", r.need("id"), "评论");
			c.put("up_count", num(c.get("up_count")) + 1);
			Map<String, Object> mine = comment(c);
			if (!is(c, "yk_user_id", r.uid)) message(c.get("yk_user_id"), 1, userBrief(r.uid).get("user_name") + " 赞了你的评论",
					m("comment_object", mine, "my_comment", mine, "who_up", m("yk_user_id", r.uid, "user_name", userBrief(r.uid).get("user_name"), "content", "")));
			return comment(c);
		});

		// ---- users
		get("user/login", r -> {
			Map<String, Object> u = userByPhone(r.s("phone"));
			if (u == null) throw new Fail(53, "此手机号未注册");
			if (!String.valueOf(u.get("pwd_md5")).equalsIgnoreCase(r.s("pwd", ""))) throw new Fail(52, "密码不正确");
			u.put("last_login_time", now());
			u.put("login_count", num(u.get("login_count")) + 1);
			return session(u);
		});
		get("user/is_register", r -> m("phone", r.s("phone", ""), "is_register", userByPhone(r.s("phone")) != null));
		get("user/get_register_code", r -> {
			if (userByPhone(r.s("phone")) != null) throw new Fail(51, "此手机号已注册过");
			return sendCode(r);
		});
		get("user/get_find_password_code", r -> {
			if (userByPhone(r.s("phone")) == null) throw new Fail(53, "此手机号未注册");
			return sendCode(r);
		});
		get("user/register", r -> {
			String phone = r.s("phone", "");
			if (phone.isEmpty() || r.s("pwd", "").isEmpty()) throw new Fail(40, "缺少手机号或密码");
			if (userByPhone(phone) != null) throw new Fail(51, "此手机号已注册过");
			checkCode(phone, r.s("code", ""));
			Map<String, Object> u = newUser(m("phone", phone, "login_phone", phone, "pwd_md5", r.s("pwd"), "is_edit_pwd", true, "user_type", 6L,
					"user_name", "用户" + phone.substring(Math.max(0, phone.length() - 4))));
			return session(u);
		});
		get("user/edit_pwd", r -> {
			Map<String, Object> u = userByPhone(r.s("phone"));
			if (u == null) throw new Fail(53, "此手机号未注册");
			if ("code".equals(r.s("type"))) checkCode(r.s("phone"), r.s("code", ""));
			else if (!String.valueOf(u.get("pwd_md5")).equalsIgnoreCase(r.s("old_pwd", ""))) throw new Fail(52, "密码不正确");
			u.put("pwd_md5", r.s("new_pwd"));
			u.put("is_edit_pwd", true);
			return m("phone", u.get("phone"));
		});
		get("user/migration", r -> {
			throw new Fail(80, "无需迁移");
		});
		get("oauth", r -> {
			Map<String, Object> info = r.bodyMap();
			long type = r.l("login_type", -1);
			String key = type + ":" + info.getOrDefault("machine_id", info.getOrDefault("openid", info.getOrDefault("uid", info.getOrDefault("id", ""))));
			Map<String, Object> u = find("users", "third_key", key);
			if (u == null) {
				u = newUser(m("third_key", key, "user_type", type, "user_name", String.valueOf(info.getOrDefault("nickname", info.getOrDefault("screen_name", "用户")))));
				if (type == 3) u.put("user_name", "游客" + num(u.get("yk_user_id")) % 10000);
			}
			return session(u);
		});
		get("login_out", r -> {
			sessions.remove(r.s("sid", ""));
			return m("yk_user_id", r.uid == null ? 0L : r.uid);
		});
		get("user/detail", r -> user(need("users", "yk_user_id", r.need("yk_user_id"), "用户"), r.uid));
		auth("user/detail_ex", r -> user(find("users", "yk_user_id", r.uid), r.uid));
		auth("user/save", r -> {
			Map<String, Object> u = find("users", "yk_user_id", r.uid);
			for (String k : new String[] { "user_name", "user_image_url", "phone", "email", "qq", "weixin", "sex", "birthday", "description",
					"user_role", "age_type", "student", "babe_sex", "babe_birthday" })
				if (r.q.containsKey(k)) u.put(k, k.matches("user_role|age_type|student|babe_sex") ? (Object) r.l(k, 0) : r.s(k));
			return user(u, r.uid);
		});
		auth("user/update_like_props", r -> {
			Map<String, Object> u = find("users", "yk_user_id", r.uid);
			u.put("like_props", r.rawBody.isEmpty() ? r.s("like_props", "") : r.rawBody);
			return user(u, r.uid);
		});
		auth("user/sign", r -> {
			long day = now() / 86400;
			boolean signed = rows("signs").stream().anyMatch(s -> is(s, "yk_user_id", r.uid) && num(s.get("day")) == day);
			Map<String, Object> u = find("users", "yk_user_id", r.uid);
			long streak = 0;
			while (true) {
				long d = day - streak - (signed ? 0 : 1);
				if (rows("signs").stream().anyMatch(s -> is(s, "yk_user_id", r.uid) && num(s.get("day")) == d)) streak++;
				else break;
			}
			long coin = 0;
			if (!signed) {
				List<Map<String, Object>> rules = rows("sign_rules");
				coin = num(rules.get((int) Math.min(streak, rules.size() - 1)).get("coin_num"));
				rows("signs").add(m("yk_user_id", r.uid, "day", day, "coin", coin));
				coin(r.uid, "sign", "每日签到", coin);
				streak++;
			}
			return m("is_sign", true, "coin_num", coin, "con_sign_count", streak, "ykcoin_amount", u.get("ykcoin_amount"), "rules", rows("sign_rules"));
		});
		get("user/user_have", r -> {
			long uid = r.l("yk_user_id", r.uid == null ? 0 : r.uid);
			String type = r.s("type", "");
			switch (type) {
			case "product":
				return productPage(likedBy(uid, "product"), r);
			case "brand":
				return page(likedBy(uid, "brand").stream().map(b -> brand(b, r.uid, false)).collect(Collectors.toList()), r, "brands");
			case "activity":
				return page(likedBy(uid, "activity").stream().map(a -> activity(a, r.uid)).collect(Collectors.toList()), r, "activities");
			case "album":
				return page(where("albums", a -> is(a, "yk_user_id", uid)).stream().map(a -> album(a, r.uid)).collect(Collectors.toList()), r, "albums");
			case "share":
				return page(where("shares", s -> is(s, "yk_user_id", uid)).stream().map(this::share).collect(Collectors.toList()), r, "shares");
			case "comment":
				return page(where("comments", c -> is(c, "yk_user_id", uid)).stream().map(this::comment).collect(Collectors.toList()), r, "comments");
			case "message":
				return page(where("messages", x -> is(x, "yk_user_id", uid)), r, "messages");
			case "realtime":
				return user(need("users", "yk_user_id", uid, "用户"), r.uid);
			default:
				throw new Fail(PARAMETER_ERROR, "类型不支持: " + type);
			}
		});
		auth("user/update_message_status", r -> {
			Map<String, Object> x = need("messages", "id", r.need("id"), "消息");
			if ("delete".equals(r.s("status"))) rows("messages").remove(x);
			else x.put("status", 1L);
			return m("id", x.get("id"));
		});
		auth("user/follow_friend", r -> {
			for (long f : idSet(r.s("friend_yk_user_ids", ""))) {
				need("users", "yk_user_id", f, "用户");
				if (rows("follows").stream().noneMatch(x -> is(x, "yk_user_id", r.uid) && is(x, "friend_yk_user_id", f)))
					rows("follows").add(m("yk_user_id", r.uid, "friend_yk_user_id", f, "created_time", now()));
			}
			return m("is_like", true);
		});
		auth("user/cancel_follow_friend", r -> {
			Set<Long> fs = idSet(r.s("friend_yk_user_ids", ""));
			rows("follows").removeIf(x -> is(x, "yk_user_id", r.uid) && fs.contains(num(x.get("friend_yk_user_id"))));
			return m("is_like", false);
		});
		get("user/is_follow_user", r -> m("is_like", rows("follows").stream().anyMatch(x -> is(x, "yk_user_id", r.l("yk_user_id", 0))
				&& is(x, "friend_yk_user_id", r.l("friend_yk_user_id", 0)))));
		get("user/user_relation", r -> {
			long uid = r.need("yk_user_id");
			boolean fans = "fans".equals(r.s("type"));
			return page(where("follows", x -> is(x, fans ? "friend_yk_user_id" : "yk_user_id", uid)).stream()
					.map(x -> user(find("users", "yk_user_id", x.get(fans ? "yk_user_id" : "friend_yk_user_id")), r.uid)).collect(Collectors.toList()), r, "users");
		});
		auth("user/bind_account", r -> {
			Map<String, Object> u = find("users", "yk_user_id", r.uid);
			u.put("bind_" + r.s("type", "0"), r.s("nick", ""));
			return user(u, r.uid);
		});
		auth("user/import_user_assets", r -> {
			long from = r.need("source_yk_user_id");
			for (String table : new String[] { "likes", "carts", "albums" })
				for (Map<String, Object> row : rows(table)) if (is(row, "yk_user_id", from)) row.put("yk_user_id", r.uid);
			return user(find("users", "yk_user_id", r.uid), r.uid);
		});

		// ---- cart
		auth("cart/list", r -> {
			List<long[]> lines = where("carts", c -> is(c, "yk_user_id", r.uid)).stream()
					.map(c -> new long[] { num(c.get("sku_id")), num(c.get("number")) }).collect(Collectors.toList());
			return m("cart_groups", groups(lines), "carts_count", cartCount(r.uid));
		});
		auth("cart/add", r -> {
			long skuId = r.need("sku_id");
			long n = Math.max(1, r.l("number", 1));
			Map<String, Object> s = sku(skuId);
			Map<String, Object> line = rows("carts").stream().filter(c -> is(c, "yk_user_id", r.uid) && is(c, "sku_id", skuId)).findFirst().orElse(null);
			long total = n + (line == null ? 0 : num(line.get("number")));
			if (num(s.get("quantity")) < total) throw new Fail(1300, "库存不足");
			if (line == null) rows("carts").add(m("yk_user_id", r.uid, "sku_id", skuId, "number", total, "created_time", now()));
			else line.put("number", total);
			return m("carts_count", cartCount(r.uid));
		});
		auth("cart/change_number", r -> {
			long skuId = r.need("sku_id");
			long n = r.need("number");
			Map<String, Object> line = rows("carts").stream().filter(c -> is(c, "yk_user_id", r.uid) && is(c, "sku_id", skuId)).findFirst()
					.orElseThrow(() -> new Fail(PARAMETER_ERROR, "购物车中没有此商品: " + skuId));
			if (n <= 0) rows("carts").remove(line);
			else if (num(sku(skuId).get("quantity")) < n) throw new Fail(1300, "库存不足");
			else line.put("number", n);
			return m("carts_count", cartCount(r.uid));
		});
		auth("cart/remove", r -> {
			Set<Long> gone = idSet(r.s("sku_id", r.s("sku_ids", "")));
			if (!rows("carts").removeIf(c -> is(c, "yk_user_id", r.uid) && gone.contains(num(c.get("sku_id")))))
				throw new Fail(PARAMETER_ERROR, "购物车中没有此商品: " + gone);
			return m("carts_count", cartCount(r.uid));
		});

		// ---- addresses
		auth("address/list", r -> where("addresses", a -> is(a, "yk_user_id", r.uid)));
		auth("address/get_default", r -> {
			Map<String, Object> a = defaultAddress(r.uid);
			if (a == null) throw new Fail(PARAMETER_ERROR, "还没有收货地址");
			return a;
		});
		auth("address/save", r -> {
			Map<String, Object> in = r.bodyMap();
			long id = num(in.get("id"));
			Map<String, Object> a = id > 0 ? need("addresses", "id", id, "地址") : null;
			if (a != null && !is(a, "yk_user_id", r.uid)) throw new Fail(24, "没有操作权限");
			if (a == null) {
				a = m("id", ids.incrementAndGet(), "yk_user_id", r.uid, "created_time", now());
				rows("addresses").add(a);
			}
			for (String k : new String[] { "name", "phone", "province", "city", "area", "address", "zip_code", "id_card_no", "mid" })
				if (in.containsKey(k)) a.put(k, in.get(k));
			boolean first = where("addresses", x -> is(x, "yk_user_id", r.uid)).size() == 1;
			if (Boolean.TRUE.equals(in.get("is_default")) || num(in.get("is_default")) == 1 || first) {
				for (Map<String, Object> x : where("addresses", x -> is(x, "yk_user_id", r.uid))) x.put("is_default", false);
				a.put("is_default", true);
			} else {
				a.putIfAbsent("is_default", false);
			}
			return a;
		});
		auth("address/remove", r -> {
			Map<String, Object> a = need("addresses", "id", r.need("address_id"), "地址");
			if (!is(a, "yk_user_id", r.uid)) throw new Fail(24, "没有操作权限");
			rows("addresses").remove(a);
			if (Boolean.TRUE.equals(a.get("is_default"))) {
				Map<String, Object> next = defaultAddress(r.uid);
				if (next != null) next.put("is_default", true);
			}
			return m("id", a.get("id"));
		});
		auth("address/set_default", r -> {
			Map<String, Object> a = need("addresses", "id", r.need("address_id"), "地址");
			if (!is(a, "yk_user_id", r.uid)) throw new Fail(24, "没有操作权限");
			for (Map<String, Object> x : where("addresses", x -> is(x, "yk_user_id", r.uid))) x.put("is_default", false);
			a.put("is_default", true);
			return a;
		});

		// ---- orders
		auth("order/init", this::orderInit);
		auth("order/create", this::orderCreate);
		auth("order/checkout", r -> {
			Map<String, Object> tr = trade(r.uid, r.need("trade_id"));
			Map<String, Object> u = find("users", "yk_user_id", r.uid);
			List<Map<String, Object>> types = new ArrayList<>();
			for (Map<String, Object> p : rows("pay_types")) {
				Map<String, Object> node = new LinkedHashMap<>(p);
				node.put("is_bind_pay_phone", u.containsKey("pay_phone"));
				node.put("is_set_pay_pwd", u.containsKey("pay_pwd"));
				types.add(node);
			}
			return m("trade_id", tr.get("trade_id"), "price", tr.get("price"), "pay_type", m("default_id", 1000L, "list", types));
		});
		auth("order/list", r -> {
			long st = r.l("m_status", -1);
			List<Map<String, Object>> res = new ArrayList<>();
			List<Map<String, Object>> trades = where("trades", tr -> is(tr, "yk_user_id", r.uid));
			trades.sort(Comparator.comparingLong(tr -> -num(tr.get("trade_id"))));
			for (Map<String, Object> tr : trades) {
				if (st == 0) {
					if (num(tr.get("status")) == 0) res.add(myOrder(tr, null));
				} else {
					for (Map<String, Object> o : (List<Map<String, Object>>) tr.get("orders"))
						if ((st < 0 && num(o.get("status")) >= 0) || num(o.get("status")) == st) res.add(myOrder(tr, o));
				}
			}
			return page(res, r, "list");
		});
		auth("order/detail", r -> {
			long id = r.need("id");
			if (r.l("m_status", 0) == 0 && find("trades", "trade_id", id) != null) return myOrder(trade(r.uid, id), null);
			Map<String, Object>[] to = order(r.uid, id);
			return myOrder(to[0], to[1]);
		});
		auth("order/cancel", r -> {
			if (r.q.containsKey("trade_id")) {
				Map<String, Object> tr = trade(r.uid, r.need("trade_id"));
				if (num(tr.get("status")) != 0) throw new Fail(37, "订单不能取消");
				setTradeStatus(tr, -1);
				restock(tr);
				return myOrder(tr, null);
			}
			Map<String, Object>[] to = order(r.uid, r.need("order_id"));
			if (num(to[1].get("status")) > 1) throw new Fail(37, "订单不能取消");
			to[1].put("status", -1L);
			return myOrder(to[0], to[1]);
		});
		auth("order/delete", r -> {
			Map<String, Object>[] to = order(r.uid, r.need("order_id"));
			long st = num(to[1].get("status"));
			if (st != 3 && st >= 0) throw new Fail(38, "订单不能删除");
			((List<Map<String, Object>>) to[0].get("orders")).remove(to[1]);
			if (((List<?>) to[0].get("orders")).isEmpty()) rows("trades").remove(to[0]);
			return m("order_id", to[1].get("order_id"));
		});
		auth("order/confirm_goods2", r -> {
			Map<String, Object>[] to = order(r.uid, r.need("order_id"));
			if (num(to[1].get("status")) != 2 && num(to[1].get("status")) != 1) throw new Fail(24, "订单还不能确认收货");
			to[1].put("status", 3L);
			to[1].put("buyer_confirm_goods_time", now());
			return myOrder(to[0], to[1]);
		});
		auth("order/in_service", r -> {
			Map<String, Object> in = r.bodyMap();
			Map<String, Object>[] to = order(r.uid, num(in.getOrDefault("order_id", r.l("order_id", 0))));
			to[1].put("in_service", true);
			return myOrder(to[0], to[1]);
		});
		auth("wallet/pay", r -> {
			Map<String, Object> tr = trade(r.uid, r.need("trade_id"));
			Map<String, Object> u = find("users", "yk_user_id", r.uid);
			double fee = price(((Map<String, Object>) tr.get("price")).get("pay_fee"));
			if (num(tr.get("status")) != 0) throw new Fail(PARAMETER_ERROR, "订单已支付");
			if (!u.containsKey("pay_phone")) throw new Fail(60, "没有绑定支付手机号");
			if (!String.valueOf(u.get("pay_pwd")).equals(r.s("pwd"))) throw new Fail(52, "支付密码不正确");
			if (price(u.get("balance")) < fee) throw new Fail(61, "余额不足");
			u.put("balance", money(price(u.get("balance")) - fee));
			setTradeStatus(tr, 1);
			rows("events").add(m("yk_user_id", r.uid, "type", "wallet_pay", "title", "订单支付", "amount", money(-fee), "balance", u.get("balance"),
					"created_time", now(), "trade_id", tr.get("trade_id")));
			return myOrder(tr, null);
		});

		// ---- refunds (one refund per order SKU line; order_sku_id 0 means the whole order)
		List<Map<String, Object>> reasons = List.of(m("id", 1L, "title", "不想要了", "desc", ""), m("id", 2L, "title", "商品有问题", "desc", ""));
		auth("refund/pre_init", r -> {
			Map<String, Object>[] to = order(r.uid, r.need("order_id"));
			if (num(to[1].get("status")) < 1) throw new Fail(45, "退款不能申请");
			return m("next_step", refund(r) == null ? 1L : 2L);
		});
		auth("refund/init", r -> {
			Map<String, Object>[] to = order(r.uid, r.need("order_id"));
			Map<String, Object> rf = refund(r);
			String max = String.valueOf(((Map<String, Object>) to[1].get("price")).get("pay_fee"));
			return m("reason_options", reasons, "max_amount", max, "amount", rf == null ? max : rf.get("amount"),
					"reason_id", rf == null ? 0L : rf.get("reason_id"), "explan", rf == null ? "" : rf.get("explan"), "details", "", "extra_info", "");
		});
		Handler refundCreate = r -> {
			Map<String, Object>[] to = order(r.uid, r.need("order_id"));
			if (num(to[1].get("status")) < 1) throw new Fail(45, "退款不能申请");
			Map<String, Object> rf = refund(r);
			if (rf == null) {
				rf = m("id", ids.incrementAndGet(), "yk_user_id", r.uid, "order_id", to[1].get("order_id"), "order_sku_id", r.l("order_sku_id", 0),
						"status", 0L, "created_time", now(), "timelines", new ArrayList<Object>());
				rows("refunds").add(rf);
				to[1].put("status_before_refund", to[1].get("status"));
				to[1].put("status", 4L);
			}
			Object reason = reasons.stream().filter(x -> is(x, "id", r.l("reason_id", 0))).map(x -> x.get("title")).findFirst().orElse("");
			rf.putAll(m("refund_type", r.l("refund_type", 0), "money_refund_type", r.l("money_refund_type", 1), "reason_id", r.l("reason_id", 0),
					"reason", reason, "amount", r.s("amount", "0.00"), "explan", r.s("explan", "")));
			timeline(rf, "退款申请已提交", r.s("explan", ""));
			return refundView(rf, r);
		};
		auth("refund/create", refundCreate);
		auth("refund/save_apply", refundCreate);
		auth("refund/detail", r -> {
			Map<String, Object> rf = refund(r);
			if (rf == null) throw new Fail(PARAMETER_ERROR, "退款不存在");
			return refundView(rf, r);
		});
		auth("refund/save_delivery", r -> {
			Map<String, Object> rf = refund(r);
			if (rf == null) throw new Fail(PARAMETER_ERROR, "退款不存在");
			rf.put("delivery_id", r.l("delivery_id", 0));
			rf.put("delivery_no", r.s("delivery_no", ""));
			rf.put("status", 2L);
			// The buyer's return delivery (MyOrderDelivery), which the buyer may edit later.
			Map<String, Object> d = need("deliveries", "id", r.l("delivery_id", 0), "物流公司");
			timeline(rf, "买家已退货", "运单号 " + r.s("delivery_no", "")).putAll(m("is_edit_delivery", true, "is_view_delivery_detail", true, "delivery",
					m("id", d.get("id"), "no", r.s("delivery_no", ""), "name", d.get("name"), "status", 1L, "status_desc", "运输中", "list", new ArrayList<>())));
			return refundView(rf, r);
		});
		auth("refund/cancel", r -> {
			Map<String, Object>[] to = order(r.uid, r.need("order_id"));
			Map<String, Object> rf = refund(r);
			if (rf == null) throw new Fail(PARAMETER_ERROR, "退款不存在");
			rows("refunds").remove(rf);
			to[1].put("status", to[1].getOrDefault("status_before_refund", 1L));
			return myOrder(to[0], to[1]);
		});
		Handler process = r -> {
			Map<String, Object> rf = rows("refunds").stream().filter(x -> is(x, "order_id", r.l("order_id", 0)) && is(x, "order_sku_id", r.l("order_sku_id", 0)))
					.findFirst().orElseThrow(() -> new Fail(PARAMETER_ERROR, "退款不存在"));
			boolean agree = r.l("is_agree", 0) == 1;
			String step = r.key.substring(r.key.lastIndexOf('/') + 1);
			rf.put("status", agree ? ("process_back_money".equals(step) ? 3L : 1L) : -1L);
			Map<String, Object> node = timeline(rf, (agree ? "卖家同意: " : "卖家拒绝: ") + step, r.s("explan", ""));
			// Goods to be sent back: the buyer submits the return delivery, choosing from the delivery companies.
			if (agree && "process_back_goods".equals(step)) node.putAll(m("is_submit_delivery", true, "delivery_list", rows("deliveries")));
			return refundView(rf, r);
		};
		// The seller ships a paid order: it waits for the buyer (status 2) with its delivery (MyOrderDelivery).
		get("admin/order/ship", r -> {
			Map<String, Object> o = null;
			Map<String, Object> trade = null;
			for (Map<String, Object> tr : rows("trades"))
				for (Map<String, Object> x : (List<Map<String, Object>>) tr.get("orders"))
					if (is(x, "order_id", r.need("order_id"))) {
						o = x;
						trade = tr;
					}
			if (o == null) throw new Fail(PARAMETER_ERROR, "订单不存在");
			if (num(o.get("status")) != 1) throw new Fail(24, "订单不能发货");
			long id = ids.incrementAndGet();
			String no = r.s("delivery_no", String.valueOf(id));
			o.put("status", 2L);
			o.put("delivery", m("id", id, "no", no, "name", r.s("delivery_name", "顺丰速运"), "status", 1L, "status_desc", "运输中", "list",
					List.of(m("id", id, "delivery_id", id, "content", "快件已从杭州发出", "created_time", now(), "delivery_name", r.s("delivery_name", "顺丰速运")))));
			return myOrder(trade, o);
		});
		get("admin/refund/process_back_goods", process);
		get("admin/refund/process_back_money", process);
		get("admin/refund/process_confirm_goods", process);

		// ---- coupons, wallet, coins
		auth("coupon/list", r -> {
			long sendType = r.l("send_type", -1);
			List<Map<String, Object>> cs = where("coupons", c -> is(c, "yk_user_id", r.uid) && (sendType < 0 || num(c.get("send_type")) == sendType
					|| sendType == 0));
			for (Map<String, Object> c : cs)
				if (num(c.get("status")) == 0 && num(c.get("use_end_time")) < now()) c.put("status", 4L);
			return page(cs, r, "coupons");
		});
		Handler apply = r -> {
			long typeId = r.key.equals("coupon/new_user_apply") ? 1 : r.need("coupon_type_id");
			Map<String, Object> ct = need("coupon_types", "coupon_type_id", typeId, "优惠券");
			if (rows("coupons").stream().anyMatch(c -> is(c, "yk_user_id", r.uid) && is(c, "coupon_type_id", typeId)))
				throw new Fail(82, "此优惠券已申请过");
			rows("coupons").add(m("id", ids.incrementAndGet(), "coupon_type_id", typeId, "yk_user_id", r.uid, "title", ct.get("title"),
					"money", ct.get("money"), "min_final_price", ct.get("min_final_price"), "use_desc", ct.get("use_desc"), "send_type", ct.get("send_type"),
					"status", 0L, "coupon_sn", md5("c" + ids.get()).substring(0, 12), "created_time", now(), "use_start_time", now(),
					"use_end_time", now() + num(ct.get("days")) * 86400));
			if (typeId == 1) find("users", "yk_user_id", r.uid).put("is_apply_new_user_gift", true);
			return m("id", ids.get(), "coupon_type_id", typeId, "title", ct.get("title"), "money", ct.get("money"), "desc", ct.get("desc"),
					"is_applied", true);
		};
		auth("coupon/apply", apply);
		auth("coupon/new_user_apply", apply);
		auth("admin/coupon/clear", r -> {
			rows("coupons").removeIf(c -> is(c, "yk_user_id", r.uid));
			find("users", "yk_user_id", r.uid).put("is_apply_new_user_gift", false);
			return m("yk_user_id", r.uid);
		});
		auth("wallet/detail", r -> {
			Map<String, Object> u = find("users", "yk_user_id", r.uid);
			return m("yk_user_id", r.uid, "balance", u.getOrDefault("balance", "0.00"), "available_balance", u.getOrDefault("balance", "0.00"),
					"freeze_balance", "0.00", "withdrawing_balance", "0.00", "money_symbol", "¥", "is_bind_pay_phone", u.containsKey("pay_phone"),
					"is_set_pay_pwd", u.containsKey("pay_pwd"), "pay_phone", u.getOrDefault("pay_phone", ""));
		});
		auth("wallet/history_list", r -> page(where("events", e -> is(e, "yk_user_id", r.uid) && String.valueOf(e.get("type")).startsWith("wallet")),
				r, "history_list"));
		auth("wallet/bank_list", r -> List.of(m("id", 1L, "title", "中国银行"), m("id", 2L, "title", "工商银行")));
		auth("ykcoin/detail", r -> {
			Map<String, Object> u = find("users", "yk_user_id", r.uid);
			return m("yk_user_id", r.uid, "ykcoin_amount", u.get("ykcoin_amount"), "ykcoin_name", "金币", "sign_ykcoin_amount", coins(r.uid, "sign"),
					"share_ykcoin_amount", coins(r.uid, "share"));
		});
		// The coin records: type share lists those the user earned (sign, share), share_bought those of purchases through the user's shares.
		auth("ykcoin/history_list", r -> {
			boolean bought = "share_bought".equals(r.s("type"));
			List<Map<String, Object>> cs = where("coins", c -> is(c, "yk_user_id", r.uid) && bought == is(c, "type", "share_bought"));
			cs.sort(Comparator.comparingLong(c -> -num(c.get("id"))));
			return page(cs, r, "history_list");
		});

		auth("wxpay/purchase", r -> {
			Map<String, Object> tr = trade(r.uid, r.need("trade_id"));
			String nonce = md5("n" + ids.incrementAndGet()).substring(0, 16);
			String prepay = "wx" + tr.get("trade_id") + nonce.substring(0, 6);
			Map<String, Object> req = m("appid", "YOUR_WECHAT_APPID", "partnerid", "1000000000", "prepayid", prepay, "package", "Sign=WXPay",
					"noncestr", nonce, "timestamp", String.valueOf(now()));
			// The sign here is the uppercased MD5 of the map's toString. WeChat Pay works
			// differently: its app-pay sign is an MD5 of the parameters sorted by name, joined as
			// key=value pairs with &, with the merchant key appended.
			req.put("sign", md5(req.toString()).toUpperCase());
			tr.put("prepay_id", prepay);
			return m("android_request_paras", req, "ios_request_paras", req);
		});
		auth("upmp/purchase", r -> {
			Map<String, Object> tr = trade(r.uid, r.need("trade_id"));
			String tn = String.format("%021d", num(tr.get("trade_id")) * 1000 + ids.incrementAndGet() % 1000);
			tr.put("tn", tn);
			return m("trade_id", tr.get("trade_id"), "tn", tn);
		});
		auth("wallet/get_code", r -> sendCode(r));
		auth("wallet/check_pay_code", r -> {
			Map<String, Object> u = find("users", "yk_user_id", r.uid);
			checkCode(String.valueOf(u.getOrDefault("pay_phone", u.get("phone"))), r.s("code", ""));
			String nonce = md5("n" + ids.incrementAndGet()).substring(0, 16);
			u.put("pay_nonce", nonce);
			return m("nonce_str", nonce, "pay_phone_sign", md5(nonce + r.uid));
		});
		auth("wallet/edit_pay_phone", r -> {
			Map<String, Object> u = find("users", "yk_user_id", r.uid);
			if (u.containsKey("pay_phone") && !md5(u.get("pay_nonce") + String.valueOf(r.uid)).equals(r.s("pay_phone_sign"))) throw new Fail(24, "请先验证原手机号");
			checkCode(r.s("phone", ""), r.s("code", ""));
			u.put("pay_phone", r.s("phone"));
			return routes.get("wallet/detail").handle(r);
		});
		auth("wallet/edit_pay_pwd", r -> {
			Map<String, Object> u = find("users", "yk_user_id", r.uid);
			if (!u.containsKey("pay_phone")) throw new Fail(60, "没有绑定支付手机号");
			if (u.containsKey("pay_pwd") && !md5(u.get("pay_nonce") + String.valueOf(r.uid)).equals(r.s("pay_phone_sign"))) throw new Fail(24, "请先验证手机号");
			u.put("pay_pwd", r.s("new_pwd", ""));
			return routes.get("wallet/detail").handle(r);
		});
		auth("wallet/withdraw_cash", r -> {
			Map<String, Object> u = find("users", "yk_user_id", r.uid);
			if (!u.containsKey("pay_pwd") || !u.get("pay_pwd").equals(r.s("pwd"))) throw new Fail(52, "支付密码不正确");
			double amount = price(r.s("amount", "0"));
			if (amount <= 0 || price(u.get("balance")) < amount) throw new Fail(61, "余额不足");
			u.put("balance", money(price(u.get("balance")) - amount));
			rows("events").add(m("yk_user_id", r.uid, "type", "wallet_withdraw", "title", "提现到 " + r.s("bank_name", ""), "amount", money(-amount),
					"balance", u.get("balance"), "created_time", now()));
			return m("desc", "提现申请已提交，预计1-3个工作日到账");
		});
		get("admin/user/clear_phone", r -> {
			Map<String, Object> u = userByPhone(r.s("phone"));
			if (u == null) throw new Fail(53, "此手机号未注册");
			u.remove("phone");
			return m("yk_user_id", u.get("yk_user_id"));
		});

		// ---- chat
		auth("chat/post", r -> {
			long to = r.need("your_yk_user_id");
			need("users", "yk_user_id", to, "用户");
			Map<String, Object> c = m("id", ids.incrementAndGet(), "yk_user_id", r.uid, "my_yk_user_id", r.uid, "your_yk_user_id", to,
					"brand_id", r.l("brand_id", 0), "content", r.s("content", ""), "pic_url", r.s("pic_url", ""), "object_type", OBJ_TYPES.getOrDefault(r.s("object_type", ""), 0L),
					"status", 0L, "created_time", now());
			Map<String, Object> p = "product".equals(r.s("object_type", "")) ? find("products", "taobao_num_iid", r.l("object_id", 0)) : null;
			if (p != null) c.put("object_info", m("taobao_num_iid", p.get("taobao_num_iid"), "taobao_title", p.get("taobao_title"),
					"taobao_pic_url", p.get("taobao_pic_url"), "taobao_selling_price", p.get("taobao_selling_price")));
			c.putAll(m("user_name", userBrief(r.uid).get("user_name"), "user_image_url", userBrief(r.uid).get("user_image_url")));
			rows("chats").add(c);
			return c;
		});
		auth("chat/history_list", r -> {
			long you = r.l("your_yk_user_id", 0);
			List<Map<String, Object>> cs = where("chats", c -> (is(c, "my_yk_user_id", r.uid) && is(c, "your_yk_user_id", you))
					|| (is(c, "my_yk_user_id", you) && is(c, "your_yk_user_id", r.uid)));
			cs.sort(Comparator.comparingLong(c -> -num(c.get("id"))));
			Map<String, Object> res = page(cs, r, "histories");
			Collections.reverse((List<?>) res.get("histories")); // a page of the newest, shown oldest first
			for (Map<String, Object> c : cs) if (is(c, "your_yk_user_id", r.uid)) c.put("status", 1L); // read now
			res.put("chat", m("title", userBrief(you).get("user_name"), "my_user", userBrief(r.uid), "your_user", userBrief(you)));
			return res;
		});
		auth("chat/unread_count", r -> {
			long you = r.l("your_yk_user_id", 0);
			List<Map<String, Object>> cs = where("chats", c -> is(c, "my_yk_user_id", you) && is(c, "your_yk_user_id", r.uid) && num(c.get("status")) == 0);
			long last = rows("chats").stream().filter(c -> (is(c, "my_yk_user_id", r.uid) && is(c, "your_yk_user_id", you))
					|| (is(c, "my_yk_user_id", you) && is(c, "your_yk_user_id", r.uid))).mapToLong(c -> num(c.get("id"))).max().orElse(0);
			return m("unread_count", (long) cs.size(), "last_history_id", last);
		});
		auth("chat/read_all", r -> {
			for (Map<String, Object> c : rows("chats")) if (is(c, "your_yk_user_id", r.uid)) c.put("status", 1L);
			return m("unread_count", 0L);
		});
		auth("chat/list", r -> {
			Map<Long, Map<String, Object>> conv = new LinkedHashMap<>();
			List<Map<String, Object>> cs = where("chats", c -> is(c, "my_yk_user_id", r.uid) || is(c, "your_yk_user_id", r.uid));
			cs.sort(Comparator.comparingLong(c -> -num(c.get("id"))));
			for (Map<String, Object> c : cs) {
				long other = is(c, "my_yk_user_id", r.uid) ? num(c.get("your_yk_user_id")) : num(c.get("my_yk_user_id"));
				Map<String, Object> b = find("brands", "id", c.get("brand_id"));
				Map<String, Object> v = conv.computeIfAbsent(other, k -> m("title", userBrief(k).get("user_name"), "my_user", userBrief(r.uid),
						"brand", b == null ? m("id", 0L) : m("id", b.get("id"), "title", b.get("title"), "logo_url", b.get("logo_url")),
						"your_user", userBrief(k), "last_history_content", c.get("content"), "last_history_time", c.get("created_time"), "unread_count", 0L));
				if (is(c, "your_yk_user_id", r.uid) && num(c.get("status")) == 0) v.put("unread_count", num(v.get("unread_count")) + 1);
			}
			return page(new ArrayList<>(conv.values()), r, "chats");
		});

		// ---- the mobile site's short link and QR code of a product page (vc3g/s.php?xtype=pdetail.php&itemid=...)
		get("vmall/3g/vc3g/s", r -> {
			Map<String, Object> p = need("products", "taobao_num_iid", r.need("itemid"), "宝贝");
			String page = "http://www.mall.example/vmall/3g/vc3g/" + r.s("xtype", "pdetail.php") + "?itemid=" + p.get("taobao_num_iid");
			String shortUri = "http://www.mall.example/s/" + Long.toString(num(p.get("taobao_num_iid")), 36);
			String qr = basePath() + "pic/qrcode-" + p.get("taobao_num_iid") + ".png";
			return m("long", page, "short", shortUri, "qrcodeuri", qr,
					"qrcodeuribase64", java.util.Base64.getUrlEncoder().encodeToString(qr.getBytes(StandardCharsets.UTF_8)));
		});
		// ---- the user's QR code to follow the public account (vc3g/wechat/wechat.php?asyncfunc=funcWeiXinQrCode&yk_user_id=...)
		get("vmall/3g/vc3g/wechat/wechat", r -> {
			if (!"funcWeiXinQrCode".equals(r.s("asyncfunc", ""))) throw new Fail(40, "缺少参数 asyncfunc");
			Map<String, Object> u = need("users", "yk_user_id", r.need("yk_user_id"), "用户");
			long expire = now() + 7L * 24 * 3600;
			return m("type", "wxqrcodefollow", "qrcode_qiniu_uri", basePath()
					+ "pic/wxqrcode-" + u.get("yk_user_id") + ".png", "qrcode_expire_time", expire, "expire_time", expire,
					"qrcode_expire_msg", "二维码有效期至" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(expire * 1000)));
		});

		// ---- visits, reports, votes, shake, welfare, uploads
		get("visit/post", r -> {
			rows("visits").add(m("type", r.s("type", ""), "object_id", r.s("object_id", ""), "yk_user_id", r.uid, "created_time", now()));
			return m("visits_count", visits(r.s("type", ""), r.s("object_id", "")));
		});
		Handler event = r -> {
			rows("events").add(m("type", r.key, "yk_user_id", r.uid, "body", r.rawBody, "created_time", now()));
			return m("events_count", rows("events").stream().filter(e -> is(e, "type", r.key)).count());
		};
		get("upload/device_info", event);
		get("upload/event", event);
		get("upload/click_buy", event);
		get("vote/detail", r -> {
			Map<String, Object> a = need("activities", "id", r.need("object_id"), "活动");
			long votes = rows("votes").stream().filter(v -> is(v, "vote_id", a.get("id"))).count();
			return m("id", a.get("id"), "object_id", a.get("id"), "object_type", 2L, "title", a.get("title"), "vote_type", 0L, "votes_count", votes,
					"is_vote", r.uid != null && rows("votes").stream().anyMatch(v -> is(v, "vote_id", a.get("id")) && is(v, "yk_user_id", r.uid)),
					"vote_options", productsOf(idSet((String) a.get("taobao_num_iids"))).stream().map(p -> m("id", p.get("taobao_num_iid"),
							"title", p.get("taobao_title"), "pic_url", p.get("taobao_pic_url"), "votes_count", rows("votes").stream()
									.filter(v -> is(v, "vote_id", a.get("id")) && is(v, "option_id", p.get("taobao_num_iid"))).count()))
							.collect(Collectors.toList()));
		});
		auth("vote/post", r -> {
			long id = r.need("vote_id");
			need("activities", "id", id, "投票");
			if (rows("votes").stream().anyMatch(v -> is(v, "vote_id", id) && is(v, "yk_user_id", r.uid))) throw new Fail(28, "已经投过票了");
			for (long o : idSet(r.s("vote_option_ids", ""))) rows("votes").add(m("vote_id", id, "option_id", o, "yk_user_id", r.uid));
			r.q.put("object_id", String.valueOf(id));
			return routes.get("vote/detail").handle(r);
		});
		auth("shake/post", r -> {
			long day = now() / 86400;
			long n = rows("events").stream().filter(e -> is(e, "type", "shake") && is(e, "yk_user_id", r.uid) && num(e.get("day")) == day).count();
			if (n >= 3) {
				Fail f = new Fail(66, "今天的次数已用完");
				f.data = m("title", "今天的次数已用完，明天再来吧", "prize_type", 0L);
				throw f;
			}
			List<Map<String, Object>> ps = rows("products");
			Map<String, Object> p = ps.get((int) ((n + r.uid) % ps.size()));
			rows("events").add(m("type", "shake", "yk_user_id", r.uid, "day", day, "taobao_num_iid", p.get("taobao_num_iid"), "created_time", now(),
					"user_name", userBrief(r.uid).get("user_name"), "user_image_url", userBrief(r.uid).get("user_image_url"), "message", "摇到了 " + p.get("taobao_title")));
			return m("prize_type", 0L, "title", "摇到了", "prize_title", p.get("taobao_title"), "messages", List.of("明天再来试试"));
		});
		auth("shake/list", r -> {
			Map<String, Object> res = page(where("events", e -> is(e, "type", "shake") && is(e, "yk_user_id", r.uid)), r, "shake_list");
			res.put("max_count", 3L);
			return res;
		});
		get("welfare/list", r -> {
			List<Map<String, Object>> us = where("events", e -> is(e, "type", "welfare") && is(e, "activity_id", r.l("activity_id", 0)))
					.stream().map(e -> userBrief(e.get("yk_user_id"))).collect(Collectors.toList());
			Map<String, Object> res = page(us, r, "apply_users");
			res.put("total_apply_users_count", (long) us.size());
			return res;
		});
		auth("welfare/apply", r -> {
			Map<String, Object> d = r.s("data") == null ? m() : (Map<String, Object>) Json.parse(r.s("data"));
			Object aid = d.getOrDefault("activity_id", 0L);
			need("activities", "id", aid, "活动");
			if (rows("events").stream().anyMatch(e -> is(e, "type", "welfare") && is(e, "activity_id", aid) && is(e, "yk_user_id", r.uid)))
				throw new Fail(28, "活动已经申请过了");
			rows("events").add(m("type", "welfare", "activity_id", aid, "product_id", d.get("product_id"), "yk_user_id", r.uid, "created_time", now()));
			return userBrief(r.uid);
		});
		auth("ks3/get_upload_option", r -> {
			String key = "upload-" + ids.incrementAndGet();
			String url = basePath() + "pic/" + key + ".png";
			return m("token", md5(key), "key", key, "bucket", "mall", "yk_pic_url", url, "ks3_pic_url", url, "max_file_size", 2097152L,
					"extensions", List.of("jpg", "png"));
		});
		auth("ks3/get_token", r -> m("token", md5(r.rawBody + r.uid)));
		auth("qiniu/get_upload_token", r -> {
			String key = "upload-" + ids.incrementAndGet();
			String url = basePath() + "pic/" + key + ".png";
			return m("token", md5(key), "key", key, "yk_pic_url", url, "qiniu_pic_url", url, "qiniu_thumb_pic_url", url, "max_file_size", 2097152L,
					"extensions", List.of("jpg", "jpeg", "png"));
		});
	}

	/** An app package that the config or the app list names (#BASE#apk/<name>): a small zip made here; null for any other. */
	@SuppressWarnings("unchecked")
	synchronized byte[] apk(String key) throws java.io.IOException {
		String url = basePath() + key;
		if (!((List<Object>) ((Map<String, Object>) seedMap("config").get("update")).get("serv_urls")).contains(url) && find("apps", "download_url", url) == null) return null;
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
			zip.putNextEntry(new java.util.zip.ZipEntry("assets/package.txt"));
			zip.write(key.getBytes(StandardCharsets.UTF_8));
		}
		return out.toByteArray();
	}

	/** A search's page; with nothing found, the same (empty) page under the code SEARCH_EMPTY that the search screens read. */
	private static Map<String, Object> empty(Map<String, Object> page, List<?> found, String msg) {
		if (!found.isEmpty()) return page;
		Fail f = new Fail(SEARCH_EMPTY, msg);
		f.data = page;
		throw f;
	}

	private Map<String, Object> refund(Req r) {
		return rows("refunds").stream().filter(x -> is(x, "yk_user_id", r.uid) && is(x, "order_id", r.l("order_id", 0))
				&& is(x, "order_sku_id", r.l("order_sku_id", 0))).findFirst().orElse(null);
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> timeline(Map<String, Object> rf, String title, String content) {
		Map<String, Object> node = m("title", title, "contents", List.of(content), "messages", new ArrayList<>(), "created_time", now());
		((List<Object>) rf.get("timelines")).add(0, node);
		return node;
	}

	private static final String[] REFUND_DESC = { "等待卖家处理", "卖家同意退货", "等待卖家收货", "退款成功" };

	@SuppressWarnings("unchecked")
	private Map<String, Object> refundView(Map<String, Object> rf, Req r) {
		Map<String, Object> v = new LinkedHashMap<>(rf);
		long st = num(rf.get("status"));
		v.put("status_desc", st >= 0 && st < REFUND_DESC.length ? REFUND_DESC[(int) st] : "卖家拒绝退款");
		v.put("is_cancel", st == 0);
		v.put("progress_index", Math.max(0, st));
		v.putAll(page((List<Object>) rf.get("timelines"), r, "timelines"));
		v.putAll(m("seller_name", "美丽商城售后", "seller_phone", "400-000-0000", "seller_province", "浙江省", "seller_city", "杭州市", "seller_area", "西湖区",
				"seller_address", "文三路1号", "seller_zip_code", "310000"));
		return v;
	}

	private Map<String, Object> share(Map<String, Object> s) {
		Map<String, Object> v = new LinkedHashMap<>(s);
		v.putAll(userBrief(s.get("yk_user_id")));
		String type = (String) s.get("type");
		if ("product".equals(type)) {
			Map<String, Object> p = find("products", "taobao_num_iid", s.get("object_id"));
			if (p != null) v.put("product", product(p, null));
		} else if ("album".equals(type)) {
			Map<String, Object> a = find("albums", "id", s.get("object_id"));
			if (a != null) v.put("album", album(a, null));
		}
		return v;
	}
}
