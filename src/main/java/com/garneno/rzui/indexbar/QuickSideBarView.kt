package com.garneno.rzui.indexbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.garneno.rzui.indexbar.listener.OnQuickSideBarTouchListener
import com.garneno.rzui.indexbar.tipsview.TipsViewInterface

/**
 * Index bar: the letters share the view's height top to bottom. A finger on the bar picks the
 * letter under it, which is highlighted, reported to the listener and shown by the tips view while
 * the finger is down.
 */
class QuickSideBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var letters: List<String> = emptyList()
    private var choose = -1
    private var listener: OnQuickSideBarTouchListener? = null
    private var tipsView: TipsViewInterface? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }

    fun setLetters(letters: List<String>) {
        this.letters = letters
        invalidate()
    }

    fun setTipsView(tipsView: TipsViewInterface?) {
        this.tipsView = tipsView
    }

    fun setOnQuickSideBarTouchListener(listener: OnQuickSideBarTouchListener?) {
        this.listener = listener
    }

    private fun itemHeight() = height.toFloat() / letters.size

    override fun onDraw(canvas: Canvas) {
        val itemHeight = itemHeight()
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == choose) Color.parseColor("#2F7BF5") else Color.parseColor("#666666")
            val baseline = itemHeight * i + (itemHeight - paint.ascent() - paint.descent()) / 2
            canvas.drawText(letter, width / 2f, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    listener?.onLetterTouching(true)
                    tipsView?.view?.visibility = VISIBLE
                }
                val itemHeight = itemHeight()
                val index = (event.y / itemHeight).toInt().coerceIn(0, letters.size - 1)
                if (index != choose) {
                    choose = index
                    // y is the centre of the letter's cell, in this view's coordinates.
                    val y = itemHeight * index + itemHeight / 2
                    listener?.onLetterChanged(letters[index], index, y)
                    tipsView?.setText(letters[index], index, y)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                choose = -1
                listener?.onLetterTouching(false)
                tipsView?.view?.visibility = INVISIBLE
                invalidate()
            }
        }
        return true
    }
}
