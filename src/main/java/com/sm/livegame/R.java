package com.sm.livegame;

public final class R {
    private R() {}
    public static final class drawable {
        private drawable() {}
        public static final int rote=0x7f0702c9;
    }
    public static final class id {
        private id() {}
        public static final int WebView=0x7f09001e;
        public static final int imageRote=0x7f0901e6;
    }
    public static final class layout {
        private layout() {}
        public static final int activity_web_half=0x7f0c0045;
        public static final int load_ani=0x7f0c0103;
    }
}
