package com.tordatix.bead.ui.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.GoodUtil
import com.tordatix.base.utils.fetchGoodComment
import com.tordatix.base.view.act.ContainerAct
import com.tordatix.utils.toast
import kotlinx.coroutines.launch

/**
 * The me page's rows: rate the app, feedback, about. actionAct gives the activity whose return
 * from the store GoodUtil waits for.
 */
class MeVM(private val actionAct: () -> FragmentActivity) : BaseViewModel() {

    fun clickGood() {
        viewModelScope.launch {
            // A good comment is copied first, ready to paste in the store.
            fetchGoodComment()
            actionAct().lifecycle.addObserver(GoodUtil { toast("感谢您的好评") })
        }
    }

    fun clickFeed() = ContainerAct.startFeed()

    fun clickAbout() = ContainerAct.startAbout()
}
