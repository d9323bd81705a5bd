package com.huawei.hms.mlsdk.dsc;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131099813;
        public static final int emui_color_gray_10 = 2131099814;
        public static final int emui_color_gray_7 = 2131099815;

        private color() {
        }
    }

    public static final class id {
        public static final int enable_service_text = 2131362297;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131558461;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886223;
        public static final int hms_bindfaildlg_message = 2131886587;
        public static final int hms_bindfaildlg_title = 2131886588;
        public static final int hms_confirm = 2131886589;

        private string() {
        }
    }
}
