/*
 * Holds the route path strings for the rzui screens as interface constants. Each of the 23 values
 * equals exactly one key that ARouter$$Group$$rzui puts into the atlas, so any change in spelling
 * or case here gives a path with no matching entry.
 */
package com.garneno.rzui;

/**
 * 存放组件的路由信息
 */
public interface UiRouters {

    /**
     * Resolves to UiMainActivity, not to a class named UiDemoActivity; only the key string matters
     * for the lookup.
     */
    String UI_MAIN = "/rzui/main/UiDemoActivity";

    /**
     * The route registered with the parameter mData, the only one in the group that declares a
     * parameter.
     */
    String UI_PREVIEW_MAIN = "/rzui/main/PreviewMainActivity";

    String UI_DROP_DOWN_MENU = "/rzui/dropdownmenu/DropDownMenuTestActivity";

    String UI_BOTTOM_DIALOG = "/rzui/bottomdialog/BottomDialogActivity";

    String UI_DATE_PICKER = "/rzui/picker/DatePickerActivity";

    /**
     * Path segment tab is distinct from tabbar below, so the two keys do not overlap.
     */
    String UI_TAB = "/rzui/tab/TabDemoActivity";

    //基础弹窗组件
    String UI_BASIC_DIALOG = "/rzui/basic/BasicDialogActivity";

    //开关按钮
    String UI_SWITCH = "/rzui/switch/SwitchTestActivity";
    //信息数字标
    String UI_BADGE = "/rzui/badge/BadgeTestActivity";
    //索引标
    String UI_INDEXBAR = "/rzui/indexbar/IndexBarTestActivity";
    //button
    String UI_BUTTON = "/rzui/button/ButtonTestActivity";
    //radioButton
    String UI_RADIO_BUTTON = "/rzui/checkcomponent/RadioButtonTestActivity";
    //checkBox
    String UI_CHECK_BOX = "/rzui/checkcomponent/CheckBoxTestActivity";
    //svg
    String UI_SVG = "/rzui/svg/SvgActivity";
    //toolbar
    String UI_TOOL_BAR = "/rzui/toolbar/ToolBarDemoActivity";
    //rzNoticeBar
    String UI_NOTICE_BAR = "/rzui/noticebar/NoticeBarActivity";
    //rzSearchBar
    String UI_SEARCH_BAR = "/rzui/searchbar/SearchBarTestActivity";
    //rzTabBar
    String UI_TAB_BAR = "/rzui/tabbar/TabBarTestActivity";
    //rzSwipeActivity
    String UI_SWIPE = "/rzui/swipe/SwipeActivity";
    //OverlayTestActivity
    String UI_OVERLAY = "/rzui/overlay/OverlayTestActivity";
    //BannerTestActivity
    String UI_BANNER = "/rzui/banner/BannerTestActivity";
    //PopupWindowActivity
    String UI_POPUP_WINDOW = "/rzui/popupwindow/PopupWindowActivity";
    //UploadImageActivity
    String UI_UPLOAD_IMAGE = "/rzui/uploadimage/UploadImageActivity";
}
