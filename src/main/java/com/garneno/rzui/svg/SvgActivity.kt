/*
 * Demo screen that tints a vector icon with a random ARGB colour on each button press, and sets up
 * a titled custom toolbar whose back view closes the screen.
 */
package com.garneno.rzui.svg

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.garneno.rzui.R
import com.garneno.rzui.navigationbar.MdtToolBar

@Route(path = "/rzui/svg/SvgActivity")
class SvgActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_svg)
        val iv = findViewById<ImageView>(R.id.iv)
        val button = findViewById<Button>(R.id.button)
        button.setOnClickListener {
            // Each channel is drawn from 0..255 inclusive, so alpha can be 0 and leave the icon
            // invisible, as with argb(0, 200, 10, 90).
            val alpha = (0..255).random()
            val red = (0..255).random()
            val green = (0..255).random()
            val blue = Color.blue((0..255).random())
            val color = Color.argb(alpha, red, green, blue)
            // A new drawable is built on each click; if create returns null, the safe call skips
            // tinting and the ImageView is cleared.
            val vdc = VectorDrawableCompat.create(resources, R.drawable.ic_android_black_24dp, theme)
            vdc?.setTint(color)
            iv.setImageDrawable(vdc)
        }
        val toolBar = findViewById<MdtToolBar>(R.id.tool_bar)
        toolBar.setTitle("设置一个标题试试")
        toolBar.mBackView?.setOnClickListener {
            finish()
        }
        Log.i("TAG", "${toolBar.geTitle()} ")
    }
}
