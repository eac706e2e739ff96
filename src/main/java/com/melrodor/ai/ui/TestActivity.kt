/*
 * Drives a press-and-slide gesture on a record button: pressing shows the cancel and send buttons,
 * sliding left or right of the screen's horizontal middle enlarges one of them, and lifting the
 * finger picks cancel, send or continue by where it ends. The four recording actions only show a
 * toast each. The touch events share isRecording and startX, and initView must set up the buttons
 * and startX before any touch arrives. The screen also opens WebActivity from the web entry view
 * and starts a Glide bitmap load.
 */
package com.melrodor.ai.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityTestBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.mine.WebActivity
import com.melrodor.ai.utils.intentKt
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.ScreenUtils

class TestActivity : BaseActivity<BaseViewModel, ActivityTestBinding>() {
    /**
     * Set true on ACTION_DOWN and checked on ACTION_MOVE, so scaling only happens after a press
     * has started on the record button.
     */
    private var isRecording = false
    /**
     * Dividing line for the gesture in screen pixels, compared against MotionEvent.rawX rather
     * than view-relative x.
     */
    private var startX = 0f
    private lateinit var recordButton: TextView
    private lateinit var cancelButton: TextView
    private lateinit var sendButton: TextView

    override fun initData() {
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_test)
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // The !! throws at startup if the layout lacks any of these ids, so renaming an id in
        // activity_test must be mirrored here.
        recordButton = findViewById<TextView>(R.id.r4)!!
        cancelButton = findViewById<TextView>(R.id.t2)!!
        sendButton = findViewById<TextView>(R.id.n4)!!


        // 初始状态取消与发送按钮不可见
        cancelButton.visibility = View.GONE
        sendButton.visibility = View.GONE
        // Half the screen width. With a width of 1080 this gives 540, so a release at rawX 300
        // cancels, at 800 sends, and at exactly 540 continues. Integer division drops the half
        // pixel on odd widths.
        startX =  (ScreenUtils.getScreenWidth(this) / 2).toFloat()

        val touchListener = View.OnTouchListener { _, event ->
            event?.let {
                when (it.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isRecording = true
                        startRecording()
                        showCancelAndSendButtons()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (isRecording) {
                            // Left of startX enlarges cancel and right enlarges send; exactly on
                            // startX resets both to normal size. rawX is on the screen, as startX is.
                            if (it.rawX < startX) {
                                scaleButton(cancelButton, true)
                                scaleButton(sendButton, false)
                            } else if (it.rawX > startX) {
                                scaleButton(cancelButton, false)
                                scaleButton(sendButton, true)
                            } else {
                                scaleButton(cancelButton, false)
                                scaleButton(sendButton, false)
                            }
                        }
                    }
                    // ACTION_CANCEL takes the same path as a release, so an interrupted gesture
                    // still cancels, sends or continues by its last rawX and then hides both
                    // buttons.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (it.rawX < startX) {
                            cancelRecording()
                        } else if (it.rawX > startX) {
                            sendRecording()
                        } else {
                            continueRecording()
                        }
                        // Hiding both buttons leaves their scale as it was, so the next
                        // ACTION_MOVE sets their size again.
                        hideCancelAndSendButtons()
                    }
                }
            }
            // Returning true consumes ACTION_DOWN, which is what makes Android deliver the later
            // MOVE and UP events of the same gesture to this listener.
            true
        }

        recordButton.setOnTouchListener(touchListener)


        mBinding.webEntry.setOnClickListener {
            intentKt<WebActivity>(this,"url" to "https://web.example/")
        }
        ScreenUtils.getScreenWidth(this)




        Glide.with(this)
            .asBitmap()
            .load("http://images.example/default.jpg") // 替换为您的图片URL
            .into(object : SimpleTarget<android.graphics.Bitmap>() {
                override fun onResourceReady(
                    resource: android.graphics.Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<in android.graphics.Bitmap>?
                ) {
                }
            })

    }

    private fun startRecording() {
        Toast.makeText(this, "开始录音", Toast.LENGTH_SHORT).show()
    }

    private fun continueRecording() {
        Toast.makeText(this, "继续录音", Toast.LENGTH_SHORT).show()
    }

    private fun cancelRecording() {
        Toast.makeText(this, "取消录音", Toast.LENGTH_SHORT).show()
    }

    private fun sendRecording() {
        Toast.makeText(this, "发送录音", Toast.LENGTH_SHORT).show()
    }

    private fun showCancelAndSendButtons() {
        cancelButton.visibility = View.VISIBLE
        sendButton.visibility = View.VISIBLE
    }

    private fun hideCancelAndSendButtons() {
        cancelButton.visibility = View.GONE
        sendButton.visibility = View.GONE
    }

    /**
     * Sets an absolute scale rather than multiplying, so repeated MOVE events keep the size at 1.5
     * or 1.0 instead of growing it. Both axes scale around the view's pivot.
     */
    private fun scaleButton(button: TextView, enlarge: Boolean) {
        val scale = if (enlarge) 1.5f else 1.0f
        button.scaleX = scale
        button.scaleY = scale

    }


}
