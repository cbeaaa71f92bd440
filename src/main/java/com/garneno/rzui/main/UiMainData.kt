/*
 * Builds the fixed catalog behind the component demo home list. It has five named groups, and each
 * entry holds an English name, a Chinese label and a route string. Entries routed to the shared
 * preview path also hold a list of titled style sections whose samples carry a block to run. The
 * group lists are plain properties filled at construction, and the getStyle helpers run inside
 * those initializers, so each PreviewBean list is built once per UiMainData instance.
 * getUiMainData is the only public function; it links each group to its entries and returns the
 * groups typed as MultiItemEntity for a BaseRecyclerViewAdapterHelper adapter.
 */
package com.garneno.rzui.main

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.garneno.rzui.R
import com.garneno.rzui.basic.showBasicPopup

class UiMainData {


    // The last item of each group passes showLine = false
    private val basis = listOf(
        UiLevel1Item("Icon", "图标", "/rzui/svg/SvgActivity"),
        UiLevel1Item("Button", "按钮", "/rzui/button/ButtonTestActivity", showLine = false),
    )

    /**
     * Across all groups, only entries whose route is the shared PreviewMainActivity path pass a
     * style list as the fourth argument; the others route to their own activity and pass none.
     */
    private val feedback = listOf(
        UiLevel1Item("BasicsPopup", "基础弹窗", "/rzui/main/PreviewMainActivity",getStyleBasic()),
        UiLevel1Item("PicturePopup", "图片弹窗", "/rzui/main/PreviewMainActivity",getStylePicture()),
        UiLevel1Item("BottomPopup", "底部弹窗", "/rzui/main/PreviewMainActivity",getStyleBottomPopup()),
        UiLevel1Item("DropdownPopup", "下拉弹窗", "/rzui/dropdownmenu/DropDownMenuTestActivity"),
        UiLevel1Item("Overlay", "遮罩层", "/rzui/overlay/OverlayTestActivity"),
        UiLevel1Item("Toast", "轻提示", "/rzui/main/PreviewMainActivity",getStyleToast()),

        UiLevel1Item("SwipeCell", "滑动单元格", "/rzui/swipe/SwipeActivity", showLine = false),
    )
    /**
     * Has no preview-style entries, so every item here routes straight to its own activity.
     */
    private val navigation = listOf(

        UiLevel1Item("NavBar", "导航栏", "/rzui/toolbar/ToolBarDemoActivity"),
        UiLevel1Item("TabBar", "标签栏", "/rzui/tabbar/TabBarTestActivity"),
        UiLevel1Item("Tab", "选项卡", "/rzui/tab/TabDemoActivity"),
        UiLevel1Item("IndexBar", "索引栏", "/rzui/indexbar/IndexBarTestActivity", showLine = false)

    )

    /**
     * DatePicker and Picker share the preview path and take their style lists from
     * getStyleDatePicker and getStylePicker; the remaining entries route to their own activities.
     */
    private val dataEntry = listOf(
        UiLevel1Item("DatePicker", "日期选择", "/rzui/main/PreviewMainActivity",getStyleDatePicker()),
        UiLevel1Item("Picker", "拾取器", "/rzui/main/PreviewMainActivity",getStylePicker()),
        UiLevel1Item("Switch", "滑动开关", "/rzui/switch/SwitchTestActivity"),

        UiLevel1Item("SearchBar", "搜索栏", "/rzui/searchbar/SearchBarTestActivity"),

        UiLevel1Item("Radio", "单选按钮", "/rzui/checkcomponent/RadioButtonTestActivity"),
        UiLevel1Item("CheckBox", "复选按钮", "/rzui/checkcomponent/CheckBoxTestActivity"),

        UiLevel1Item("Uploader", "上传", "/rzui/uploadimage/UploadImageActivity", showLine = false),
        )

    /**
     * Empty and Scroll pass no route string, so they take whatever UiLevel1Item defaults to there.
     */
    private val dataPresentation = listOf(
        UiLevel1Item("Badge", "徽标", "/rzui/badge/BadgeTestActivity"),
        UiLevel1Item("NoticeBar", "通知栏", "/rzui/noticebar/NoticeBarActivity"),
        UiLevel1Item("Popover", "气泡弹出框", "/rzui/popupwindow/PopupWindowActivity"),
        UiLevel1Item("ImagePreview", "图片预览", "/rzui/main/PreviewMainActivity", getStyleImageBrowse()),
        UiLevel1Item("Empty", "空状态"),
        UiLevel1Item("Swipe", "轮播图", "/rzui/banner/BannerTestActivity"),
        UiLevel1Item("Scroll", "下拉刷新", showLine = false)
    )

            /**
             * Declared after the five group lists because property initializers run top to bottom.
             * The order here is the order in which the groups appear in the returned list.
             */
            private val uiLevel0Item:ArrayList<UiLevel0Item> = arrayListOf(
                UiLevel0Item("基础 Basis", basis),
                UiLevel0Item("反馈 Feedback", feedback),
                UiLevel0Item("导航 Navigation", navigation),
                UiLevel0Item("数据录入 DataEntry", dataEntry),
                UiLevel0Item("数据展示 DataPresentation", dataPresentation)
            )

            /**
             * Returns the group items only, not the entries; the entries reach the caller through
             * each group's sub-items. Each call links the entries again through addSubItem on the
             * same group objects.
             */
            fun getUiMainData(): List<MultiItemEntity> {

                        // Typed as MultiItemEntity so the result matches the adapter's item type,
                        // while every element placed in it is a UiLevel0Item.
                        val data = ArrayList<MultiItemEntity>()
                        uiLevel0Item.forEach { entity ->
                            entity.uiLevel1Item.forEach {
                                // Adds the entries in list order, so the Basis group receives Icon
                                // and then Button.
                                entity.addSubItem(it)
                            }
                        }
                        // Only the five groups are added, so data has size 5 however many entries
                        // they hold. addAll copies the references, so the returned list and
                        // uiLevel0Item share the same group objects.
                        data.addAll(uiLevel0Item)

                        return data

            }


    /**
     * Titles may repeat, as 基础样式 does three times, because sections are kept in a list and not
     * keyed by title. The first style passes both a route and a block, the second only a block,
     * and the rest only a name.
     */
    private fun getStyleTest() :MutableList<PreviewBean>{
        return arrayListOf(
            PreviewBean("基础样式", arrayListOf(
                PreviewStyle("样式一", "/rzui/dropdownmenu/DropDownMenuTestActivity", StyleTestPopupAction),
                PreviewStyle("样式二",  block=StyleTestToastAction),
                PreviewStyle("样式三")
            )),

            PreviewBean("带标题样式", arrayListOf(
                PreviewStyle("样式一"),
                PreviewStyle("样式二")
            )),
            PreviewBean("带图片样式", arrayListOf(
                PreviewStyle("样式一")
            )),
            PreviewBean("基础样式", arrayListOf(
                PreviewStyle("样式一"),
                PreviewStyle("样式二"),
                PreviewStyle("样式三"),
                PreviewStyle("样式一"),
                PreviewStyle("样式二"),
                PreviewStyle("样式三"),
                PreviewStyle("样式二"),
                PreviewStyle("样式三"),
                PreviewStyle("样式二"),
                PreviewStyle("样式三"),
                PreviewStyle("样式二"),
                PreviewStyle("样式三")
            )),
            PreviewBean("基础样式", arrayListOf(
                PreviewStyle("样式一"),
                PreviewStyle("样式二"),
                PreviewStyle("样式三")
            )),
        )
    }

    /**
     * Each PreviewBean is a titled section and each PreviewStyle is one tappable sample. The
     * inline lambdas differ only in which named arguments they pass to showBasicPopup, such as
     * adding title or negativeText.
     */
    private fun getStyleBasic() :MutableList<PreviewBean>{
        // Sections come in this order: basic, with title, with image, scrolling. Prebuilt blocks
        // such as BasicPopupTitleOnly and inline lambdas are both passed through the same block
        // parameter.
        return arrayListOf(
            PreviewBean("基础样式", arrayListOf(
                PreviewStyle("样式一", block = {
                    showBasicPopup(
                        it, primaryContent = "确定删除此商品吗？", positiveText = "主要操作"
                    )
                }),
                PreviewStyle("样式二",  block = {
                    showBasicPopup(
                        it, primaryContent = "确定删除此商品吗？", negativeText = "取消", positiveText = "主要操作"
                    )
                })
            )),
            PreviewBean("带标题样式", arrayListOf(
                PreviewStyle("样式一",  block = {
                    showBasicPopup(
                        it, title = "这是标题", primaryContent = "确定删除此商品吗？", positiveText = "主要操作"
                    )
                }),
                PreviewStyle("样式二",  block=BasicPopupTitleOnly),
                PreviewStyle("样式三",  block=BasicPopupWithSubtitle),
                PreviewStyle("样式四",  block=BasicPopupCancelAction)
            )),
            PreviewBean("带图片样式", arrayListOf(
                PreviewStyle("样式一",  block=BasicPopupWithImage),
                PreviewStyle("样式二",  block=BasicPictureDialogAction)
            )),
            PreviewBean("滚动样式", arrayListOf(
                PreviewStyle("样式一",  block=BasicPopupLongContent),
                PreviewStyle("样式二",  block = {
                    showBasicPopup(
                        it,
                        imgResource = R.drawable.top_image,
                        title = "这是标题字符字符字符字符字符可以换行的样式",
                        longContent = "这里是内容，这里展示最大宽度内容显示不下支持滑动，这里是内容，这里展示最大宽度内容显示不下支持滑动，这里是内容，这里展示最大宽度内容显示不下支持滑动。 这里是内容，这里展示最大宽度内容显示不下支持滑动，这里是内容，这里展示最大宽度内容显示不下支持滑动。 这里是内容，这里展示最大宽度内容显示不下支持滑动。这里是内容，这里展示最大宽度内容显示不支持滑动。这里是内容，这里展示最大这里是内容，这里展示最大宽度内容显示不下支持滑动。这里展",
                        positiveText = "主要操作"
                    )
                })
            )),
        )
    }

    /**
     * Each getStyle helper returns a fresh list on every call and is called once, from a group
     * list's initializer. This one holds a single section with one sample.
     */
    private fun getStylePicture() :MutableList<PreviewBean>{
        return arrayListOf(
            PreviewBean("基础样式", arrayListOf(
                PreviewStyle("样式一",  block=StylePictureAction)
            )),
        )
    }

    /**
     * One section with two samples, both given as prebuilt blocks rather than inline lambdas.
     */
    private fun getStyleImageBrowse() :MutableList<PreviewBean>{
        return arrayListOf(
            PreviewBean("基础样式", arrayListOf(
                PreviewStyle("样式一",  block=ImageBrowseLauncher),
                PreviewStyle("样式二",  block = StyleImageBrowseAction)
            )),
        )
    }

    /**
     * One basic section whose two samples differ by block, a single-action and a two-action bottom
     * popup.
     */
    private fun getStyleBottomPopup() :MutableList<PreviewBean>{
        return arrayListOf(
            PreviewBean("基础样式", arrayListOf(
                PreviewStyle("样式一",  block=BottomPopupSingleAction),
                PreviewStyle("样式二",  block = BottomPopupTwoActions)
            )),
        )
    }

    /**
     * Three sections with one, two and three samples, six in total, each bound to its own numbered
     * StyleToast block.
     */
    private fun getStyleToast() :MutableList<PreviewBean>{
        return arrayListOf(
            PreviewBean("基础样式", arrayListOf(
                PreviewStyle("样式一", block=StyleToast1Action),
            )),

            PreviewBean("超长样式", arrayListOf(
                PreviewStyle("样式一", block=StyleToast2Action),
                PreviewStyle("样式二", block=StyleToast3Action)
            )),
            PreviewBean("成功/失败提示", arrayListOf(
                PreviewStyle("样式一",block= StyleToast4Action),
                PreviewStyle("样式二", block=StyleToast5Action),
                PreviewStyle("样式三", block=StyleToast6Action)
            )),
        )
    }

    /**
     * One section with three samples, each bound to a separate DatePickerStyle block.
     */
    private fun getStyleDatePicker() :MutableList<PreviewBean>{
        return arrayListOf(
            PreviewBean("基础样式", arrayListOf(
                PreviewStyle("样式一", block=DatePickerStyle1),
                PreviewStyle("样式二", block=DatePickerStyle2),
                PreviewStyle("样式三", block=DatePickerStyle3)
            )),
        )
    }

    /**
     * Unlike the other lists, the sample names here describe the layout instead of numbering it:
     * single column, two columns, multiple columns, and with a title.
     */
    private fun getStylePicker() :MutableList<PreviewBean>{
        return arrayListOf(
            PreviewBean("基础样式", arrayListOf(
                PreviewStyle("单列样式", block=StylePicker1Action),
                PreviewStyle("双列样式", block=StylePicker2Action),
                PreviewStyle("多列样式",block= StylePicker3Action),
                PreviewStyle("带标题样式",block= StylePicker4Action)
            )),
        )
    }


}
