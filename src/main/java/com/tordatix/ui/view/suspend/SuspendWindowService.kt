/*
 * Runs as a lifecycle-aware service that puts one view over other apps. onCreate inflates the
 * subclass's layout, binds it with the service as lifecycle owner, adds it to WindowManager and
 * then calls viewCreate. onDestroy removes the view. Subclasses provide the layout, the id and the
 * setup.
 */
package com.tordatix.ui.view.suspend

import android.graphics.PixelFormat
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleService

/**
 * A floating window over other apps: getLayoutId() inflated as B, bound with this service as
 * lifecycle owner and handed to viewCreate.
 * getServiceId() names it for SuspendWindowVM.start / stop.
 */
abstract class SuspendWindowService<B : ViewDataBinding> : LifecycleService() {

    private lateinit var binding: B

    private val windowManager by lazy { getSystemService(WINDOW_SERVICE) as WindowManager }

    abstract fun viewCreate(binding: B)

    abstract fun getLayoutId(): Int

    abstract fun getServiceId(): String

    override fun onCreate() {
        super.onCreate()
        // Inflated without a parent, so the root's own layout params are replaced by the window
        // params below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), getLayoutId(), null, false)
        binding.lifecycleOwner = this
        // TYPE_APPLICATION_OVERLAY needs the overlay permission, and addView throws without it.
        // FLAG_NOT_FOCUSABLE leaves key input to the window beneath.
        windowManager.addView(
            binding.root, WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
        )
        // Called after addView, so the view is already attached when the subclass sets it up.
        viewCreate(binding)
    }

    override fun onDestroy() {
        windowManager.removeView(binding.root)
        super.onDestroy()
    }
}
