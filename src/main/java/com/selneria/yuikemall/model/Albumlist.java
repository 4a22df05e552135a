package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page of albums with cursors for the previous and next pages. It follows the same tag scheme as
 * Album: only set fields are written, copied or printed.
 */
public class Albumlist
extends
SelneriaModel
implements
YuikelibModel.SelneriaIterable
{
	/**
	 *	自动生成的 
	 */
	private static final long serialVersionUID = 6091105524814406725L;

	@Override
	public void initclear()
	{
		// Clears the cursors, the list and the count together with their tags. The list becomes
		// null, not empty.
		next_cursor = 0; __tag__next_cursor = false;
		previous_cursor = 0; __tag__previous_cursor = false;
		albums = null; __tag__albums = false;
		albums_count = 0; __tag__albums_count = false;
	}

	@Override
	public Albumlist nullclear()
	{
		// Nothing here is filled in. A list that was never loaded stays null, so callers of
		// getAlbums must handle null.
		return this;
	}

	@Override
	public JSONObject tojson()
	{
		JSONObject json = new JSONObject();

		try { if (__tag__next_cursor) json.put("next_cursor", next_cursor); } catch (JSONException e) { }
		try { if (__tag__previous_cursor) json.put("previous_cursor", previous_cursor); } catch (JSONException e) { }
		// The album list goes through the shared tojson helper, which turns each Album into JSON.
		try { if (__tag__albums) json.put("albums", tojson(albums)); } catch (JSONException e) { }
		try { if (__tag__albums_count) json.put("albums_count", albums_count); } catch (JSONException e) { }

		return json;
	}

	@Override
	public Albumlist update(YuikelibModel _other)
	{
		if (_other == null || this == _other)
			return this;

		Albumlist other = (Albumlist)_other;

		if (other.__tag__next_cursor) { next_cursor = other.next_cursor; __tag__next_cursor = true; }
		if (other.__tag__previous_cursor) { previous_cursor = other.previous_cursor; __tag__previous_cursor = true; }
		if (other.__tag__albums) { albums = other.albums; __tag__albums = true; }
		if (other.__tag__albums_count) { albums_count = other.albums_count; __tag__albums_count = true; }

		return this;
	}

	/**
	 * 从 JSONObject 载入数据
	 * @param json JSONObject 保存数据的对象
	 * @param jsonCheck 如果是 true 的话，那么在载入数据之前，会首先检查 json 中的字段名
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck)
	{
		if(jsonCheck) {
			super.keysCheck(json);
		}

		try { next_cursor = json.getLong("next_cursor"); __tag__next_cursor = true; } catch (JSONException e) { }
		try { previous_cursor = json.getLong("previous_cursor"); __tag__previous_cursor = true; } catch (JSONException e) { }
		// Each array element is loaded as an Album with the same jsonCheck setting. If the key is
		// missing or is not an array, the previous list and tag are kept.
		try { albums = SelneriaModel.loadJsonArray(json.getJSONArray("albums"), Album.class, jsonCheck, isCheckJson()); __tag__albums = true; } catch (JSONException e) { }
		try { albums_count = json.getLong("albums_count"); __tag__albums_count = true; } catch (JSONException e) { }

	}

	private long next_cursor;
	private boolean __tag__next_cursor = false;
	/**
	 * 获得 long next_cursor 的值
	 * @return long next_cursor 的值
	 * 下一页的游标
	 */
	@Override
	public long getNext_cursor()
	{
		return next_cursor;
	}
	/**
	 * 设置 long next_cursor 的值 
	 * @param next_cursor long next_cursor 的值
	 * 下一页的游标
	 */
	@Override
	public void setNext_cursor(long next_cursor)
	{
		this.next_cursor = next_cursor;
		__tag__next_cursor = true;
	}

	private long previous_cursor;
	private boolean __tag__previous_cursor = false;
	/**
	 * 获得 long previous_cursor 的值
	 * @return long previous_cursor 的值
	 * 前一页的游标
	 */
	@Override
	public long getPrevious_cursor()
	{
		return previous_cursor;
	}
	/**
	 * 设置 long previous_cursor 的值 
	 * @param previous_cursor long previous_cursor 的值
	 * 前一页的游标
	 */
	@Override
	public void setPrevious_cursor(long previous_cursor)
	{
		this.previous_cursor = previous_cursor;
		__tag__previous_cursor = true;
	}

	private ArrayList<Album> albums;
	private boolean __tag__albums = false;
	/**
	 * 获得 ArrayList<Album> albums 的值
	 * @return ArrayList<Album> albums 的值
	 * album
	 */
	public ArrayList<Album> getAlbums()
	{
		return albums;
	}
	/**
	 * 设置 ArrayList<Album> albums 的值 
	 * @param albums ArrayList<Album> albums 的值
	 * album
	 */
	public void setAlbums(ArrayList<Album> albums)
	{
		this.albums = albums;
		__tag__albums = true;
	}

	/**
	 * albums_count is loaded and stored on its own. It is never derived from albums.size(), so the
	 * two can differ, for example a total count against one page of albums.
	 */
	private long albums_count;
	private boolean __tag__albums_count = false;
	/**
	 * 获得 long albums_count 的值
	 * @return long albums_count 的值
	 * 专辑总数
	 */
	public long getAlbums_count()
	{
		return albums_count;
	}
	/**
	 * 设置 long albums_count 的值 
	 * @param albums_count long albums_count 的值
	 * 专辑总数
	 */
	public void setAlbums_count(long albums_count)
	{
		this.albums_count = albums_count;
		__tag__albums_count = true;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("=== class Albumlist ===\n");

		if(__tag__next_cursor) sb.append("next_cursor: " + next_cursor + "\n");
		if(__tag__previous_cursor) sb.append("previous_cursor: " + previous_cursor + "\n");

		if(__tag__albums && albums != null)
		{
			// Only the size and the first album are printed, so the output stays short for large
			// pages.
			sb.append("albums<class Album> size: " + albums.size() + "\n");
			if (albums.size() > 0)
			{
				sb.append("--- the first Album begin ---\n");
				sb.append(albums.get(0).toString() + "\n");
				sb.append("--- the first Album end -----\n");
			}
		}

		if(__tag__albums_count) sb.append("albums_count: " + albums_count + "\n");


		return sb.toString().trim();

	}

}
