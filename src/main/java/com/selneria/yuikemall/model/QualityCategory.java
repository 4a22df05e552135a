/*
 * Carries the fields of one category entry and moves them between JSON, other instances and a
 * debug string. Every field is paired with a __tag__ flag marking that it has been set. Setters,
 * loadjson and update raise the flag, initclear lowers it, and tojson, update and toString act
 * only on flagged fields. The selected field gets special handling: loadjson accepts it as a
 * boolean, a number or a text form, and getSelected turns a stored null into false.
 */
package com.selneria.yuikemall.model;

import org.json.JSONObject;

public class QualityCategory extends SelneriaModel {
	private static final long serialVersionUID = 8687887422487250677L;
	
				private String category_title;
				private String type;
				private String flag_url;
				private String has_new_tip_text;
				private String price_display_mode;
				private String ad_config_key;
				/**
				 * Boxed Boolean, so it can hold null; getSelected hides that by returning false.
				 */
				private Boolean selected;
				private String forefoot_url;
				private String forefoot_url_sel;

				/**
				 * All flags start false, so a new instance writes an empty JSON object and
				 * contributes nothing to update.
				 */
				private boolean __tag__category_title = false;
				private boolean __tag__type = false;
				private boolean __tag__flag_url = false;
				private boolean __tag__has_new_tip_text = false;
				private boolean __tag__price_display_mode = false;
				private boolean __tag__ad_config_key = false;
				private boolean __tag__selected = false;
				private boolean __tag__forefoot_url = false;
				private boolean __tag__forefoot_url_sel = false;

        /**
         * Puts every field back to its default and clears every flag; selected takes
         * BOOLEAN_DEFAULT, while the strings take STRING_DEFAULT.
         */
        public void initclear() {
                            category_title = STRING_DEFAULT;
				__tag__category_title = false;
                type = STRING_DEFAULT;
				__tag__type = false;
                flag_url = STRING_DEFAULT;
				__tag__flag_url = false;
                has_new_tip_text = STRING_DEFAULT;
				__tag__has_new_tip_text = false;
                price_display_mode = STRING_DEFAULT;
				__tag__price_display_mode = false;
                ad_config_key = STRING_DEFAULT;
				__tag__ad_config_key = false;
                selected = BOOLEAN_DEFAULT;
				__tag__selected = false;
                forefoot_url = STRING_DEFAULT;
				__tag__forefoot_url = false;
                forefoot_url_sel = STRING_DEFAULT;
				__tag__forefoot_url_sel = false;
                  }

        /**
         * Makes no change and returns this instance.
         */
        public QualityCategory nullclear() {
                            return this;
        }

        /**
         * Writes only flagged fields, each in its own try so one failed put skips just that key;
         * selected is written as the boxed Boolean it holds.
         */
        public JSONObject tojson() {
		    JSONObject json = new JSONObject();
						try { if (__tag__category_title) { json.put("category_title", category_title); } } catch  (org.json.JSONException e) {}
						try { if (__tag__type) { json.put("type", type); } } catch  (org.json.JSONException e) {}
						try { if (__tag__flag_url) { json.put("flag_url", flag_url); } } catch  (org.json.JSONException e) {}
						try { if (__tag__has_new_tip_text) { json.put("has_new_tip_text", has_new_tip_text); } } catch  (org.json.JSONException e) {}
						try { if (__tag__price_display_mode) { json.put("price_display_mode", price_display_mode); } } catch  (org.json.JSONException e) {}
						try { if (__tag__ad_config_key) { json.put("ad_config_key", ad_config_key); } } catch  (org.json.JSONException e) {}
						try { if (__tag__selected) { json.put("selected", selected); } } catch  (org.json.JSONException e) {}
						try { if (__tag__forefoot_url) { json.put("forefoot_url", forefoot_url); } } catch  (org.json.JSONException e) {}
						try { if (__tag__forefoot_url_sel) { json.put("forefoot_url_sel", forefoot_url_sel); } } catch  (org.json.JSONException e) {}
		    return json;
		}

        /**
         * Copies a field only when the other instance has it flagged and leaves the rest
         * untouched; e.g. an other with only selected=true set changes selected here and nothing
         * else. A null argument or this returns at once, and another model type fails the cast
         * with ClassCastException.
         */
        public QualityCategory update(YuikelibModel _other) {
            if (_other == null) return this;
            if (this == _other) return this; // 自己更新自己，什么都不做
            QualityCategory other = (QualityCategory) _other; // 强制转换成这个类型
                    
					if (other.__tag__category_title) { category_title = other.category_title; __tag__category_title = true;}
					if (other.__tag__type) { type = other.type; __tag__type = true;}
					if (other.__tag__flag_url) { flag_url = other.flag_url; __tag__flag_url = true;}
					if (other.__tag__has_new_tip_text) { has_new_tip_text = other.has_new_tip_text; __tag__has_new_tip_text = true;}
					if (other.__tag__price_display_mode) { price_display_mode = other.price_display_mode; __tag__price_display_mode = true;}
					if (other.__tag__ad_config_key) { ad_config_key = other.ad_config_key; __tag__ad_config_key = true;}
					if (other.__tag__selected) { selected = other.selected; __tag__selected = true;}
					if (other.__tag__forefoot_url) { forefoot_url = other.forefoot_url; __tag__forefoot_url = true;}
					if (other.__tag__forefoot_url_sel) { forefoot_url_sel = other.forefoot_url_sel; __tag__forefoot_url_sel = true;}
            return this;
        }

	/**
	 * Reads every key independently, so a key that is absent or unreadable leaves its field and
	 * flag as before while the other keys still load. When jsonCheck is true, the whole object
	 * goes to keysCheck first.
	 */
	public void loadjson(JSONObject json, boolean jsonCheck) {
				if (jsonCheck) super.keysCheck(json);
						try { category_title = json.getString("category_title"); __tag__category_title = true; } catch (org.json.JSONException e) {}
						try { type = json.getString("type"); __tag__type = true; } catch (org.json.JSONException e) {}
						try { flag_url = json.getString("flag_url"); __tag__flag_url = true; } catch (org.json.JSONException e) {}
						try { has_new_tip_text = json.getString("has_new_tip_text"); __tag__has_new_tip_text = true; } catch (org.json.JSONException e) {}
						try { price_display_mode = json.getString("price_display_mode"); __tag__price_display_mode = true; } catch (org.json.JSONException e) {}
						try { ad_config_key = json.getString("ad_config_key"); __tag__ad_config_key = true; } catch (org.json.JSONException e) {}
            // Tries three readings in turn: first a JSON boolean; failing that an int, where any
            // value above zero is true (1 gives true, 0 or -1 give false); failing that the
            // value's string form passed to BaseModel.boolValue. If the key is absent, json.get in
            // the last step throws and the field and flag stay unchanged.
            try { selected = json.getBoolean("selected"); __tag__selected = true; } catch (org.json.JSONException e) { try { selected = json.getInt("selected") > 0; __tag__selected = true; } catch (org.json.JSONException e1) { try { selected = BaseModel.boolValue(""+json.get("selected")); __tag__selected = true;} catch (org.json.JSONException e2) {}}}
						try { forefoot_url = json.getString("forefoot_url"); __tag__forefoot_url = true; } catch (org.json.JSONException e) {}
						try { forefoot_url_sel = json.getString("forefoot_url_sel"); __tag__forefoot_url_sel = true; } catch (org.json.JSONException e) {}
	}
	public String getCategory_title() {
			                return category_title;
		}

		/**
		 * Setters flag their field even when passed null, so the key then appears in tojson output
		 * and is copied by update.
		 */
		public void setCategory_title(String category_title) {
			                this.category_title = category_title;
			__tag__category_title = true;
		}
			  public String getType() {
			                return type;
		}

		public void setType(String type) {
			                this.type = type;
			__tag__type = true;
		}
			  public String getFlag_url() {
			                return flag_url;
		}

		public void setFlag_url(String flag_url) {
			                this.flag_url = flag_url;
			__tag__flag_url = true;
		}
			  public String getHas_new_tip_text() {
			                return has_new_tip_text;
		}

		public void setHas_new_tip_text(String has_new_tip_text) {
			                this.has_new_tip_text = has_new_tip_text;
			__tag__has_new_tip_text = true;
		}
			  public String getPrice_display_mode() {
			                return price_display_mode;
		}

		public void setPrice_display_mode(String price_display_mode) {
			                this.price_display_mode = price_display_mode;
			__tag__price_display_mode = true;
		}
			  public String getAd_config_key() {
			                return ad_config_key;
		}

		public void setAd_config_key(String ad_config_key) {
			                this.ad_config_key = ad_config_key;
			__tag__ad_config_key = true;
		}
			  /**
			   * Never returns null: a null selected reads as false, while a stored true or false
			   * passes through.
			   */
			  public Boolean getSelected() {
			                return selected == null ? false : selected.booleanValue();
		}

		public void setSelected(Boolean selected) {
			                this.selected = selected;
			__tag__selected = true;
		}
			  public String getForefoot_url() {
			                return forefoot_url;
		}

		public void setForefoot_url(String forefoot_url) {
			                this.forefoot_url = forefoot_url;
			__tag__forefoot_url = true;
		}
			  public String getForefoot_url_sel() {
			                return forefoot_url_sel;
		}

		public void setForefoot_url_sel(String forefoot_url_sel) {
			                this.forefoot_url_sel = forefoot_url_sel;
			__tag__forefoot_url_sel = true;
		}
			  /**
			   * Prints only fields that are both flagged and non-null, one per line after a
			   * header; trim removes the trailing newline, so an empty instance prints just the
			   * header.
			   */
			  public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("=== class QualityCategory ===\n");
					if (__tag__category_title && category_title != null) { sb.append("category_title: " + category_title + "\n"); }
					if (__tag__type && type != null) { sb.append("type: " + type + "\n"); }
					if (__tag__flag_url && flag_url != null) { sb.append("flag_url: " + flag_url + "\n"); }
					if (__tag__has_new_tip_text && has_new_tip_text != null) { sb.append("has_new_tip_text: " + has_new_tip_text + "\n"); }
					if (__tag__price_display_mode && price_display_mode != null) { sb.append("price_display_mode: " + price_display_mode + "\n"); }
					if (__tag__ad_config_key && ad_config_key != null) { sb.append("ad_config_key: " + ad_config_key + "\n"); }
					if (__tag__selected && selected != null) { sb.append("selected: " + selected + "\n"); }
					if (__tag__forefoot_url && forefoot_url != null) { sb.append("forefoot_url: " + forefoot_url + "\n"); }
					if (__tag__forefoot_url_sel && forefoot_url_sel != null) { sb.append("forefoot_url_sel: " + forefoot_url_sel + "\n"); }
        return sb.toString().trim();
    }
}
