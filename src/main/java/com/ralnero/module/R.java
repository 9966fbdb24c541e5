package com.ralnero.module;

public final class R {
	public static final class color {
		public static final int black_color = 0x7f050000;
		public static final int blue = 0x7f050001;
		public static final int border_color = 0x7f050002;
		public static final int bottom_bak_color = 0x7f050003;
		public static final int corner_color = 0x7f05000c;
		public static final int red = 0x7f05001a;
		public static final int white_color = 0x7f05003b;
		public static final int yes_btn_color = 0x7f05003c;
	}
	public static final class drawable {
		public static final int cancel = 0x7f020008;
		public static final int ic_loading = 0x7f02000e;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f060000;
		public static final int activity_vertical_margin = 0x7f060001;
		public static final int app_icon_height = 0x7f060002;
		public static final int app_icon_width = 0x7f060003;
	}
	public static final class string {
		public static final int action_settings = 0x7f08000e;
		public static final int app_name = 0x7f08000f;
		public static final int hello_world = 0x7f080010;
		public static final int title_activity_loading_animation = 0x7f080020;
		public static final int title_activity_main = 0x7f080021;
		public static final int title_activity_progress_bar_loading = 0x7f080022;
	}
	public static final class style {
		public static final int Presage_Theme_Transparent = 0x7f090000;
	}
	public static final class id {
		public static final int rel = 0x7f0b0015;
		public static final int yes_btn = 0x7f0b0017;
        public static final int native_ad_container = 0x7f0b0010;
        public static final int native_ad_mediaview = 0x7f0b0011;
        public static final int native_ad_icon = 0x7f0b0012;
        public static final int native_ad_title = 0x7f0b0013;
        public static final int native_ad_content = 0x7f0b0014;
        public static final int native_ad_call_to_action = 0x7f0b0016;
        public static final int adcancle_btn = 0x7f0b0018;
	}
	public static final class layout {
		public static final int native_ads_layout = 0x7f030002;
	}
}
