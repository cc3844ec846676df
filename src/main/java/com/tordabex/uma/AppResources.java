/*
 * Defines a catalogue of int identifiers, sorted into static nested holder classes by kind:
 * animations, colors, drawables, fonts, view ids, layouts, launcher icons, raw files, strings,
 * styles and xml files. This is the shape of an Android generated R class. Nothing here computes
 * anything. A caller reads a field such as AppResources.layout.activity_main and passes that int
 * on. The outer class and each holder have private constructors, so code uses them only through
 * their static fields. The fields are public static int and not final, so they are not
 * compile-time constants: they cannot be switch case labels, and each read takes the field's
 * current value.
 */
package com.tordabex.uma;

/**
 * Works only as a namespace and has no state of its own. Callers always name the group, as in
 * AppResources.color.white. That qualification keeps apart entries whose names repeat across
 * groups: ic_launcher_background appears in both color and drawable with different values. Each
 * group's values start with a different prefix, 0x7f02 for anim through 0x7f14 for xml, and the
 * prefixes rise in declaration order. No two fields in the file share a value.
 */
public final class AppResources {
    /**
     * Private, so no instance can be made from outside; the class declares no instance members
     * that would need one.
     */
    private AppResources() {
    }

    /**
     * Three animation identifiers. The values are not consecutive: fade_in_real is 0x7f02001d but
     * show_menu is 0x7f02002c, a step of 15 rather than 1. Code must therefore name each field and
     * never derive one identifier by adding an offset to another. The first read of any field here
     * runs the static initialization of this nested class only, not of AppResources or of the
     * other groups.
     */
    public static final class anim {
        public static int fade_in = 0x7f02001c;

        /**
         * fade_in_real sorts directly after fade_in because fade_in is a prefix of its name, which
         * is why their values are adjacent.
         */
        public static int fade_in_real = 0x7f02001d;

        public static int show_menu = 0x7f02002c;

        /**
         * The same private constructor appears in every holder below, so each group stays a pure
         * set of static fields. Being static nested classes, none of them needs an AppResources
         * instance either.
         */
        private anim() {
        }
    }

    /**
     * Color identifiers. In this group, and in every group of the file, fields appear in ASCII
     * name order and their values strictly increase down the list. For example, black at
     * 0x7f050025 precedes event_item_blue at 0x7f050080. A new field placed by name and given a
     * value that no other field holds keeps both properties.
     */
    public static final class color {
        public static int black = 0x7f050025;

        /**
         * Eight plain event_item_* colors run from 0x7f050080 to 0x7f050088. The
         * event_item_component_* variants exist only for blue, normal and red. Green, pink,
         * purple, yellow and etc have only the plain form, so code that chooses an entry must not
         * assume a component variant exists for every plain color.
         */
        public static int event_item_blue = 0x7f050080;

        public static int event_item_component_blue = 0x7f050081;

        /**
         * event_item_component_normal has no plain event_item_normal counterpart; the plain list
         * uses etc where the component list uses normal.
         */
        public static int event_item_component_normal = 0x7f050082;

        public static int event_item_component_red = 0x7f050083;

        public static int event_item_etc = 0x7f050084;

        public static int event_item_green = 0x7f050085;

        public static int event_item_pink = 0x7f050086;

        public static int event_item_purple = 0x7f050087;

        public static int event_item_yellow = 0x7f050088;

        /**
         * gray and gray_light are adjacent (0x7f05008b, 0x7f05008c) only because the second name
         * extends the first; the green_* pair follows right after for the same reason.
         */
        public static int gray = 0x7f05008b;

        public static int gray_light = 0x7f05008c;

        public static int green_light = 0x7f05008d;

        public static int green_medium = 0x7f05008e;

        /**
         * Same name as drawable.ic_launcher_background but a different value: 0x7f050091 here,
         * 0x7f07011e there. A static import on demand of both groups would make the bare name
         * ambiguous and fail to compile, so keep the group prefix.
         */
        public static int ic_launcher_background = 0x7f050091;

        public static int normal_text = 0x7f050320;

        /**
         * star_activated and star_deactivated are a pair with the neighbouring values 0x7f050332
         * and 0x7f050333. They are still two separate fields, and swapping their values would
         * silently swap the colors wherever they are read.
         */
        public static int star_activated = 0x7f050332;

        public static int star_deactivated = 0x7f050333;

        /**
         * white heads five white* entries. The four suffixed ones follow it in name order, so
         * their values run from 0x7f05033d to 0x7f050340, right after white's 0x7f05033c.
         */
        public static int white = 0x7f05033c;

        public static int white_cream = 0x7f05033d;

        public static int white_darker_cream = 0x7f05033e;

        public static int white_gray = 0x7f05033f;

        public static int white_night_cream = 0x7f050340;

        private color() {
        }
    }

    /**
     * Image identifiers, the largest group after id and string. Many entries are state sets
     * sharing a stem, such as button_dialog_single with its _normal and _pressed forms. Their
     * values sit together only because the names sort together. Nothing in the file links them, so
     * renaming one member leaves the others untouched.
     */
    public static final class drawable {
        public static int area_trash_open = 0x7f070098;

        /**
         * bottom_sheet_coffee has the same name as layout.bottom_sheet_coffee, but the value here
         * is 0x7f07009c and the layout one is 0x7f0c002a. The two are different kinds of
         * identifier and cannot stand in for each other.
         */
        public static int bottom_sheet_background = 0x7f07009b;

        public static int bottom_sheet_coffee = 0x7f07009c;

        /**
         * The button_close_* entries split into background, icon and webview; they sort before the
         * button_dialog_* set because 'c' precedes 'd'.
         */
        public static int button_close_background = 0x7f0700a5;

        public static int button_close_icon = 0x7f0700a6;

        public static int button_close_webview = 0x7f0700a7;

        public static int button_dialog_single = 0x7f0700a8;

        public static int button_dialog_single_normal = 0x7f0700a9;

        public static int button_dialog_single_pressed = 0x7f0700aa;

        /**
         * Three condition colors (blue, red, yellow) each have a base, a _normal and a _pressed
         * entry. That makes nine fields, from 0x7f0700ab to 0x7f0700b3 without a gap. Only red and
         * blue have a matching color.event_item_component_* entry; yellow has none there.
         */
        public static int button_event_item_component_condition_blue = 0x7f0700ab;

        public static int button_event_item_component_condition_blue_normal = 0x7f0700ac;

        public static int button_event_item_component_condition_blue_pressed = 0x7f0700ad;

        public static int button_event_item_component_condition_red = 0x7f0700ae;

        public static int button_event_item_component_condition_red_normal = 0x7f0700af;

        public static int button_event_item_component_condition_red_pressed = 0x7f0700b0;

        public static int button_event_item_component_condition_yellow = 0x7f0700b1;

        public static int button_event_item_component_condition_yellow_normal = 0x7f0700b2;

        public static int button_event_item_component_condition_yellow_pressed = 0x7f0700b3;

        /**
         * The button_floating_* set has one back entry, one basic entry and six sample entries.
         * The sample ones are sample, back, main, power, power_pressed and webview. The whole set
         * sorts before button_large_* because 'f' precedes 'l'.
         */
        public static int button_floating_back = 0x7f0700b4;

        public static int button_floating_basic = 0x7f0700b5;

        public static int button_floating_sample = 0x7f0700b6;

        public static int button_floating_sample_back = 0x7f0700b7;

        public static int button_floating_sample_main = 0x7f0700b8;

        public static int button_floating_sample_power = 0x7f0700b9;

        public static int button_floating_sample_power_pressed = 0x7f0700ba;

        public static int button_floating_sample_webview = 0x7f0700bb;

        /**
         * There are five button_large_* states: error, normal, not_satisfied, primary and
         * satisfied. style.LargeButton has only Error, Normal and Primary variants, so the two
         * groups do not map one to one.
         */
        public static int button_large_error = 0x7f0700bc;

        public static int button_large_normal = 0x7f0700bd;

        public static int button_large_not_satisfied = 0x7f0700be;

        public static int button_large_primary = 0x7f0700bf;

        public static int button_large_satisfied = 0x7f0700c0;

        /**
         * The five webview control images run from 0x7f0700c1 to 0x7f0700c5, in name order:
         * maximize, minimize, move, open, resize.
         */
        public static int button_maximize_webview = 0x7f0700c1;

        public static int button_minimize_webview = 0x7f0700c2;

        public static int button_move_webview = 0x7f0700c3;

        public static int button_open_webview = 0x7f0700c4;

        public static int button_resize_webview = 0x7f0700c5;

        /**
         * button_start and button_start_widget are neighbours. button_tmp_start and its _pressed
         * form come right after, because "start" sorts before "tmp".
         */
        public static int button_start = 0x7f0700c6;

        public static int button_start_widget = 0x7f0700c7;

        public static int button_tmp_start = 0x7f0700c8;

        public static int button_tmp_start_pressed = 0x7f0700c9;

        public static int dancelesson_1088_2094 = 0x7f0700f4;

        public static int dialog_background = 0x7f0700fa;

        public static int dialog_bottom_sheet_background = 0x7f0700fb;

        public static int dialog_title = 0x7f0700fc;

        /**
         * event_ad_box and event_item_box are adjacent, at 0x7f0700fd and 0x7f0700fe; "ad" sorts
         * before "item".
         */
        public static int event_ad_box = 0x7f0700fd;

        public static int event_item_box = 0x7f0700fe;

        /**
         * The graphic_* set covers ad, box, dialog, nav and webview images, from 0x7f070101 to
         * 0x7f070113. The box variants (gift, iar, search, small, small_circle) follow the bare
         * graphic_box in prefix order.
         */
        public static int graphic_ad_badge = 0x7f070101;

        public static int graphic_ad_close = 0x7f070102;

        public static int graphic_admob_close_background = 0x7f070103;

        public static int graphic_admob_cta_background = 0x7f070104;

        public static int graphic_bottom_sheet = 0x7f070105;

        public static int graphic_box = 0x7f070106;

        public static int graphic_box_gift = 0x7f070107;

        public static int graphic_box_iar = 0x7f070108;

        public static int graphic_box_search = 0x7f070109;

        public static int graphic_box_small = 0x7f07010a;

        public static int graphic_box_small_circle = 0x7f07010b;

        public static int graphic_dialog = 0x7f07010c;

        public static int graphic_dialog_circle = 0x7f07010d;

        public static int graphic_gradation_quit = 0x7f07010e;

        public static int graphic_nav = 0x7f07010f;

        public static int graphic_overlay_ad = 0x7f070110;

        public static int graphic_right_box = 0x7f070111;

        public static int graphic_search_event = 0x7f070112;

        public static int graphic_webview_move_bar = 0x7f070113;

        /**
         * The drawable counterpart of color.ic_launcher_background. Its value differs, and mipmap
         * holds the matching ic_launcher_foreground.
         */
        public static int ic_launcher_background = 0x7f07011e;

        public static int icon_copy = 0x7f070127;

        public static int icon_event_character_unknown = 0x7f070128;

        public static int icon_game = 0x7f070129;

        public static int icon_game_radius = 0x7f07012a;

        /**
         * icon_hamburger is followed by close and open, each with a _pressed form. That gives five
         * entries from 0x7f07012b to 0x7f07012f. image_hamburger is a separate entry far later, at
         * 0x7f070144.
         */
        public static int icon_hamburger = 0x7f07012b;

        public static int icon_hamburger_close = 0x7f07012c;

        public static int icon_hamburger_close_pressed = 0x7f07012d;

        public static int icon_hamburger_open = 0x7f07012e;

        public static int icon_hamburger_open_pressed = 0x7f07012f;

        public static int icon_loud_speaker = 0x7f070130;

        public static int icon_quit = 0x7f070131;

        public static int icon_quit_hover = 0x7f070132;

        public static int icon_search = 0x7f070133;

        /**
         * The three icon_trash* entries are consecutive. area_trash_open sits near the top of the
         * group at 0x7f070098, because its name starts with 'a'. Related images therefore need not
         * be close in value.
         */
        public static int icon_trash = 0x7f070134;

        public static int icon_trash_close = 0x7f070135;

        public static int icon_trash_open = 0x7f070136;

        public static int image_arrow_rt = 0x7f070137;

        public static int image_back = 0x7f070138;

        public static int image_ban = 0x7f070139;

        public static int image_button_size = 0x7f07013a;

        public static int image_champions_sample = 0x7f07013b;

        public static int image_coffee_pixel = 0x7f07013c;

        public static int image_db_ok = 0x7f07013d;

        public static int image_developer = 0x7f07013e;

        public static int image_diamond = 0x7f07013f;

        public static int image_find_event = 0x7f070140;

        public static int image_find_skill = 0x7f070141;

        public static int image_forward = 0x7f070142;

        public static int image_gift = 0x7f070143;

        public static int image_hamburger = 0x7f070144;

        public static int image_happy = 0x7f070145;

        public static int image_home = 0x7f070146;

        /**
         * image_japan and image_korea are adjacent, at 0x7f070147 and 0x7f070148, purely through
         * name order.
         */
        public static int image_japan = 0x7f070147;

        public static int image_korea = 0x7f070148;

        public static int image_logo = 0x7f070149;

        public static int image_macbook = 0x7f07014a;

        public static int image_ocrtips_filter = 0x7f07014b;

        public static int image_ocrtips_pip = 0x7f07014c;

        public static int image_pointing_down = 0x7f07014d;

        public static int image_pointing_up = 0x7f07014e;

        public static int image_power = 0x7f07014f;

        public static int image_refresh = 0x7f070150;

        public static int image_scissors = 0x7f070151;

        public static int image_shortcut_discord = 0x7f070152;

        public static int image_text_size = 0x7f070153;

        public static int image_top_gradient = 0x7f070154;

        public static int image_uma_start_sample = 0x7f070155;

        public static int image_warning = 0x7f070156;

        public static int image_widget_home_sample = 0x7f070157;

        public static int image_wind = 0x7f070158;

        /**
         * The same name as string.ios_banner, which holds 0x7f1100b1. Here the value is
         * 0x7f07015a, so the group prefix decides which one a caller gets.
         */
        public static int ios_banner = 0x7f07015a;

        /**
         * The suffixes _10 and _20 have the same number of digits, so name order matches numeric
         * order here. This does not hold for the style.sc_* entries.
         */
        public static int layout_divider_space_10 = 0x7f07015b;

        public static int layout_divider_space_20 = 0x7f07015c;

        /**
         * progressbar_floating_long_click follows layout_divider_space_20 with a jump from
         * 0x7f07015c to 0x7f0701b0, another sign that values in a group are not contiguous.
         */
        public static int progressbar_floating_long_click = 0x7f0701b0;

        public static int scroller_thumb_event_selector = 0x7f0701b1;

        /**
         * Four title_box_* variants: blue, green, none and pink. tmp_icon closes the group at
         * 0x7f0701b7.
         */
        public static int title_box_blue = 0x7f0701b3;

        public static int title_box_green = 0x7f0701b4;

        public static int title_box_none = 0x7f0701b5;

        public static int title_box_pink = 0x7f0701b6;

        public static int tmp_icon = 0x7f0701b7;

        private drawable() {
        }
    }

    /**
     * Twelve font identifiers, three families of four entries each, from 0x7f080000 to 0x7f08000b
     * with no gaps. In the first two families the entry ending in _font sorts second, after _bold.
     * In the uma family the bare uma_font is a prefix of the others, so it sorts first.
     */
    public static final class font {
        public static int gmarket_sans_bold = 0x7f080000;

        public static int gmarket_sans_font = 0x7f080001;

        public static int gmarket_sans_light = 0x7f080002;

        public static int gmarket_sans_medium = 0x7f080003;

        public static int pretendard_jp_bold = 0x7f080004;

        public static int pretendard_jp_font = 0x7f080005;

        public static int pretendard_jp_light = 0x7f080006;

        public static int pretendard_jp_medium = 0x7f080007;

        public static int uma_font = 0x7f080008;

        public static int uma_font_bold = 0x7f080009;

        public static int uma_font_light = 0x7f08000a;

        public static int uma_font_medium = 0x7f08000b;

        private font() {
        }
    }

    /**
     * View identifiers, the longest list after string. The names mix styles, and ASCII order puts
     * every name that starts with an uppercase letter before every lowercase one. That is why
     * SubTxtRemoveAd, at 0x7f09000c, heads the list ahead of adAdvertiser at 0x7f090048.
     */
    public static final class id {
        public static int SubTxtRemoveAd = 0x7f09000c;

        public static int adAdvertiser = 0x7f090048;

        public static int adCallToAction = 0x7f090049;

        /**
         * adView (0x7f09004a) sorts before ad_app_icon (0x7f09004b) because 'V' is 0x56 and '_' is
         * 0x5f in ASCII. Both case and underscores affect where a name lands.
         */
        public static int adView = 0x7f09004a;

        public static int ad_app_icon = 0x7f09004b;

        public static int ad_body = 0x7f09004c;

        public static int ad_headline = 0x7f09004d;

        public static int ad_media = 0x7f09004e;

        /**
         * The anchorBanner* pair and the later boxBanner*, boxNative* and smallBanner* ids are
         * separate fields. Nothing but their names groups them.
         */
        public static int anchorBannerAdfit = 0x7f09005b;

        public static int anchorBannerAdmob = 0x7f09005c;

        public static int areaOverlayQuit = 0x7f090063;

        public static int areaResizeWebView = 0x7f090064;

        public static int bodyTextView = 0x7f090073;

        public static int boxBannerAdmob = 0x7f090079;

        public static int boxDb = 0x7f09007a;

        public static int boxDiscordID = 0x7f09007b;

        public static int boxNativeAd = 0x7f09007c;

        public static int boxNativeAdfit = 0x7f09007d;

        public static int btnAdRemove = 0x7f090084;

        /**
         * btnEventScan/btnTxtEventScan and btnPlayBook/btnTxtPlayBook are interleaved with
         * btnHamburger and btnPower. That follows from name order, not from any pairing in the
         * values.
         */
        public static int btnEventScan = 0x7f090085;

        public static int btnHamburger = 0x7f090086;

        public static int btnPlayBook = 0x7f090087;

        public static int btnPower = 0x7f090088;

        public static int btnTxtEventScan = 0x7f090089;

        public static int btnTxtPlayBook = 0x7f09008a;

        public static int button = 0x7f09008b;

        public static int buttonCallToAction = 0x7f09008c;

        public static int buttonCancelReport = 0x7f09008d;

        public static int buttonChangeServer = 0x7f09008e;

        public static int buttonClose = 0x7f09008f;

        public static int buttonCloseAd = 0x7f090090;

        public static int buttonConfirmReport = 0x7f090091;

        public static int buttonDestroySetting = 0x7f090092;

        public static int buttonDialogCancel = 0x7f090093;

        public static int buttonDialogConfirm = 0x7f090094;

        public static int buttonDialogFloatingSettingConfirm = 0x7f090095;

        public static int buttonDialogFloatingSettingReset = 0x7f090096;

        public static int buttonDialogSingle = 0x7f090097;

        public static int buttonDialogWebView = 0x7f090098;

        public static int buttonFloatingCancel = 0x7f090099;

        public static int buttonFloatingConfirm = 0x7f09009a;

        public static int buttonIOSBannerClose = 0x7f09009b;

        public static int buttonIsNotSatisfied = 0x7f09009c;

        public static int buttonIsSatisfied = 0x7f09009d;

        public static int buttonNext = 0x7f09009e;

        /**
         * Between buttonOpenGame at 0x7f09009f and buttonPay at 0x7f0900a1, the value 0x7f0900a0
         * belongs to no field of this group. This is one more reason never to compute an id from
         * its neighbour.
         */
        public static int buttonOpenGame = 0x7f09009f;

        public static int buttonPay = 0x7f0900a1;

        public static int buttonPromotion = 0x7f0900a2;

        public static int buttonRemoveAd = 0x7f0900a3;

        public static int buttonReportPrevious = 0x7f0900a4;

        public static int buttonSetting = 0x7f0900a5;

        public static int buttonSubscribeCoffee = 0x7f0900a6;

        public static int buttonSubscribeCoffeeText = 0x7f0900a7;

        public static int buttonToQuit = 0x7f0900a8;

        public static int buttonToReportEvent = 0x7f0900a9;

        public static int buttonToReportScreenshot = 0x7f0900aa;

        /**
         * The buttonWebView* ids run from 0x7f0900ab to 0x7f0900af: Event, the three External
         * controls (Back, Forward, Home), then Skill.
         */
        public static int buttonWebViewEvent = 0x7f0900ab;

        public static int buttonWebViewExternalBack = 0x7f0900ac;

        public static int buttonWebViewExternalForward = 0x7f0900ad;

        public static int buttonWebViewExternalHome = 0x7f0900ae;

        public static int buttonWebViewSkill = 0x7f0900af;

        public static int buttonWidgetTip = 0x7f0900b0;

        public static int championsInfo = 0x7f0900be;

        public static int championsWebView = 0x7f0900bf;

        /**
         * The three checkBox* ids are consecutive. layoutCheckBoxInitGameOpen, much later at
         * 0x7f09017f, is a distinct id, although its name contains checkBoxInitGameOpen.
         */
        public static int checkBoxHaptic = 0x7f0900c0;

        public static int checkBoxInitGameOpen = 0x7f0900c1;

        public static int checkBoxWebView = 0x7f0900c2;

        public static int componentBoxCoffee = 0x7f0900d7;

        public static int componentBoxDbCheck = 0x7f0900d8;

        public static int componentBoxMain = 0x7f0900d9;

        public static int componentMainEventScan = 0x7f0900da;

        public static int componentMainMenu = 0x7f0900db;

        public static int componentMainNav = 0x7f0900dc;

        public static int componentMainPlaybook = 0x7f0900dd;

        public static int containerView = 0x7f0900e3;

        /**
         * editHmax, editHmin, editSmax, editSmin, editThresh, editVmax and editVmin are seven
         * separate ids. Name order places editSearchKeyword and three editText* ids among them, so
         * they do not form one contiguous block of values.
         */
        public static int editHmax = 0x7f090115;

        public static int editHmin = 0x7f090116;

        public static int editSearchKeyword = 0x7f090117;

        public static int editSmax = 0x7f090118;

        public static int editSmin = 0x7f090119;

        public static int editTextBasicButtonSize = 0x7f09011a;

        public static int editTextOpacity = 0x7f09011b;

        public static int editTextSizeScale = 0x7f09011c;

        public static int editThresh = 0x7f09011d;

        public static int editVmax = 0x7f09011e;

        public static int editVmin = 0x7f09011f;

        public static int frameEventInfo = 0x7f09013e;

        public static int iarSpace = 0x7f090153;

        public static int iconBackToFloating = 0x7f090155;

        public static int iconFloating = 0x7f090156;

        public static int iconMaximizeWebview = 0x7f090157;

        public static int iconMinimizeWebView = 0x7f090158;

        public static int iconMoveWebView = 0x7f090159;

        public static int imageCharacterIcon = 0x7f090160;

        public static int imageCoffee = 0x7f090161;

        public static int imageComponentType = 0x7f090162;

        public static int imageIOSBanner = 0x7f090163;

        public static int imageIconView = 0x7f090164;

        /**
         * imageView has no digit, so it sorts before imageView2 through imageView4. The four take
         * the consecutive values 0x7f090165 to 0x7f090168.
         */
        public static int imageView = 0x7f090165;

        public static int imageView2 = 0x7f090166;

        public static int imageView3 = 0x7f090167;

        public static int imageView4 = 0x7f090168;

        public static int imgHappy = 0x7f090169;

        public static int imgScissor = 0x7f09016a;

        public static int imgServerLegion = 0x7f09016b;

        public static int isSatisfiedText = 0x7f090173;

        /**
         * The layout* names here are view ids, not entries of the layout group. Both kinds are
         * plain ints, so the compiler cannot stop one being passed where the other is expected.
         */
        public static int layoutActionButtons = 0x7f09017b;

        public static int layoutBasicFloating = 0x7f09017c;

        public static int layoutBasicFloatingMainButton = 0x7f09017d;

        public static int layoutBasicFloatingWebViewButton = 0x7f09017e;

        public static int layoutCheckBoxInitGameOpen = 0x7f09017f;

        public static int layoutConfirmButtons = 0x7f090180;

        public static int layoutCurrentEventTitle = 0x7f090181;

        public static int layoutDialogWebView = 0x7f090182;

        public static int layoutEventItem = 0x7f090183;

        public static int layoutEventItemComponentConditions = 0x7f090184;

        public static int layoutEventItemComponents = 0x7f090185;

        public static int layoutEventItemComponentsChunk = 0x7f090186;

        public static int layoutEventItemList = 0x7f090187;

        public static int layoutEventSelected = 0x7f090188;

        public static int layoutEventTitleList = 0x7f090189;

        public static int layoutFloatingConfirmButtons = 0x7f09018a;

        public static int layoutFloatingStatus = 0x7f09018b;

        public static int layoutFullAd = 0x7f09018c;

        public static int layoutFullAdfit = 0x7f09018d;

        public static int layoutFullAdmob = 0x7f09018e;

        public static int layoutFullOverlay = 0x7f09018f;

        public static int layoutFullOverlayContents = 0x7f090190;

        public static int layoutIOSBanner = 0x7f090191;

        public static int layoutInterstitialBackground = 0x7f090192;

        public static int layoutIsSatisfied = 0x7f090193;

        public static int layoutLetter = 0x7f090194;

        public static int layoutMain = 0x7f090195;

        public static int layoutMenu = 0x7f090196;

        public static int layoutNoticeList = 0x7f090197;

        public static int layoutOcrTips = 0x7f090198;

        public static int layoutOverlayExtended = 0x7f090199;

        public static int layoutOverlayFloating = 0x7f09019a;

        public static int layoutOverlayQuit = 0x7f09019b;

        public static int layoutPlayBook = 0x7f09019c;

        public static int layoutPowerButton = 0x7f09019d;

        public static int layoutRecentEventTitleList = 0x7f09019e;

        public static int layoutSale = 0x7f09019f;

        public static int layoutSampleEventItemBox = 0x7f0901a0;

        public static int layoutSearch = 0x7f0901a1;

        public static int layoutSearchEventArea = 0x7f0901a2;

        public static int layoutTestBitmap = 0x7f0901a3;

        public static int layoutWebView = 0x7f0901a4;

        public static int layoutWebViewButtonSizeSetting = 0x7f0901a5;

        public static int longClickTutorial = 0x7f0901af;

        public static int mediaView = 0x7f0901ca;

        public static int profileIconView = 0x7f090230;

        public static int profileNameTextView = 0x7f090231;

        public static int progressBarFloatingLongClick = 0x7f090232;

        public static int progressBarFloatingStatus = 0x7f090233;

        public static int quitOverlayArea = 0x7f090237;

        /**
         * The two server radio ids differ only in their suffix; Japan sorts before Korea, giving
         * 0x7f090239 and 0x7f09023a.
         */
        public static int radioServerJapan = 0x7f090239;

        public static int radioServerKorea = 0x7f09023a;

        /**
         * After the bare radioWebViewButtonSize come Large, Normal and Small, in alphabetical
         * order rather than size order. Their values, 0x7f09023c to 0x7f09023e, do not rank the
         * sizes.
         */
        public static int radioWebViewButtonSize = 0x7f09023b;

        public static int radioWebViewButtonSizeLarge = 0x7f09023c;

        public static int radioWebViewButtonSizeNormal = 0x7f09023d;

        public static int radioWebViewButtonSizeSmall = 0x7f09023e;

        public static int recentText = 0x7f090240;

        public static int searchText = 0x7f090254;

        /**
         * The three seekBar* ids are consecutive, 0x7f09025f to 0x7f090261. Each has a matching
         * editText* id earlier in the list, but only by name.
         */
        public static int seekBarOpacity = 0x7f09025f;

        public static int seekBarSize = 0x7f090260;

        public static int seekBarTextSizeScale = 0x7f090261;

        public static int smallBannerAdmob = 0x7f090270;

        public static int splashFrame = 0x7f090278;

        public static int subTextID = 0x7f09028c;

        /**
         * testBitmapView and testBitmapView2 follow the same prefix rule as imageView: the
         * digit-free name comes first.
         */
        public static int testBitmapView = 0x7f09029e;

        public static int testBitmapView2 = 0x7f09029f;

        public static int testTextResult = 0x7f0902a0;

        /**
         * test_button and the test_load_* ids sort after testTextResult because '_' lies above
         * every uppercase letter in ASCII. Their values still continue the run, from 0x7f0902a1 to
         * 0x7f0902a4.
         */
        public static int test_button = 0x7f0902a1;

        public static int test_load_blue = 0x7f0902a2;

        public static int test_load_green = 0x7f0902a3;

        public static int test_load_pink = 0x7f0902a4;

        public static int textComponentExtraDescription = 0x7f0902a7;

        public static int textComponentMainDescription = 0x7f0902a8;

        public static int textComponentValue = 0x7f0902a9;

        public static int textContentDialogSingle = 0x7f0902aa;

        public static int textCurrentCoffeeCnt = 0x7f0902ab;

        public static int textDBVersionDate = 0x7f0902ac;

        public static int textDbVersionDescription = 0x7f0902ad;

        public static int textErrorMsg = 0x7f0902af;

        public static int textEventItemTitle = 0x7f0902b0;

        public static int textEventTitle = 0x7f0902b1;

        public static int textEventTitleExtraDescription = 0x7f0902b2;

        public static int textFloatingConfirm = 0x7f0902b3;

        public static int textFloatingStatusMessage = 0x7f0902b4;

        public static int textFreeTrialText = 0x7f0902b5;

        public static int textLocalId = 0x7f0902b6;

        public static int textNoticeMainTitle = 0x7f0902b7;

        public static int textNoticeSubTitle = 0x7f0902b8;

        /**
         * textPrice and textPrice2 are adjacent, and tip1 and tip2 further down behave the same
         * way.
         */
        public static int textPrice = 0x7f0902b9;

        public static int textPrice2 = 0x7f0902ba;

        public static int textTitleDialogSingle = 0x7f0902be;

        public static int textTitleDialogWebView = 0x7f0902bf;

        public static int textVersion = 0x7f0902c1;

        public static int tip1 = 0x7f0902cd;

        public static int tip2 = 0x7f0902ce;

        public static int titleTextID = 0x7f0902d1;

        public static int titleTextView = 0x7f0902d2;

        public static int titleWithPromotion = 0x7f0902d3;

        public static int titleWithoutPromotion = 0x7f0902d4;

        public static int txtRemoveAd = 0x7f0902e5;

        public static int txtServerLegion = 0x7f0902e6;

        /**
         * Six webView* ids close the group, from 0x7f0902fa to 0x7f0902ff.
         */
        public static int webViewDialog = 0x7f0902fa;

        public static int webViewLetter = 0x7f0902fb;

        public static int webViewMain = 0x7f0902fc;

        public static int webViewPlayBook = 0x7f0902fd;

        public static int webViewRenewal = 0x7f0902fe;

        public static int webViewTutorial = 0x7f0902ff;

        private id() {
        }
    }

    /**
     * Layout identifiers, named by role with the prefixes activity_, component_, dialog_ and a few
     * others. The activity_* entries sort before ad_native_view because "ac" precedes "ad".
     */
    public static final class layout {
        public static int activity_event_info = 0x7f0c001c;

        public static int activity_main = 0x7f0c001d;

        public static int activity_overlay_floating = 0x7f0c001e;

        public static int activity_overlay_full = 0x7f0c001f;

        public static int activity_overlay_quit = 0x7f0c0020;

        public static int activity_test = 0x7f0c0021;

        public static int ad_native_view = 0x7f0c0022;

        public static int bottom_sheet_coffee = 0x7f0c002a;

        /**
         * The four component_ad_native_* layouts split into two plain and two full variants;
         * "event" sorts between them for the second family.
         */
        public static int component_ad_native_adfit = 0x7f0c0032;

        public static int component_ad_native_event_admob = 0x7f0c0033;

        public static int component_ad_native_full_adfit = 0x7f0c0034;

        public static int component_ad_native_full_admob = 0x7f0c0035;

        public static int component_box_coffee = 0x7f0c0036;

        public static int component_box_db_check = 0x7f0c0037;

        public static int component_box_main = 0x7f0c0038;

        public static int component_event_item_ad = 0x7f0c0039;

        public static int component_event_item_ad_webview = 0x7f0c003a;

        public static int component_event_item_box = 0x7f0c003b;

        public static int component_event_item_component = 0x7f0c003c;

        public static int component_event_item_components_chunk = 0x7f0c003d;

        public static int component_event_search = 0x7f0c003e;

        public static int component_event_title_box = 0x7f0c003f;

        public static int component_floating_basic = 0x7f0c0040;

        public static int component_floating_basic_webview = 0x7f0c0041;

        /**
         * component_main_event_scan, _menu, _nav and _playbook are consecutive, from 0x7f0c0042 to
         * 0x7f0c0045. The view ids id.componentMain* have the same stems in camel case and
         * entirely different values.
         */
        public static int component_main_event_scan = 0x7f0c0042;

        public static int component_main_menu = 0x7f0c0043;

        public static int component_main_nav = 0x7f0c0044;

        public static int component_main_playbook = 0x7f0c0045;

        public static int component_notice_bar = 0x7f0c0046;

        public static int component_one_button_widget = 0x7f0c0047;

        /**
         * Seven dialog_* layouts, from 0x7f0c0058 to 0x7f0c005e, with no gap.
         */
        public static int dialog_change_server = 0x7f0c0058;

        public static int dialog_confirm = 0x7f0c0059;

        public static int dialog_sale = 0x7f0c005a;

        public static int dialog_single = 0x7f0c005b;

        public static int dialog_style_setting = 0x7f0c005c;

        public static int dialog_webview = 0x7f0c005d;

        public static int dialog_widget_tip = 0x7f0c005e;

        private layout() {
        }
    }

    /**
     * Three launcher icon identifiers, consecutive from 0x7f0e0000 to 0x7f0e0002.
     * ic_launcher_foreground appears only here, while ic_launcher_background lives in color and
     * drawable.
     */
    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;

        public static int ic_launcher_foreground = 0x7f0e0001;

        public static int ic_launcher_round = 0x7f0e0002;

        private mipmap() {
        }
    }

    /**
     * Seven raw-file identifiers. image_coffee (0x7f100005) sorts right before image_coffeeman_1
     * because it is a prefix of that name. The five coffeeman values happen to run unbroken to
     * 0x7f10000a, but a caller that wants the n-th one should pick it by field name rather than
     * add n to a base value.
     */
    public static final class raw {
        public static int image_bowing = 0x7f100004;

        public static int image_coffee = 0x7f100005;

        public static int image_coffeeman_1 = 0x7f100006;

        public static int image_coffeeman_2 = 0x7f100007;

        public static int image_coffeeman_3 = 0x7f100008;

        public static int image_coffeeman_4 = 0x7f100009;

        public static int image_coffeeman_5 = 0x7f10000a;

        private raw() {
        }
    }

    /**
     * String identifiers. Besides display text, the group holds entries whose names read as keys
     * or flags, such as preference_*, is_* and iar_*. Whatever a name suggests, each field here is
     * only an int; the text it resolves to is not held in this class.
     */
    public static final class string {
        public static int ad_full_view_stack = 0x7f11001b;

        /**
         * Eight time_block entries with consecutive values from 0x7f110030 to 0x7f110037. Their
         * suffixes (anchor_banner, app_open and so on) sort as plain text.
         */
        public static int admob_time_block_anchor_banner = 0x7f110030;

        public static int admob_time_block_app_open = 0x7f110031;

        public static int admob_time_block_floating_webview_banner = 0x7f110032;

        public static int admob_time_block_main_activity_banner = 0x7f110033;

        public static int admob_time_block_start_event = 0x7f110034;

        public static int admob_time_block_start_launch_floating_interstitial = 0x7f110035;

        public static int admob_time_block_start_launch_floating_native_full = 0x7f110036;

        public static int admob_time_block_start_main_activity_native = 0x7f110037;

        public static int app_name = 0x7f110039;

        public static int coffee_benefit_id = 0x7f11004c;

        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f11004d;

        public static int db_version_id = 0x7f110078;

        public static int default_web_client_id = 0x7f110079;

        /**
         * Several dialog titles have a _content partner placed right after them: download_fail,
         * no_db, ocr_setting_failed, request_fail, reset_app and sub_remove_ads. error,
         * needs_update, not_working and txrx_error have none.
         */
        public static int dialog_change_server_1 = 0x7f11007a;

        public static int dialog_change_server_2 = 0x7f11007b;

        public static int dialog_change_server_apply = 0x7f11007c;

        public static int dialog_change_server_close = 0x7f11007d;

        public static int dialog_download_fail = 0x7f11007e;

        public static int dialog_download_fail_content = 0x7f11007f;

        public static int dialog_error = 0x7f110080;

        public static int dialog_needs_update = 0x7f110081;

        public static int dialog_no_db = 0x7f110082;

        public static int dialog_no_db_content = 0x7f110083;

        public static int dialog_not_working = 0x7f110084;

        public static int dialog_ocr_setting_failed = 0x7f110085;

        public static int dialog_ocr_setting_failed_content = 0x7f110086;

        public static int dialog_request_fail = 0x7f110087;

        public static int dialog_request_fail_content = 0x7f110088;

        public static int dialog_reset_app = 0x7f110089;

        public static int dialog_reset_app_content = 0x7f11008a;

        public static int dialog_sub_remove_ads = 0x7f11008b;

        public static int dialog_sub_remove_ads_content = 0x7f11008c;

        public static int dialog_txrx_error = 0x7f11008d;

        /**
         * The etc_payments_* entries form a run of twelve consecutive values, from 0x7f110093 to
         * 0x7f11009d with etc_no_connection_payments just before. Names must be used exactly as
         * written.
         */
        public static int etc_extract_area_failed = 0x7f110090;

        public static int etc_formatted_price = 0x7f110091;

        public static int etc_no_connection_payments = 0x7f110092;

        public static int etc_payments_already = 0x7f110093;

        public static int etc_payments_canceled = 0x7f110094;

        public static int etc_payments_execute_error = 0x7f110095;

        public static int etc_payments_failed = 0x7f110096;

        public static int etc_payments_fininshing_error = 0x7f110097;

        public static int etc_payments_no_product = 0x7f110098;

        public static int etc_payments_not_available = 0x7f110099;

        public static int etc_payments_not_supported = 0x7f11009a;

        public static int etc_payments_overtime = 0x7f11009b;

        public static int etc_payments_starting_error = 0x7f11009c;

        public static int etc_payments_wrong_id = 0x7f11009d;

        public static int facebook_app_id = 0x7f1100a1;

        public static int gcm_defaultSenderId = 0x7f1100a5;

        public static int google_api_key = 0x7f1100a6;

        public static int google_app_id = 0x7f1100a7;

        public static int google_crash_reporting_api_key = 0x7f1100a8;

        public static int google_storage_bucket = 0x7f1100a9;

        /**
         * hooking_stack and the three iar_* entries fall between the two groups above purely
         * through name order.
         */
        public static int hooking_stack = 0x7f1100ab;

        public static int iar_event_scan_count = 0x7f1100ac;

        public static int iar_last_activated_time = 0x7f1100ad;

        public static int iar_state = 0x7f1100ae;

        /**
         * ios (0x7f1100b0) sorts before ios_banner (0x7f1100b1) because it is a prefix, and the
         * five is_* entries then follow from 0x7f1100b2.
         */
        public static int ios = 0x7f1100b0;

        public static int ios_banner = 0x7f1100b1;

        public static int is_app_open_ad_shown = 0x7f1100b2;

        public static int is_db_processing = 0x7f1100b3;

        public static int is_first_widget_tip_shown = 0x7f1100b4;

        public static int is_ios_banner_visible = 0x7f1100b5;

        public static int is_sale_notice_shown = 0x7f1100b6;

        /**
         * membership_coffee_1 to _5 take the consecutive values 0x7f1100df to 0x7f1100e3, after
         * membership_ad_remove at 0x7f1100de. As with the raw coffeeman entries, select them by
         * name.
         */
        public static int membership_ad_remove = 0x7f1100de;

        public static int membership_coffee_1 = 0x7f1100df;

        public static int membership_coffee_2 = 0x7f1100e0;

        public static int membership_coffee_3 = 0x7f1100e1;

        public static int membership_coffee_4 = 0x7f1100e2;

        public static int membership_coffee_5 = 0x7f1100e3;

        public static int new_and_returned_trial = 0x7f110126;

        /**
         * Twenty preference_* entries, from 0x7f110137 to 0x7f11014a without a gap. Each one is
         * still just an int naming a string, and this class holds none of the text.
         */
        public static int preference_app_language = 0x7f110137;

        public static int preference_basic_button_opacity = 0x7f110138;

        public static int preference_basic_button_size_level = 0x7f110139;

        public static int preference_event_text_size_scale = 0x7f11013a;

        public static int preference_file_key = 0x7f11013b;

        /**
         * floating_last_x and floating_last_y are a pair, with x first at 0x7f11013c.
         */
        public static int preference_floating_last_x = 0x7f11013c;

        public static int preference_floating_last_y = 0x7f11013d;

        public static int preference_is_cutout_black = 0x7f11013e;

        public static int preference_is_follow_device_language = 0x7f11013f;

        public static int preference_is_long_click_tutorial = 0x7f110140;

        public static int preference_is_open_game_init = 0x7f110141;

        public static int preference_is_webview_renewal = 0x7f110142;

        public static int preference_is_webview_tutorial = 0x7f110143;

        public static int preference_local_id = 0x7f110144;

        public static int preference_server_region = 0x7f110145;

        public static int preference_vibration_available = 0x7f110146;

        public static int preference_web_view_button_size_id = 0x7f110147;

        public static int preference_web_view_button_visibility = 0x7f110148;

        /**
         * web_view_height comes before web_view_width because 'h' precedes 'w'. The values
         * 0x7f110149 and 0x7f11014a carry no meaning about which dimension is which.
         */
        public static int preference_web_view_height = 0x7f110149;

        public static int preference_web_view_width = 0x7f11014a;

        public static int project_id = 0x7f11014b;

        public static int recent_event_title_ids = 0x7f11014c;

        public static int recent_thresh = 0x7f11014d;

        /**
         * Thirteen toast_* entries, from 0x7f11015c to 0x7f110168. The server_changed pair for
         * japan and korea sits in the middle.
         */
        public static int toast_already_paid = 0x7f11015c;

        public static int toast_id_copied = 0x7f11015d;

        public static int toast_not_available_japan = 0x7f11015e;

        public static int toast_overlay_permission = 0x7f11015f;

        public static int toast_quit_ua = 0x7f110160;

        public static int toast_record_permission = 0x7f110161;

        public static int toast_server_changed_japan = 0x7f110162;

        public static int toast_server_changed_korea = 0x7f110163;

        public static int toast_ua_init = 0x7f110164;

        public static int toast_ua_init_ad = 0x7f110165;

        public static int toast_uma_not_insalled = 0x7f110166;

        public static int toast_wait = 0x7f110167;

        public static int toast_widget_only_premium = 0x7f110168;

        /**
         * The ui_* entries form one unbroken run of 84 values, from 0x7f110169 to 0x7f1101bc.
         * Adding a ui_ name in sorted position would fall inside this run, where no spare value
         * remains.
         */
        public static int ui_additional_info = 0x7f110169;

        public static int ui_button_settings = 0x7f11016a;

        public static int ui_can_cancel_subscription = 0x7f11016b;

        public static int ui_cancel = 0x7f11016c;

        public static int ui_change_server = 0x7f11016d;

        public static int ui_confirm = 0x7f11016e;

        public static int ui_contact_discord = 0x7f11016f;

        public static int ui_default_button_size = 0x7f110170;

        public static int ui_error_txt = 0x7f110171;

        public static int ui_event_scan = 0x7f110172;

        public static int ui_event_settings = 0x7f110173;

        public static int ui_event_title = 0x7f110174;

        public static int ui_exit = 0x7f110175;

        public static int ui_floating_tip_1 = 0x7f110176;

        public static int ui_floating_tip_2 = 0x7f110177;

        public static int ui_font_size = 0x7f110178;

        public static int ui_get_gift = 0x7f110179;

        public static int ui_go_back = 0x7f11017a;

        public static int ui_iar_liked = 0x7f11017b;

        public static int ui_iar_no = 0x7f11017c;

        public static int ui_iar_question = 0x7f11017d;

        public static int ui_japaneses_server_beta = 0x7f11017e;

        public static int ui_korean_server = 0x7f11017f;

        /**
         * ui_large, ui_normal and ui_small are spread across the run, at 0x7f110180, 0x7f110182
         * and 0x7f1101ab. Their order comes from the alphabet, not from size.
         */
        public static int ui_large = 0x7f110180;

        public static int ui_loading = 0x7f110181;

        public static int ui_normal = 0x7f110182;

        public static int ui_not_up2date_db = 0x7f110183;

        /**
         * ui_noti_content_text precedes ui_noti_content_title because 'e' sorts before 'i'.
         * Similarly, ui_widget_tip1_next precedes ui_widget_tip1_text1.
         */
        public static int ui_noti_content_text = 0x7f110184;

        public static int ui_noti_content_title = 0x7f110185;

        public static int ui_opacity = 0x7f110186;

        public static int ui_open_playbook = 0x7f110187;

        public static int ui_open_uma = 0x7f110188;

        public static int ui_per_month = 0x7f110189;

        public static int ui_play_book = 0x7f11018a;

        public static int ui_premium_txt_1 = 0x7f11018b;

        public static int ui_premium_txt_2 = 0x7f11018c;

        public static int ui_premium_txt_3 = 0x7f11018d;

        public static int ui_premium_txt_4 = 0x7f11018e;

        public static int ui_promotion_btn_txt1 = 0x7f11018f;

        public static int ui_promotion_btn_txt2 = 0x7f110190;

        public static int ui_recent_search = 0x7f110191;

        public static int ui_remove_ads = 0x7f110192;

        public static int ui_remove_ads_2 = 0x7f110193;

        public static int ui_remove_ads_champions_info = 0x7f110194;

        public static int ui_remove_ads_clean_uma = 0x7f110195;

        public static int ui_remove_ads_title = 0x7f110196;

        public static int ui_remove_ads_title_promotion1 = 0x7f110197;

        public static int ui_remove_ads_title_promotion2 = 0x7f110198;

        public static int ui_remove_ads_title_promotion3 = 0x7f110199;

        public static int ui_report = 0x7f11019a;

        public static int ui_report_error = 0x7f11019b;

        public static int ui_report_error_question = 0x7f11019c;

        public static int ui_report_incorrect_event = 0x7f11019d;

        public static int ui_reset = 0x7f11019e;

        public static int ui_reset_app = 0x7f11019f;

        public static int ui_run_uma_directly = 0x7f1101a0;

        public static int ui_scan_5sec = 0x7f1101a1;

        public static int ui_scan_unknown = 0x7f1101a2;

        public static int ui_scan_very_unknown = 0x7f1101a3;

        public static int ui_search_button_size = 0x7f1101a4;

        public static int ui_search_directly = 0x7f1101a5;

        public static int ui_search_result = 0x7f1101a6;

        public static int ui_send_report_completed = 0x7f1101a7;

        public static int ui_send_report_title = 0x7f1101a8;

        public static int ui_show_search_button = 0x7f1101a9;

        public static int ui_skill_search = 0x7f1101aa;

        public static int ui_small = 0x7f1101ab;

        public static int ui_starting_ua = 0x7f1101ac;

        public static int ui_style_settings = 0x7f1101ad;

        public static int ui_subscribe = 0x7f1101ae;

        public static int ui_subscribe_warnings = 0x7f1101af;

        public static int ui_thx_donation = 0x7f1101b0;

        public static int ui_thx_feedback = 0x7f1101b1;

        public static int ui_ua_without_ads = 0x7f1101b2;

        public static int ui_up2date_db = 0x7f1101b3;

        public static int ui_vibration_available = 0x7f1101b4;

        public static int ui_widget_btn_tip_txt1 = 0x7f1101b5;

        public static int ui_widget_btn_tip_txt2 = 0x7f1101b6;

        public static int ui_widget_tip1_next = 0x7f1101b7;

        public static int ui_widget_tip1_text1 = 0x7f1101b8;

        public static int ui_widget_tip1_text2 = 0x7f1101b9;

        public static int ui_widget_tip1_text3 = 0x7f1101ba;

        public static int ui_widget_tip2_text1 = 0x7f1101bb;

        public static int ui_widget_tip2_text2 = 0x7f1101bc;

        private string() {
        }
    }

    /**
     * Style identifiers. LargeButton and NormalButton each have Error, Normal and Primary
     * variants. EventItemComponentCondition_Button has Blue, Red and Yellow variants. The variant
     * relation lives only in the names, and each field is an independent int.
     */
    public static final class style {
        public static int BottomSheet = 0x7f120120;

        public static int BottomSheetDialog = 0x7f120121;

        public static int CustomAlertDialog = 0x7f120125;

        public static int EventItemComponentCondition = 0x7f120126;

        public static int EventItemComponentCondition_Button = 0x7f120127;

        public static int EventItemComponentCondition_Button_Blue = 0x7f120128;

        public static int EventItemComponentCondition_Button_Red = 0x7f120129;

        public static int EventItemComponentCondition_Button_Yellow = 0x7f12012a;

        public static int EventSelectorScroll = 0x7f12012b;

        /**
         * FontFamily and FontFamilyUma are adjacent, at 0x7f12012c and 0x7f12012d, the bare name
         * coming first.
         */
        public static int FontFamily = 0x7f12012c;

        public static int FontFamilyUma = 0x7f12012d;

        public static int LargeButton = 0x7f12012e;

        public static int LargeButton_Error = 0x7f12012f;

        public static int LargeButton_Normal = 0x7f120130;

        public static int LargeButton_Primary = 0x7f120131;

        public static int NormalButton = 0x7f120154;

        public static int NormalButton_Error = 0x7f120155;

        public static int NormalButton_Normal = 0x7f120156;

        public static int NormalButton_Primary = 0x7f120157;

        public static int PressableButton = 0x7f120166;

        public static int RatingBar = 0x7f120167;

        /**
         * Theme_UmaAssistant starts with an uppercase letter, so it precedes the lowercase sc_*,
         * uma* and width_* entries that end the group.
         */
        public static int Theme_UmaAssistant = 0x7f12029f;

        /**
         * The sc_* entries sort as text, not as numbers. sc_18 (0x7f12049e) precedes sc_2
         * (0x7f12049f), sc_4 falls between sc_36 and sc_40, and sc_8 comes last after sc_64.
         * Ranking them by value therefore gives a wrong size order; parse the suffix instead when
         * size order matters.
         */
        public static int sc_10 = 0x7f12049a;

        public static int sc_12 = 0x7f12049b;

        public static int sc_14 = 0x7f12049c;

        public static int sc_16 = 0x7f12049d;

        public static int sc_18 = 0x7f12049e;

        public static int sc_2 = 0x7f12049f;

        public static int sc_20 = 0x7f1204a0;

        public static int sc_22 = 0x7f1204a1;

        public static int sc_24 = 0x7f1204a2;

        public static int sc_32 = 0x7f1204a3;

        public static int sc_36 = 0x7f1204a4;

        public static int sc_4 = 0x7f1204a5;

        public static int sc_40 = 0x7f1204a6;

        public static int sc_44 = 0x7f1204a7;

        public static int sc_6 = 0x7f1204a8;

        public static int sc_64 = 0x7f1204a9;

        public static int sc_8 = 0x7f1204aa;

        /**
         * Five uma*FontStyle entries, from 0x7f1204ac to 0x7f1204b0, in name order: Button,
         * Checkbox, EditText, RadioButton, TextView.
         */
        public static int umaButtonFontStyle = 0x7f1204ac;

        public static int umaCheckboxFontStyle = 0x7f1204ad;

        public static int umaEditTextFontStyle = 0x7f1204ae;

        public static int umaRadioButtonFontStyle = 0x7f1204af;

        public static int umaTextViewFontStyle = 0x7f1204b0;

        public static int width_match_parent_max_600 = 0x7f1204b1;

        private style() {
        }
    }

    /**
     * Three xml identifiers with gaps: 0x7f140000, 0x7f140002 and 0x7f140006. The size of the
     * group cannot be inferred from its highest value.
     */
    public static final class xml {
        public static int backup_rules = 0x7f140000;

        public static int data_extraction_rules = 0x7f140002;

        public static int my_widget_info = 0x7f140006;

        /**
         * The last private constructor; like the others, it only blocks instantiation of the
         * group.
         */
        private xml() {
        }
    }
}
