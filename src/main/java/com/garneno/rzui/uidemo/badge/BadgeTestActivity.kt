/*
 * Demo screen that attaches four badges to image views: a dot with its own offset and padding,
 * then numeric badges of 3, 25 and 250 that share one offset.
 */
package com.garneno.rzui.uidemo.badge

import android.os.Bundle
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.garneno.rzui.R
import com.garneno.rzui.badge.QBadgeView

@Route(path = "/rzui/badge/BadgeTestActivity")
class BadgeTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ui_badge)
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener {
            finish()
        }

        val ivBadgeDoc = findViewById<ImageView>(R.id.ivBadgeDoc)
        // The badge views are not stored in fields; each is set up in one fluent chain, since
        // every setter returns the badge.
        QBadgeView(this)
            .bindTarget(ivBadgeDoc)
            .setGravityOffset(30F, 8F, true)
            .setBadgePadding(3F, true)
            .setDotModel(true)
            .setBadgeNumber(1)
        val ivBadge1 = findViewById<ImageView>(R.id.ivBadge1)
        QBadgeView(this)
            .bindTarget(ivBadge1)
            .setGravityOffset(20F, 0F, true)
            .setBadgeNumber(3)
        // Counts of one, two and three digits let the three badges be compared for width under the
        // same 20F, 0F offset.
        val ivBadge2 = findViewById<ImageView>(R.id.ivBadge2)
        QBadgeView(this).setGravityOffset(20F, 0F, true).bindTarget(ivBadge2)
            .setBadgeNumber(25)
        val ivBadge3 = findViewById<ImageView>(R.id.ivBadge3)
        QBadgeView(this).setGravityOffset(20F, 0F, true).bindTarget(ivBadge3)
            .setBadgeNumber(250)

    }
}
