/*
 * Copies the "mData" extra from a PreviewMainActivity's launching intent into its mData field
 * whenever ARouter injection runs for that activity.
 */
package com.garneno.rzui.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name: target class name + "$$ARouter$$Autowired"
class `PreviewMainActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PreviewMainActivity
    // A missing extra leaves mData null, and an extra of another type makes this cast throw
    // ClassCastException.
    substitute.mData = substitute.intent.getSerializableExtra("mData") as com.garneno.rzui.main.UiLevel1Item?
  }
}
