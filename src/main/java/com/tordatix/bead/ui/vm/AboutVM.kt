/*
 * Supplies an about screen. The LiveData fields give the view the logo, name and version. The
 * click handlers copy a contact address to the clipboard, open the agreement and privacy pages, or
 * run an update action that is set from outside.
 */
package com.tordatix.bead.ui.vm

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.BasicUtil
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.tordatix.utils.toast
import kotlinx.coroutines.launch

class AboutVM : BaseViewModel() {

    val appLogo = MutableLiveData<Int>()
    val appName = MutableLiveData("")
    val appVersion = MutableLiveData("")

    /**
     * Assign this before clickVersion runs, because reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actionUpdate: suspend () -> Unit

    fun clickVersion() {
        // The suspend action runs in viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch { actionUpdate() }
    }

    fun clickEmail() {
        val cmb = Utils.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // This replaces whatever the clipboard holds with the plain-text address, and then a toast
        // confirms it.
        cmb.setPrimaryClip(ClipData.newPlainText("code", "contact@mail.example"))
        toast("已复制邮箱")
    }

    fun clickAgreement() {
        KLog.i("用户协议")
        BasicUtil.startAgreement()
    }

    fun clickPrivacy() {
        KLog.i("隐私政策")
        BasicUtil.startPrivacy()
    }
}
