package com.tordatix.bead.ui.act

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.tordatix.bead.R
import com.tordatix.bead.databinding.ActBuyBinding
import com.tordatix.bead.ui.vm.BuyVM
import com.tordatix.bead.ui.vm.RyPriceVM
import com.tordatix.ui.view.ActionBarAdapter

/**
 * VIP purchase: the plans, the pay channel and the buy button.
 */
class BuyAct : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActBuyBinding>(this, R.layout.act_buy)
        binding.setLifecycleOwner(this)
        // The setters, not the public fields, so that the page binds the models (see ActBuyBinding).
        binding.setPriceVM(ViewModelProvider(this).get(RyPriceVM::class.java))
        binding.setBuyVM(ViewModelProvider(this).get(BuyVM::class.java))
        // ActBuyBindingImpl binds no back action.
        ActionBarAdapter.setBack(binding.actionBar) { finish() }
    }
}
