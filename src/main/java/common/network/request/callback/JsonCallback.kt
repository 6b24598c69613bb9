package common.network.request.callback

import org.json.JSONObject

/** What HttpHelper hands a reply to: the body as JSON, or the failure with its code. */
abstract class JsonCallback {
    abstract fun onFailure(errno: Int, strMsg: Throwable?)

    abstract fun onSuccess(jsonObject: JSONObject?)
}
