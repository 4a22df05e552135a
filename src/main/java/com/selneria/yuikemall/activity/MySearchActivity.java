/*
 * Search screen that switches between two fragments stacked in the same container: a keyword
 * fragment and a results fragment. iskeywordlayout records which one is shown. Searches from the
 * button, the Enter key or actionSearch save the text to history, create the results fragment on
 * first use, swap the fragments and pass the keyword on. Back and the clear button return to the
 * keyword fragment. onCreate reuses fragments found by tag before creating new ones.
 */
package com.selneria.yuikemall.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.model.GKeyword;
import com.selneria.yuikemall.util.Keyboard;

import java.util.ArrayList;

public class MySearchActivity extends BaseFragmentActivity implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener
{
	private ViewHolder.selneria_zpull_list_activity_forsearch_ViewHolder holder = null;
	
	/**
	 * True while the keyword fragment is shown, false while the results fragment is shown.
	 */
	private boolean iskeywordlayout = true;
	private MySearchFragment searchfragment = null;
	private MySearchFragmentk searchkrfragment = null;
	
	public void gotkeywords(ArrayList<GKeyword> arraylist){
		// Sets the input hint to the title of the default keyword. If several are marked default,
		// the last one in the list wins.
		for(GKeyword temp : arraylist){
			if(temp.getIs_default()){
				holder.edit_input.setHint(temp.getTitle());
			}
		}
	}

	@Override
	public void onClick(View v)
	{
		if(v == holder.search_clear)
		{
			holder.edit_input.setText(null);
			showKeywordLayout();
		}
		else if(v == holder.search_button)
		{
			String content = holder.edit_input.getText().toString();
			// An empty input falls back to the hint, so a search can run on the default keyword.
			if(TextUtils.isEmpty(content) && holder.edit_input.getHint() != null)
				content = holder.edit_input.getHint().toString();
			
			// With neither text nor hint, the bar shakes and no search runs.
			if(TextUtils.isEmpty(content)){
				Animation shake = AnimationUtils.loadAnimation(this, R.anim.selneria_shake); 
				holder.layout_funcbarc.startAnimation(shake);  
				return;
			}
			
			actionSearch(content);
		}
	}
	
	public void showKeywordLayout()
	{
		// Does nothing until the results fragment exists; the keyword fragment is already showing
		// at that point.
		if(searchkrfragment != null){
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.hide(searchkrfragment);
			ft.show(searchfragment);
			ft.commit();
			// Runs the transaction now, so the swap has taken effect before the flag changes.
			fm.executePendingTransactions();
			iskeywordlayout = true;
		}
	}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			// While results are shown, Back returns to the keyword fragment and consumes the key
			// instead of closing the screen.
			if(iskeywordlayout == false)
			{//复用结果页的，需要判断返回
				showKeywordLayout();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	public void actionSearch(String content)
	{
		MySearchKeyword.pushHistory(content);
		// Lets the keyword fragment refresh its keyword display with the new search.
		searchfragment.reloadkeywords(content);
		
		if(searchkrfragment == null){
			searchkrfragment = (MySearchFragmentk)  Fragment.instantiate(this, MySearchFragmentk.class.getName(), null);
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.add(R.id.rootscrollroot, searchkrfragment, MySearchFragmentk.class.getName());
			ft.commit();
			// Runs the add immediately, so the fragment is attached before the show and setKeyword
			// calls below.
			fm.executePendingTransactions();
		};
		if(true){
			holder.edit_input.setText(content);
			try {
				Editable etext = holder.edit_input.getText();
				// Moves the cursor to the end of the text; any error from setting the selection is
				// ignored.
				if(etext != null && etext instanceof Spannable){
					Editable spanable = etext;
					holder.edit_input.setSelection(spanable.length());
				}
			} catch (Exception e) {
			}
			
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.hide(searchfragment);
			ft.show(searchkrfragment);
			ft.commit();
			fm.executePendingTransactions();
			iskeywordlayout = false;
		}
		
		// Called after the fragment has been shown, so each search, including a repeat, reloads
		// the results.
		searchkrfragment.setKeyword(content);
		Keyboard.hideInputMethod(holder.edit_input, this);
	}
	
	private void configSearchBar(){
		holder.search_clear.setOnClickListener(this);
		// Hidden until afterTextChanged sees some text.
		holder.search_clear.setVisibility(View.INVISIBLE);
		
		holder.edit_input.setOnEditorActionListener(this);
		holder.edit_input.addTextChangedListener(this);
		holder.search_button.setOnClickListener(this);
	}
	
	
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		boolean isProcess = false;
		// A null event returns false, leaving the editor action unhandled here. Enter consumes
		// both its key down and key up, but only key up triggers a search, so one press searches
		// once.
		if(event != null)
		{
			if(event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
			{
				if(event.getAction() == KeyEvent.ACTION_UP)
					this.onClick(holder.search_button);
				isProcess = true;
			}
		}
		return isProcess;
	}

	@Override
	public void afterTextChanged(Editable s)
	{
		String str = holder.edit_input.getText().toString();
		// Clicks on the clear button are unbound while the field is empty and bound again when
		// text appears.
		if(TextUtils.isEmpty(str))
		{
			holder.search_clear.setVisibility(View.INVISIBLE);
			holder.search_clear.setOnClickListener(null);
		}
		else
		{
			holder.search_clear.setVisibility(View.VISIBLE);
			holder.search_clear.setOnClickListener(this);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.selneria_zpull_list_activity_forsearch);

		holder = new ViewHolder.selneria_zpull_list_activity_forsearch_ViewHolder();
		holder.findView(this.findViewById(android.R.id.content));
		
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		
		configSearchBar();
		
		FragmentManager fm = getSupportFragmentManager();
		// After the activity is recreated, the existing fragments are found again by their
		// class-name tags instead of being added twice.
		searchfragment = (MySearchFragment) fm.findFragmentByTag(MySearchFragment.class.getName());
		searchkrfragment = (MySearchFragmentk) fm.findFragmentByTag(MySearchFragmentk.class.getName());
		if(searchfragment == null){
			searchfragment = (MySearchFragment)  Fragment.instantiate(this, MySearchFragment.class.getName(), null);
			
			FragmentTransaction ft = fm.beginTransaction();
			ft.add(R.id.rootscrollroot, searchfragment, MySearchFragment.class.getName());
			ft.commit();
			fm.executePendingTransactions();
		}
		
		// A restored, visible results fragment starts the screen in results mode, so Back behaves
		// correctly.
		iskeywordlayout = searchkrfragment == null || searchkrfragment.isHidden();
	}
	
}
