/*
 * Shows an update dialog with release notes and a download button, and tracks the download's
 * progress inside the same dialog. show sets up the views, and a tap on the download button calls
 * startDownLoad. startDownLoad swaps which of the progress area and the download button is hidden,
 * then starts a DownloadTask. The listener updates the progress bar as bytes arrive. On error it
 * swaps the views back so the user can retry.
 */
package com.tordatix.base.view.dialog

import androidx.fragment.app.FragmentActivity
import com.rainy.base.R
import com.rainy.base.databinding.DialogUpdateTypeBinding
import com.tordatix.databinding.view.gone
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.dialog.bindDialog
import com.tordatix.log.KLog
import com.tordatix.utils.toast
import download.DownloadListener
import download.DownloadTask
import java.io.File

//-------------------------------------------------------更新版本
class UpdateVersionDialog {

    fun startDownLoad(binding: DialogUpdateTypeBinding, context: FragmentActivity) {
        // These two views always get opposite gone flags; onError reverses them.
        binding.updateProgressLayout.gone(false)
        binding.updateDownload.gone(true)
        DownloadTask.Builder(context)
            .url("https://apk.example/apk/app-release_231_jiagu_sign.apk")
            .c()
            .listener(object : DownloadListener {
                override fun onCancel() {}

                override fun onError(e: Exception?) {
                    binding.updateProgressLayout.gone(true)
                    binding.updateDownload.gone(false)
                    "下载失败,请重新尝试".toast()
                }

                override fun onStart(url: String?) {}

                // Max is reset on every callback from total, so the bar follows the server's size.
                // toInt keeps only the low 32 bits, so values above Int.MAX_VALUE wrap.
                override fun onProgress(progress: Long, total: Long, isChanged: Boolean) {
                    KLog.i("progress:" + progress + " total:" + total)
                    binding.updateProgress.setMax(total.toInt())
                    binding.updateProgress.setProgress(progress.toInt())
                }

                override fun onFinish(file: File?) {}

                override fun onDownloading(isDownloading: Boolean) {}
            }).start()
    }

    fun show(context: FragmentActivity) {
        bindDialog<DialogUpdateTypeBinding> {

            heightScale = 0.65f
            widthScale = 0.9f
            layout = R.layout.dialog_update_type

            // The progress area and download button start in the same state that onError restores.
            action = { binding, dialog ->
                binding.updateProgressLayout.gone(true)
                binding.updateDownload.gone(false)
                binding.updateContent.text = "1、优化细节和体验，更加稳定\n2、引入大量优质用户\n3、修复已知bug\n4、风格修改"

                binding.updateDownload.setOnClickAnim {
                    // Each tap starts a new DownloadTask built from scratch.
                    startDownLoad(binding, context)
                }

                binding.updateClose.setOnClickAnim {
                    dialog?.dismiss()
                }

                binding.updateVersion.text = "v1.0.2"
            }
        }.show(context)
    }

}
