package com.garneno.rzui.uidemo.banner

import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.garneno.rzui.R

@Route(path = "/rzui/banner/BannerTestActivity")
class BannerTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_banner_test)
        // The library holds no banner component; the screen has its title and the back button.
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener { finish() }
    }
}
