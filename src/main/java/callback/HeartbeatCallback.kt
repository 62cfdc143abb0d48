package callback

import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.response.BaseResponse

/**
 * The answer to a playback heartbeat: nothing is shown either way.
 */
class HeartbeatCallback : NetResultCallback<BaseResponse<String?>> {
    override fun onResponse(response: BaseResponse<String?>) {
    }

    override fun onFailure(throwable: Throwable?) {
    }
}
