/*
 * Holds the fields of an upload token reply and moves them between JSON, other instances and a
 * debug string. Each field has a matching __tag__ flag that records whether it has been given a
 * value. Setters, loadjson and update raise the flag, and initclear lowers all of them. tojson,
 * update and toString act only on flagged fields, so a field reaches JSON only after it was set or
 * loaded, and an unset field is left out rather than written as a default.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONObject;

public class QiniuToken extends SelneriaModel {
	private static final long serialVersionUID = -5680373558583599479L;
	
				/**
				 * Each value field below counts only when its __tag__ partner is true; with the
				 * flag false, the field keeps whatever initclear or the declaration left there.
				 */
				private String token;
				private String key;
				private String qiniu_thumb_pic_url;
				private String qiniu_pic_url;
				private String yk_pic_url;
				private long max_file_size;
				private ArrayList<String> extensions;

				/**
				 * Presence flags, one per field; they start false, so a fresh instance writes an
				 * empty JSON object.
				 */
				private boolean __tag__token = false;
				private boolean __tag__key = false;
				private boolean __tag__qiniu_thumb_pic_url = false;
				private boolean __tag__qiniu_pic_url = false;
				private boolean __tag__yk_pic_url = false;
				private boolean __tag__max_file_size = false;
				private boolean __tag__extensions = false;

        /**
         * Resets every field to its default and every flag to false, so afterwards tojson yields
         * an empty object and update from this instance copies nothing.
         */
        public void initclear() {
                            token = STRING_DEFAULT;
				__tag__token = false;
                key = STRING_DEFAULT;
				__tag__key = false;
                qiniu_thumb_pic_url = STRING_DEFAULT;
				__tag__qiniu_thumb_pic_url = false;
                qiniu_pic_url = STRING_DEFAULT;
				__tag__qiniu_pic_url = false;
                yk_pic_url = STRING_DEFAULT;
				__tag__yk_pic_url = false;
                max_file_size = 0l;
				__tag__max_file_size = false;
                extensions = null;
				__tag__extensions = false;
                  }

        /**
         * Makes no change and returns this instance so calls can be chained.
         */
        public QiniuToken nullclear() {
            return this;
        }

        public JSONObject tojson() {
		    JSONObject json = new JSONObject();
						// Each key is written in its own try, so a failing put skips just that key
						// and the rest are still written.
						try { if (__tag__token) { json.put("token", token); } } catch  (org.json.JSONException e) {}
						try { if (__tag__key) { json.put("key", key); } } catch  (org.json.JSONException e) {}
						try { if (__tag__qiniu_thumb_pic_url) { json.put("qiniu_thumb_pic_url", qiniu_thumb_pic_url); } } catch  (org.json.JSONException e) {}
						try { if (__tag__qiniu_pic_url) { json.put("qiniu_pic_url", qiniu_pic_url); } } catch  (org.json.JSONException e) {}
						try { if (__tag__yk_pic_url) { json.put("yk_pic_url", yk_pic_url); } } catch  (org.json.JSONException e) {}
						try { if (__tag__max_file_size) { json.put("max_file_size", max_file_size); } } catch  (org.json.JSONException e) {}
						// The list goes through the inherited tojson(list) helper rather than
						// being put directly.
						try { if (__tag__extensions) { json.put("extensions", tojson(extensions)); } } catch  (org.json.JSONException e) {}
		    return json;
		}

        /**
         * Merges only the fields flagged in the other instance, so a partial object overwrites
         * just what it carries; e.g. if other has only key set, token stays as it was. A null
         * argument or this returns at once, and an argument of another model type fails the cast
         * with ClassCastException.
         */
        public QiniuToken update(YuikelibModel _other) {
            if (_other == null) return this;
            if (this == _other) return this; // 自己更新自己，什么都不做
            QiniuToken other = (QiniuToken) _other; // 强制转换成这个类型
                    
					if (other.__tag__token) { token = other.token; __tag__token = true;}
					if (other.__tag__key) { key = other.key; __tag__key = true;}
					if (other.__tag__qiniu_thumb_pic_url) { qiniu_thumb_pic_url = other.qiniu_thumb_pic_url; __tag__qiniu_thumb_pic_url = true;}
					if (other.__tag__qiniu_pic_url) { qiniu_pic_url = other.qiniu_pic_url; __tag__qiniu_pic_url = true;}
					if (other.__tag__yk_pic_url) { yk_pic_url = other.yk_pic_url; __tag__yk_pic_url = true;}
					if (other.__tag__max_file_size) { max_file_size = other.max_file_size; __tag__max_file_size = true;}
					// The list reference is shared, not copied, so later changes to the list show
					// in both instances.
					if (other.__tag__extensions) { extensions = other.extensions; __tag__extensions = true;}
            return this;
        }

	/**
	 * Reads each key on its own; a missing or unreadable key leaves that field and its flag as
	 * they were, so loading into a used instance merges rather than replaces. When jsonCheck is
	 * true, the whole object goes to keysCheck before any field is read.
	 */
	public void loadjson(JSONObject json, boolean jsonCheck) {
				if (jsonCheck) super.keysCheck(json);
						try { token = json.getString("token"); __tag__token = true; } catch (org.json.JSONException e) {}
						try { key = json.getString("key"); __tag__key = true; } catch (org.json.JSONException e) {}
						try { qiniu_thumb_pic_url = json.getString("qiniu_thumb_pic_url"); __tag__qiniu_thumb_pic_url = true; } catch (org.json.JSONException e) {}
						try { qiniu_pic_url = json.getString("qiniu_pic_url"); __tag__qiniu_pic_url = true; } catch (org.json.JSONException e) {}
						try { yk_pic_url = json.getString("yk_pic_url"); __tag__yk_pic_url = true; } catch (org.json.JSONException e) {}
						try { max_file_size = json.getLong("max_file_size"); __tag__max_file_size = true; } catch (org.json.JSONException e) {}
						// The array is loaded as String elements, and both jsonCheck and
						// isCheckJson() are passed on to the loader.
						try { extensions = SelneriaModel.loadJsonArray(json.getJSONArray("extensions"), String.class, jsonCheck, isCheckJson()); __tag__extensions = true; } catch (org.json.JSONException e) {}
	}
				  public String getToken() {
			                return token;
		}

		/**
		 * Each setter marks its field present even when given null, so the key then takes part in
		 * tojson and update.
		 */
		public void setToken(String token) {
			                this.token = token;
			__tag__token = true;
		}
			  public String getKey() {
			                return key;
		}

		public void setKey(String key) {
			                this.key = key;
			__tag__key = true;
		}
			  public String getQiniu_thumb_pic_url() {
			                return qiniu_thumb_pic_url;
		}

		public void setQiniu_thumb_pic_url(String qiniu_thumb_pic_url) {
			                this.qiniu_thumb_pic_url = qiniu_thumb_pic_url;
			__tag__qiniu_thumb_pic_url = true;
		}
			  public String getQiniu_pic_url() {
			                return qiniu_pic_url;
		}

		public void setQiniu_pic_url(String qiniu_pic_url) {
			                this.qiniu_pic_url = qiniu_pic_url;
			__tag__qiniu_pic_url = true;
		}
			  public String getYk_pic_url() {
			                return yk_pic_url;
		}

		public void setYk_pic_url(String yk_pic_url) {
			                this.yk_pic_url = yk_pic_url;
			__tag__yk_pic_url = true;
		}
			  public long getMax_file_size() {
			                return max_file_size;
		}

		public void setMax_file_size(long max_file_size) {
			                this.max_file_size = max_file_size;
			__tag__max_file_size = true;
		}
			  public ArrayList<String> getExtensions() {
			                return extensions;
		}

		public void setExtensions(ArrayList<String> extensions) {
			                this.extensions = extensions;
			__tag__extensions = true;
		}
			  /**
			   * Lists only flagged, non-null fields; max_file_size is a primitive, so it prints
			   * whenever it is flagged. For extensions it prints the size and only the first
			   * element, and the final trim drops the last newline.
			   */
			  public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("=== class QiniuToken ===\n");
					if (__tag__token && token != null) { sb.append("token: " + token + "\n"); }
					if (__tag__key && key != null) { sb.append("key: " + key + "\n"); }
					if (__tag__qiniu_thumb_pic_url && qiniu_thumb_pic_url != null) { sb.append("qiniu_thumb_pic_url: " + qiniu_thumb_pic_url + "\n"); }
					if (__tag__qiniu_pic_url && qiniu_pic_url != null) { sb.append("qiniu_pic_url: " + qiniu_pic_url + "\n"); }
					if (__tag__yk_pic_url && yk_pic_url != null) { sb.append("yk_pic_url: " + yk_pic_url + "\n"); }
					if (__tag__max_file_size) { sb.append("max_file_size: " + max_file_size + "\n"); }
					if (__tag__extensions && extensions != null) {
									sb.append("extensions<class String> size: " + extensions.size() + "\n");
									if (extensions.size() > 0) {
                    sb.append("--- the first String begin ---\n");
										sb.append(extensions.get(0).toString() + "\n");
                    sb.append("--- the first String end -----\n");
									}
									}
        return sb.toString().trim();
    }
}
