/*
 * Builds URLs for album actions: create, delete, rename, and adding or removing products by
 * taobao_num_iid. Titles pass through urlEncode, numeric ids are appended as they are, and every
 * result comes from buildUrl with the session id.
 */
package com.selneria.beautymall.api;

import com.selneria.yuikemall.session.UserSession;

import java.util.ArrayList;

public final class AlbumApi {

	public static final String createAlbumUrl(String title){
		return BeautymallApiBase.buildUrl("album/create.php?title=" + (BeautymallApiBase.urlEncode(title)) + "", UserSession.getSid());
	}
	
	public static final String deleteAlbumUrl(long object_id){
		return BeautymallApiBase.buildUrl("album/delete.php?object_id=" + (object_id) + "", UserSession.getSid());
	}
	
	public static final String renameAlbumUrl(long object_id, String title){
		return BeautymallApiBase.buildUrl("album/rename.php?object_id=" + (object_id) + "&title=" + (BeautymallApiBase.urlEncode(title)) + "", UserSession.getSid());
	}
	
	public static final String addAlbumProductUrl(long object_id, long taobao_num_iid){
		return BeautymallApiBase.buildUrl("album/add_product.php?object_id=" + (object_id) + "&taobao_num_iid=" + (taobao_num_iid) + "", UserSession.getSid());
	}
	
	/**
	 * Several products are removed in one request, because joinList flattens the list into a
	 * single taobao_num_iids value.
	 */
	public static final String removeAlbumProductsUrl(long object_id, ArrayList<Long> taobao_num_iids){
		return BeautymallApiBase.buildUrl("album/remove_product.php?object_id=" + (object_id) + "&taobao_num_iids=" + (BeautymallApiBase.joinList(taobao_num_iids)) + "", UserSession.getSid());
	}
}
