/*
 * Installs one process-wide handler for uncaught exceptions that saves a crash report and then
 * passes the exception on. init fills the lateinit fields and installs the handler, keeping
 * whatever default handler was there as previous. It skips that step when it is already the
 * default, so a second init never makes the handler its own predecessor. On a crash, writeCrash
 * asks the CrashCollector for app and user lines and adds the time and the stack trace. It writes
 * them to one file named by the current millisecond. The optional toast runs on a new looper
 * thread while the crashing thread sleeps time ms.
 */
package com.tordatix.utils

import android.content.Context
import android.os.Looper
import android.widget.Toast
import com.tordatix.utils.time.time2Format
import java.io.File
import kotlin.concurrent.thread

/**
 * 崩溃收集：未捕获的异常写入 [path] 目录下的一个文件（应用信息、用户信息、异常堆栈），
 * 可先提示 [msg] 并等待 [time] 毫秒，再交给原来的处理器
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    /**
     * 崩溃时收集的信息
     */
    interface CrashCollector {
        fun crashCollectAppInfo(infos: MutableMap<String, String?>?)
        fun crashCollectUserInfo(infos: MutableMap<String, String?>?)
    }

    private lateinit var context: Context
    private lateinit var path: String
    private var time = 0L
    private var msg = ""
    private var isShowMsg = false
    private lateinit var callback: CrashCollector
    private var previous: Thread.UncaughtExceptionHandler? = null

    fun init(context: Context, path: String, time: Long, msg: String, isShowMsg: Boolean, callback: CrashCollector) {
        this.context = context
        this.path = path
        this.time = time
        this.msg = msg
        this.isShowMsg = isShowMsg
        this.callback = callback
        val current = Thread.getDefaultUncaughtExceptionHandler()
        if (current !== this) {
            previous = current
            Thread.setDefaultUncaughtExceptionHandler(this)
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // 写文件失败也要交给原来的处理器
        runCatching { writeCrash(e) }
        if (isShowMsg) {
            // 崩溃线程的 Looper 已不可用，在新线程中提示
            thread(isDaemon = true) {
                Looper.prepare()
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                Looper.loop()
            }
            Thread.sleep(time)
        }
        // With no previous handler, the exception stops here and the thread just ends.
        previous?.uncaughtException(t, e)
    }

    private fun writeCrash(e: Throwable) {
        // A linked map keeps the order in which the collector added keys, so the file lists them
        // in that order.
        val infos = linkedMapOf<String, String?>()
        callback.crashCollectAppInfo(infos)
        callback.crashCollectUserInfo(infos)
        val text = StringBuilder("时间=${time2Format(System.currentTimeMillis())}\n")
        infos.forEach { (key, value) -> text.append("$key=$value\n") }
        text.append('\n').append(e.stackTraceToString())
        File(path).mkdirs()
        File(path, "crash_${System.currentTimeMillis()}.log").writeText(text.toString())
    }

    companion object {
        private val instance = CrashHandler()

        @JvmStatic
        fun getInstance() = instance
    }
}
