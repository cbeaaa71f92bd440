/*
 * Shows a preview page for one UiLevel1Item passed as the mData extra. Its description becomes the
 * header title, and each PreviewBean becomes a title row followed by a white rounded card of
 * tappable style rows. onCreate must inflate the layout before injection and setData, because the
 * lazy view lookups need that layout and setData reads mData. Tapping a style opens its ARouter
 * path, or else runs its block, or else shows a toast.
 */
package com.garneno.rzui.main

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.garneno.rzui.R
import kotlin.jvm.JvmField

@Route(path = "/rzui/main/PreviewMainActivity")
class PreviewMainActivity : AppCompatActivity() {

    /**
     * ARouter.inject in onCreate fills this field; if the page opens without the extra it stays
     * null and setData draws nothing.
     */
    @Autowired
    @JvmField
    var mData: UiLevel1Item? = null

    val mContent: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.ll_preview)
    }
    val mTitle: TextView by lazy {
        findViewById<TextView>(R.id.tv_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_main)
        ARouter.getInstance().inject(this)
        // The status_bar view is used as the spacer under the status bar, and dark status-bar
        // icons are requested with a 0.2f alpha.
        ImmersionBar.with(this).statusBarView(findViewById(R.id.status_bar)).statusBarDarkFont(true, 0.2f).init()
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener {
            finish()
        }
        setData()
    }

    private fun setData() {
        mData?.run {
            mTitle.text = description
            // Clearing first makes a second setData call rebuild the rows instead of appending
            // duplicates.
            mContent.removeAllViews()
            //组件标题行
            this.preview?.forEach { preview ->
                //生成标题
                val titleView = View.inflate(this@PreviewMainActivity, R.layout.item_preview_level1, null) as TextView
                //设置标题
                titleView.text = preview.title
                //加入标题行
                mContent.addView(titleView)
                //生成样式
                val linearLayout = LinearLayout(this@PreviewMainActivity)
                linearLayout.setBackgroundResource(R.drawable.bg_corners_3_white)
                linearLayout.orientation = LinearLayout.VERTICAL
                //每个组件对应的样式列表
                for (index in 0 until preview.styles.size) {
                    //生成样式
                    val styleView = View.inflate(this@PreviewMainActivity, R.layout.item_preview_level2, null) as TextView
                    //设置样式名
                    styleView.text = preview.styles[index].styleTitle
                    //设置点击事件
                    styleView.setOnClickListener {
                        // The style is looked up by index at click time. A non-empty router wins
                        // even when a block is also set, and a null or empty router falls through
                        // to the block.
                        val style = preview.styles[index]
                        if (!TextUtils.isEmpty(style.router)) {
                            //路由
                            ARouter.getInstance().build(style.router!!).navigation()
                        } else if (style.block != null) {
                            //自定义
                            style.block.invoke(this@PreviewMainActivity)
                        } else {
                            //提示
                            Toast.makeText(this@PreviewMainActivity, "请检查路由或者点击事件是否正确", Toast.LENGTH_SHORT).show()
                        }
                    }
                    //加入容器
                    linearLayout.addView(styleView)
                    //加入分割线
                    if (index != preview.styles.size - 1) {
                        // Dividers go only between rows, so n styles yield n-1 lines; for example,
                        // 3 styles give 2 dividers.
                        val line = View(this@PreviewMainActivity)
                        // The view is added before its params are read because addView gives it
                        // the parent's default LinearLayout.LayoutParams; read earlier, they would
                        // be null and the cast would fail.
                        linearLayout.addView(line)
                        val lp = line.layoutParams as LinearLayout.LayoutParams
                        // Height and margins are raw pixels, giving a 1px divider inset 30px on
                        // each side.
                        lp.width = LinearLayout.LayoutParams.MATCH_PARENT
                        lp.height = 1
                        lp.setMargins(30, 0, 30, 0)
                        line.layoutParams = lp
                        line.setBackgroundColor(Color.parseColor("#E5E5E5"))
                    }
                }
                //加入样式容器
                mContent.addView(linearLayout)
            }
        }
    }
}
