// Stand-in for the chat module bundled with the app (its sources are not in the tree); the IM
// service behind it (Hyphenate, native core and vendor server) cannot run here.
package chat.common.utils;

import chat.common.callback.ResourceCallback;
import easeim.common.net.Resource;

public class ResourceParser {

    /** Success and error first end the loading state; loading goes to onLoading. */
    public static <T> void parseResource(Resource<T> response, ResourceCallback<T> callback) {
        if (response == null || callback == null) {
            return;
        }
        if (response.status == Resource.Status.SUCCESS) {
            callback.hideLoading();
            callback.onSuccess(response.data);
        } else if (response.status == Resource.Status.ERROR) {
            callback.hideLoading();
            callback.onError(response.errorCode, response.message);
        } else {
            callback.onLoading(response.data);
        }
    }
}
