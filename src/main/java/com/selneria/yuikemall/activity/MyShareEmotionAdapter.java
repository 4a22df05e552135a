/*
 * Pages the static WbEmotion list for a paged emotion picker. Each LineData holds up to 28
 * emotions, four rows of seven. getView binds one page onto a fixed 28-cell grid and hides the
 * cells it does not fill. A click on a cell reads the WbEmotion stored in its tag and passes it to
 * the EmotionClickedCallback given at construction.
 */
package com.selneria.yuikemall.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.fragment.YkBaseAdapter;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.model.LcNone;

import java.util.ArrayList;

public class MyShareEmotionAdapter extends YkBaseAdapter<LcNone> implements View.OnClickListener{
	private static final int ROW_LIMIT=4;
	private static final int COL_LIMIT=7;
	private static final int PAGE_LIMIT=COL_LIMIT*ROW_LIMIT;
	private static final ArrayList<WbEmotion> emotions = WbEmotion.getEmotions();
	
	public MyShareEmotionAdapter(Context context, BaseImpl.BaseImplRefx implx,EmotionClickedCallback callback) {
		super(context, implx);
		this.emoCallback=callback;
		// emoCallback is assigned before inner_afterInit runs.
		inner_afterInit();
	}

	private EmotionClickedCallback emoCallback=null;
	@Override
	protected void mainthread_updateDataList(ArrayList<LcNone> alistsrc,
			ArrayList<LineData> alistline) {
		if(emotions!=null){
			// one line (page) per PAGE_LIMIT emotions
			for(int i=0;i<emotions.size();i+=PAGE_LIMIT){
				WbEmotion[] temp=new WbEmotion[Math.min(emotions.size()-i, PAGE_LIMIT)];
				for(int j=0;j<temp.length;j++){
					temp[j]=emotions.get(i+j);
				}
				alistline.add(new LineData(0, temp));
			}
		}
	}
	
	@Override
	protected View getView(int position, int type, LineData linedata, View view, ViewGroup parent) {
		view=ViewHolder.selneria_share_activity_emotion_page_ViewHolder.checkCreateView(inflater, view, parent);
		ViewHolder.selneria_share_activity_emotion_page_ViewHolder holder=(ViewHolder.selneria_share_activity_emotion_page_ViewHolder)view.getTag();
		
		
		// The order is row by row, so page slot i lands in row i/7 and column i%7; it must stay in
		// step with PAGE_LIMIT.
		YkImageView[] gifviews=new YkImageView[]{
				holder.gif1,holder.gif2,holder.gif3,holder.gif4,holder.gif5,holder.gif6,holder.gif7
				,holder.moline2_gif1,holder.moline2_gif2,holder.moline2_gif3,holder.moline2_gif4,holder.moline2_gif5,holder.moline2_gif6,holder.moline2_gif7
				,holder.moline3_gif1,holder.moline3_gif2,holder.moline3_gif3,holder.moline3_gif4,holder.moline3_gif5,holder.moline3_gif6,holder.moline3_gif7
				,holder.moline4_gif1,holder.moline4_gif2,holder.moline4_gif3,holder.moline4_gif4,holder.moline4_gif5,holder.moline4_gif6,holder.moline4_gif7
		};
		WbEmotion[] temp=(WbEmotion[])linedata.data;
		
		for(int i=0;i<gifviews.length;i++){
			YkImageView gifview=gifviews[i];
			if(i<temp.length){
				WbEmotion data=temp[i];
				WbEmotion last=(WbEmotion)gifview.getTag(R.string.yk_listview_linedata_key);
				// The image is set only when the recycled cell last showed a different idx, so
				// repeated binds of the same page skip reloading.
				if(last==null || last.idx!=data.idx){
					gifview.setImageResource(data.idx);
					gifview.setTag(R.string.yk_listview_linedata_key, data);
				}
				gifview.setVisibility(View.VISIBLE);
				gifview.setOnClickListener(this);
				gifview.setTag(R.string.yk_listview_linedata_key, data);
			}else{
				// INVISIBLE rather than GONE keeps the grid spacing on a short last page, and
				// clearing the listener stops blank cells from firing.
				gifview.setVisibility(View.INVISIBLE);
				gifview.setOnClickListener(null);
			}
		}
		
		return view;
	}
	
	public static interface EmotionClickedCallback{
		public void theEmotionClicked(WbEmotion emotion);
	}
	
	@Override
	public void onClick(View v) {
		WbEmotion data=(WbEmotion) v.getTag(R.string.yk_listview_linedata_key);
		if(emoCallback!=null){
			emoCallback.theEmotionClicked(data);
		}
	}
}
