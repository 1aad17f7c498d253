/*
 * Runs one small job chosen by kind, casting payload to the type that job needs, so each kind must
 * be paired with a matching payload or the cast throws ClassCastException. Most kinds finish at
 * once: they release ad objects and their listeners, dismiss dialogs, clear a busy flag, send a
 * win notification, or upload a JSON report. A few keep the running thread busy. Kind 10 retries a
 * ping until it succeeds or runs out of tries, kind 5 evicts pooled connections until the pool is
 * empty, and kind 12 reposts itself every 500 ms. Any kind outside 0..22 treats payload as a
 * TitleBar.
 */
package app.task

import android.content.ContentValues
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import bidding.BiddingAd

import com.blankj.utilcode.util.O_2
import com.blankj.utilcode.util.S_2
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.bytedance.sdk.component.utils.pl
import com.hjq.bar.TitleBar
import com.valtaza.file.transfer.base.BaseReceiveScanQrActivity
import com.valtaza.more.DelegateAdapter
import com.valtaza.picselect.activity.BaseSelectActivity
import com.warkiz.widget.IndicatorSeekBar

import common.CommonUtils
import common.NetworkStateTask

import core.CheckConnectTask
import core.PopupCallback
import core.ServerSocketCallback

import flc.ast.activity.VideoEditActivity

import http2.Http2Session

import ksad.KsBannerLoader
import ksad.KsDrawAdLoader
import ksad.KsFeedLoader
import ksad.KsFullVideoLoader
import ksad.KsInterstitialLoader
import ksad.KsNativeLoader
import ksad.KsRewardVideoLoader
import ksad.KsSplashLoader

import pool.HttpConnectionPool
import pool.PooledConnection

import streams.IoUtils

import tasks.LoadingState
import tasks.PingCheck

import tracking.Tracker

import transfer.ReceiveTarget

import vivo.IdentifierStats

import wifi.WifiLog
import wifi.WifiUtils

import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.ArrayDeque

import org.json.JSONException
import org.json.JSONObject

/**
 * payload is mutable, so one instance can be pointed at a new target; kind is fixed at
 * construction and defaults to 0, which expects a Context payload.
 */
class TaskRunnable(@JvmField var payload: Any? = null, @JvmField val kind: Int = 0) : Runnable {
    /**
     * The work runs on whichever thread calls run, so kinds 5 and 10 block that thread until their
     * loops exit.
     */
    override fun run() {
        when (kind) {
            22 -> {
                // The oaid query, success and fail counters are summed apart from its empty
                // counter; the test below adds all twelve counters together.
                val oaidTotal = IdentifierStats.oaidQueryCount + IdentifierStats.oaidSuccessCount + IdentifierStats.oaidFailCount
                val oaidEmpty = IdentifierStats.oaidEmptyCount
                // A row is written only when at least one of the twelve counters is above zero;
                // when all are zero, nothing is inserted and nothing is reset.
                if (oaidTotal + oaidEmpty + (IdentifierStats.vaidQueryCount + IdentifierStats.vaidSuccessCount + IdentifierStats.vaidFailCount + IdentifierStats.vaidEmptyCount) +
                    (IdentifierStats.aaidQueryCount + IdentifierStats.aaidSuccessCount + IdentifierStats.aaidFailCount + IdentifierStats.aaidEmptyCount) > 0
                ) {
                    // bulkInsert takes an array, so the one row is wrapped in a single-element
                    // array that holds all three columns.
                    val valuesArray = arrayOfNulls<ContentValues>(1)
                    val values = ContentValues()
                    valuesArray[0] = values
                    // Each column stores the result of IdentifierStats.format applied to the
                    // payload and that identifier's four counters, in the order query, success,
                    // fail, empty.
                    values.put(
                        "oaid",
                        IdentifierStats.format(
                            payload as IdentifierStats,
                            IdentifierStats.oaidQueryCount,
                            IdentifierStats.oaidSuccessCount,
                            IdentifierStats.oaidFailCount,
                            IdentifierStats.oaidEmptyCount
                        )
                    )
                    values.put(
                        "vaid",
                        IdentifierStats.format(
                            payload as IdentifierStats,
                            IdentifierStats.vaidQueryCount,
                            IdentifierStats.vaidSuccessCount,
                            IdentifierStats.vaidFailCount,
                            IdentifierStats.vaidEmptyCount
                        )
                    )
                    values.put(
                        "aaid",
                        IdentifierStats.format(
                            payload as IdentifierStats,
                            IdentifierStats.aaidQueryCount,
                            IdentifierStats.aaidSuccessCount,
                            IdentifierStats.aaidFailCount,
                            IdentifierStats.aaidEmptyCount
                        )
                    )
                    // The adapter's target is cast to Context only to reach its ContentResolver;
                    // the cast happens inside the try below, so a non-Context target is caught and
                    // logged like any failed insert.
                    val adapter: DelegateAdapter = IdentifierStats.adapter
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (uri != null) {
                        try {
                            // The log shows the row count that bulkInsert returns.
                            Log.d(
                                "VMS_SDK_DB",
                                "insert:" + (adapter.target as Context).contentResolver.bulkInsert(uri, valuesArray)
                            )
                        } catch (e: Exception) {
                            // A failed insert is only logged; the counters are still zeroed below,
                            // so the counts from that period are not kept.
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }
                    // All twelve counters return to zero after the attempt, whether it worked or
                    // not, so the next run reports only what happens from now on.
                    IdentifierStats.aaidSuccessCount = 0
                    IdentifierStats.aaidQueryCount = 0
                    IdentifierStats.vaidSuccessCount = 0
                    IdentifierStats.vaidQueryCount = 0
                    IdentifierStats.oaidSuccessCount = 0
                    IdentifierStats.oaidQueryCount = 0
                    IdentifierStats.aaidEmptyCount = 0
                    IdentifierStats.aaidFailCount = 0
                    IdentifierStats.vaidEmptyCount = 0
                    IdentifierStats.vaidFailCount = 0
                    IdentifierStats.oaidEmptyCount = 0
                    IdentifierStats.oaidFailCount = 0
                }
            }
            21 -> {
                (payload as IndicatorSeekBar).requestLayout()
            }
            // The listener is cleared before the reference is dropped so the ad no longer calls
            // back into the loader; the null check makes a second run do nothing.
            20 -> {
                (payload as KsRewardVideoLoader).let {
                    if (it.rewardVideoAd != null) {
                        it.rewardVideoAd!!.setRewardAdInteractionListener(null)
                        it.rewardVideoAd = null
                    }
                }
            }
            // Same order as kind 20: detach the listener, then drop the ad, and skip both if it
            // was already released.
            19 -> {
                (payload as KsInterstitialLoader).let {
                    if (it.interstitialAd != null) {
                        it.interstitialAd!!.setAdInteractionListener(null)
                        it.interstitialAd = null
                    }
                }
            }
            18 -> {
                (payload as KsSplashLoader).release()
            }
            17 -> {
                (payload as KsFullVideoLoader).let {
                    // The log line is written on every run, even when there is no ad left to
                    // release.
                    MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                    if (it.fullScreenVideoAd != null) {
                        it.fullScreenVideoAd!!.setFullScreenVideoAdInteractionListener(null)
                        it.fullScreenVideoAd = null
                    }
                }
            }
            // The video play listener is detached before the native ad is dropped, and the null
            // check skips a repeat run.
            16 -> {
                (payload as KsNativeLoader).let {
                    if (it.nativeAd != null) {
                        it.nativeAd!!.setVideoPlayListener(null)
                        it.nativeAd = null
                    }
                }
            }
            15 -> {
                (payload as KsFeedLoader).release()
            }
            14 -> {
                (payload as KsBannerLoader).release()
            }
            // The draw view is built only while the ad exists and contextRef still yields a
            // context; otherwise render success is never reported.
            13 -> {
                (payload as KsDrawAdLoader).let {
                    if (it.drawAd != null) {
                        val context = it.contextRef.get()
                        if (context != null) {
                            it.drawView = it.drawAd.getDrawView(context)
                            // Success is reported with the loader's adSize width and height, after
                            // drawView has been set so listeners can read it.
                            it.notifyRenderSuccess(it.adSize.getWidth(), it.adSize.getHeight())
                        }
                    }
                }
            }
            // The time label reads position/duration, each value passed through O_2.a; the seek
            // bar gets the raw current position.
            12 -> {
                (payload as VideoEditActivity).let {
                    it.mDataBinding.textTime.setText(
                        "${O_2.a(
                            it.mDataBinding.videoView.getCurrentPosition().toLong()
                        )}/${O_2.a(VideoEditActivity.getSelectMediaEntity(it).getDuration())}"
                    )
                    it.mDataBinding.seekBar.setProgress(
                        it.mDataBinding.videoView.getCurrentPosition()
                    )
                    // Reposting this same instance 500 ms later keeps the label and seek bar
                    // updating until the runnable is removed from the activity's handler.
                    VideoEditActivity.getHandler(it).postDelayed(this, 500)
                }
            }
            11 -> {
                (payload as BaseReceiveScanQrActivity).let {
                    // The dialog is dismissed and then cleared, so a later run finds null and
                    // skips.
                    if (BaseReceiveScanQrActivity.getDialog(it) != null) {
                        BaseReceiveScanQrActivity.getDialog(it).dismiss()
                        BaseReceiveScanQrActivity.setDialog(it, null)
                    }
                }
            }
            // maxTryCount is read once. With maxTryCount 3, pings run at tryCount 0, 1, 2 and 3,
            // so at most four attempts with 500 ms pauses between them.
            10 -> {
                (payload as PingCheck).let {
                    val maxTryCount =
                        (it.target as ReceiveTarget).activity.getMaxTryCount()
                    var tryCount = 0
                    while (true) {
                        // The address is read again on each round, so a change made during the
                        // retries is used on the next ping.
                        val ip: String? = (it.target as ReceiveTarget).address
                        // The address is single-quoted so the shell treats it as one argument
                        val cmd = "ping -c 1 ${if (TextUtils.isEmpty(ip)) {
                            "223.5.5.5"
                        } else {
                            "'" + ip!!.replace("'", "'\\''") + "'"
                        }}"
                        // Nulls in this array are skipped when writing, so only real commands
                        // reach the shell.
                        val commands: Array<String?> = arrayOf(cmd)
                        var exitValue = -1
                        var process: Process? = null
                        var os: DataOutputStream? = null
                        var successResult: BufferedReader? = null
                        var errorResult: BufferedReader? = null
                        try {
                            // The command goes to a plain sh process through its stdin, not as an
                            // exec argument, so the shell quoting above is what splits the
                            // arguments.
                            process = Runtime.getRuntime().exec("sh", null, null)
                            os = DataOutputStream(process.outputStream)
                            for (command in commands) {
                                if (command == null) continue
                                // The command is encoded in the platform default charset and ended
                                // with the system line separator so the shell runs it as one line.
                                os.write(command.toByteArray(Charset.defaultCharset()))
                                os.writeBytes(System.lineSeparator())
                                os.flush()
                            }
                            // Sending exit ends the shell; without it, waitFor below would block
                            // forever.
                            os.writeBytes("exit" + System.lineSeparator())
                            os.flush()
                            // exitValue is the shell's exit status, which follows the last
                            // command, ping. It stays -1 if anything above throws, and that counts
                            // as a failed try.
                            exitValue = process.waitFor()
                            successResult = BufferedReader(InputStreamReader(process.inputStream, "UTF-8"))
                            errorResult = BufferedReader(InputStreamReader(process.errorStream, "UTF-8"))
                            // Only the exit value matters; both outputs are drained and dropped
                            if (successResult.readLine() != null) {
                                while (successResult.readLine() != null) {
                                }
                            }
                            if (errorResult.readLine() != null) {
                                while (errorResult.readLine() != null) {
                                }
                            }
                        } catch (e: Exception) {
                            // Errors are only printed; the loop then decides on retry using
                            // exitValue.
                            e.printStackTrace()
                        } finally {
                            // Each stream is closed in its own try so one failed close does not
                            // stop the others, and the process is destroyed last.
                            if (os != null) {
                                try {
                                    os.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                            if (successResult != null) {
                                try {
                                    successResult.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                            if (errorResult != null) {
                                try {
                                    errorResult.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                            process?.destroy()
                        }
                        // The loop stops on a successful ping or once tryCount reaches
                        // maxTryCount; either way the loading view is then hidden, the receive
                        // screen opens with the address, and the activity finishes.
                        if (exitValue == 0 || tryCount >= maxTryCount) {
                            break
                        } else {
                            try {
                                // The count goes up only after the sleep, so an interrupted sleep
                                // adds another try without counting it toward the limit.
                                Thread.sleep(500)
                                tryCount ++
                                Log.i("fileTransfer", "tryCount = $tryCount")
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    (it.target as ReceiveTarget).activity.hideLoading()
                    (it.target as ReceiveTarget).activity
                        .goFileReceiveActivity((it.target as ReceiveTarget).address)
                    (it.target as ReceiveTarget).activity.finish()
                }
            }
            9 -> {
                (payload as S_2).a()
            }
            8 -> {
                (payload as S_2).a()
            }
            /**
             * 检测连接超时
             */
            7 -> {
                // The timeout is logged whether or not the connection later turns out to be up.
                WifiLog.log("Connection Timed out...")
                // Unless skipRelease is true, WifiUtils.release runs on the manager and scan
                // result before the check; both branches then report the same way.
                if (!CommonUtils.skipRelease()) {
                    (payload as CheckConnectTask).let {
                        WifiUtils.release(it.wifiManager, it.scanResult)
                        // A null scanResult passes a null BSSID into the check. A match calls
                        // onConnected; anything else calls onFailed with code 5.
                        if (WifiUtils.isConnectedTo(it.wifiManager, it.scanResult?.BSSID)) {
                            it.callback.onConnected()
                        } else {
                            it.callback.onFailed(5)
                        }
                        // Removing this runnable from the task's handler stops another timeout run
                        // for the same attempt.
                        it.handler.remove(this)
                    }
                } else {
                    (payload as CheckConnectTask).let {
                        if (WifiUtils.isConnectedTo(it.wifiManager, it.scanResult?.BSSID)) {
                            it.callback.onConnected()
                        } else {
                            it.callback.onFailed(5)
                        }
                        it.handler.remove(this)
                    }
                }
            }
            6 -> {
                // The thread carries the connection name while the ping is written so it can be
                // told apart in thread dumps.
                val tag: String? = "OkHttp ${(payload as Http2Session).connectionName} ping"
                val currentThread = Thread.currentThread()
                val oldName = currentThread.name
                currentThread.name = tag
                try {
                    (payload as Http2Session).writePing(0, 0, false)
                } finally {
                    // The old name is restored in finally, so the thread keeps its name even if
                    // writePing throws.
                    currentThread.name = oldName
                }
            }
            5 -> {
                (payload as HttpConnectionPool).let {
                    // The loop returns only when the pool has no connections left; every other
                    // path waits or re-scans.
                    while (true) {
                        val now = System.nanoTime()
                        var longestIdleConnection: PooledConnection? = null
                        // Starting from Long.MIN_VALUE makes the first idle connection the longest
                        // idle one, so longestIdleConnection is non-null whenever any connection
                        // is idle.
                        var longestIdleDurationNs = Long.MIN_VALUE
                        var evict = false

                        var waitDurationNs: Long = 0
                        synchronized(it) {
                            var inUseConnectionCount = 0
                            var idleConnectionCount = 0

                            // Find either a connection to evict, or the time that the next
                            // eviction is due.
                            for (connection in it.connections as ArrayDeque<PooledConnection>) {
                                // If the connection is in use, keep searching.
                                if (it.pruneAndGetAllocationCount(connection, now) > 0) {
                                    inUseConnectionCount++
                                    continue
                                }

                                idleConnectionCount++

                                val idleDurationNs = now - connection.idleAtNanos
                                if (idleDurationNs > longestIdleDurationNs) {
                                    longestIdleDurationNs = idleDurationNs
                                    longestIdleConnection = connection
                                }
                            }

                            when {
                                // Either limit triggers eviction. With a 5-minute keep-alive, a
                                // connection idle 6 minutes goes; with maxIdleConnections 5 and
                                // six idle, the longest idle one goes even if it is under the
                                // keep-alive.
                                longestIdleDurationNs >= it.keepAliveDurationNs || idleConnectionCount > it.maxIdleConnections -> {
                                    // We've found a connection to evict. Remove it from the list, then
                                    // close it below (outside of the synchronized block).
                                    it.connections.remove(longestIdleConnection)
                                    evict = true
                                }
                                // Example: keep-alive 5 minutes and longest idle 2 minutes gives a
                                // 3-minute wait before the next scan.
                                idleConnectionCount > 0 -> {
                                    // A connection will be ready to evict soon.
                                    waitDurationNs = it.keepAliveDurationNs - longestIdleDurationNs
                                }
                                inUseConnectionCount > 0 -> {
                                    // All connections are in use. It'll be at least the keep alive duration
                                    // 'til we run again.
                                    waitDurationNs = it.keepAliveDurationNs
                                }
                                else -> {
                                    // No connections, idle or in use.
                                    it.cleanupRunning = false
                                    // cleanupRunning is cleared inside the lock, so whoever adds a
                                    // connection next sees that cleanup has stopped.
                                    waitDurationNs = -1L
                                }
                            }
                        }

                        if (evict) {
                            // The socket is closed after the lock is released, so a slow close
                            // does not hold up other pool users.
                            IoUtils.closeQuietly(longestIdleConnection!!.socket())

                            // Cleanup again immediately.
                            waitDurationNs = 0
                        }
                        if (waitDurationNs == -1L) return
                        // The wait is split for Object.wait(ms, ns). For example, 1,500,000 ns
                        // becomes 1 ms plus 500,000 ns.
                        val waitMillis = waitDurationNs / 1000000L
                        val waitNanos = waitDurationNs - waitMillis * 1000000L

                            try {
                                synchronized(it) {
                                    // Object.wait(0, 0) would wait until notified, so a zero
                                    // duration skips the wait and the loop re-scans at once.
                                    if (waitMillis > 0L || waitNanos > 0) {
                                        (it as java.lang.Object).wait(waitMillis, waitNanos.toInt())
                                    }
                                }
                            } catch (e: InterruptedException) {
                                // An interrupt evicts every connection, then the loop scans again
                                // and finds the pool empty.
                                it.evictAll()
                            }
                        }
                    }
            }
            // Clearing busy lets the next load on this state start.
            4 -> {
                (payload as LoadingState).busy = false
            }
            3 -> {
                (payload as BaseSelectActivity).dismissLoadingDialog()
            }
            2 -> {
                (payload as BiddingAd).let {
                    // The win notification carries the value from getCpm().
                    it.ad.sendWinNotification(it.getCpm())
                }
            }
            1 -> {
                (payload as JSONObject).let {
                    // beforeUpload runs before the JSON is changed or sent.
                    ServerSocketCallback.monitor.beforeUpload()
                    try {
                        // The scene tag is added to the payload object itself, so its string form
                        // below includes it. A JSONException is handed to pl.xj and the upload
                        // still goes ahead.
                        it.put("upload_scene", "direct")
                    } catch (jsonException: JSONException) {
                        pl.xj(jsonException)
                    }
                    // The JSON text goes to a fixed collection endpoint, with the third argument
                    // set to true.
                    PopupCallback.upload(
                        "https://apmplus.volces.com/apm/collect/crash",
                        it.toString(),
                        true
                    )
                }
            }
            0 -> {
                (payload as Context).let {
                    // The outer catch takes any Throwable from the check or from onResult, so the
                    // tracker below always finishes.
                    try {
                        val networkStateTask = NetworkStateTask()
                        networkStateTask.context = it
                        var isNetWorkConnected = false
                        try {
                            val connectivityManager =
                                it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                            if (connectivityManager != null) {
                                val netWorkState: NetworkInfo? = connectivityManager.activeNetworkInfo
                                // The network counts as connected only if an active network exists
                                // and reports itself available. A missing service, null info or
                                // any exception leaves it false.
                                if (netWorkState != null && netWorkState.isAvailable) {
                                    isNetWorkConnected = true
                                }
                            }
                        } catch (e2: Exception) {
                        }
                        // onResult gets the flag once, after the check has fully finished.
                        networkStateTask.onResult(isNetWorkConnected)
                    } catch (returnToCaller: Throwable) {
                        // Failures are dropped; the tracker below is finished either way
                    }
                    // The tracker is built from CommonUtils.getContext(), not from the payload
                    // context.
                    Tracker.of(CommonUtils.getContext()).finish()
                }
            }
            else -> {
                (payload as TitleBar).addOnLayoutChangeListener(payload as TitleBar)
            }
        }
    }
}
