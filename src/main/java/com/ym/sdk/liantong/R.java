package com.ym.sdk.liantong;

public final class R {
    private R() {}

    public static final class color {
        public static final int colorAccent=0x7f010000;
        public static final int colorPrimary=0x7f010001;
        public static final int colorPrimaryDark=0x7f010002;
        private color() {}
    }

    public static final class drawable {
        public static final int ic_launcher=0x7f020001;
        private drawable() {}
    }

    public static final class mipmap {
        public static final int ic_launcher=0x7f030000;
        private mipmap() {}
    }

    public static final class string {
        public static final int APP_PROXY_NAME=0x7f040000;
        public static final int GAME_SCREENORIENTATION=0x7f040001;
        public static final int Game_isWuBanHao=0x7f040002;
        public static final int PAY_PLUGINS=0x7f040003;
        public static final int SDK_EXIT=0x7f040004;
        public static final int SDK_EXITWITHJIDI=0x7f040005;
        public static final int USER_PLUGINS=0x7f040006;
        public static final int app_name=0x7f040007;
        private string() {}
    }

    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
        public static final int Theme_Dialog_Custom=0x7f050004;
        public static final int Theme_UPPay=0x7f050003;
        private style() {}
    }
}
