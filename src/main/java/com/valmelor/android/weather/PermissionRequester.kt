/*
 * Requests runtime permissions through PermissionX and reports the outcome to a ResultCallback as
 * one granted-or-denied call. The activity path shows a rationale dialog before the system prompt
 * and a settings dialog for permissions PermissionX forwards there. The fragment path only makes
 * the request. Both paths feed PermissionX's result into dispatchResult, which passes on only
 * whether every permission was granted.
 */
package com.valmelor.android.weather

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.valmelor.android.common.StringDecoder

class PermissionRequester {

    companion object PermissionRequest {

        /**
         * rationale becomes the dialog message only when PermissionX calls back with the flag set;
         * otherwise explainReason shows its own texts.
         */
        fun requestInActivity(
            activity: AppCompatActivity,
            permissions: ArrayList<String>,
            rationale: String,
            callback: ResultCallback
        ) {
            PermissionX
                .init(activity)
                .permissions(permissions)
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, list, isShowSettings ->
                    explainReason(
                        rationale,
                        scope,
                        list,
                        isShowSettings
                    )
                }
                .onForwardToSettings { forwardScope, list ->
                    forwardToSettings(
                        forwardScope,
                        list
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    dispatchResult(
                        callback,
                        allGranted,
                        grantedList,
                        deniedList
                    )
                }
        }

        /**
         * Goes straight to the system prompt with no rationale or settings dialog, so any refused
         * permission ends in onDenied.
         */
        fun requestInFragment(
            fragment: Fragment,
            permissions: ArrayList<String>,
            tip: String,
            callback: ResultCallback
        ) {
            PermissionX
                .init(fragment)
                .permissions(permissions)
                .request { allGranted, grantedList, deniedList ->
                    dispatchResult(
                        callback,
                        allGranted,
                        grantedList,
                        deniedList
                    )
                }
        }

        private fun explainReason(
            tip: String,
            scope: ExplainScope,
            deniedList: List<String>,
            isShowSettings: Boolean
        ) {
            // When the flag is true, the caller's tip is the message; otherwise both the message
            // and the button text come from StringDecoder.
            if (isShowSettings) {
                scope.showRequestReasonDialog(deniedList, tip, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                scope.showRequestReasonDialog(
                    deniedList,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }

        /**
         * The settings dialog's message and its positive and negative button texts all come from
         * StringDecoder rather than from the caller.
         */
        private fun forwardToSettings(
            forwardScope: ForwardScope,
            deniedList: List<String>
        ) {
            forwardScope.showForwardToSettingsDialog(
                deniedList,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        private fun dispatchResult(
            callback: ResultCallback,
            allGranted: Boolean,
            grantedList: List<String>,
            deniedList: List<String>
        ) {
            // A denial of even one of several permissions yields onDenied; the granted and denied
            // lists are not passed on.
            if (allGranted) {
                callback.onGranted()
            } else {
                callback.onDenied()
            }
        }

        /**
         * dispatchResult calls exactly one of these two methods for each PermissionX result.
         */
        interface ResultCallback {
            fun onGranted()
            fun onDenied()
        }
    }
}
