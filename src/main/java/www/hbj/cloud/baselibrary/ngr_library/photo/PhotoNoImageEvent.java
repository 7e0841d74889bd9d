/*
 * An empty serializable event type; it carries no data, only its type.
 */
package www.hbj.cloud.baselibrary.ngr_library.photo;

import java.io.Serializable;

public class PhotoNoImageEvent implements Serializable {
}
