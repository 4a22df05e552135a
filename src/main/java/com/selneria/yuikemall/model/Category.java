/*
 * Models one product category: a title, a keyword title, sub-category and hot-keyword lists, and
 * two Boolean flags, each with a tag recording whether it has been set. loadjson fills fields from
 * JSON one key at a time, tojson writes back only tagged fields, and update merges in the tagged
 * fields of another Category. toString prints tagged, non-null fields, showing only the first
 * element of each list. The two Boolean flags are read leniently from JSON, and their getters
 * never return null.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 【模型类】商品类目
 * 
 * 
 */
public class Category extends SelneriaModel {

	private static final long serialVersionUID = 2148737590877513359L;

	private String category_title;
	private boolean __tag__category_title = false;
	private String keyword_title;
	private boolean __tag__keyword_title = false;
	private ArrayList<SubCategory> sub_categories;
	private boolean __tag__sub_categories = false;
	private ArrayList<Keyword> hot_keywords;
	private boolean __tag__hot_keywords = false;
	private Boolean selected;
	private boolean __tag__selected = false;
	private Boolean display_recommend_app;
	private boolean __tag__display_recommend_app = false;

	/**
	 * 初始化并清空模型中的属性
	 */
	public void initclear() {
		category_title = STRING_DEFAULT;
		__tag__category_title = false;

		keyword_title = STRING_DEFAULT;
		__tag__keyword_title = false;

		sub_categories = null;
		__tag__sub_categories = false;

		hot_keywords = null;
		__tag__hot_keywords = false;

		// BOOLEAN_DEFAULT is assigned to both flags, and their tags are cleared so tojson writes
		// neither until it is set again.
		selected = BOOLEAN_DEFAULT;
		__tag__selected = false;

		display_recommend_app = BOOLEAN_DEFAULT;
		__tag__display_recommend_app = false;

	}

	public Category nullclear() {

		return this;
	}

	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try {
			if (__tag__category_title) {
				json.put("category_title", category_title);
			}
		} catch (JSONException e) {
			// nothing
			
		}
		try {
			if (__tag__keyword_title) {
				json.put("keyword_title", keyword_title);
			}
		} catch (JSONException e) {
			// nothing
			
		}
		try {
			if (__tag__sub_categories) {
				json.put("sub_categories", tojson(sub_categories));
			}
		} catch (JSONException e) {
			// nothing
			
		}
		try {
			if (__tag__hot_keywords) {
				json.put("hot_keywords", tojson(hot_keywords));
			}
		} catch (JSONException e) {
			// nothing
			
		}
		try {
			if (__tag__selected) {
				// Tagged fields only; each put sits in its own try block, so a failure on one key
				// leaves the others in the result.
				json.put("selected", selected);
			}
		} catch (JSONException e) {
			// nothing
			
		}
		try {
			if (__tag__display_recommend_app) {
				json.put("display_recommend_app", display_recommend_app);
			}
		} catch (JSONException e) {
			// nothing
			
		}

		return json;
	}

	public Category update(YuikelibModel _other) {
		if (_other != null && this != _other) {
			// The cast throws ClassCastException for a non-Category argument; a null argument or
			// this object itself leaves everything unchanged.
			Category other = (Category) _other;

			if (other.__tag__category_title) {
				this.category_title = other.category_title;
				this.__tag__category_title = true;
			}

			if (other.__tag__keyword_title) {
				this.keyword_title = other.keyword_title;
				this.__tag__keyword_title = true;
			}

			if (other.__tag__sub_categories) {
				// Both lists are assigned by reference, so afterwards the two Categories share the
				// same SubCategory and Keyword list objects.
				this.sub_categories = other.sub_categories;
				this.__tag__sub_categories = true;
			}

			if (other.__tag__hot_keywords) {
				this.hot_keywords = other.hot_keywords;
				this.__tag__hot_keywords = true;
			}

			if (other.__tag__selected) {
				this.selected = other.selected;
				this.__tag__selected = true;
			}

			if (other.__tag__display_recommend_app) {
				this.display_recommend_app = other.display_recommend_app;
				this.__tag__display_recommend_app = true;
			}

		}

		return this;
	}

	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) {
			super.keysCheck(json);
		}

		try {
			// A failed read throws before the assignment, so the old value and tag survive;
			// reloading a reused object keeps stale values for absent keys.
			this.category_title = json.getString("category_title");
			__tag__category_title = true;

		} catch (JSONException e) {
			// nothing
			
		}

		try {
			this.keyword_title = json.getString("keyword_title");
			__tag__keyword_title = true;

		} catch (JSONException e) {
			// nothing
			
		}

		try {// ArrayList

			// A missing or non-array key throws from getJSONArray and leaves the old list and tag
			// in place.
			this.sub_categories = SelneriaModel.loadJsonArray(
					json.getJSONArray("sub_categories"), SubCategory.class,
					jsonCheck, isCheckJson());
			__tag__sub_categories = true;

		} catch (JSONException e) {
			// nothing
			
		}

		try {// ArrayList

			this.hot_keywords = SelneriaModel.loadJsonArray(
					json.getJSONArray("hot_keywords"), Keyword.class,
					jsonCheck, isCheckJson());
			__tag__hot_keywords = true;

		} catch (JSONException e) {
			// nothing
			
		}

		try {
			// Three fallbacks in turn: first a JSON boolean (getBoolean also takes a true/false
			// string). Next an int, where any value above 0 means true, so 1 gives true and 0 or
			// -1 give false. Last, the string form of whatever value is present, passed to
			// BaseModel.boolValue.
			this.selected = (boolean) json.getBoolean("selected");
			__tag__selected = true;

		} catch (JSONException e) {
			// not a boolean: try an int, then the string form
			try {
				this.selected = (boolean) (json.getInt("selected") > 0);
				__tag__selected = true;
			} catch (JSONException e1) {
				try {
					// The "" + concatenation turns any value, JSON null included, into a string;
					// only a missing key makes get throw, leaving selected and its tag unchanged.
					this.selected = BaseModel.boolValue("" + json.get("selected"));
					__tag__selected = true;
				} catch (JSONException e2) {
					// nothing
					
				}
			}
		}

		try {
			// Parsed with the same three-step fallback as selected, giving the same outcome for
			// each input form.
			this.display_recommend_app = (boolean) json
					.getBoolean("display_recommend_app");
			__tag__display_recommend_app = true;

		} catch (JSONException e) {
			// not a boolean: try an int, then the string form
			try {
				this.display_recommend_app = (boolean) (json
						.getInt("display_recommend_app") > 0);
				__tag__display_recommend_app = true;
			} catch (JSONException e1) {
				try {
					this.display_recommend_app = BaseModel.boolValue(""
							+ json.get("display_recommend_app"));
					__tag__display_recommend_app = true;
				} catch (JSONException e2) {
					// nothing
					
				}
			}
		}

	}

	/**
	 * 类目名称
	 */
	public String getCategory_title() {
		return category_title;
	}

	/**
	 * 类目名称
	 */
	public void setCategory_title(String category_title) {
		this.category_title = category_title;
		this.__tag__category_title = true;
	}

	/**
	 * 类目关键字
	 */
	public String getKeyword_title() {
		return keyword_title;
	}

	/**
	 * 类目关键字
	 */
	public void setKeyword_title(String keyword_title) {
		this.keyword_title = keyword_title;
		this.__tag__keyword_title = true;
	}

	/**
	 * 子类目
	 */
	public ArrayList<SubCategory> getSub_categories() {
		return sub_categories;
	}

	/**
	 * 子类目
	 */
	public void setSub_categories(ArrayList<SubCategory> sub_categories) {
		this.sub_categories = sub_categories;
		this.__tag__sub_categories = true;
	}

	/**
	 * 热门关键词
	 */
	public ArrayList<Keyword> getHot_keywords() {
		return hot_keywords;
	}

	/**
	 * 热门关键词
	 */
	public void setHot_keywords(ArrayList<Keyword> hot_keywords) {
		this.hot_keywords = hot_keywords;
		this.__tag__hot_keywords = true;
	}

	/**
	 * 是否选中
	 */
	public Boolean getSelected() {
		// Maps null to false so callers always get a usable value; the field itself can stay null,
		// for example after setSelected(null), and toString then skips it.
		return selected == null ? false : selected;
	}

	/**
	 * 是否选中
	 */
	public void setSelected(Boolean selected) {
		this.selected = selected;
		this.__tag__selected = true;
	}

	/**
	 * 是否显示推荐应用
	 */
	public Boolean getDisplay_recommend_app() {
		return display_recommend_app == null ? false : display_recommend_app;
	}

	/**
	 * 是否显示推荐应用
	 */
	public void setDisplay_recommend_app(Boolean display_recommend_app) {
		this.display_recommend_app = display_recommend_app;
		this.__tag__display_recommend_app = true;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("=== class Category ===\n");

		if (__tag__category_title && this.category_title != null) {
			sb.append("category_title: " + this.category_title + "\n");

		}

		if (__tag__keyword_title && this.keyword_title != null) {
			sb.append("keyword_title: " + this.keyword_title + "\n");

		}

		// Only the size and the first SubCategory are printed; an empty list gives just the size
		// line.
		if (__tag__sub_categories && this.sub_categories != null) {
			sb.append("sub_categories<class SubCategory> size: "
					+ this.sub_categories.size() + "\n");
			if (this.sub_categories.size() > 0) {
				sb.append("--- the first SubCategory begin ---\n");
				sb.append(this.sub_categories.get(0).toString() + "\n");
				sb.append("--- the first SubCategory end -----\n");
			}
		}

		if (__tag__hot_keywords && this.hot_keywords != null) {
			sb.append("hot_keywords<class Keyword> size: "
					+ this.hot_keywords.size() + "\n");
			if (this.hot_keywords.size() > 0) {
				sb.append("--- the first Keyword begin ---\n");
				sb.append(this.hot_keywords.get(0).toString() + "\n");
				sb.append("--- the first Keyword end -----\n");
			}
		}

		// Reads the field, not the getter, so a null flag is left out here even though getSelected
		// would report false.
		if (__tag__selected && this.selected != null) {
			sb.append("selected: " + this.selected + "\n");

		}

		if (__tag__display_recommend_app && this.display_recommend_app != null) {
			sb.append("display_recommend_app: " + this.display_recommend_app
					+ "\n");

		}

		// trim removes the last newline, leaving only the header when nothing is tagged.
		return sb.toString().trim();
	}
}
