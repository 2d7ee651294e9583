package com.ss.FlowCube;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int accent=0x7f060000;
        public static final int lightaccent=0x7f060001;
        public static final int foreground=0x7f060002;
        public static final int background=0x7f060003;
        public static final int disabled=0x7f060004;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int buttonaccent=0x7f020001;
        public static final int email=0x7f020002;
        public static final int facebook=0x7f020003;
        public static final int fullstar=0x7f020004;
        public static final int icon=0x7f020005;
        public static final int lock=0x7f020006;
        public static final int solved=0x7f020007;
        public static final int title=0x7f020008;
        public static final int unsolved=0x7f020009;
        public static final int volumehigh=0x7f02000a;
        public static final int volumelow=0x7f02000b;
        public static final int volumeoff=0x7f02000c;
        public static final int wallpaper=0x7f02000d;
    }
    public static final class id {
        public static final int textView4=0x7f070001;
        public static final int imageView1=0x7f070000;
        public static final int linearLayout1=0x7f070002;
        public static final int textView1=0x7f070003;
        public static final int textView2=0x7f070004;
        public static final int textView3=0x7f070005;
        public static final int emailSupportButton=0x7f070007;
        public static final int facebookButton=0x7f070006;
        public static final int levelNumberText=0x7f070008;
        public static final int relativeLayout2=0x7f070009;
        public static final int cubeView=0x7f07000a;
        public static final int buttonsLayout=0x7f07000b;
        public static final int volumeButton=0x7f07000c;
        public static final int resetButton=0x7f07000d;
        public static final int adView=0x7f07000e;
        public static final int scrollView1=0x7f07000f;
        public static final int linearLayout2=0x7f070010;
        public static final int imageView2=0x7f070011;
        public static final int imageView3=0x7f070012;
        public static final int tableLayout1=0x7f070013;
        public static final int tableRow1=0x7f070014;
        public static final int tableRow2=0x7f070015;
        public static final int tableRow3=0x7f070016;
        public static final int tableRow4=0x7f070017;
        public static final int tableRow5=0x7f070018;
        public static final int tableRow6=0x7f070019;
        public static final int tableRow7=0x7f07001a;
        public static final int tableRow8=0x7f07001b;
        public static final int tableRow9=0x7f07001c;
        public static final int tableRow10=0x7f07001d;
        public static final int adView2=0x7f07001e;
        public static final int startButton=0x7f07001f;
        public static final int helpButton=0x7f070020;
        public static final int aboutButton=0x7f070021;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int game=0x7f030001;
        public static final int help=0x7f030002;
        public static final int level=0x7f030003;
        public static final int main=0x7f030004;
    }
    public static final class raw {
        public static final int connect=0x7f040000;
        public static final int elevating2=0x7f040001;
        public static final int gameover=0x7f040002;
        public static final int pop=0x7f040003;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int help=0x7f050001;
    }
}
