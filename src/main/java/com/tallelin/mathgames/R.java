package com.tallelin.mathgames;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int background = 0x7f05001d;
        public static final int black = 0x7f050022;
        public static final int ic_launcher_background = 0x7f05006f;
        public static final int purple_200 = 0x7f050253;
        public static final int purple_500 = 0x7f050254;
        public static final int purple_700 = 0x7f050255;
        public static final int teal_200 = 0x7f050263;
        public static final int teal_700 = 0x7f050264;
        public static final int textColor = 0x7f050268;
        public static final int white = 0x7f05026b;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int addition = 0x7f070056;
        public static final int balloon_shooter = 0x7f07005b;
        public static final int bird_hunt = 0x7f07005c;
        public static final int bird_hunt_lite = 0x7f07005d;
        public static final int call_cupid = 0x7f070066;
        public static final int compass = 0x7f07007a;
        public static final int ctd = 0x7f07007b;
        public static final int currency_converter = 0x7f07007c;
        public static final int daring_bird = 0x7f07007d;
        public static final int division = 0x7f070083;
        public static final int duck_hunt_lite = 0x7f070084;
        public static final int eight_puzzle = 0x7f070085;
        public static final int game_over = 0x7f070086;
        public static final int gre_wordlists = 0x7f070089;
        public static final int ic_launcher_background = 0x7f07008c;
        public static final int ic_launcher_foreground = 0x7f07008d;
        public static final int imagebutton_border = 0x7f070095;
        public static final int info = 0x7f070096;
        public static final int loudspeaker = 0x7f070097;
        public static final int math_games = 0x7f0700aa;
        public static final int mixed = 0x7f0700ab;
        public static final int multiplication = 0x7f0700b6;
        public static final int new_high_score = 0x7f0700b8;
        public static final int ping_pong_lite = 0x7f0700c5;
        public static final int play = 0x7f0700c6;
        public static final int rate = 0x7f0700c7;
        public static final int retro_snake = 0x7f0700c8;
        public static final int roll_the_dice = 0x7f0700c9;
        public static final int settings = 0x7f0700ca;
        public static final int share = 0x7f0700cb;
        public static final int sound_off = 0x7f0700cc;
        public static final int sound_on = 0x7f0700cd;
        public static final int space_shooter = 0x7f0700ce;
        public static final int spin_the_bottle = 0x7f0700cf;
        public static final int star = 0x7f0700d0;
        public static final int stopwatch = 0x7f0700d1;
        public static final int subtraction = 0x7f0700d2;
        public static final int super_santa_run = 0x7f0700d3;
        public static final int vocabulary_booster = 0x7f0700d8;
        public static final int weather_update = 0x7f0700d9;
    }

    public static final class id {
        private id() {
        }

        public static final int TextView3 = 0x7f08000e;
        public static final int adViewGameover = 0x7f080047;
        public static final int adViewInfo = 0x7f080048;
        public static final int adViewMainActivity = 0x7f080049;
        public static final int adViewSettings = 0x7f08004a;
        public static final int adViewStartup = 0x7f08004b;
        public static final int btnExit = 0x7f08006f;
        public static final int btnRestart = 0x7f080070;
        public static final int button0 = 0x7f080071;
        public static final int button1 = 0x7f080072;
        public static final int button2 = 0x7f080073;
        public static final int button3 = 0x7f080074;
        public static final int gameRelativeLayout = 0x7f0800e0;
        public static final int ibRate = 0x7f0800f0;
        public static final int ibShare = 0x7f0800f1;
        public static final int ib_addition = 0x7f0800f2;
        public static final int ib_division = 0x7f0800f3;
        public static final int ib_mixed = 0x7f0800f4;
        public static final int ib_multiplication = 0x7f0800f5;
        public static final int ib_sound = 0x7f0800f6;
        public static final int ib_subtraction = 0x7f0800f7;
        public static final int imageButton1 = 0x7f0800ff;
        public static final int imageButton2 = 0x7f080100;
        public static final int imageButton3 = 0x7f080101;
        public static final int imageView = 0x7f080102;
        public static final int imageView1 = 0x7f080103;
        public static final int imageView2 = 0x7f080104;
        public static final int imageView3 = 0x7f080105;
        public static final int imageView4 = 0x7f080106;
        public static final int imageView6 = 0x7f080107;
        public static final int linearLayout = 0x7f08011a;
        public static final int linearLayout1 = 0x7f08011b;
        public static final int linearLayout3 = 0x7f08011c;
        public static final int linearLayout4 = 0x7f08011d;
        public static final int linearLayoutMain = 0x7f08011e;
        public static final int listView1 = 0x7f080120;
        public static final int pointsTextView = 0x7f08017f;
        public static final int question = 0x7f080184;
        public static final int radioButtonEasy = 0x7f080186;
        public static final int radioButtonHard = 0x7f080187;
        public static final int radioButtonMedium = 0x7f080188;
        public static final int radio_group1 = 0x7f080189;
        public static final int resultTextView = 0x7f08018c;
        public static final int sumTextView = 0x7f0801d0;
        public static final int textView = 0x7f0801eb;
        public static final int textView1 = 0x7f0801ec;
        public static final int textView2 = 0x7f0801ed;
        public static final int textView3 = 0x7f0801ee;
        public static final int textView4 = 0x7f0801ef;
        public static final int textView5 = 0x7f0801f0;
        public static final int textView6 = 0x7f0801f1;
        public static final int textView7 = 0x7f0801f2;
        public static final int timerTextView = 0x7f0801fd;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_main = 0x7f0b001c;
        public static final int game_over = 0x7f0b002f;
        public static final int info = 0x7f0b0030;
        public static final int settings = 0x7f0b006a;
        public static final int single_row = 0x7f0b006b;
        public static final int startup = 0x7f0b006c;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 0x7f0c0000;
        public static final int ic_launcher_foreground = 0x7f0c0001;
        public static final int ic_launcher_round = 0x7f0c0002;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f0f001c;
        public static final int banner_ad_unit_id = 0x7f0f001e;
        public static final int tv_privacy_policy_main = 0x7f0f00a0;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 0x7f10020d;
        public static final int Theme_MathGames = 0x7f10025f;
    }

    public static final class anim {
        private anim() {
        }

        public static final int bounce = 0x7f01000c;
    }

    public static final class raw {
        private raw() {
        }

        public static final int coin = 0x7f0e0000;
        public static final int gameover = 0x7f0e0001;
        public static final int wrong = 0x7f0e0002;
    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 0x7f120000;
        public static final int data_extraction_rules = 0x7f120001;
    }
}
