package com.tordatix.bead.ui.act

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.tordatix.bead.R
import com.tordatix.bead.databinding.ActAccountBinding
import com.tordatix.bead.ui.vm.AccountVM

/**
 * Account settings: sign out and delete the account.
 */
class AccountAct : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActAccountBinding>(this, R.layout.act_account)
        val account = ViewModelProvider(this).get(AccountVM::class.java)
        account.actionAct = { this }
        // The setter, not the public field, so that the page binds the model (see ActAccountBinding).
        binding.setAccount(account)
    }
}
