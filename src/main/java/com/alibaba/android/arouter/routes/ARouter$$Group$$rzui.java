/*
 * Fills the ARouter route table for the "rzui" group: loadInto receives the shared atlas map from
 * its caller and puts one RouteMeta per path, each of type ACTIVITY with a concrete activity class
 * as its destination. No state is kept in this class, so the entries land only in whatever map is
 * passed in. ARouter$$Root$$rzui ties the group name "rzui" to this class, and every key here
 * begins with "/rzui/", which is the path form the constants in UiRouters use.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garneno.rzui.main.PreviewMainActivity;
import com.garneno.rzui.main.UiMainActivity;
import com.garneno.rzui.svg.SvgActivity;
import com.garneno.rzui.uidemo.badge.BadgeTestActivity;
import com.garneno.rzui.uidemo.banner.BannerTestActivity;
import com.garneno.rzui.uidemo.basicdialog.BasicDialogActivity;
import com.garneno.rzui.uidemo.bottomdialog.BottomDialogActivity;
import com.garneno.rzui.uidemo.button.ButtonTestActivity;
import com.garneno.rzui.uidemo.checkcomponent.CheckBoxTestActivity;
import com.garneno.rzui.uidemo.checkcomponent.RadioButtonTestActivity;
import com.garneno.rzui.uidemo.dropdownmenu.DropDownMenuTestActivity;
import com.garneno.rzui.uidemo.indexbar.IndexBarTestActivity;
import com.garneno.rzui.uidemo.noticebar.NoticeBarActivity;
import com.garneno.rzui.uidemo.overlay.OverlayTestActivity;
import com.garneno.rzui.uidemo.picker.DatePickerActivity;
import com.garneno.rzui.uidemo.popupover.PopupOverActivity;
import com.garneno.rzui.uidemo.searchbar.SearchBarTestActivity;
import com.garneno.rzui.uidemo.swipe.SwipeActivity;
import com.garneno.rzui.uidemo.switchui.SwitchTestActivity;
import com.garneno.rzui.uidemo.tab.TabDemoActivity;
import com.garneno.rzui.uidemo.tabbar.TabBarTestActivity;
import com.garneno.rzui.uidemo.toolbar.ToolBarDemoActivity;
import com.garneno.rzui.uidemo.uploadImage.UploadImageActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$rzui implements IRouteGroup {
  /**
   * Adds 23 entries with distinct keys; because Map.put replaces an existing mapping, a second
   * call leaves the map the same, and an equal key already present would be overwritten.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key is the mixed-case path callers use, while the path stored inside RouteMeta is
    // its lowercase form, e.g. "/rzui/badge/BadgeTestActivity" versus
    // "/rzui/badge/badgetestactivity"; String keys compare case-sensitively, so only the exact
    // mixed-case key finds this entry. Every entry passes the group "rzui", a null parameter map,
    // -1 and Integer.MIN_VALUE in the same positions.
    atlas.put("/rzui/badge/BadgeTestActivity", RouteMeta.build(RouteType.ACTIVITY, BadgeTestActivity.class, "/rzui/badge/badgetestactivity", "rzui", null, -1, Integer.MIN_VALUE));
    atlas.put("/rzui/banner/BannerTestActivity", RouteMeta.build(RouteType.ACTIVITY, BannerTestActivity.class, "/rzui/banner/bannertestactivity", "rzui", null, -1, Integer.MIN_VALUE));
    // The path segment is basic, not basicdialog as in the class's package;
    // UiRouters.UI_BASIC_DIALOG uses this same spelling.
    atlas.put("/rzui/basic/BasicDialogActivity", RouteMeta.build(RouteType.ACTIVITY, BasicDialogActivity.class, "/rzui/basic/basicdialogactivity", "rzui", null, -1, Integer.MIN_VALUE));
    atlas.put("/rzui/bottomdialog/BottomDialogActivity", RouteMeta.build(RouteType.ACTIVITY, BottomDialogActivity.class, "/rzui/bottomdialog/bottomdialogactivity", "rzui", null, -1, Integer.MIN_VALUE));
    atlas.put("/rzui/button/ButtonTestActivity", RouteMeta.build(RouteType.ACTIVITY, ButtonTestActivity.class, "/rzui/button/buttontestactivity", "rzui", null, -1, Integer.MIN_VALUE));
    // This entry and the next share the checkcomponent segment and differ only in the last
    // segment, so each key still maps to its own activity.
    atlas.put("/rzui/checkcomponent/CheckBoxTestActivity", RouteMeta.build(RouteType.ACTIVITY, CheckBoxTestActivity.class, "/rzui/checkcomponent/checkboxtestactivity", "rzui", null, -1, Integer.MIN_VALUE));
    atlas.put("/rzui/checkcomponent/RadioButtonTestActivity", RouteMeta.build(RouteType.ACTIVITY, RadioButtonTestActivity.class, "/rzui/checkcomponent/radiobuttontestactivity", "rzui", null, -1, Integer.MIN_VALUE));
    atlas.put("/rzui/dropdownmenu/DropDownMenuTestActivity", RouteMeta.build(RouteType.ACTIVITY, DropDownMenuTestActivity.class, "/rzui/dropdownmenu/dropdownmenutestactivity", "rzui", null, -1, Integer.MIN_VALUE));
    atlas.put("/rzui/indexbar/IndexBarTestActivity", RouteMeta.build(RouteType.ACTIVITY, IndexBarTestActivity.class, "/rzui/indexbar/indexbartestactivity", "rzui", null, -1, Integer.MIN_VALUE));
    // This is the only entry with a non-null parameter map: it records the field name mData
    // against the type code 9, where every other route passes null.
    atlas.put("/rzui/main/PreviewMainActivity", RouteMeta.build(RouteType.ACTIVITY, PreviewMainActivity.class, "/rzui/main/previewmainactivity", "rzui", new HashMap<String, Integer>() {{put("mData", 9); }}, -1, Integer.MIN_VALUE));
    // The key says UiDemoActivity but the destination is UiMainActivity; the lookup depends only
    // on the key string, which UiRouters.UI_MAIN repeats exactly.
    atlas.put("/rzui/main/UiDemoActivity", RouteMeta.build(RouteType.ACTIVITY, UiMainActivity.class, "/rzui/main/uidemoactivity", "rzui", null, -1, Integer.MIN_VALUE));
    atlas.put("/rzui/noticebar/NoticeBarActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeBarActivity.class, "/rzui/noticebar/noticebaractivity", "rzui", null, -1, Integer.MIN_VALUE));
    atlas.put("/rzui/overlay/OverlayTestActivity", RouteMeta.build(RouteType.ACTIVITY, OverlayTestActivity.class, "/rzui/overlay/overlaytestactivity", "rzui", null, -1, Integer.MIN_VALUE));
    atlas.put("/rzui/picker/DatePickerActivity", RouteMeta.build(RouteType.ACTIVITY, DatePickerActivity.class, "/rzui/picker/datepickeractivity", "rzui", null, -1, Integer.MIN_VALUE));
    // Key and stored path both say popupwindow/PopupWindowActivity while the destination class is
    // PopupOverActivity; UiRouters.UI_POPUP_WINDOW must keep this exact string to reach it.
    atlas.put("/rzui/popupwindow/PopupWindowActivity", RouteMeta.build(RouteType.ACTIVITY, PopupOverActivity.class, "/rzui/popupwindow/popupwindowactivity", "rzui", null, -1, Integer.MIN_VALUE));
    atlas.put("/rzui/searchbar/SearchBarTestActivity", RouteMeta.build(RouteType.ACTIVITY, SearchBarTestActivity.class, "/rzui/searchbar/searchbartestactivity", "rzui", null, -1, Integer.MIN_VALUE));
    atlas.put("/rzui/svg/SvgActivity", RouteMeta.build(RouteType.ACTIVITY, SvgActivity.class, "/rzui/svg/svgactivity", "rzui", null, -1, Integer.MIN_VALUE));
    atlas.put("/rzui/swipe/SwipeActivity", RouteMeta.build(RouteType.ACTIVITY, SwipeActivity.class, "/rzui/swipe/swipeactivity", "rzui", null, -1, Integer.MIN_VALUE));
    atlas.put("/rzui/switch/SwitchTestActivity", RouteMeta.build(RouteType.ACTIVITY, SwitchTestActivity.class, "/rzui/switch/switchtestactivity", "rzui", null, -1, Integer.MIN_VALUE));
    atlas.put("/rzui/tab/TabDemoActivity", RouteMeta.build(RouteType.ACTIVITY, TabDemoActivity.class, "/rzui/tab/tabdemoactivity", "rzui", null, -1, Integer.MIN_VALUE));
    atlas.put("/rzui/tabbar/TabBarTestActivity", RouteMeta.build(RouteType.ACTIVITY, TabBarTestActivity.class, "/rzui/tabbar/tabbartestactivity", "rzui", null, -1, Integer.MIN_VALUE));
    atlas.put("/rzui/toolbar/ToolBarDemoActivity", RouteMeta.build(RouteType.ACTIVITY, ToolBarDemoActivity.class, "/rzui/toolbar/toolbardemoactivity", "rzui", null, -1, Integer.MIN_VALUE));
    // The segment uploadimage is all lowercase although the class's package is uploadImage, so the
    // key differs from the package path in case.
    atlas.put("/rzui/uploadimage/UploadImageActivity", RouteMeta.build(RouteType.ACTIVITY, UploadImageActivity.class, "/rzui/uploadimage/uploadimageactivity", "rzui", null, -1, Integer.MIN_VALUE));
  }
}
