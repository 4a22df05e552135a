package com.selneria.yko;

public final class R {
    public static final class attr {

				public static final int fab_colorPressed = 2130771981;
				public static final int fab_colorNormal = 2130771982;
				public static final int fab_colorRipple = 2130771983;
				public static final int fab_colorDisabled = 2130771984;
				public static final int fab_shadow = 2130771985;
				public static final int fab_type = 2130771986;
		
				public static final int layoutManager = 2130771991;
				public static final int spanCount = 2130771992;
				public static final int reverseLayout = 2130771993;
				public static final int stackFromEnd = 2130771994;
				

	}
    
    public static final class anim {
    	public static final int fab_press_elevation = 2130968578;
    }
    
    public static final class string {
        public static final int app_name=2131099881;
        public static final int library_FloatingActionButton_libraryName=2131100026;
        public static final int library_FloatingActionButton_libraryVersion=2131100027;
        public static final int library_FloatingActionButton_libraryWebsite=2131100028;
        public static final int library_FloatingActionButton_libraryDescription=2131100025;
        public static final int library_FloatingActionButton_author=2131100022;
        public static final int library_FloatingActionButton_authorWebsite=2131100023;
        public static final int library_FloatingActionButton_licenseId=2131100029;
        public static final int library_FloatingActionButton_repositoryLink=2131100030;
        public static final int library_FloatingActionButton_isOpenSource=2131100024;
    	
        
		public static final int define_FloatingActionButton=2131099983;
    }
    
    public static final class dimen {

		public static final int fab_elevation_lollipop=2131230730;
		public static final int fab_press_translation_z=2131230731;
		public static final int fab_scroll_threshold=2131230732;
		public static final int fab_shadow_size=2131230733;
		public static final int fab_size_mini=2131230734;
		public static final int fab_size_normal=2131230735;
		public static final int item_touch_helper_max_drag_scroll_per_frame=2131230737;
		public static final int item_touch_helper_swipe_escape_max_velocity=2131230738;
		public static final int item_touch_helper_swipe_escape_velocity=2131230739;
    
    }
    
    public static final class color {

		public static final int material_blue_500=2131361820;
        
    }
    
	public static final class id {
		
		public static final int normal=2131427336;
		public static final int mini=2131427335;
		public static final int item_touch_helper_previous_elevation=2131427330;
		
	}
	
    public static final class drawable {

        public static final int fab_shadow=2130837763;
        public static final int fab_shadow_mini=2130837764;


        public static final int ic_launcher=2130837909;
		
    }
    
    public static final class style {
        public static final int AppTheme=2131165193;

        public static final int AppBaseTheme=2131165184;
		public static final int Animation_Popup=2131165189;
		
    }

    public static final class styleable {

    	public static final int[] FloatingActionButton = { R.attr.fab_colorPressed, R.attr.fab_colorNormal,
        	R.attr.fab_colorRipple, R.attr.fab_colorDisabled, R.attr.fab_shadow,R.attr.fab_type };
    	public static final int FloatingActionButton_fab_colorPressed = 0;
        public static final int FloatingActionButton_fab_colorNormal = 1;
        public static final int FloatingActionButton_fab_colorRipple = 2;
        public static final int FloatingActionButton_fab_colorDisabled = 3;
        public static final int FloatingActionButton_fab_shadow = 4;
        public static final int FloatingActionButton_fab_type = 5;
        
        
        public static final int[] RecyclerView={16842948, R.attr.layoutManager, R.attr.spanCount, R.attr.reverseLayout, R.attr.stackFromEnd};
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 1;
        public static final int RecyclerView_spanCount = 2;
        public static final int RecyclerView_reverseLayout = 3;
        public static final int RecyclerView_stackFromEnd = 4;
		
    }
    
    
}
