package com.selneria.widget.sticky;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Your adapter must implement this interface to let {@link StickyListView}
 * group items. Header layout must be the same for item in the same group.
 * 
 * Exemple of adapter:<br/>
 * <br/>
 * <code><pre>
 * public class SimpleStickyListAdapter extends ArrayAdapter<String> implements
 * 				StickyListAdapter {
 * 	
 * 	public SimpleStickyListAdapter(Context context, ArrayList<String> musics) {
 * 		super(context, R.layout.row_list, musics);
 * 	}
 * 	
 * 	public View getView(int position, View convertView, ViewGroup parent) {
 * 		ViewHolder holder;
 * 		if (convertView == null) {
 * 			holder = new ViewHolder();
 * 			convertView = LayoutInflater.from(getContext()).inflate(
 * 							R.layout.row_list, parent, false);
 * 			
 * 			holder.music = (TextView)convertView.findViewById(R.id.music);
 * 			
 * 			convertView.setTag(holder);
 *  } else {
 * 			holder = (ViewHolder)convertView.getTag();
 *  }
 * 	
 * 	final String music = this.getItem(position);
 * 	holder.music.setText(music);
 * 	
 * 	return convertView;
 *  }
 * 
 *  protected class ViewHolder {
 * 		TextView music;
 *  }
 * 	
 *  @Override
 * 	public long getHeaderId(int position) {
 * 		String music = this.getItem(position);
 * 		return music.charAt(0);
 *  }
 * 	
 *  @Override
 *  public View getHeaderView(int position, View convertView, ViewGroup parent) {
 * 		HeaderViewHolder holder;
 * 		if (convertView == null) {
 * 			holder = new HeaderViewHolder();
 * 			convertView = LayoutInflater.from(getContext()).inflate(
 * 							R.layout.header, parent, false);
 * 			
 * 			holder.text = (TextView)convertView.findViewById(R.id.header);
 * 			convertView.setTag(holder);
 *  } else {
 * 			holder = (HeaderViewHolder)convertView.getTag();
 *  }
 * 	
 * 	final String music = this.getItem(position);
 * 	holder.text.setText(music.subSequence(0, 1));
 * 	
 * 	return convertView;
 *  }
 * 	
 *  protected class HeaderViewHolder {
 * 		TextView text;
 *  }
 * }
 * </pre></code> <br/>
 * <br/>
 */
public interface StickyListAdapter extends ListAdapter {
	
	/**
     * Same as {@link android.widget.Adapter#getItemId(int) full sample}
     * This id is the group one, all items with the same group must have the same group id
     * that allow {@link StickyListView} to find when it has to compute header view.
     * @see com.selneria.widget.sticky.StickyListAdapter#getHeaderView(int,
     *      android.view.View, android.view.ViewGroup)
     */
    long getHeaderId(int position);
    
	/**
	 * Same as {@link android.widget.Adapter#getView(int, View, ViewGroup) full example}
	 * You must return a valid View, like you are inside a ViewAdapter. You have to use the header layout as you data layout
	 * could not fit, layout header, name header,... Here is an exemple:
	 * 
	 * <code><pre>
	 * 	public View getHeaderView( int position, View convertView, ViewGroup parent ){
	 * 		HeaderViewHolder holder;
	 * 		if( convertView == null ){
	 * 			holder = new HeaderViewHolder();
	 * 			convertView = LayoutInflater.from( getContext() ).inflate( R.layout.header, parent, false );
	 * 			holder.text = (TextView)convertView.findViewById( R.id.header );
	 * 			convertView.setTag( holder );
	 * 		} else {
	 * 			holder = (HeaderViewHolder)convertView.getTag();
	 * 		}
	 * 		
	 * 		final String music = this.getItem( position );
	 * 		holder.text.setText( music.subSequence( 0, 1 ) );
	 * 		return convertView;
	 * 	}
	 * </pre></code> 
	 * This example shows how to set the header title from the item name, starting with the same letter.
	 * <br/>
	 * <br/>
	 * @see android.widget.Adapter#getView(int, View, ViewGroup);
	 * 
	 */
	View getHeaderView(int position, View convertView, ViewGroup parent);
    
}
