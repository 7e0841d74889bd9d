package www.hbj.cloud.baselibrary.ngr_library.photo;

import java.util.ArrayList;

/**
 * Pictures chosen or taken for the screen named by className; index is the caller's slot.
 */
public class PhotoEvent {
    public final String className;
    public final ArrayList<String> multiList;
    public final int index;

    public PhotoEvent(String className, ArrayList<String> multiList, int index) {
        this.className = className;
        this.multiList = multiList;
        this.index = index;
    }

    public String getClassName() {
        return className;
    }

    public ArrayList<String> getMultiList() {
        return multiList;
    }
}
