package com.huawei.hms.mlkit.dsc;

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
        public static final int hms_bindfaildlg_message = 2131886587;
        public static final int hms_bindfaildlg_title = 2131886588;
        public static final int hms_confirm = 2131886589;
        public static final int hms_is_spoof = 2131886590;
        public static final int hms_spoof_hints = 2131886594;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131951845;

        private style() {
        }
    }
}
