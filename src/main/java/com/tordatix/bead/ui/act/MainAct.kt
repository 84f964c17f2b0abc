/*
 * MainAct is the main screen. It shows a ViewPager2 of tab fragments with custom tab views, a
 * settings panel that hides itself, and a right-hand drawer behind a blur view. It also reacts to
 * ShareVM LiveData that controls auto-click modes, the floating-window service, the background and
 * purchase prompts. The settings panel's hide timer is the `messageGone` message on
 * `handlerSetting`. The settings toggle, page selection and the drawer callbacks all cancel or
 * reschedule it. Every observer is bound to this activity's lifecycle.
 */
package com.tordatix.bead.ui.act

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.tordatix.base.ktx.adInterstitial
import com.tordatix.base.ktx.adReward
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.BaseChinaMainAct
import com.tordatix.bead.R
import com.tordatix.bead.constant.AutoClickMode
import com.tordatix.bead.constant.ClickInvertMode
import com.tordatix.bead.constant.CommonConfig
import com.tordatix.bead.constant.ShareStatus
import com.tordatix.bead.constant.SkinType
import com.tordatix.bead.constant.SpConstant
import com.tordatix.bead.databinding.ActMainBinding
import com.tordatix.bead.ui.anim.FishViewFactory
import com.tordatix.bead.ui.dialog.BuyDialog
import com.tordatix.bead.ui.dialog.RotationBuyDialog
import com.tordatix.bead.ui.fg.SettingFg
import com.tordatix.bead.ui.service.WindowsService
import com.tordatix.bead.ui.vm.AppVM
import com.tordatix.bead.ui.vm.MainVM
import com.tordatix.bead.ui.vm.ShareVM
import com.tordatix.bead.utils.AdSkinUtil
import com.tordatix.bead.utils.ClickAutoUtil
import com.tordatix.bead.utils.InvertUtil
import com.tordatix.databinding.view.gone
import com.tordatix.databinding.view.ViewBindingAdapter.goneAlphaAnimation
import com.tordatix.databinding.view.ViewBindingAdapter.goneAlphaWidthWidthAnimation
import com.tordatix.databinding.view.ViewBindingAdapter.visibleAlphaAnimation
import com.tordatix.databinding.view.ViewBindingAdapter.visibleAlphaWithWidthAnimation
import com.tordatix.ktx.spGetBoolean
import com.tordatix.ktx.spPutBoolean
import com.tordatix.log.KLog
import com.tordatix.ui.view.suspend.SuspendWindowVM
import com.tordatix.utils.dp2px
import com.tordatix.utils.startAct

/**
 * The activity implements DrawerListener so that opening or closing the drawer can pause or
 * reschedule the hiding of the settings panel.
 */
class MainAct : BaseChinaMainAct<ActMainBinding, MainVM>(), DrawerLayout.DrawerListener {

    companion object {
        private const val imageTag = "0x001"//内部TAG 用来标记获取

        private const val messageGone = 3//handler定义
    }
    /**
     * Created eagerly so that onCreate, the page callback and the drawer setup all use the same
     * instance. Its viewModel is read in onPageSelected and in the posted drawer setup.
     */
    private val settingFg = SettingFg()

    /**
     * Built only on first use, which is when the rotation dialog's buy action runs. setActionAct
     * hands it this activity.
     */
    private val appVM: AppVM by lazy {
        AppVM().apply {
            setActionAct {
                this@MainAct
            }
        }
    }
    //主题色
    private val activeColor = Color.parseColor("#ffffff")
    private val normalColor = Color.parseColor("#8B8B8B")

    /**
     * Handles `messageGone` by fading out the settings container. Other message codes are ignored.
     */
    private val handlerSetting = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            messageGone -> {
                binding.fgSetting.goneAlphaAnimation()
            }
            else -> {}
        }
        false
    }


    /**
     * Lazy and reused, so the `isShow()` check in onPageSelected looks at the same dialog that was
     * shown.
     */
    private val rotationBuyDialog: RotationBuyDialog by lazy {
        RotationBuyDialog()
    }

    override fun createViewModel() = MainVM()

    override fun getContentViewId() = R.layout.act_main

    override fun doDataBind() {
        binding.setMainVM(viewModel)
        binding.setShareVM(ShareVM)
    }

    //在onCrete方法可以使用，尽量简单化
    override fun onCreate() {
        addSettingFg()

        setBg()

        addFragment()

        setDrawLayout()

        modeChange()

        addInsertAd()

        startWindowsService()

        setFreeMaxSize()

        registerStatus()
    }

    private fun modeChange() {
        // Any change of invert mode restarts InvertUtil with an end time in milliseconds. For
        // example, MODE_15 gives now + 15 × 60 × 1000 = now + 900000 ms.
        ShareVM.clickInvertMode.observe(this) {
            InvertUtil.start(System.currentTimeMillis() + getModeTime(it) * 60 * 1000)
        }
        ShareVM.clickAutoMode.observe(this) {
            // While auto-click is off, a mode change is only stored. The isAutoClick observer
            // replays it later.
            if (ShareVM.isAutoClick.value == false) {
                return@observe
            }
            KLog.i("自动敲击模式变化:$it")
            // Stops the loop and countdown of the previous mode before the new mode is set up.
            ClickAutoUtil.removeLoop()
            InvertUtil.release()
            ClickAutoUtil.clickAction = {
                ShareVM.autoClick.value = true
            }
            when (it) {
                AutoClickMode.MODE_FOREVER -> {
                    ClickAutoUtil.loopClick()
                }
                AutoClickMode.MODE_COUNT -> {
                    ClickAutoUtil.loopClickWithSize()
                }
                AutoClickMode.MODE_INVERT -> {
                    // In invert mode the countdown's end sets `ClickAutoUtil.isInvertStop`. If no
                    // invert mode has been chosen, the duration falls back to MODE_5, which is 5
                    // minutes.
                    InvertUtil.actionEnd = {
                        ClickAutoUtil.isInvertStop = true
                    }
                    InvertUtil.start(System.currentTimeMillis() + getModeTime(
                        ShareVM.clickInvertMode.value ?: ClickInvertMode.MODE_5
                    ) * 60 * 1000)
                    ClickAutoUtil.loopClickTimeOut()
                }
            }
        }
        ShareVM.isAutoClick.observe(this) {
            KLog.i("模式变化 isAuto:$it")
            if (it) {
                // Assigning the current mode to itself notifies the clickAutoMode observer again.
                // By then isAutoClick is true, so that observer starts the loop for the stored
                // mode.
                ShareVM.clickAutoMode.value = ShareVM.clickAutoMode.value
            } else {
                ClickAutoUtil.removeLoop()
            }
        }
    }

    private fun addSettingFg() {
        supportFragmentManager.beginTransaction()
            .add(R.id.fg_setting, settingFg)
            .commit()
        // The settings container starts hidden and is shown only through the toggle below.
        binding.fgSetting.gone(true)
        // The toggle first cancels any pending hide. If the panel is gone, it fades in and hides
        // itself again after 3000 ms. Otherwise it fades out at once.
        viewModel.setActionSettingFg {
            binding.fgSetting.run {
                handlerSetting.removeMessages(messageGone)
                if (visibility == View.GONE) {
                    visibleAlphaAnimation()
                    handlerSetting.sendEmptyMessageDelayed(messageGone, 3000)
                } else {
                    goneAlphaAnimation()
                }
            }
        }
    }

    private fun setBg() {
        ShareVM.bgIndex.observe(this) {
            // The stored background index is turned into a drawable resource by FishViewFactory.
            binding.clMain.setBackgroundResource(FishViewFactory.getBg(it))
        }
    }

    private fun registerStatus() {
        // This observer lives as long as the activity. Writing STATUS_NONE back re-notifies observers,
        // and it matches no branch, so each request is handled once.
        ShareVM.status.observe(this) {
            when (it) {
                ShareStatus.STATUS_WX_LOGIN_AND_VIP -> {
                    ShareVM.status.value = ShareStatus.STATUS_NONE
                    // When the free-use config key is enabled, the user gets the dialog with both
                    // a buy option and a reward-ad option. Otherwise the app goes straight to
                    // BuyAct.
                    if (BasicUtil.isEnableConfigWithKey(CommonConfig.KEY_IS_NEED_FREE_USE)) {
                        showBuyDialog()
                    } else {
                        startAct(BuyAct::class.java)
                    }
                }
                ShareStatus.STATUS_PAY_SUCCESS -> {
                    ShareVM.status.value = ShareStatus.STATUS_NONE
                }
            }
        }
    }

    private fun setFreeMaxSize() {
        // Only a non-empty config value is applied. A null or empty value leaves
        // `AdSkinUtil.maxAdSize` unchanged.
        BasicUtil.getConfigWithKey(CommonConfig.MAX_FREE_SIZE).takeIf {
            it.isNullOrEmpty().not()
        }?.let {
            AdSkinUtil.maxAdSize = it.toInt()
        }
    }

    //开启悬浮窗服务
    private fun startWindowsService() {
        ShareVM.isSuspendedWindow.observe(this) {
            if (it) {
                // Without `isPure`, turning the floating window on opens BuyAct and resets the
                // flag to false. That reset runs this observer again and takes the stop branch.
                if (BasicUtil.isPure().not()) {
                    startAct(BuyAct::class.java)
                    ShareVM.isSuspendedWindow.value = false
                    return@observe
                }
                // The first callback records `windowPermission = true`, and the trailing callback
                // starts WindowsService. Notification and OPPO checks are skipped.
                SuspendWindowVM.checkSuspendedWindowPermission(this,
                    checkNotification = false,
                    checkOppoSystem = false,
                    {
                        ShareVM.windowPermission.value = true
                    }) {
                    SuspendWindowVM.start(WindowsService::class.java, WindowsService.ID)
                }
            } else {
                SuspendWindowVM.stop(WindowsService::class.java, WindowsService.ID)
            }
        }
    }

    private fun addInsertAd() {
        BasicUtil.adInterstitial(this, CommonConfig.AD_INSERT_MAIN)
    }

    private fun addFragment() {
        // Pages change only through tab taps. The indicator is removed because the custom tab
        // views show which tab is selected.
        binding.viewPager.isUserInputEnabled = false
        binding.tabLayout.setSelectedTabIndicator(null)
        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        binding.viewPager.adapter = object : FragmentStateAdapter(
            supportFragmentManager,
            lifecycle
        ) {
            override fun getItemCount(): Int {
                // The page count follows `tabText`, so `fragments`, `normalIcon` and `selectIcon`
                // need at least that many entries per position.
                return viewModel.tabText.size
            }

            override fun createFragment(position: Int): Fragment {
                return viewModel.fragments[position]
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            KLog.i("tab position:$position")
            // Each tab gets a vertical text-and-icon view. The icon carries `imageTag` so that
            // setTabImageChange can find it later.
            tab.customView = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(context).apply {
                    gravity = Gravity.CENTER
                    text = viewModel.tabText[position]
                    textSize = 16f
                    setTextColor(
                        ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_selected),
                                intArrayOf()
                            ), intArrayOf(activeColor, normalColor)
                        )
                    )
                })
                addView(ImageView(context).apply {
                    tag = imageTag
                    val margin = dp2px(5)
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(margin, 0, margin, 0)
                    }
                    setImageResource(viewModel.normalIcon[position])
                })
            }
        }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                KLog.i("tab page select index:$position")
                setTabImageChange(position)
                // The last tab hides both the settings panel and its button. Every other tab shows
                // the button, animating its width to 60 dp.
                if (position == viewModel.tabText.size - 1) {
                    binding.fgSetting.goneAlphaAnimation()
                    binding.imgSetting.goneAlphaWidthWidthAnimation()
                } else {
                    binding.imgSetting.visibleAlphaWithWidthAnimation(dp2px(60))
                }
                settingFg.viewModel.setTabSelect(position)
                // The rotation dialog appears at most once per install. The shared-preference flag
                // is written before the dialog is shown, and showing is skipped if the dialog is
                // already visible.
                if (position == SkinType.TYPE_BEAD) {
                    if (spGetBoolean(SpConstant.KEY_FIRST_ROTATION_DIALOG_SHOW, false)) return
                    if (rotationBuyDialog.isShow()) return
                    spPutBoolean(SpConstant.KEY_FIRST_ROTATION_DIALOG_SHOW, true)
                    rotationBuyDialog.show(this@MainAct) {
                        appVM.clickBuy()
                    }
                }
            }
        })
    }

    /**
     * Walks every tab. The selected index gets `selectIcon[i]` and all other tabs get
     * `normalIcon[i]`. Only tabs whose view is a LinearLayout are touched.
     */
    private fun setTabImageChange(index: Int) {
        (0 until binding.tabLayout.tabCount).forEach { i ->
            val tab = binding.tabLayout.getTabAt(i)
            tab?.view?.let {
                if (it is LinearLayout) {
                    val imageView = it.findViewWithTag<ImageView>(imageTag)
                    imageView.let { iv ->
                        if (i == index) {
                            iv.setImageResource(viewModel.selectIcon[i])
                        } else {
                            iv.setImageResource(viewModel.normalIcon[i])
                        }
                    }
                }
            }
        }
    }

    private fun setDrawLayout() {
        binding.drawerLayout.apply {
            // A scrim color of 0 is fully transparent, so content behind the drawer is not
            // darkened.
            setScrimColor(0)
            addDrawerListener(this@MainAct)
            // Registering the drawer action is deferred to the view's message queue rather than
            // done during onCreate.
            post {
                // The action opens the drawer at blurView and swaps the given fragment into
                // `draw_right`.
                settingFg.viewModel.setActionDrawable {
                    binding.drawerLayout.openDrawer(binding.blurView)
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.draw_right, it).commit()
                }
            }
        }
        binding.blurView.let {
            // The blur view blurs the drawer layout's content with a radius of 10.
            it.setupWith(binding.drawerLayout).setBlurRadius(10f)
        }
    }

    private fun showBuyDialog() {
        // The dialog is given the current skin size. Its first callback opens BuyAct. The second
        // plays a reward ad and, when it finishes, unlocks the currently selected skin type and
        // index.
        BuyDialog().showDialog(this, AdSkinUtil.size, {
            startAct(BuyAct::class.java)
        }) {
            BasicUtil.adReward(this@MainAct, finish = {
                AdSkinUtil.adOpen(AdSkinUtil.currentSelectType, AdSkinUtil.currentSelectIndex)
                BasicUtil.showShortToast("奖励成功，感谢使用~~")
            })
        }
    }

    /**
     * Converts an invert mode into minutes. Any unknown mode counts as 5.
     */
    private fun getModeTime(mode: Int) = when (mode) {
        ClickInvertMode.MODE_5 -> 5
        ClickInvertMode.MODE_15 -> 15
        ClickInvertMode.MODE_30 -> 30
        else -> 5
    }


    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    /**
     * While the drawer is open, the settings panel stays visible because the pending hide is
     * cancelled.
     */
    override fun onDrawerOpened(drawerView: View) {
        handlerSetting.removeMessages(messageGone)
    }

    /**
     * Closing the drawer reschedules the hide after 10 × 1000 = 10000 ms, which is longer than the
     * 3000 ms used by the toggle.
     */
    override fun onDrawerClosed(drawerView: View) {
        KLog.i("drawable close")
        handlerSetting.removeMessages(messageGone)
        handlerSetting.sendEmptyMessageDelayed(messageGone, 10 * 1000)
    }

    override fun onDrawerStateChanged(newState: Int) {
    }
}
