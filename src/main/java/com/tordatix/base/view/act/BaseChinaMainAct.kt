package com.tordatix.base.view.act

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

/**
 * An activity whose content is the binding of getContentViewId(), bound with this activity as
 * lifecycle owner before doDataBind() and the no-argument onCreate() run.
 */
abstract class BaseChinaMainAct<B : ViewDataBinding, VM : ViewModel> : FragmentActivity() {

    lateinit var binding: B

    val viewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    abstract fun getContentViewId(): Int

    abstract fun doDataBind()

    /** Runs at the end of onCreate(Bundle?), once the binding is set up. */
    open fun onCreate() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getContentViewId())
        binding.lifecycleOwner = this
        doDataBind()
        onCreate()
    }
}
