// Stand-in for the chat module bundled with the app (its sources are not in the tree); the IM
// service behind it (Hyphenate, native core and vendor server) cannot run here.
package im.common.utils;

import easeim.common.net.Resource;
import im.common.callback.ResultCallback;

public class ResourceParser {

    /** Success goes to onSuccess, error to onError; loading is not reported. */
    public static <T> void parseResource(Resource<T> response, ResultCallback<T> callback) {
        if (response == null || callback == null) {
            return;
        }
        if (response.status == Resource.Status.SUCCESS) {
            callback.onSuccess(response.data);
        } else if (response.status == Resource.Status.ERROR) {
            callback.onError(response.errorCode, response.message);
        }
    }
}
